/*
 * Carries a coupon record and lets Android pass it between components as a Parcelable. It holds
 * contact details, three coupon values, a serial, a creation date and three discounts.
 * writeToParcel writes all thirteen fields in constructor order, and Creator reads them back by
 * position. Adding, removing or reordering a field therefore needs matching edits in both places.
 */
package com.bravetec.sbl.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Coupon and discount amounts are strings that default to "0" rather than empty, so an unset
 * amount still reads as a numeric zero.
 */
data class RCouponData(var id: String = "",
                       var name: String? = "",
                       var logo: String? = "",
                       var phone: String? = "",
                       var linkman: String? = "",
                       var coupon: String? = "0",
                       var coupon2: String? = "0",
                       var coupon3: String? = "0",
                       var sn: String = "",
                       var createDate: String = "",
                       var couponDiscount: String = "0",
                       var vipDiscount: String = "0",
                       var exchangeDiscount: String = "0"):Parcelable{
    class Creator : Parcelable.Creator<RCouponData> {
        override fun createFromParcel(parcel: Parcel): RCouponData {
            // Only id and the last five reads (sn, createDate and the three discounts) use !!, so
            // a null in any of them throws; name through coupon3 may stay null.
            return RCouponData(parcel.readString()!!, parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),parcel.readString(),
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<RCouponData?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(logo)
        parcel.writeString(phone)
        parcel.writeString(linkman)
        parcel.writeString(coupon)
        parcel.writeString(coupon2)
        parcel.writeString(coupon3)
        parcel.writeString(sn)
        parcel.writeString(createDate)
        parcel.writeString(couponDiscount)
        parcel.writeString(vipDiscount)
        parcel.writeString(exchangeDiscount)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RCouponData> = Creator()
    }
}
