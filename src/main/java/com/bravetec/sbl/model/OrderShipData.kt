/*
 * Packs four strings into a Parcel and rebuilds an OrderShipData from them. createFromParcel reads
 * id, name, linkman and telephone in the order writeToParcel wrote them, so reordering either side
 * silently swaps fields.
 */
package com.bravetec.sbl.model

import android.os.Parcel
import android.os.Parcelable

data class OrderShipData(
        var id: String = "",
        var name: String = "",
        var linkman: String = "",
        var telephone: String = ""
) :Parcelable {
    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(id)
            writeString(name)
            writeString(linkman)
            writeString(telephone)
        }
    }
    companion object CREATOR : Parcelable.Creator<OrderShipData> {
        override fun createFromParcel(parcel: Parcel): OrderShipData {

            // Every field is a non-null String, so writeToParcel never writes null here; the !!
            // throws if the parcel yields null instead.
            val id = parcel.readString()!!
            val name = parcel.readString()!!
            val linkman = parcel.readString()!!
            val telephone = parcel.readString()!!

            return OrderShipData(id, name, linkman, telephone)
        }

        override fun newArray(size: Int): Array<OrderShipData?> {
            return arrayOfNulls(size)
        }
    }

}
