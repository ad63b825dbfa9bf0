/*
 * Carries one coupon's values as strings so they can be passed between Android components through
 * a Parcel. writeToParcel writes the eleven properties in declaration order, and
 * Creator.createFromParcel reads them back in that same order, so both lists must be changed
 * together. CREATOR hands that Creator to the framework.
 */
package com.bravetec.sbl.model

import android.os.Parcel
import android.os.Parcelable

data class CouponData(
        var id:String = "",
        var type:String = "",
        var scope:String = "",
        var beginDate:String = "",
        var endDate:String = "",
        var amount:String = "",
        var stock:String = "",
        var minimumPrice:String  = "",
        var introduction:String = "",
        var couponName:String? = "",
        var expireDate:String? = ""
): Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each write fills the next slot in sequence, so a reordered or added write shifts every later
     * read in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(type)
        dest.writeString(scope)
        dest.writeString(beginDate)
        dest.writeString(endDate)
        dest.writeString(amount)
        dest.writeString(stock)
        dest.writeString(minimumPrice)
        dest.writeString(introduction)
        dest.writeString(couponName)
        dest.writeString(expireDate)
    }

    class Creator : Parcelable.Creator<CouponData> {
        override fun createFromParcel(parcel: Parcel): CouponData {
            // The first nine reads use !!, so a null in any of those slots throws; couponName and
            // expireDate keep a null as null.
            return CouponData(
                    id = parcel.readString()!!,
                    type = parcel.readString()!!,
                    scope = parcel.readString()!!,
                    beginDate = parcel.readString()!!,
                    endDate = parcel.readString()!!,
                    amount = parcel.readString()!!,
                    stock = parcel.readString()!!,
                    minimumPrice = parcel.readString()!!,
                    introduction = parcel.readString()!!,
                    couponName = parcel.readString(),
                    expireDate = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CouponData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CouponData> = Creator()
    }
}
