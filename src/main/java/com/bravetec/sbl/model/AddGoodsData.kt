/*
 * Holds a goods entry's text fields plus a list of tiered pricing entries, and writes it to and
 * reads it from an Android Parcel by hand. writeToParcel writes the fifteen strings in declaration
 * order, then a count, then each tier. Creator reads them back in that same order, so any field
 * added or moved must change both sides together. The CREATOR field in the companion object is
 * what the Parcel machinery looks up to rebuild instances.
 */
package com.bravetec.sbl.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class AddGoodsData(
    var productId: String? = "",
    var sn: String? = "",
    var thumbnail: String? = "",
    var spec1:String? ="",
    var marketPrice:String? ="",
    var price: String? = "",
    var cost:String? ="",
    var stock: String? = "",
    var vip1Price: String? = "",
    var vip2Price: String? ="",
    var vip3Price: String? ="",
    var vip4Price: String? ="",
    var vip5Price:String? ="",
    var monthSale:String? ="",
    var tieredPricingType: String? = "",
    var tieredPricing: ArrayList<TieredPricingData> = ArrayList()
) : Parcelable {
    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productId)
        parcel.writeString(sn)
        parcel.writeString(thumbnail)
        parcel.writeString(spec1)
        parcel.writeString(marketPrice)
        parcel.writeString(price)
        parcel.writeString(cost)
        parcel.writeString(stock)
        parcel.writeString(vip1Price)
        parcel.writeString(vip2Price)
        parcel.writeString(vip3Price)
        parcel.writeString(vip4Price)
        parcel.writeString(vip5Price)
        parcel.writeString(monthSale)
        parcel.writeString(tieredPricingType)
        // The count goes before the tiers so the reader knows how many to read; an empty list
        // writes 0 and nothing after it.
        parcel.writeInt(tieredPricing.size)
        for (data in tieredPricing) {
            data.writeToParcel(parcel, flags)
        }
    }


    class Creator : Parcelable.Creator<AddGoodsData> {
        override fun createFromParcel(parcel: Parcel): AddGoodsData {
            val productId = parcel.readString()
            val sn = parcel.readString()
            val thumbnail = parcel.readString()
            val spec1 = parcel.readString()
            val marketPrice = parcel.readString()
            val price = parcel.readString()
            val cost = parcel.readString()
            val stock = parcel.readString()
            val vip1Price = parcel.readString()
            val vip2Price = parcel.readString()
            val vip3Price = parcel.readString()
            val vip4Price = parcel.readString()
            val vip5Price = parcel.readString()
            val monthSale = parcel.readString()
            val tieredPricingType = parcel.readString()
            val tieredPricingSize = parcel.readInt()
            val tieredPricing = ArrayList<TieredPricingData>(tieredPricingSize)
            // Each tier is read from the next position in the parcel, so a count of 3 adds tiers
            // at indices 0, 1 and 2 in the order they were written.
            repeat( tieredPricingSize, { i -> tieredPricing.add(i, parcelableCreator<TieredPricingData>().createFromParcel(parcel))})
            return AddGoodsData(productId, sn, thumbnail,spec1,marketPrice,price,cost,stock,vip1Price,
                vip2Price,vip3Price,vip4Price,vip5Price,monthSale,tieredPricingType,tieredPricing)
        }

        override fun newArray(size: Int): Array<AddGoodsData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddGoodsData> = Creator()
    }
}
