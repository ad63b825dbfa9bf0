/*
 * Carries one outbound warehouse record, made of header strings plus station and goods lists,
 * across Android components with hand-written Parcelable code. writeToParcel emits nine strings,
 * then each list as a count followed by its elements. The Parcel constructor, reached through
 * CREATOR, reads them back in that same order, so both sides must change together.
 */
package com.bravetec.sbl.model

import kotlinx.parcelize.parcelableCreator
import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/**
 * 仓库出库单据
 */
@SuppressLint("ParcelCreator")
data class DepotOutData(
        var id:String = "",
        var name:String = "",
        var createDate:String = "",
        var seller:String ="",
        var status:String = "",
        var debitDate: String? = "",
        var creditDate: String? = "",
        var memo: String? = "",
        var method: String = "",
        var snList: ArrayList<DepotStation> = arrayListOf(),
        var productList: ArrayList<DepotGoods> = arrayListOf()
) : Parcelable {

    /**
     * Positions one to five and nine are read with !!, so a parcel holding null at any of them
     * throws NullPointerException; debitDate, creditDate and memo may come back null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!,
            arrayListOf<DepotStation>().apply {
                // For two stations the reader takes the count 2 and calls DepotStation.CREATOR
                // twice, and each of those calls reads its own nested item list.
                val size = parcel.readInt()
                for (i in 0 until size) add(DepotStation.CREATOR.createFromParcel(parcel))
            },
            arrayListOf<DepotGoods>().apply {
                val size = parcel.readInt()
                for (i in 0 until size) add(parcelableCreator<DepotGoods>().createFromParcel(parcel))
            }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(createDate)
        parcel.writeString(seller)
        parcel.writeString(status)
        parcel.writeString(debitDate)
        parcel.writeString(creditDate)
        parcel.writeString(memo)
        parcel.writeString(method)
        parcel.writeInt(snList.size)
        // Elements are written inline without a class name, so the reader must already know their
        // type.
        snList.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(productList.size)
        productList.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DepotOutData> {
        override fun createFromParcel(parcel: Parcel): DepotOutData {
            return DepotOutData(parcel)
        }

        override fun newArray(size: Int): Array<DepotOutData?> {
            return arrayOfNulls(size)
        }
    }
}
