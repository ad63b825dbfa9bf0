/*
 * Holds one product's stock entry (serial, name, thumbnail, unit and stock) and lets Android pass
 * it between components as a Parcelable. writeToParcel writes the five fields in constructor
 * order, and Creator reads them back by position, so both must change together.
 */
package com.bravetec.sbl.model

import android.os.Parcel
import android.os.Parcelable

data class RStockData(var pSn: String = "",
                      var pName:String = "",
                      var thumbnail:String? = "",
                      var unit:String? = "",
                      var stock:String = ""):Parcelable{
    class Creator : Parcelable.Creator<RStockData> {
        override fun createFromParcel(parcel: Parcel): RStockData {
            // pSn, pName and stock are read with !!, so a null in any of them throws; thumbnail
            // and unit may be null.
            return RStockData(parcel.readString()!!, parcel.readString()!!, parcel.readString(), parcel.readString(),
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<RStockData?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeString(pSn)
        parcel.writeString(pName)
        parcel.writeString(thumbnail)
        parcel.writeString(unit)
        parcel.writeString(stock)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RStockData> = Creator()
    }
}
