package com.bravetec.sbl.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 代金券统计
 */
@Parcelize
data class ReportCouponData(
    var content: String = "",
    var create_date: String = "",
    var stock: String = "",
    var balance: String = "",
    var type: String = "",
    var sn: String = "",
    var letter: String = ""
) : Parcelable
