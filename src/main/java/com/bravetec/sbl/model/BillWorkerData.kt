package com.bravetec.sbl.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 账单/离线会员
 */
@Parcelize
data class BillWorkerData(
    var name: String = "",
    var mobile: String = "",
    var last_order_day: String = "",
    var borrow: String = "",
    var address: String = "",
    var last_visit_day: String = "",
    var visit: String = "",
    var logo: String = "",
    var check: Boolean = false,
    var uid: String = "",
    var id: String = "",
    var num: String = "",
    var payDate: String = "",
    var amount: String = "",
    var memo: String = ""
) : Parcelable
