/*
 * Wraps a page of ZzTickData rows together with two record-count strings, and makes the whole page
 * Parcelable. The list is flattened as an element count followed by each row's own fields, and the
 * Parcel constructor reads it back the same way.
 */
package com.bravetec.sbl.model

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class ZzTickModel(
        var recordsTotal: String = "",
        var recordsFiltered: String = "",
        var data: ArrayList<ZzTickData> = ArrayList()):Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        ArrayList<ZzTickData>().apply {
            // A zero count yields an empty list with no rows read, and each row consumes exactly
            // its seven strings.
            val count = parcel.readInt()
            var index = 0
            while (index < count) {
                add(ZzTickData.CREATOR.createFromParcel(parcel))
                index++
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(recordsTotal)
        parcel.writeString(recordsFiltered)
        // The size goes first so the reader knows how many rows to read; for example, two rows
        // write 2 followed by fourteen strings.
        parcel.writeInt(data.size)
        data.forEach{
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZzTickModel> {
        override fun createFromParcel(parcel: Parcel): ZzTickModel {
            return ZzTickModel(parcel)
        }

        override fun newArray(size: Int): Array<ZzTickModel?> {
            return arrayOfNulls(size)
        }
    }
}
