/*
 * Holds sixteen string fields and an optional nested BucketBarrel, and copies them through an
 * Android Parcel by hand. Only id and member are non-null; the other strings may carry null.
 * writeToParcel writes the sixteen strings in declaration order, then a 0/1 presence flag, then
 * the barrel when the flag is 1. Creator.createFromParcel reads back in exactly that order, so
 * reordering or adding a field in one method without the other shifts every later read. The nested
 * barrel is rebuilt through the kotlinx.parcelize creator lookup rather than a hand-written
 * CREATOR reference.
 */
package com.bravetec.sbl.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class DriverStation(
    var id:String = "",
    var member: String = "",
    var name: String? = "",
    var logo:String? = "",
    var linkman: String? = "",
    var phone: String? = "",
    var mortgage: String? = "",
    var pledge: String? = "",
    var buyQuantity: String? = "",
    var buy: String? = "",
    var borrow: String? = "",
    var arrears: String? = "",
    var subQuantity: String? = "",
    var refundsQuantity: String? = "",
    var swapQuantity: String? = "",
    var adAdvanceStock: String? = "",
    var barrel: BucketBarrel? = null

):Parcelable{
    /**
     * Parcel.writeString accepts null, so the nullable fields are written unchanged and come back
     * as null on read.
     */
    override fun writeToParcel(dest: Parcel, flag: Int) {
        dest.writeString(this.id)
        dest.writeString(this.member)
        dest.writeString(this.name)
        dest.writeString(this.logo)
        dest.writeString(this.linkman)
        dest.writeString(this.phone)
        dest.writeString(this.mortgage)
        dest.writeString(this.pledge)
        dest.writeString(this.buyQuantity)
        dest.writeString(this.buy)
        dest.writeString(this.borrow)
        dest.writeString(this.arrears)
        dest.writeString(this.subQuantity)
        dest.writeString(this.refundsQuantity)
        dest.writeString(this.swapQuantity)
        dest.writeString(this.adAdvanceStock)
        // a leading 0 or 1 tells the reader whether a barrel record follows
        if (barrel == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            barrel?.writeToParcel(dest, flag)
        }

    }

    class Creator : Parcelable.Creator<DriverStation> {
        override fun createFromParcel(dest: Parcel): DriverStation {
            // Only the first two reads use !!, which matches the two non-null properties; the
            // remaining fourteen readString results pass straight into nullable parameters.
            return DriverStation(
                dest.readString()!!,
                dest.readString()!!,
                dest.readString(),
                dest.readString(),
                dest.readString(),
                dest.readString(),
                dest.readString(),
                dest.readString(),
                dest.readString(),
                dest.readString(),
                dest.readString(),
                dest.readString(),
                dest.readString(),
                dest.readString(),
                dest.readString(),
                dest.readString(),
                if(dest.readInt() == 0) null else parcelableCreator<BucketBarrel>().createFromParcel(dest)


            )
        }

        /**
         * The framework calls newArray when it unparcels arrays of this type. The slots start null
         * and are filled by createFromParcel.
         */
        override fun newArray(size: Int): Array<DriverStation?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DriverStation> = Creator()
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }



}
