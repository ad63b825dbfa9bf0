/*
 * Holds one sale record as eight non-null strings and parcels them in declaration order. The
 * Parcel constructor reads them back in that same order, and CREATOR is what the platform uses to
 * rebuild instances.
 */
package com.bravetec.sbl.model

import android.os.Parcel
import android.os.Parcelable

data class ManagerSaleData(
        var member:String = "",
        var sn:String = "",
        var eid:String = "",
        var ename:String = "",
        var pid:String = "",
        var pname:String = "",
        var quantity:String = "",
        var date: String = ""
) : Parcelable {
    /**
     * Every read uses !!, so a null string in the parcel throws NullPointerException. A parcel
     * made by writeToParcel never contains null, because all properties are non-null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!) {
    }

    /**
     * Write order must stay aligned with the Parcel constructor, or values land in the wrong
     * fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(member)
        parcel.writeString(sn)
        parcel.writeString(eid)
        parcel.writeString(ename)
        parcel.writeString(pid)
        parcel.writeString(pname)
        parcel.writeString(quantity)
        parcel.writeString(date)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ManagerSaleData> {
            override fun createFromParcel(parcel: Parcel): ManagerSaleData {
                return ManagerSaleData(parcel)
            }

            // Returns an all-null array for the caller to fill.
            override fun newArray(size: Int): Array<ManagerSaleData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
