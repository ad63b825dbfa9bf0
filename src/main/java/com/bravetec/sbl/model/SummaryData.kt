package com.bravetec.sbl.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/*
 * 数据模块：奶柜总览数据
 */
@Parcelize
data class SummaryData(
    var subTotal: String? = "",//总订量
    var subPrice: String? = "",//总金额
    var subQuantity: String? = "",//占用订量
    var gift: String? = "",//赠送订量
    var used: String? = "",//使用总量
    var pay: String? = "",//已收
    var balance: String? = "",//未收
    var refundsQuantity: String? = "",//退菜品数
    var swapQuantity: String? = ""//换奶数量
) : Parcelable
