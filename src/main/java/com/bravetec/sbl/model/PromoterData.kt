/*
 * Holds a promoter's id, logo, name, mobile and type, and lets Android pass it between components
 * as a Parcelable. writeToParcel writes the five fields in constructor order, and Creator reads
 * them back by position, so both must change together.
 */
package com.bravetec.sbl.model

import android.os.Parcel
import android.os.Parcelable

data class PromoterData(var id: String = "",
                        var logo: String? = "",
                        var name: String? = "",
                        var mobile: String? = "",
                        var type: String = ""):Parcelable{
    class Creator : Parcelable.Creator<PromoterData> {
        override fun createFromParcel(parcel: Parcel): PromoterData {
            // id and type are read with !!, so a null in either slot throws; logo, name and mobile
            // may come back null.
            return PromoterData(parcel.readString()!!, parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PromoterData?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeString(id)
        parcel.writeString(logo)
        parcel.writeString(name)
        parcel.writeString(mobile)
        parcel.writeString(type)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromoterData> = Creator()
    }
}
