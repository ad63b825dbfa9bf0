/*
 * Carries order summaries and a list of HomeContent items between components through a Parcel.
 * writeToParcel writes the summary count, each summary, the data count, and each data item.
 * CREATOR.createFromParcel must read them back in exactly that order.
 */
package com.bravetec.sbl.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 统计数据
 */
data class TotalModel(
        var summary: ArrayList<TotalSummary> = ArrayList(),
        var data: ArrayList<HomeContent> = ArrayList()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each list is prefixed by its size. An empty list writes only 0, and the reader then runs
        // zero iterations.
        parcel.writeInt(summary.size)
        summary.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(data.size)
        data.forEach {
            // writeParcelable also records the item's class name, which is why the reader uses
            // readParcelable with a class loader.
            parcel.writeParcelable(it, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TotalModel> {
        override fun createFromParcel(parcel: Parcel): TotalModel {
            val summarySize = parcel.readInt()
            val summaryList = ArrayList<TotalSummary>(summarySize)
            for (i in 0 until summarySize) {
                summaryList.add(TotalSummary.createFromParcel(parcel))
            }
            val dataSize = parcel.readInt()
            val dataList = ArrayList<HomeContent>(dataSize)
            for (i in 0 until dataSize) {
                // A null item would throw here through !!.
                dataList.add(parcel.readParcelable<HomeContent>(TotalModel::class.java.classLoader)!!)
            }
            return TotalModel(summaryList, dataList)
        }

        override fun newArray(size: Int): Array<TotalModel?> {
            return arrayOfNulls(size)
        }
    }

}
