/*
 * Holds one promoter's profile and running totals as text, and moves it between Android components
 * through a Parcel. writeToParcel writes the eight fields in declaration order and CREATOR reads
 * them back in that same order, so the two lists must change together.
 */
package com.bravetec.sbl.model

import android.os.Parcel
import android.os.Parcelable

data class ShareWorkerData(
    var id: String = "", // id
    var logo: String = "", // 头像地址
    var name: String? = "", // 名称
    var mobile: String? = "", // 电话
    var shopName: String? = "", // 店铺名称
    var promoter: String = "", // 推广人
    var amount: String = "", // 累计金额
    var quantity: String = "", // 累计订单
) : Parcelable {
    /**
     * Returns 0 because the parcel carries only strings and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(logo)
        dest.writeString(name)
        dest.writeString(mobile)
        dest.writeString(shopName)
        dest.writeString(promoter)
        dest.writeString(amount)
        dest.writeString(quantity)
    }

    /**
     * Reads non-null fields with !!, so a null in those slots throws, while name, mobile and
     * shopName accept null back.
     */
    companion object CREATOR : Parcelable.Creator<ShareWorkerData> {
        override fun createFromParcel(parcel: Parcel): ShareWorkerData {
            // fields are read in the order writeToParcel writes them
            return ShareWorkerData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ShareWorkerData?> {
            return arrayOfNulls(size)
        }
    }
}
