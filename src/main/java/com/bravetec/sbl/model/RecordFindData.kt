/*
 * Holds a member's profile, consignee address and card details as a Parcelable; writeToParcel and
 * the Parcel constructor must agree on field order.
 */
package com.bravetec.sbl.model

import android.os.Parcel
import android.os.Parcelable

data class RecordFindData(
    var id: String? = "",
    var memberId: String = "",
    var memberName: String? = "",
    var memberMobile: String = "",
    var logo: String? = "",
    var consignee: String? = "",
    var phone: String? = "",
    var address: String? = "",
    var cardId: String? = "",
    var cardNo: String? = "",
    var default: Boolean? = false
) : Parcelable {
    /**
     * Reads the ten strings in write order; the casts on memberId and memberMobile throw if those
     * slots hold null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString() as String,
        parcel.readString(),
        parcel.readString() as String,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // presence flag first, then the value only when present
        if (parcel.readInt() == 0) null else parcel.readInt() != 0)


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(memberId)
        parcel.writeString(memberName)
        parcel.writeString(memberMobile)
        parcel.writeString(logo)
        parcel.writeString(consignee)
        parcel.writeString(phone)
        parcel.writeString(address)
        parcel.writeString(cardId)
        parcel.writeString(cardNo)
        // Copies the property into a local so the null check smart-casts it, since a var property
        // cannot be smart-cast.
        val value = default
        // Encodes the Boolean? as one or two ints: null writes 0, true writes 1 then 1, and false
        // writes 1 then 0, matching the constructor's read.
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (value) 1 else 0)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecordFindData> {
        override fun createFromParcel(parcel: Parcel): RecordFindData {
            return RecordFindData(parcel)
        }

        override fun newArray(size: Int): Array<RecordFindData?> {
            return arrayOfNulls(size)
        }
    }
}
