/*
 * Models one product specification and flattens it into an Android Parcel by hand. writeToParcel
 * writes the fields in a fixed order, and Creator.createFromParcel reads them back in exactly that
 * order, so adding, removing or reordering a field means changing both methods together. The tag
 * list is sent as a count followed by each tag's own record.
 */
package com.bravetec.sbl.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

/**
 * Every property is a mutable var with a default, so an instance can start empty and be filled
 * later. subTitle is the only property that may hold null.
 */
data class GoodsData(
    var id: String="",//规格id
    var productId: String="",//商品id
    var productCategoryId: String="",//商品分类
    var name: String="",//商品名称
    var subTitle: String? = "",//商品副标题
    var thumbnail: String="",//图片
    var price: String="",//普通价格
    var vipPrice: String="",
    var vip1Price: String="",
    var vip2Price: String="",
    var vip3Price: String="",
    var vip4Price: String="",
    var vip5Price: String="",
    var marketPrice: String="",// 商品市场价格
    var minimum: String="",//最小起订
    var maximum: String="",//最大购买数量
    var quantity: String="",
    var stock: String="",//总库存
    var availableStock: String="",//可用库存
    var monthSale: String="",//月销量
    var subType: String="",//卡券类型
    var paperTicketQuantity: Int=0,//可用纸质券数量
    var check: Boolean=false,
    var tags: ArrayList<GoodsTagData> = arrayListOf(),
    var labels:ArrayList<String> = arrayListOf(),
):Parcelable {
    /**
     * Returning 0 declares that no special objects, such as file descriptors, are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(productId)
        parcel.writeString(productCategoryId)
        parcel.writeString(name)
        parcel.writeString(subTitle)
        parcel.writeString(thumbnail)
        parcel.writeString(price)
        parcel.writeString(vipPrice)
        parcel.writeString(vip1Price)
        parcel.writeString(vip2Price)
        parcel.writeString(vip3Price)
        parcel.writeString(vip4Price)
        parcel.writeString(vip5Price)
        parcel.writeString(marketPrice)
        parcel.writeString(minimum)
        parcel.writeString(maximum)
        parcel.writeString(quantity)
        parcel.writeString(stock)
        parcel.writeString(availableStock)
        parcel.writeString(monthSale)
        parcel.writeString(subType)
        parcel.writeInt(paperTicketQuantity)
        // The Boolean is stored as an Int of 1 or 0, and createFromParcel turns any non-zero value
        // back into true.
        parcel.writeInt(if (check) 1 else 0)
        // The count goes first so the reader knows how many tag records follow. With two tags the
        // parcel holds 2 and then two records, and an empty list writes only 0.
        parcel.writeInt(tags.size)
        for(data in tags){
            data.writeToParcel(parcel,flags)
        }
        parcel.writeStringList(labels)
    }

    class Creator : Parcelable.Creator<GoodsData> {
        override fun createFromParcel(parcel: Parcel): GoodsData {
            val id=parcel.readString()!!
            val productId=parcel.readString()!!
            val productCategoryId=parcel.readString()!!

            val name=parcel.readString()!!
            // subTitle is read without !! because it is the one nullable field. Every other string
            // was written from a non-null property.
            val subTitle=parcel.readString()
            val thumbnail=parcel.readString()!!

            val price=parcel.readString()!!
            val vipPrice=parcel.readString()!!
            val vip1Price=parcel.readString()!!

            val vip2Price=parcel.readString()!!
            val vip3Price=parcel.readString()!!
            val vip4Price=parcel.readString()!!
            val vip5Price=parcel.readString()!!
            val marketPrice=parcel.readString()!!

            val minimum=parcel.readString()!!
            val maximum=parcel.readString()!!
            val quantity=parcel.readString()!!
            val stock=parcel.readString()!!
            val availableStock=parcel.readString()!!
            val monthSale=parcel.readString()!!
            val subType=parcel.readString()!!

            val paperTicketQuantity=parcel.readInt()
            val check=parcel.readInt()!=0

            val size = parcel.readInt()
            var tags:ArrayList<GoodsTagData> = arrayListOf()
            for (i in 0 until size) {
                // Each tag is rebuilt through GoodsTagData's own Parcelable creator, matching the
                // per-tag writeToParcel call in writeToParcel.
                tags.add(parcelableCreator<GoodsTagData>().createFromParcel(parcel))
            }
            // This reads back the list written by writeStringList.
            var labels:ArrayList<String> = parcel.createStringArrayList()!!
            return GoodsData(id,productId,productCategoryId,name,subTitle,thumbnail,price,vipPrice,vip1Price,vip2Price,vip3Price,vip4Price
                ,vip5Price,marketPrice,minimum,maximum,quantity,stock,availableStock,monthSale,subType,paperTicketQuantity,check
                ,tags,labels
            )
        }

        /**
         * Every slot of the new array starts as null.
         */
        override fun newArray(size: Int): Array<GoodsData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GoodsData> = Creator()
    }
}
