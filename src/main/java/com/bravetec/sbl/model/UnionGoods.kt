/*
 * Carries one shop entry's amounts, IDs and contact details as a Parcelable so it can travel
 * through a Parcel. writeToParcel writes all ten strings in declaration order, and
 * createFromParcel reads them back in that same order, so the two lists must stay aligned.
 */
package com.bravetec.sbl.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 商铺列表
 */
data class UnionGoods(
    var amount: String = "", //金额
    var quantity: String = "", //数量
    var settleTotal: String = "", //结算数量
    var enterpriseId: String = "",//企业Id
    var memberId: String = "",//企业用户
    var logo: String? = "", //店铺图片
    var name: String? = "", //店铺名称
    var address: String? = "", //店铺地址
    var linkman: String? = "", //联系人
    var phone: String? = "", //联系手机号
): Parcelable {
    /**
     * Order is the wire format: each writeString here pairs with the readString at the same
     * position in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(amount)
        writeString(quantity)
        writeString(settleTotal)
        writeString(enterpriseId)
        writeString(memberId)
        writeString(logo)
        writeString(name)
        writeString(address)
        writeString(linkman)
        writeString(phone)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<UnionGoods?> {

        /**
         * Non-null fields turn a null read into an empty string, while logo through phone keep a
         * null read as null.
         */
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            UnionGoods(
                amount = readString() ?: "",
                quantity = readString() ?: "",
                settleTotal = readString() ?: "",
                enterpriseId = readString() ?: "",
                memberId = readString() ?: "",
                logo = readString(),
                name = readString(),
                address = readString(),
                linkman = readString(),
                phone = readString()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<UnionGoods>(size)

    }

}
