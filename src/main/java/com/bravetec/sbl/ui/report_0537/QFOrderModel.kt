/*
 * Holds a page of order results (a start offset, a total record count and the QFOrderData rows)
 * and parcels it. It writes the list length before the rows so the reader knows how many to
 * rebuild.
 */
package com.bravetec.sbl.ui.report_0537

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class QFOrderModel(
        var start:Int=0,
        var recordsTotal:Int=0,
        var data:ArrayList<QFOrderData> = arrayListOf()
):Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(start)
        parcel.writeInt(recordsTotal)
        // This size becomes the repeat count in createFromParcel. The rows follow with no
        // separators.
        parcel.writeInt(data.size)
        data.forEach {
            it.writeToParcel(parcel,flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QFOrderModel> {
        override fun createFromParcel(parcel: Parcel): QFOrderModel {
            return QFOrderModel(
                    parcel.readInt(),
                    parcel.readInt(),
                    arrayListOf<QFOrderData>().apply {
                        repeat(parcel.readInt()){
                            // Each row is rebuilt by QFOrderData's own creator, which must consume
                            // exactly what its writeToParcel wrote, or the next row starts
                            // misaligned. A written size of 0 gives an empty list.
                            add(parcelableCreator<QFOrderData>().createFromParcel(parcel))
                        }
                    })
        }

        override fun newArray(size: Int): Array<QFOrderModel?> {
            return arrayOfNulls(size)
        }
    }
}
