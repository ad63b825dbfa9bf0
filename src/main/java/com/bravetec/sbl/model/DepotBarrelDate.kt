package com.bravetec.sbl.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 出入库每日统计
 */
@Parcelize
data class DepotBarrelDate(
    var date: String = "",
    var d_b: String = "",
    var c_b: String = "",
    var d_o: String = "",
    var c_o: String = ""
) : Parcelable
