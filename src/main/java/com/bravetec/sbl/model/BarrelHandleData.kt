/*
 * Holds one barrel-handling record as six strings and makes it a Parcelable; writeToParcel and the
 * Parcel constructor share one field order, and CREATOR rebuilds instances for the framework.
 */
package com.bravetec.sbl.model

import android.os.Parcel
import android.os.Parcelable

data class BarrelHandleData(
  var id: String = "",
  var name: String? = "",
  var subQuantity: String = "",
  var subPrice: String = "",
  var n3: String = "",
  var quantity: String = ""
) : Parcelable {

  /**
   * Reads the fields in the order they were written; only name may come back null, and a null for
   * any other field throws at its !! assertion.
   */
  constructor(parcel: Parcel) : this(
    parcel.readString()!!,
    parcel.readString(),
    parcel.readString()!!,
    parcel.readString()!!,
    parcel.readString()!!,
    parcel.readString()!!
  )

  /**
   * The field order here must match the Parcel constructor.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(id)
    parcel.writeString(name)
    parcel.writeString(subQuantity)
    parcel.writeString(subPrice)
    parcel.writeString(n3)
    parcel.writeString(quantity)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<BarrelHandleData> {
    override fun createFromParcel(parcel: Parcel): BarrelHandleData {
      return BarrelHandleData(parcel)
    }

    override fun newArray(size: Int): Array<BarrelHandleData?> {
      return arrayOfNulls(size)
    }
  }
}
