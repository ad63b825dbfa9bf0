/*
 * Holds one order line item (order and shipping IDs, product details, delivery info, gift and fast
 * flags) that can be passed through an Android Parcel. writeToParcel and createFromParcel must
 * handle the properties in the same sequence: strings, position as an Int, and the two booleans as
 * Ints. Adding or reordering a property means changing the constructor, writeToParcel and
 * createFromParcel together.
 */
package com.bravetec.sbl.ui.report_0537

import android.os.Parcel
import android.os.Parcelable

/**
 * Every String defaults to empty and position defaults to -1; spec and price are the only nullable
 * properties.
 */
data class QFOrderGoods(
    var orderSN: String = "",
    var status: String = "",
    var shippingSn: String = "",
    var shipId: String = "",
    var position: Int = -1,

    var id: String = "",
    var productId: String = "",
    var goodsId: String = "",
    var thumbnail: String = "",
    var spec: String? = "",
    var name: String = "",
    var price: String? = "",
    var quantity: String = "",
    var hopeDate: String = "",
    var methodDescr: String = "",
    var consignee: String = "",
    var phone: String = "",
    var isGift: Boolean = false,
    var fast: Boolean = false,
    var type: String = ""
) : Parcelable {

    // Bean-style accessors in addition to the property's isGift()/setGift()
    fun getIsGift(): Boolean {
        return isGift
    }

    fun setIsGift(gift: Boolean) {
        isGift = gift
    }

    companion object CREATOR : Parcelable.Creator<QFOrderGoods> {
        override fun createFromParcel(parcel: Parcel): QFOrderGoods {
            // Arguments are positional, so they follow constructor order. Each non-nullable String
            // read uses !!, so a null read there throws NullPointerException; spec and price
            // accept null.
            return QFOrderGoods(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!
            )
        }

        /**
         * Returns an array of the requested size filled with nulls.
         */
        override fun newArray(size: Int): Array<QFOrderGoods?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderSN)
       parcel.writeString(status)
       parcel.writeString(shippingSn)
       parcel.writeString(shipId)

       parcel.writeInt(position)
       parcel.writeString(id)
       parcel.writeString(productId)
       parcel.writeString(goodsId)
       parcel.writeString(thumbnail)
       // writeString accepts null, and readString returns it for spec.
       parcel.writeString(spec)
       parcel.writeString(name)
       parcel.writeString(price)
       parcel.writeString(quantity)
       parcel.writeString(hopeDate)
       parcel.writeString(methodDescr)
       parcel.writeString(consignee)
       parcel.writeString(phone)
        // Booleans are written as 1 or 0 and read back as != 0, so any nonzero value becomes true.
        parcel.writeInt(if(isGift) 1 else 0)
        parcel.writeInt(if(fast) 1 else 0)
        parcel.writeString(type)
    }
}
