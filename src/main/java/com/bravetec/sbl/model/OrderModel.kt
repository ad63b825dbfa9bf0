/*
 * Carries an OrderData list with its start and recordsTotal counts through an Android Parcel.
 * writeToParcel writes start, then recordsTotal, then the list size, then each OrderData, and
 * CREATOR reads them back in that same order. The size prefix tells createFromParcel how many
 * OrderData entries to read, so the two methods must stay in step.
 */
package com.bravetec.sbl.model

import android.os.Parcel
import android.os.Parcelable

data class OrderModel(
        var start: Int=0,
        var recordsTotal: Int=0,
        var data: ArrayList<OrderData> = arrayListOf()
):Parcelable {

    override fun describeContents(): Int {
       return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(start)
        parcel.writeInt(recordsTotal)
        // For example, two orders write 2 here, and the reader then loops exactly twice.
        parcel.writeInt(data.size)
        data.forEach {
            it.writeToParcel(parcel,flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<OrderModel> {
        override fun createFromParcel(parcel: Parcel): OrderModel {

            val start = parcel.readInt()
            val recordsTotal = parcel.readInt()
            val size = parcel.readInt()
            val data= ArrayList<OrderData>(size)
            for (i in 0 until size){
                data.add(OrderData.createFromParcel(parcel))
            }

            return OrderModel(start, recordsTotal,data)
        }

        override fun newArray(size: Int): Array<OrderModel?> {
            return arrayOfNulls(size)
        }
    }

}
