/*
 * A goods entry with serial number, name, quantity and amount, plus a list of ManagerDate detail
 * rows, all able to pass through a Parcel. writeToParcel writes the four strings, then the list
 * size, then each row through ManagerDate.writeToParcel. createFromParcel reads in that same order
 * and uses the size as the count of rows to rebuild.
 */
package com.bravetec.sbl.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 商品列表
 */
data class ManagerGoodsData(
        var sn:String = "",                 //编号
        var name:String = "",               //商品名称
        var quantity:String = "",           //数量
        var amount:String = "",             //金额
        var data:ArrayList<ManagerDate> = ArrayList()   //明细
):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sn)
        parcel.writeString(name)
        parcel.writeString(quantity)
        parcel.writeString(amount)
        // The size prefix tells the reader how many rows follow; for 3 rows it writes 3, then
        // three groups of seven strings.
        parcel.writeInt(data.size)
        for (dat in data){
            dat.writeToParcel(parcel,flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ManagerGoodsData> {
        override fun createFromParcel(parcel: Parcel): ManagerGoodsData {
            val sn = parcel.readString()!!
            val name = parcel.readString()!!
            val quantity = parcel.readString()!!
            val amount = parcel.readString()!!
            val count = parcel.readInt()
            // Capacity comes from count, and a count of 0 gives back an empty list.
            val data = ArrayList<ManagerDate>(count)
            repeat(count){
                data.add(ManagerDate.CREATOR.createFromParcel(parcel))
            }
            return ManagerGoodsData(sn,name,quantity,amount,data)
        }

        override fun newArray(size: Int): Array<ManagerGoodsData?> {
            return arrayOfNulls(size)
        }
    }


}
