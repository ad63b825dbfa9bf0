/*
 * Gives BaseBean a Parcelable form with no fields of its own: writeToParcel stores one int, and
 * createFromParcel reads that int back and returns a new plain BaseBean.
 */
package com.zenmevel.common_ui.base

import android.os.Parcel
import android.os.Parcelable

open class BaseBean() : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BaseBean> = BaseBean.Creator()
    }

    class Creator : Parcelable.Creator<BaseBean> {
        override fun createFromParcel(parcel: Parcel): BaseBean {
            // Consumes the int that writeToParcel stored, so the parcel's read position matches
            // what was written.
            parcel.readInt()
            return BaseBean()
        }

        override fun newArray(size: Int): Array<BaseBean?> = arrayOfNulls(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }
}
