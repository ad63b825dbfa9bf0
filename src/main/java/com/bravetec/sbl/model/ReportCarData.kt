package com.bravetec.sbl.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 购物车
 */
@Parcelize
data class ReportCarData(
    var id: String = "",
    var input: String = "",
    var name: String = "",
    var cast: String = "",
    var phStock: String = "",
    var phPrice: String = "",
    var thumbnail: String = "",
    var check: Boolean = false
) : Parcelable
