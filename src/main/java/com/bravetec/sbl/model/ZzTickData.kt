/*
 * Carries one record of id, timestamps, version, status, name and stock, all as strings, and makes
 * it Parcelable so it can cross Android component boundaries. writeToParcel and the Parcel
 * constructor must agree on the same seven-field order. ZzTickModel calls both directly for each
 * list element.
 */
package com.bravetec.sbl.model

import android.os.Parcel
import android.os.Parcelable

data class ZzTickData(
    var id: String = "",
    var createDate: String = "",
    var modifyDate: String = "",
    var version: String = "",
    var status: String = "",
    var name: String = "",
    var stock: String = ""
):Parcelable {

    /**
     * Reads the seven strings in writeToParcel's order, and asserts each one is non-null to match
     * the non-null property types.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(createDate)
        parcel.writeString(modifyDate)
        parcel.writeString(version)
        parcel.writeString(status)
        parcel.writeString(name)
        parcel.writeString(stock)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZzTickData> {
        override fun createFromParcel(parcel: Parcel): ZzTickData {
            return ZzTickData(parcel)
        }

        override fun newArray(size: Int): Array<ZzTickData?> {
            return arrayOfNulls(size)
        }
    }
}
