/*
 * Holds one stock supply record as strings and makes it Parcelable so it can travel in a Bundle or
 * Intent. writeToParcel and the Parcel constructor must keep the same field order, since a Parcel
 * carries values by position, not by name.
 */
package com.bravetec.sbl.model

import android.os.Parcel
import android.os.Parcelable

import com.zenmevel.common_ui.base.BaseBean

data class StockSupply(
    var id: String = "",
    var name: String = "",
    var product: String = "",
    var code: String? = "",
    var url: String? = "",
    var arrears: String? = "",
    var arrearsQuantity: String? = "",
    var createDate: String = ""
) : BaseBean(), Parcelable {

    /**
     * Restores fields by position; the !! reads throw if id, name, product or createDate arrive
     * null.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(name)
        writeString(product)
        writeString(code)
        writeString(url)
        writeString(arrears)
        writeString(arrearsQuantity)
        writeString(createDate)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StockSupply> = object : Parcelable.Creator<StockSupply> {
            override fun createFromParcel(source: Parcel): StockSupply = StockSupply(source)
            override fun newArray(size: Int): Array<StockSupply?> = arrayOfNulls(size)
        }
    }
}
