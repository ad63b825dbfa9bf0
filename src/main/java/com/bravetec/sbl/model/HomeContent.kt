/*
 * Carries eleven text values for one item and makes them Parcelable, so an instance can be
 * flattened into an Android Parcel and rebuilt from it. A Parcel is read back by position, so
 * writeToParcel and CREATOR.createFromParcel must handle the same fields in the same order.
 */
package com.bravetec.sbl.model

import android.os.Parcel
import android.os.Parcelable

data class HomeContent(
    var id: String = "",
    var name: String = "",
    var thumbnail: String = "",
    var price: String = "",
    var quantity: String = "",
    var monthSale: String = "",
    var subTitle: String = "",
    var amount: String = "",
    var product: String? = "",
    var productId: String? = "",
    var spec: String? = "") : Parcelable {

    /**
     * Writes fields in declaration order, so adding or moving a property needs the same change in
     * createFromParcel, or every later value lands in the wrong property.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(thumbnail)
        parcel.writeString(price)
        parcel.writeString(quantity)
        parcel.writeString(monthSale)
        parcel.writeString(subTitle)
        parcel.writeString(amount)
        parcel.writeString(product)
        parcel.writeString(productId)
        parcel.writeString(spec)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomeContent> {
        override fun createFromParcel(parcel: Parcel): HomeContent {
            // The first eight reads use !! because those properties are non-null, so a parcel
            // holding null there throws NullPointerException; the last three stay nullable.
            return HomeContent(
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
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<HomeContent?> {
            return arrayOfNulls(size)
        }
    }
}
