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
        //活动商品
        var coverImg: String? = "",
        var stock: String = "",
        var cast: String = "",
        //烂桶：配送单、类型、合计、明细
        var type: String? = "",
        var amount: String? = "",
        var list: ArrayList<DispatchRotten>? = null,
        ) : Parcelable {

        constructor(id: String?, type: String, amount: String, list: ArrayList<DispatchRotten>) :
                this(id = id.orEmpty(), name = "", type = type, amount = amount, list = list)
}
