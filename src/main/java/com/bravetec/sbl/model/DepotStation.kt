/*
 * Holds one station entry of an outbound record: its identifiers, optional shipping ids and a
 * goods list, parceled by hand. Fields go out in declaration order, with itemList as a count
 * followed by inline items. The Parcel constructor reads them back in that same order.
 */
package com.bravetec.sbl.model

import kotlinx.parcelize.parcelableCreator
import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class DepotStation(
        var sn:String = "",
        var status:String = "",
        var name:String ="",
        var shippingId: String? = "",
        var shippingSn: String? = "",
        var itemList:ArrayList<DepotGoods> = arrayListOf()
) : Parcelable {

    /**
     * sn, status and name are read with !!, so a null at those positions throws; shippingId and
     * shippingSn may be null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            arrayListOf<DepotGoods>().apply {
                val size = parcel.readInt()
                for (i in 0 until size) add(parcelableCreator<DepotGoods>().createFromParcel(parcel))
            }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sn)
        parcel.writeString(status)
        parcel.writeString(name)
        parcel.writeString(shippingId)
        parcel.writeString(shippingSn)
        parcel.writeInt(itemList.size)
        itemList.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up;
     * DepotOutData also calls it directly for each nested station.
     */
    companion object CREATOR : Parcelable.Creator<DepotStation> {
        override fun createFromParcel(parcel: Parcel): DepotStation {
            return DepotStation(parcel)
        }

        override fun newArray(size: Int): Array<DepotStation?> {
            return arrayOfNulls(size)
        }
    }

}
