package com.bravetec.sbl.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize serializes all four constructor properties; defaults allow no-argument construction.
 */
@Parcelize
data class FilterData(
    var name: String = "",
    var id: String = "",
    var hint: String = "",
    var isChecked: Boolean = false
) : Parcelable
