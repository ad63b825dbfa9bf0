package com.bravetec.sbl.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * PickGoodsData
 *
 */
@Parcelize
data class PickGoodsData(
    var id: String = "",// 商品ID
    var name: String = "", // 商品名称
    var thumbnail: String? = "", // 图片,缩略图
    var price: String = "", // 单价
    var stock: String = "",// 可用库存
    var position: Int = -1
): Parcelable
