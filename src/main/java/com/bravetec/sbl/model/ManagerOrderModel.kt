/*
 * Groups ManagerDate entries into unconfirmed, confirmed and completed lists and parcels them as
 * three length-prefixed blocks. writeToParcel writes each list's size followed by its entries, and
 * readDates undoes one block per call. The Parcel constructor calls readDates three times in write
 * order, so the lists must keep that sequence on both sides.
 */
package com.bravetec.sbl.model

import android.os.Parcel
import android.os.Parcelable

data class ManagerOrderModel(

        var unconfirmed: ArrayList<ManagerDate> = ArrayList(),
        var confirmed: ArrayList<ManagerDate> = ArrayList(),
        var completed: ArrayList<ManagerDate> = ArrayList()
) : Parcelable {
    /**
     * Kotlin evaluates arguments left to right, so the three blocks fill unconfirmed, confirmed
     * and completed in that order.
     */
    constructor(parcel: Parcel) : this(
            readDates(parcel),
            readDates(parcel),
            readDates(parcel)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Entries are written inline with no marker of their own, so readDates needs this count.
        // For lists of 2, 0 and 1 entries, the parcel holds 2, two entries, 0, 1, then one entry.
        parcel.writeInt(unconfirmed.size)
        for (date in unconfirmed) {
            date.writeToParcel(parcel, flags)
        }
        parcel.writeInt(confirmed.size)
        for (date in confirmed) {
            date.writeToParcel(parcel, flags)
        }
        parcel.writeInt(completed.size)
        for (date in completed) {
            date.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ManagerOrderModel> {
            override fun createFromParcel(parcel: Parcel): ManagerOrderModel {
                return ManagerOrderModel(parcel)
            }

            override fun newArray(size: Int): Array<ManagerOrderModel?> {
                return arrayOfNulls(size)
            }
        }

        // Reads a size followed by that many ManagerDate entries
        private fun readDates(parcel: Parcel): ArrayList<ManagerDate> {
            // A count of 0 yields an empty list and reads nothing more for this block.
            val count = parcel.readInt()
            val list = ArrayList<ManagerDate>(count)
            repeat(count) {
                // Calls ManagerDate's CREATOR directly, mirroring the direct writeToParcel calls
                // above.
                list.add(ManagerDate.CREATOR.createFromParcel(parcel))
            }
            return list
        }
    }
}
