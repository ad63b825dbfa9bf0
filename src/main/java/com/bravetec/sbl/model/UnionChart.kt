/*
 * Holds one chart row, a date plus out and in quantities and prices, all kept as strings, and
 * makes it Parcelable. writeToParcel writes the five strings in declaration order, and the Parcel
 * constructor reads them back in that same order.
 */
package com.bravetec.sbl.model

import android.os.Parcel
import android.os.Parcelable

data class UnionChart(
    var date: String = "",
    var outQuantity: String = "",
    var outPrice: String = "",
    var inQuantity: String = "",
    var inPrice: String = ""
) : Parcelable {
    /**
     * Each read is forced non-null with !!, so a null string at any of the five positions throws
     * NullPointerException instead of building a row.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeString(outQuantity)
        parcel.writeString(outPrice)
        parcel.writeString(inQuantity)
        parcel.writeString(inPrice)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UnionChart> {
        override fun createFromParcel(parcel: Parcel): UnionChart {
            return UnionChart(parcel)
        }

        override fun newArray(size: Int): Array<UnionChart?> {
            return arrayOfNulls(size)
        }
    }

}
