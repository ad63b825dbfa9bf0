package com.bravetec.sbl.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 报表 Data
 *
 */
@Parcelize
data class PickReportData(
    var shopId: String = "",// 合作伙伴id
    var shopName: String = "", // 合作伙伴名称
    var cabinetId: String? = "", // 智能柜id
    var cabinetName: String? = "", // 智能柜名称
    var thumbnail: String? = "",// 缩略图
    var productId: String = "",// 商品编号
    var productName: String = "",// 商品名称
    var stock: String = "",// 商品库存
    var amountSum: String = "",// 报损金额
    var quantitySum: String = ""// 报损数量
): Parcelable
