/*
 * Holds one shipped product line as four strings and moves it through an Android Parcel:
 * writeToParcel writes the strings in declaration order, and CREATOR rebuilds the object by
 * reading them back in that same order.
 */
package com.bravetec.sbl.model

import android.os.Parcel
import android.os.Parcelable

data class UnionSendGoods(
        var product:String="",/*商品编号*/
        var name:String="",/*商品名称*/
        var quantity:String="",/*发货数量*/
        var cost:String=""/*发货成本*/
):Parcelable {
    override fun describeContents(): Int=0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(product)
        parcel.writeString(name)
        parcel.writeString(quantity)
        parcel.writeString(cost)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UnionSendGoods> {
            // Reads must follow the write order in writeToParcel exactly; a null string read back
            // throws here because of the !! assertions.
            override fun createFromParcel(parcel: Parcel): UnionSendGoods =UnionSendGoods (
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                    )

            override fun newArray(size: Int): Array<UnionSendGoods?> =arrayOfNulls(size)
        }
    }

}
