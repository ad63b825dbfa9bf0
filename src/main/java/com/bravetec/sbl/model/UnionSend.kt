/*
 * Carries one shipping line item as a Parcelable: product and seller IDs, quantities, cost,
 * freight split and profit, all held as non-null text. writeToParcel writes the fourteen strings
 * in declaration order, and createFromParcel reads them back in the same order.
 */
package com.bravetec.sbl.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 发货
 */
data class UnionSend(
    var product: String = "", //商品ID
    var name: String = "",//商品名称
    var sellerId: String = "", //商家Id
    var sellerName: String = "", //商家名称
    var quantity: String = "", //数量
    var cost: String = "", //成本价
    var subTotal: String = "", //小计
    var subQuantity: String  = "", //配送数量
    var shippingFreight: String = "", //运费
    var adminFreight: String = "", //平台运费
    var levelFreight: String = "", //供货商运费
    var profit: String = "", //毛利
    var cash: String = "", //固本
    var paper: String = "", //纸票
): Parcelable {
    /**
     * Writes and reads must match position for position; if a field were added here but not in
     * createFromParcel, each later read would take its neighbour's value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(product)
        writeString(name)
        writeString(sellerId)
        writeString(sellerName)
        writeString(quantity)
        writeString(cost)
        writeString(subTotal)
        writeString(subQuantity)
        writeString(shippingFreight)
        writeString(adminFreight)
        writeString(levelFreight)
        writeString(profit)
        writeString(cash)
        writeString(paper)
    }

    override fun describeContents() = 0

    /**
     * Naming the companion CREATOR gives the outer class the static CREATOR field that Android
     * looks up when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<UnionSend?> {

        /**
         * Each read falls back to an empty string, so the non-null properties never receive null.
         */
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            UnionSend(
                product = readString() ?: "",
                name = readString() ?: "",
                sellerId = readString() ?: "",
                sellerName = readString() ?: "",
                quantity = readString() ?: "",
                cost = readString() ?: "",
                subTotal = readString() ?: "",
                subQuantity  = readString() ?: "",
                shippingFreight = readString() ?: "",
                adminFreight = readString() ?: "",
                levelFreight = readString() ?: "",
                profit = readString() ?: "",
                cash = readString() ?: "",
                paper = readString() ?: ""
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<UnionSend>(size)

    }

}
