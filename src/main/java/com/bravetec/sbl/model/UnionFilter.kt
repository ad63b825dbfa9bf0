/*
 * Carries one enterprise's id, name, sub quantity and sub price, plus an optional linkman and
 * phone, across a Parcel. Fields are written and read strictly in declaration order, so adding or
 * reordering a field means changing writeToParcel and the Parcel constructor together.
 */
package com.bravetec.sbl.model

import android.os.Parcel
import android.os.Parcelable

data class UnionFilter(
    var enterpriseId: String = "",
    var name: String = "",
    var subQuantity: String = "",
    var subPrice: String = "",
    var linkman: String? = "",
    var phone: String? = ""
) : Parcelable {
    /**
     * The first four reads use !!, while linkman and phone may come back null, matching their
     * nullable types.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(enterpriseId)
        parcel.writeString(name)
        parcel.writeString(subQuantity)
        parcel.writeString(subPrice)
        parcel.writeString(linkman)
        parcel.writeString(phone)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UnionFilter> {
        override fun createFromParcel(parcel: Parcel): UnionFilter {
            return UnionFilter(parcel)
        }

        override fun newArray(size: Int): Array<UnionFilter?> {
            return arrayOfNulls(size)
        }
    }

}
