/*
 * A Parcelable header holding title and hint strings, written and read back title first, then
 * hint.
 */
package com.bravetec.sbl.model

import android.os.Parcel
import android.os.Parcelable

data class ManagerHeader(
    var title:String = "商品",
    var hint:String = "编辑"
):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(hint)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ManagerHeader> {
        override fun createFromParcel(parcel: Parcel): ManagerHeader {
            // Both reads use !!, so a null string in the parcel throws.
            return ManagerHeader(
                parcel.readString()!!,
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ManagerHeader?> {
            return arrayOfNulls(size)
        }
    }

}
