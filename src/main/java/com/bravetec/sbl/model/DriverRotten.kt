/*
 * Holds a record of six string fields plus an optional nested OrderData and copies it through an
 * Android Parcel by hand. writeToParcel writes the strings, then a 0/1 flag, then the shipping
 * record when the flag is 1. Creator.createFromParcel reads them back in that same order, so a
 * field can only be added if both methods change at the same position.
 */
package com.bravetec.sbl.model

import android.os.Parcel
import android.os.Parcelable

data class DriverRotten(
    var id:String = "",
    var createDate: String = "",
    var name: String = "",
    var quantity: String = "",
    var price: String = "",
    var subPrice: String = "",
    var shipping: OrderData? = null

):Parcelable{
    override fun writeToParcel(dest: Parcel, flag: Int) {
        dest.writeString(this.id)
        dest.writeString(this.createDate)
        dest.writeString(this.name)
        dest.writeString(this.quantity)
        dest.writeString(this.price)
        dest.writeString(this.subPrice)
        // a leading 0 or 1 tells the reader whether a shipping record follows
        if (shipping == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            shipping?.writeToParcel(dest, flag)
        }

    }

    class Creator : Parcelable.Creator<DriverRotten> {
        override fun createFromParcel(dest: Parcel): DriverRotten {
            // The constructor arguments are read by position. The !! makes a null string in any of
            // the first six slots throw instead of being stored.
            return DriverRotten(
                dest.readString()!!,
                dest.readString()!!,
                dest.readString()!!,
                dest.readString()!!,
                dest.readString()!!,
                dest.readString()!!,
                if(dest.readInt() == 0) null else OrderData.CREATOR.createFromParcel(dest)


            )
        }

        override fun newArray(size: Int): Array<DriverRotten?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DriverRotten> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }



}
