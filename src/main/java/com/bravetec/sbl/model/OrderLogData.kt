/*
 * Holds one order log entry of type, content and creation date, written to a Parcel as three
 * strings and rebuilt by its Creator in the same order.
 */
package com.bravetec.sbl.model

import android.os.Parcel
import android.os.Parcelable

data class OrderLogData(
    var type: String = "",
    var content: String = "",
    var createDate: String = ""
) : Parcelable{
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(type)
            writeString(content)
            writeString(createDate)
        }
    }

    class Creator : Parcelable.Creator<OrderLogData> {
        override fun createFromParcel(parcel: Parcel): OrderLogData {
            // Argument order must mirror writeToParcel; since all three values are strings,
            // swapping two reads would silently swap the fields.
            return OrderLogData(
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<OrderLogData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderLogData> = Creator()
    }
}
