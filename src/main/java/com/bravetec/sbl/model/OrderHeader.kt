/*
 * Carries one order's summary fields and makes them Parcelable so they can be passed between
 * Android components; writeToParcel and Creator.createFromParcel must agree on field order.
 */
package com.bravetec.sbl.model

import android.os.Parcel
import android.os.Parcelable

data class OrderHeader(
    var orderSN: String = "",
    var shippingSn: String = "",
    var shipId: String = "",
    var hint: String = "",
    var time: String = "",
    var position: Int = -1,
    var status: String = "",
    var status_hint: String = ""
) : Parcelable{
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(orderSN)
            writeString(shippingSn)
            writeString(shipId)
            writeString(hint)
            writeString(time)
            writeInt(position)
            writeString(status)
            writeString(status_hint)
        }
    }

    class Creator : Parcelable.Creator<OrderHeader> {
        override fun createFromParcel(parcel: Parcel): OrderHeader {
            // Reads values back in exactly the order writeToParcel wrote them, with position read
            // sixth as an Int; the !! assertions hold because every String field is non-null.
            return OrderHeader(
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readInt(), parcel.readString()!!, parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<OrderHeader?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * Android finds the Creator through this static field named CREATOR.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<OrderHeader> = Creator()
    }
}
