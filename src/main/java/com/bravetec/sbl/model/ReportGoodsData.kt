package com.bravetec.sbl.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.ArrayList

/**
 * 发货记录明细
 */
@Parcelize
data class ReportGoodsData(
        var id: String = "",
        var productId: String? = "",      //商品ID
        var name: String = "",            //商品名
        var thumbnail: String = "",       //图标
        var phPrice: String? = "",        //现价
        var phStock: String? = "",        //仓库
        var quantity: String = "",        //数量
        var input: String = "",           //每桶份数
        var subTitle: String? = "",
        //库存明细
        var phBarrelId: String? = "",
        var phBarrelName: String? = "",
        var phMarketable: Boolean = false,
        var promotions: ArrayList<CommonData>? = ArrayList(),
        ) : Parcelable
