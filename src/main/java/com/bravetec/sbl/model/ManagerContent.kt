/*
 * Holds a title, an image id, an id, a url and a count, and makes them Parcelable. writeToParcel
 * and createFromParcel must keep the same order of strings and ints.
 */
package com.bravetec.sbl.model

import android.os.Parcel
import android.os.Parcelable

data class ManagerContent(
    var title: String = "",
    var imageId: Int = -1,
    var id: String = "",
    var url: String = "",
    var count: Int = 0) : Parcelable {

    /**
     * Writes title, imageId, id, url, count in order; createFromParcel reads back in exactly this
     * sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(imageId)
        parcel.writeString(id)
        parcel.writeString(url)
        parcel.writeInt(count)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ManagerContent> {
        override fun createFromParcel(parcel: Parcel): ManagerContent {
            // The three string reads use !! because those properties are non-null, so a null
            // string in the parcel throws.
            return ManagerContent(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt())
        }

        override fun newArray(size: Int): Array<ManagerContent?> {
            return arrayOfNulls(size)
        }
    }
}
