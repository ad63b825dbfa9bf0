/*
 * Moves four strings through a Parcel and rebuilds a PayTotalData from them. createFromParcel
 * reads typeName, memberName, amount and refund back in the order writeToParcel writes them, so
 * both sides must change together.
 */
package com.bravetec.sbl.model

import android.os.Parcel
import android.os.Parcelable

data class PayTotalData(
        var typeName: String = "",// 微信扫码（个人）
        var memberName: String = "",
        var amount: String = "",// 2.00
        var refund: String = ""// 2.00
):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(typeName)
        parcel.writeString(memberName)
        parcel.writeString(amount)
        parcel.writeString(refund)
    }

    companion object CREATOR : Parcelable.Creator<PayTotalData> {
        override fun createFromParcel(parcel: Parcel): PayTotalData {

            // The fields are non-null Strings, so writeToParcel never writes null; the !! throws
            // if a differently written parcel gives null here.
            val typeName = parcel.readString()!!
            val memberName = parcel.readString()!!
            val amount = parcel.readString()!!
            val refund = parcel.readString()!!

            return PayTotalData(typeName, memberName, amount, refund)
        }

        override fun newArray(size: Int): Array<PayTotalData?> {
            return arrayOfNulls(size)
        }
    }

}
