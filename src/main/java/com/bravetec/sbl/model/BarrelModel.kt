/*
 * Wraps a page of BarrelData with its start offset and total count as a Parcelable, written as two
 * ints, an element count, then each element's fields in list order.
 */
package com.bravetec.sbl.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class BarrelModel(
  var start: Int = 0,
  var recordsTotal: Int = 0,
  var data: ArrayList<BarrelData> = arrayListOf()
) : Parcelable {
  constructor(parcel: Parcel) : this(
    parcel.readInt(),
    parcel.readInt(),
    arrayListOf<BarrelData>().apply {
      // A count of 2 consumes two BarrelData records back to back, and a count of 0 leaves the
      // list empty.
      repeat(parcel.readInt()) {
        add(parcelableCreator<BarrelData>().createFromParcel(parcel))
      }
    }
  ) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(start)
    parcel.writeInt(recordsTotal)
    // Written before the elements so the constructor knows how many to read.
    parcel.writeInt(data.size)
    data.forEach {
      it.writeToParcel(parcel, flags)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<BarrelModel> {
    override fun createFromParcel(parcel: Parcel): BarrelModel {
      return BarrelModel(parcel)
    }

    override fun newArray(size: Int): Array<BarrelModel?> {
      return arrayOfNulls(size)
    }
  }
}
