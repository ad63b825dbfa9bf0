/*
 * Defines a mutable record of mostly string fields plus a list of MasterAreaData fences, and
 * implements Parcelable by hand. writeToParcel writes the fields in a fixed order, then the check
 * flag as an int, then a fence count followed by each fence. CREATOR.createFromParcel reads them
 * back in exactly that order, so adding, removing or reordering a field means changing both
 * methods together.
 */
package com.bravetec.sbl.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

/**
 * Every property has a default, so MasterDatas() builds an empty record whose non-null strings are
 * empty rather than null.
 */
data class MasterDatas(
    var id: String = "",
    var enterpriseId: String = "",
    var name: String? = "",
    var logo: String? = "",
    var mobile: String? = "",
    var status: String? = "",
    var shopId: String? = "",
    var shopName: String? = "",
    var roleId: String = "",
    var roleName: String = "",
    var address: String = "",
    var shippingCount: String = "",
    var shippingCard: String = "",
    var linkman: String? = "",
    var telephone: String? = "",
    var lat: String? = "",
    var lng: String? = "",
    var u: String? = "",
    var p: String? = "",
    var check: Boolean = false,
    var fences: ArrayList<MasterAreaData> = ArrayList()
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(id)
            writeString(enterpriseId)
            writeString(name)
            writeString(logo)
            writeString(mobile)
            writeString(status)
            writeString(shopId)
            writeString(shopName)
            writeString(roleId)
            writeString(roleName)
            writeString(address)
            writeString(shippingCount)
            writeString(shippingCard)
            writeString(linkman)
            writeString(telephone)
            writeString(lat)
            writeString(lng)
            writeString(u)
            writeString(p)
            // Booleans are stored as 1 or 0, and the reader treats any non-zero int as true.
            writeInt(if (check) 1 else 0)
            // The count goes before the fences so the reader knows how many to rebuild; an empty
            // list writes just 0.
            writeInt(fences.size)
            fences.forEach {
                // Each fence writes its fields inline into the same parcel, so
                // parcelableCreator<MasterAreaData>().createFromParcel must consume exactly what this writes.
                it.writeToParcel(out, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<MasterDatas> {
        override fun createFromParcel(parcel: Parcel): MasterDatas {
            // Arguments are positional in write order; each !! matches a non-null property and
            // throws NullPointerException if the parcel holds null in that slot.
            return MasterDatas(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                ArrayList<MasterAreaData>().apply {
                    // The count is the size written before the fences, so 2 means two fence
                    // records follow back to back.
                    repeat(parcel.readInt()) {
                        add(parcelableCreator<MasterAreaData>().createFromParcel(parcel))
                    }
                }
            )
        }

        /**
         * Returns an array of nulls of the requested size, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<MasterDatas?> {
            return arrayOfNulls(size)
        }
    }

}
