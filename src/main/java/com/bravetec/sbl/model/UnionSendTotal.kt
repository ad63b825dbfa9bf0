/*
 * Holds one seller's shipping totals as strings, together with the list of products shipped, and
 * moves them through an Android Parcel. writeToParcel writes the ten strings, then the product
 * count, then each product through its own writeToParcel. CREATOR reads them back in exactly that
 * sequence, so any field that is added or reordered must be changed on both sides together.
 */
package com.bravetec.sbl.model

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class UnionSendTotal(
        var sellerId:String="",/*商家Id*/
        var sellerName:String="",/*商家名称*/
        var subTotal:String="",/*小计*/
        var subQuantity:String="",/*数量*/
        var shippingFreight:String="",/*运费*/
        var adminFreight:String="",/*管理费*/
        var levelFreight:String="",
        var profit:String="",/*毛利*/
        var cash:String="",/*现金赢得*/
        var paper:String="",/*纸票赢得*/
        var products:ArrayList<UnionSendGoods> = arrayListOf<UnionSendGoods>()/*发货产品*/
):Parcelable {
    override fun describeContents()=0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sellerId)
        parcel.writeString(sellerName)
        parcel.writeString(subTotal)
        parcel.writeString(subQuantity)
        parcel.writeString(shippingFreight)
        parcel.writeString(adminFreight)
        parcel.writeString(levelFreight)
        parcel.writeString(profit)
        parcel.writeString(cash)
        parcel.writeString(paper)
        // The count goes before the items so the reader knows how many products to decode; for
        // example, two products write 2 followed by eight strings.
        parcel.writeInt(products.size)
        products.forEach{
            it.writeToParcel(parcel,flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UnionSendTotal> {
            override fun createFromParcel(parcel: Parcel): UnionSendTotal {
                val sellerId:String?=parcel.readString()
                val sellerName:String?=parcel.readString()
                val subTotal:String?=parcel.readString()
                val subQuantity:String?=parcel.readString()
                val shippingFreight:String?=parcel.readString()
                val adminFreight:String?=parcel.readString()
                val levelFreight:String?=parcel.readString()
                val profit:String?=parcel.readString()
                val cash:String?=parcel.readString()
                val paper:String?=parcel.readString()
                val len=parcel.readInt()
                var products=arrayListOf<UnionSendGoods>()
                // Each product is read with UnionSendGoods.CREATOR, which consumes the four
                // strings its writeToParcel wrote; a count of zero leaves products empty.
                repeat(len) {
                    var item=UnionSendGoods.CREATOR.createFromParcel(parcel)
                    products.add(item)
                }
                // All ten strings are asserted non-null here, not at each read, so a null in any
                // of them fails only after the whole parcel has been consumed.
                return UnionSendTotal(
                        sellerId!!,
                        sellerName!!,
                        subTotal!!,
                        subQuantity!!,
                        shippingFreight!!,
                        adminFreight!!,
                        levelFreight!!,
                        profit!!,
                        cash!!,
                        paper!!,
                        products)
            }
            override fun newArray(size: Int): Array<UnionSendTotal?> =arrayOfNulls(size)
        }
    }


}
