/*
 * Carries one station's identity and contact details together with one product's stock figures,
 * and lets the whole record travel between Android components as a Parcel.
 */
package com.bravetec.sbl.model

import android.os.Parcel
import android.os.Parcelable

data class RStockStation(
    var eId: String = "",
    var eName: String? = "",
    var logo: String? = "",
    var phone: String? = "",

    var pSn: String = "",
    var goods: String = "",
    var pName: String = "",
    var unit: String? = "",
    var stock: String = ""
) : Parcelable {
    /**
     * Rebuilds a record by reading the nine strings in exactly the order writeToParcel wrote them;
     * each cast to String throws if that slot holds null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() as String,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString() as String,
        parcel.readString() as String,
        parcel.readString() as String,
        parcel.readString(),
        parcel.readString() as String) {
    }

    /**
     * Writes the fields in constructor order, so adding or reordering a field must change both
     * methods together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(eId)
        parcel.writeString(eName)
        parcel.writeString(logo)
        parcel.writeString(phone)
        parcel.writeString(pSn)
        parcel.writeString(goods)
        parcel.writeString(pName)
        parcel.writeString(unit)
        parcel.writeString(stock)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RStockStation> {
        override fun createFromParcel(parcel: Parcel): RStockStation {
            return RStockStation(parcel)
        }

        override fun newArray(size: Int): Array<RStockStation?> {
            return arrayOfNulls(size)
        }
    }
}
