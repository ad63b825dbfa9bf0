/*
 * Bundles two lists of UnionBarrel, summary and data, so they can pass through an Android Parcel.
 * writeToParcel writes each list as an int count followed by each barrel writing itself, summary
 * first. The Parcel constructor reads them back in the same order through readBarrels in the
 * companion.
 */
package com.bravetec.sbl.model

import android.os.Parcel
import android.os.Parcelable

data class UnionBarrelSummary(var summary:ArrayList<UnionBarrel> = ArrayList(),
                              var data:ArrayList<UnionBarrel> = ArrayList() ) : Parcelable {

    /**
     * The two reads must match writeToParcel's order: summary first, then data, or the lists come
     * back swapped or misaligned.
     */
    constructor(parcel: Parcel) : this(
        readBarrels(parcel),
        readBarrels(parcel)) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(summary.size)
        for (barrel in summary) {
            barrel.writeToParcel(parcel, flags)
        }
        parcel.writeInt(data.size)
        for (barrel in data) {
            barrel.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<UnionBarrelSummary> {
        override fun createFromParcel(parcel: Parcel): UnionBarrelSummary {
            return UnionBarrelSummary(parcel)
        }

        override fun newArray(size: Int): Array<UnionBarrelSummary?> {
            return arrayOfNulls(size)
        }

        // Reads a size-prefixed list of barrels as written by writeToParcel
        private fun readBarrels(parcel: Parcel): ArrayList<UnionBarrel> {
            val size = parcel.readInt()
            // The count read just before sets the initial capacity; a count of zero yields an
            // empty list and the loop body never runs.
            val list = ArrayList<UnionBarrel>(size)
            for (i in 0 until size) {
                list.add(UnionBarrel.CREATOR.createFromParcel(parcel))
            }
            return list
        }
    }
}
