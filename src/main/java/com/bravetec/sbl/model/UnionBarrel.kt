/*
 * Represents a water-barrel record, with seller and barrel identifiers, counts, and customer
 * delivery details, all held as strings. It flattens into a Parcel as fourteen strings in
 * declaration order. The first ten are non-null, and the last four may be null. Being a data
 * class, equality and copy cover all fourteen properties.
 */
package com.bravetec.sbl.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 我的桶装水
 */
data class UnionBarrel(
        var sellerId: String = "",
        var sellerName: String = "",
        var barrelId: String = "",
        var barrelName: String = "",
        var quantity: String = "",
        var returnQuantity: String = "",//归还总数
        var sQuantity: String = "",
        var sReturnQuantity: String = "",
        val id: String = "",
        val sn: String = "",
        val name: String? = "",
        val phone: String? = "",
        val address: String? = "",
        val completeDate: String? = ""
) : Parcelable {

    /**
     * Fourteen writeString calls in constructor order. Adding, removing or reordering a property
     * means changing both this method and createFromParcel in the same way, or every later field
     * shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sellerId)
        parcel.writeString(sellerName)
        parcel.writeString(barrelId)
        parcel.writeString(barrelName)
        parcel.writeString(quantity)
        parcel.writeString(returnQuantity)
        parcel.writeString(sQuantity)
        parcel.writeString(sReturnQuantity)
        parcel.writeString(id)
        parcel.writeString(sn)
        parcel.writeString(name)
        parcel.writeString(phone)
        parcel.writeString(address)
        parcel.writeString(completeDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UnionBarrel> {
        override fun createFromParcel(parcel: Parcel): UnionBarrel {
            // The first ten reads use !! because their properties are non-null, and a null there
            // throws. The last four pass readString results straight through, keeping nulls.
            return UnionBarrel(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        /**
         * Returns an array of nulls of the requested size, as the Parcelable.Creator contract
         * requires.
         */
        override fun newArray(size: Int): Array<UnionBarrel?> {
            return arrayOfNulls(size)
        }
    }

}
