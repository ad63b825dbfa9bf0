/*
 * A price-table row with date, attribute, delivery unit price, delivery quantity, received and
 * returned quantity and received amount, all kept as strings so it can travel through an Android
 * Parcel. writeToParcel writes the seven fields in declaration order and CREATOR reads them back
 * in that same order, so the two must be changed together.
 */
package com.bravetec.sbl.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 价格管理表数据
 */
data class ManagerDate(
        var date:String = "",           //日期
        var name:String = "",           //属性
        var subPrice:String = "",       //配送单价
        var subQuantity:String = "",    //配送数量
        var quantity: String = "",      //领取数量
        var returnQuantity: String = "",//退货数量
        var amount:String = ""          //领取金额
):Parcelable{

    /**
     * Field order here is the parcel layout that createFromParcel depends on; ManagerGoodsData
     * also calls this directly for each nested detail row.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeString(name)
        parcel.writeString(subPrice)
        parcel.writeString(subQuantity)
        parcel.writeString(quantity)
        parcel.writeString(returnQuantity)
        parcel.writeString(amount)
    }

    /**
     * Returns 0 because no field is a file descriptor or other special object.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ManagerDate> {
        override fun createFromParcel(parcel: Parcel): ManagerDate {
            // Arguments bind by position to the constructor, and each !! makes a null string in
            // the parcel throw instead of yielding a null field.
            return ManagerDate(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ManagerDate?> {
            return arrayOfNulls(size)
        }
    }
}
