/*
 * Carries a carrier id and name through an Android Parcel as two strings, read back in the same
 * order.
 */
package com.bravetec.sbl.ui.report_0537

import android.os.Parcel
import android.os.Parcelable

//物流公司
data class QFShipData(
        var id:String="",
        var name:String=""
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<QFShipData> {
        override fun createFromParcel(parcel: Parcel): QFShipData {
            // Arguments are evaluated left to right, so the first read fills id and the second
            // fills name. A null string becomes empty.
            return QFShipData(parcel.readString() ?: "",parcel.readString() ?: "")
        }

        override fun newArray(size: Int): Array<QFShipData?> {
            return arrayOfNulls(size)
        }
    }
}
