/*
 * A Parcelable title plus show flag whose flag is packed into an int, so writer and reader must
 * agree on the 1/0 encoding.
 */
package com.bravetec.sbl.model

import android.os.Parcel
import android.os.Parcelable

data class ManagerDivider(
    var title:String = "分类",
    var show:Boolean = false
):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // True is written as 1 and false as 0.
        parcel.writeInt(if (show) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ManagerDivider> {
        override fun createFromParcel(parcel: Parcel): ManagerDivider {
            // Any non-zero int reads back as true.
            return ManagerDivider(
                parcel.readString()!!,
                parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<ManagerDivider?> {
            return arrayOfNulls(size)
        }
    }

}
