/*
 * Parcelable per-barrel line of an order; every count is kept as a nullable string.
 */
package com.bravetec.sbl.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderBarrelData(
        var id : String="",
        var barrelId : String="",
        var name : String="",
        var quantity : String?="",
        var returnQuantity : String?="0",
        var pledgeQuantity : String?="0",
        var refundsQuantity : String?="0",
        var hangQuantity : String?="0"
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }
}
