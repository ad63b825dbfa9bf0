/*
 * Holds one shipment record (order number, tracking number, carrier id, note, time, position index
 * and status text) and flattens it into an Android Parcel. A Parcel is read back purely by
 * position, so writeToParcel and createFromParcel must list the fields in the same order.
 */
package com.bravetec.sbl.ui.report_0537

import android.os.Parcel
import android.os.Parcelable

//发货单
data class QFOrderHeader(
        var orderSN:String="",//订单号
        var shippingSn:String="",//物流单号
        var shipId:String="",//物流公司
        var hint:String="",//备注
        var time:String="",//发货时间
        var position:Int=-1,//发货物流单position
        var status:String="",//状态
        var status_hint:String=""//状态提示
):Parcelable{
    /**
     * Writes seven strings and one Int in declaration order. A new field must go at the same spot
     * here and in createFromParcel, or every later read shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderSN)
        parcel.writeString(shippingSn)
        parcel.writeString(shipId)
        parcel.writeString(hint)
        parcel.writeString(time)
        parcel.writeInt(position)
        parcel.writeString(status)
        parcel.writeString(status_hint)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QFOrderHeader> {
        override fun createFromParcel(parcel: Parcel): QFOrderHeader {
            // Reads fields in exactly the order they were written above. Any null string comes
            // back as empty, and position keeps whatever Int was written, including the default
            // -1.
            return QFOrderHeader(
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readInt(),
                    parcel.readString() ?: "",
                    parcel.readString() ?: "")
        }

        override fun newArray(size: Int): Array<QFOrderHeader?> {
            return arrayOfNulls(size)
        }
    }
}
