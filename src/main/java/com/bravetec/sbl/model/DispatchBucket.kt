/*
 * Holds one storage slot's dispatch figures, nearly all as strings, and makes them Parcelable by
 * hand. writeToParcel writes the constructor fields in a fixed order: 27 strings, then position as
 * an int, then show as 1 or 0. createFromParcel reads them back positionally in that same order,
 * so the two lists must change together. The properties declared in the class body are not part of
 * that round trip.
 */
package com.bravetec.sbl.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Only these constructor parameters count toward the data class's equals, hashCode, copy and
 * toString. createFromParcel passes its values by position, so this parameter order must match the
 * read order.
 */
data class DispatchBucket(

        /**
         * 储位ID
         */
        var id: String = "",

        /**
         * 储位名称
         */
        var name: String = "",

        /**
         * 储位零售价
         */
        var price: String = "",

        /**
         * 储位押金
         */
        var pledge: String? = "",

        /**
         * 在库
         */
        var quantity: String? = "",

        /**
         * 回库
         */
        var returnQuantity: String? = "",

        /**
         * 押金回库
         */
        var pledgeQuantity: String? = "",

        /**
         * 找零回库
         */
        var refundsQuantity: String? = "",

        /**
         * 转货
         */
        var transQuantity: String? = "",

        /**
         * 调换
         */
        var swapQuantity: String? = "",

        /**
         * 需增库存
         */
        var adAdvanceStock: String? = "",

        /**
         * 促销价1占比
         */
        var percent1: String? = "",

        /**
         * 促销价1名称
         */
        var memo1: String? = "",

        /**
         * 促销价2占比
         */
        var percent2: String? = "",

        /**
         * 促销价2名称
         */
        var memo2: String? = "",

        /**
         * 促销价3占比
         */
        var percent3: String? = "",
        /**
         * 促销价3名称
         */
        var memo3: String? = "",

        /**
         * 促销价4占比
         */
        var percent4: String? = "",
        /**
         * 促销价4名称
         */
        var memo4: String? = "",


        /**
         * 差价购
         */
        var differPrice: String? = "",

        /**
         * 铺货数量
         */
        var buyQuantity: String? = "",

        /**
         * 铺货支付
         */
        var buy: String? = "",


        /**
         * 铺货找零
         */
        var refunds: String? = "",

        /**
         * 欠货数量
         */
        var arrearsQuantity: String? = "",

        /**
         * 还货数量
         */
        var repayQuantity: String? = "",

        /**
         * 借货押金
         */
        var borrow: String? = "",


        /**
         * 借货回库
         */
        var backQuantity: String? = "",


        /**
         * 默认位置
         */
        var position: Int = -1,


        /**
         * 标记位置
         */
        var show: Boolean = false,


        ) : Parcelable {

    /** 入空桶：破损、清洗数量与是否选中（不随 Parcel 传递） */
    var breakQuantity: String? = ""
    var cleanQuantity: String? = ""
    var clean2Quantity: String? = ""
    var cleanNQuantity: String? = ""
    /**
     * These body properties are left out of equals, hashCode and copy. Two buckets that differ
     * only in isSelect or a clean count compare equal. After unparceling, each string is back to
     * "" and isSelect is false.
     */
    var isSelect: Boolean = false

    /**
     * Naming the companion CREATOR makes Kotlin emit the static CREATOR field that Android's
     * Parcelable machinery looks up.
     */
    companion object CREATOR : Parcelable.Creator<DispatchBucket> {
        override fun createFromParcel(parcel: Parcel): DispatchBucket {
            // Arguments are read strictly in write order. The first three use !!, so a null in the
            // id, name or price slot throws NullPointerException. For example, a written position
            // of -1 comes back as -1, and a written show of 1 becomes true through readInt() != 0.
            return DispatchBucket(

                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt() != 0

            )
        }

        /**
         * Returns an array of the requested size with every slot null, which the caller then
         * fills.
         */
        override fun newArray(size: Int): Array<DispatchBucket?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero declares that the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This write sequence is the contract with createFromParcel. Adding, removing or reordering
     * one field on only one side shifts every later value into the wrong property. The flags
     * argument is not used.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(price)
        parcel.writeString(pledge)
        parcel.writeString(quantity)
        parcel.writeString(returnQuantity)
        parcel.writeString(pledgeQuantity)
        parcel.writeString(refundsQuantity)
        parcel.writeString(transQuantity)
        parcel.writeString(swapQuantity)
        parcel.writeString(adAdvanceStock)

        parcel.writeString(percent1)
        parcel.writeString(memo1)

        parcel.writeString(percent2)
        parcel.writeString(memo2)

        parcel.writeString(percent3)
        parcel.writeString(memo3)

        parcel.writeString(percent4)
        parcel.writeString(memo4)

        parcel.writeString(differPrice)
        parcel.writeString(buyQuantity)
        parcel.writeString(buy)
        parcel.writeString(refunds)
        parcel.writeString(arrearsQuantity)
        parcel.writeString(repayQuantity)
        parcel.writeString(borrow)
        parcel.writeString(backQuantity)
        // Written as a raw int, so the -1 default survives the round trip unchanged.
        parcel.writeInt(position)
        // The Boolean is encoded as 1 or 0. createFromParcel maps any nonzero value back to true.
        parcel.writeInt(if (show) 1 else 0)

    }




}
