/*
 * Holds one manager order as eleven string fields and lets Android rebuild it from a Parcel.
 * writeToParcel flattens the fields in declaration order, the Parcel constructor reads them back
 * in that same order, and CREATOR is the entry point the platform calls to do the rebuilding.
 */
package com.bravetec.sbl.model

import android.os.Parcel
import android.os.Parcelable

data class ManagerOrderData(

        var sn: String="",
        var amountPayable: String?="",
        var quantity: String?="",
        var subQuantity: String?="",
        var createDate: String?="",
        var orderStatus: String?="",
        var shippingStatus: String?="",
        var name: String?="",
        var ename: String?="",
        var aname: String?="",
        var amount: String?=""

) : Parcelable {
    /**
     * Reads fields in the exact order writeToParcel writes them. Because of !!, a null sn throws
     * NullPointerException, while the other ten fields may come back null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    /**
     * Order must match the Parcel constructor; nullable fields are written as null when unset.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sn)
        parcel.writeString(amountPayable)
        parcel.writeString(quantity)
        parcel.writeString(subQuantity)
        parcel.writeString(createDate)
        parcel.writeString(orderStatus)
        parcel.writeString(shippingStatus)
        parcel.writeString(name)
        parcel.writeString(ename)
        parcel.writeString(aname)
        parcel.writeString(amount)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ManagerOrderData> {
            override fun createFromParcel(parcel: Parcel): ManagerOrderData {
                return ManagerOrderData(parcel)
            }

            override fun newArray(size: Int): Array<ManagerOrderData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
