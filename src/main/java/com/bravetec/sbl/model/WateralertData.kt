/*
 * Holds one water alert record, with order days, identity, contact and interval stored as strings
 * and is_over as a nullable Int, and lets Android pass it between components as a Parcelable.
 * writeToParcel writes the fields in declaration order, and the Parcel constructor reads them back
 * in that same order, so both must change together. CREATOR is what Parcel readers use to rebuild
 * it.
 */
package com.bravetec.sbl.model

import android.os.Parcel
import android.os.Parcelable

data class WateralertData(
        var next_order_day: String? = "",
        var last_order_day: String? = "",
        var id: String = "",
        var is_over: Int? = 0,
        var member: String = "",
        var name: String = "",
        var mobile: String? = "",
        var water_interval: String? = ""
):Parcelable{
    /**
     * Rebuilds an instance from a Parcel that writeToParcel filled; id, member and name are
     * asserted non-null here.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!,
            // a leading 0 marks a null is_over, otherwise the value follows
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(next_order_day)
        parcel.writeString(last_order_day)
        parcel.writeString(id)
        // Copying the var into a local lets Kotlin smart-cast it to Int, because a mutable
        // property could change between the null check and the write.
        val over = is_over
        if (over == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(over)
        }
        parcel.writeString(member)
        parcel.writeString(name)
        parcel.writeString(mobile)
        parcel.writeString(water_interval)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WateralertData> {
        override fun createFromParcel(parcel: Parcel): WateralertData {
            return WateralertData(parcel)
        }

        override fun newArray(size: Int): Array<WateralertData?> {
            return arrayOfNulls(size)
        }
    }
}
