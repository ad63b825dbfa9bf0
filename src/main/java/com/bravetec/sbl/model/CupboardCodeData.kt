/*
 * Holds one code entry's stock, product and date values plus two flags, and moves them across a
 * Parcel. writeToParcel emits ten strings followed by two ints, and Creator.createFromParcel
 * consumes them in the same sequence, so the two methods must stay aligned field by field. CREATOR
 * exposes that Creator to the framework.
 */
package com.bravetec.sbl.model

import android.os.Parcel
import android.os.Parcelable

data class CupboardCodeData(
        var id:String = "",
        var stock:String = "",
        var no:String = "",
        var stockId:String? = "",
        var thumbnail:String? = "",
        var productName:String? = "",
        var price:String? = "",
        var createDate:String? = "",
        var period:String? = "",
        var replenishDate:String? = "",
        var enable:Boolean = false,
        var check:Boolean = false
): Parcelable{


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(stock)
        dest.writeString(no)
        dest.writeString(stockId)
        dest.writeString(thumbnail)
        dest.writeString(productName)
        dest.writeString(price)
        dest.writeString(createDate)
        dest.writeString(period)
        dest.writeString(replenishDate)
        // Booleans travel as ints: for example, enable=true and check=false are written as 1 and
        // then 0.
        dest.writeInt(if (enable) 1 else 0)
        dest.writeInt(if (check) 1 else 0)
    }

    class Creator : Parcelable.Creator<CupboardCodeData> {
        override fun createFromParcel(parcel: Parcel): CupboardCodeData {
            // id, stock and no are read with !!, so a null there throws, while the other seven
            // strings may come back null; any nonzero int read for a flag becomes true.
            return CupboardCodeData(
                    id = parcel.readString()!!,
                    stock = parcel.readString()!!,
                    no = parcel.readString()!!,
                    stockId = parcel.readString(),
                    thumbnail = parcel.readString(),
                    productName = parcel.readString(),
                    price = parcel.readString(),
                    createDate = parcel.readString(),
                    period = parcel.readString(),
                    replenishDate = parcel.readString(),
                    enable = parcel.readInt() != 0,
                    check = parcel.readInt() != 0
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, for the framework to populate.
         */
        override fun newArray(size: Int): Array<CupboardCodeData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CupboardCodeData> = Creator()
    }
}
