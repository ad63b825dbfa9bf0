/*
 * Parcelable record of one order's amounts owed and repaid, kept as nullable strings that callers
 * must null-check and parse.
 */
package com.bravetec.sbl.model

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class DriverArrear(
    var orderId: String = "", // 主键
    var shippingId: String = "",
    var sn: String = "",
    var createDate: String = "", // 创建日期
    var subPrice: String? = "", // 超距费
    var exchangePrice: String? = "", // 换货费
    var repayment: String? = "", // 应还款
    var payAmount: String? = "",
    var arrears: String? = "", // 待还金额
    var amountPaid: String? = "" // 已还款
) : Parcelable
