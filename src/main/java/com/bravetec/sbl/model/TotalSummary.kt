/*
 * Holds the five price and discount figures of an order summary as strings and copies them to and
 * from a Parcel. writeToParcel and createFromParcel must use the same field order, because the
 * parcel stores bare values without names.
 */
package com.bravetec.sbl.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 订单统计
 */
data class TotalSummary(
        var price: String = "",
        var couponDiscount: String = "",
        var pointDiscount: String = "",
        var exchangeDiscount: String = "",
        var amount: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order is price, couponDiscount, pointDiscount, exchangeDiscount, amount. Any change
        // here must be made in createFromParcel too.
        parcel.writeString(price)
        parcel.writeString(couponDiscount)
        parcel.writeString(pointDiscount)
        parcel.writeString(exchangeDiscount)
        parcel.writeString(amount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TotalSummary> {
        override fun createFromParcel(parcel: Parcel): TotalSummary {
            // Each read maps to a constructor parameter by position. The !! throws if a null
            // string was written in that slot.
            return TotalSummary(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<TotalSummary?> {
            return arrayOfNulls(size)
        }
    }

}
