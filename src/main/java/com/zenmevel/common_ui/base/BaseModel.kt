/*
 * Parcels a list of BaseBean items. writeToParcel stores the count and then each item, and
 * createFromParcel reads that count back and rebuilds the list item by item using this class's
 * class loader.
 */
package com.zenmevel.common_ui.base

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
open class BaseModel<T : BaseBean>(
    var data: ArrayList<T> = arrayListOf()
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BaseModel<*>> = BaseModel.Creator()
    }

    class Creator : Parcelable.Creator<BaseModel<*>> {
        override fun createFromParcel(parcel: Parcel): BaseModel<*> {
            val readInt = parcel.readInt()
            // The list's capacity is preset from the count, so a count of zero gives an empty
            // model.
            val arr = ArrayList<BaseBean?>(readInt)
            for (i in 0 until readInt) {
                arr.add(parcel.readParcelable(BaseModel::class.java.classLoader))
            }
            // Entries may be null; the list is handed over unchecked
            @Suppress("UNCHECKED_CAST")
            return BaseModel(arr as ArrayList<BaseBean>)
        }

        override fun newArray(size: Int): Array<BaseModel<*>?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    /**
     * The second parameter carries the write flags and is passed on to each item's writeParcelable
     * call.
     */
    override fun writeToParcel(dest: Parcel, position: Int) {
        dest.writeInt(data.size)
        data.forEach { dest.writeParcelable(it, position) }
    }
}
