package com.bravetec.sbl.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 操作员/桶
 */
@Parcelize
data class AdminData(
    var id: String = "",
    var name: String = ""
) : Parcelable
