/*
 * Bundles a summary string with a list of BillWorkerData as a Parcelable; the string goes first,
 * then the element count, then each worker's fields in list order.
 */
package com.bravetec.sbl.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class BillSummary(
  var summary: String = "",
  var data: ArrayList<BillWorkerData> = arrayListOf()
) : Parcelable {
  /**
   * A null summary string throws at the !! assertion, and the count read next sets how many
   * BillWorkerData are rebuilt.
   */
  constructor(parcel: Parcel) : this(
    parcel.readString()!!,
    arrayListOf<BillWorkerData>().apply {
      repeat(parcel.readInt()) {
        add(parcelableCreator<BillWorkerData>().createFromParcel(parcel))
      }
    }
  ) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(summary)
    parcel.writeInt(data.size)
    data.forEach {
      it.writeToParcel(parcel, flags)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<BillSummary> {
    override fun createFromParcel(parcel: Parcel): BillSummary {
      return BillSummary(parcel)
    }

    override fun newArray(size: Int): Array<BillSummary?> {
      return arrayOfNulls(size)
    }
  }
}
