/*
 * Holds one cabinet's fields as strings and makes them Parcelable by hand so they can travel in an
 * Android Intent or Bundle. writeToParcel writes the eleven constructor fields in constructor
 * order, and Creator.createFromParcel reads them back positionally in that same order, so the two
 * lists must change together or values land in the wrong fields.
 */
package com.bravetec.sbl.model

import android.os.Parcel
import android.os.Parcelable

data class CupboardData(
    /**柜子id**/
    var id: String = "",
    /**柜子名字**/
    var name: String = "",
    /**柜子编号**/
    var cabinetNo: String = "",
    /**柜机类型**/
    var type: String = "",
    /**柜机类型名**/
    var typeName: String = "云柜V2",
    /**二维码**/
    var qrcode: String = "",
    /**容量**/
    var count: String = "",
    /**状态**/
    var status: String = "",
    /**屏幕编号**/
    var screenNo: String? = "",
    /**创建日期**/
    var createDate: String = "",
    var fillCount:String=""
) : Parcelable {
    /**状态正常**/
    var isNormal: Boolean = status == "NORMAL"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CupboardData> = Creator()
    }

    class Creator : Parcelable.Creator<CupboardData> {
        override fun createFromParcel(parcel: Parcel): CupboardData {
            // Each readString()!! throws if a null string was written; only screenNo, the ninth
            // read, is allowed to stay null.
            return CupboardData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CupboardData?> {
            // Every slot starts null and is filled by the framework.
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        // Zero means the parcel holds no file descriptors.
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(cabinetNo)
        dest.writeString(type)
        dest.writeString(typeName)
        dest.writeString(qrcode)
        dest.writeString(count)
        dest.writeString(status)
        dest.writeString(screenNo)
        dest.writeString(createDate)
        dest.writeString(fillCount)
    }
}
