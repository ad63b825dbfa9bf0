/*
 * Holds one driver entry: an amount and a borrow figure with their before and after values, all
 * stored as strings, plus two optional AdminData references.
 */
package com.bravetec.sbl.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Both admin and barrel default to null, so readers must null-check them before use.
 */
@Parcelize
data class DriverRecord(
        var id: String = "",
        var type: String = "",
        var amount: String = "",
        var beforeAmount: String = "",
        var borrow: String = "",
        var afterAmount: String = "",
        var beforeBorrow: String = "",
        var afterBorrow: String = "",
        var createDate: String = "",
        var letter: String = "",
        var admin: AdminData? = null,
        var barrel: AdminData? = null
) : Parcelable
