/*
 * Holds one order line item and passes it between Android components as a Parcelable.
 * writeToParcel writes 26 values in a fixed order: 21 strings, the position int, and four flags
 * stored as ints. CREATOR.createFromParcel reads them back in the same order. The write order, the
 * read order and the constructor parameter order must stay in step, because a Parcel stores values
 * by position and not by name.
 */
package com.bravetec.sbl.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field has a default, so a no-argument instance is possible; position defaults to -1. Only
 * the seven String? fields may hold null and come back as null after parcelling.
 */
data class OrderGoods(var orderSN:String="",var status:String="",
                 var shippingSn:String="",
                 var shipId:String="",
                 var position:Int=-1,
                 var id:String="",
                 var productId:String?="",
                 var goodsId:String?="",
                 var thumbnail:String="",
                 var spec:String?="",
                 var name:String="",
                 var price:String?="",
                 var quantity:String="",
                 var couponQuantity:String="",
                 var hopeDate:String="",
                 var reminderDate:String="",
                 var methodDescr:String="",
                 var consignee:String="",
                 var phone:String="",
                 var type:String?="",
                 var subType:String?="",
                 var barrelId:String?="",
                 var isGift:Boolean=false,
                 var fast:Boolean=false,
                 var first:Boolean=false,
                 var isZhima:Boolean=false    //是否零芝麻返现
                 ):Parcelable{
    /**
     * Android looks up the public static CREATOR field to rebuild OrderGoods instances, and this
     * named companion object provides it.
     */
    companion object CREATOR : Parcelable.Creator<OrderGoods> {
        override fun createFromParcel(parcel: Parcel): OrderGoods {
            // Each readString()!! throws a NullPointerException if the parcel holds null at that
            // slot, so non-null fields must never be written as null. Flags decode as true for any
            // nonzero int.
            return OrderGoods(parcel.readString()!!,parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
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
                    parcel.readInt()!=0,
                    parcel.readInt()!=0,
                    parcel.readInt()!=0,
                    parcel.readInt()!=0
            )
        }

        /**
         * Gives a sized array of null slots for the framework to fill with unparcelled items.
         */
        override fun newArray(size: Int): Array<OrderGoods?> {
            return arrayOfNulls(size)
        }
    }

    fun getIsGift(): Boolean {
        return isGift
    }

    fun setIsGift(gift: Boolean) {
        isGift = gift
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Adding, removing or reordering a field here needs the same change in createFromParcel, or
     * every later value is read into the wrong field.
     */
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
        parcel.writeString(spec)
        parcel.writeString(name)
        parcel.writeString(price)
        parcel.writeString(quantity)
        parcel.writeString(couponQuantity)
        parcel.writeString(hopeDate)
        parcel.writeString(reminderDate)
        parcel.writeString(methodDescr)
        parcel.writeString(consignee)
        parcel.writeString(phone)
        parcel.writeString(type)
        parcel.writeString(subType)
        parcel.writeString(barrelId)
        // Writes each Boolean as 1 or 0, because these flags are stored with writeInt and read
        // back with readInt()!=0.
        parcel.writeInt(if (isGift){1}else{0})
        parcel.writeInt(if (fast){1}else{0})
        parcel.writeInt(if (first){1}else{0})
        parcel.writeInt(if (isZhima){1}else{0})
    }

}
