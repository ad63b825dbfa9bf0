/*
 * Holds one order's fields and carries them between Android components as a Parcelable.
 * writeToParcel writes the strings in declaration order, then each goods list as a count followed
 * by its items, then the flags as ints and borrow last. The Parcel constructor reads them back in
 * that same order and passes them by position to the primary constructor. Because nothing records
 * field names, the constructor argument order, the read order and the write order must all change
 * together. The properties declared in the class body are not written, so they return to their
 * defaults after a round trip.
 */
package com.bravetec.sbl.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Only these constructor parameters take part in the data-class equals, hashCode, toString and
 * copy. The Parcel constructor fills them by position, so inserting a parameter in the middle
 * shifts every later value unless both parcel methods change at the same point.
 */
data class OrderData(
    var id:String = "",                //编号
    var name:String? = "",             //收货人
    var sellerName:String? = "",       //企业名称
    var memberId:String = "",          //人员编号
    var cardId:String? = "",           //店铺编号
    var orderId:String? = "",          //订单编号
    var orderSn:String="",             //订单编号
    var sn: String = "",               //编号
    var createDate: String = "",       //日期
    var orderDate:String? = "",        //订单日期
    var hopeDate:String? = "",         //期望送达日期
    var hopeRange:String? = "",        //期望送达时间段
    var estimateDate: String? = "",    //预计送达日期
    var reminderDate: String? = "",    //提醒收货日期
    var deliveryDate:String? = "",     //发货日期
    var completeDate:String? = "",     //完成日期
    var statusDescr:String = "",       //状态描述
    var status:String? = "",           //状态
    var quantity: String = "",         //配送数量
    var amount:String? = "",           //金额
    var amountPaid:String? = "",       //已付金额
    var amountPayable:String? = "",    //余额
    var paperPaid: String? = "",       //回单办理物流费
    var settlementPrice:String? = "",  //商品回单费
    var consignee:String? = "",        //收货人
    var phone:String? = "",            //收货电话
    var address: String = "",          //收货地址
    var lat:String = "",               //纬度
    var lng:String = "",               //经度
    var shippingId:String? = "",       //配送员编号
    var shippingSn:String? = "",       //配送员
    var cardMemo:String? = "",       //店铺备注
    var memo:String? = "",       //餐厅备注
    var shipMemo:String? = "",
    var enterpriseName:String? = "",       //企业全称
    var adminName:String? = "",       //配送负责人
    var adminMember:String? = "",       //负责人用户编号
    var adminPhone:String? = "",
    var printStatus:String? = "",       //打印结果
    var methodDescr:String? = "",
    var orderMethod:String? = "",
    var payMethod:String? = "",       //支付方式
    var shippingMethod:String? = "",       //配送方式
    var meituanShopName:String? = "",       //美团店名
    var dummyStatus:String? = "",
    var dummyQrcode:String? = "",
    var adminFreight:String? = "",           //企业费用
    var freight:String? = "",           //配送费

    var orderItems: ArrayList<OrderGoods> = arrayListOf(),      //商品分类
    var shippingItems: ArrayList<OrderGoods> = arrayListOf(),   //商品分类

    var isShipping:Boolean = false,
    var isFast:Boolean = false,           //已交付立即完成
    var isFisrst:Boolean = false,
    var allowRob:Boolean = false,      //抢单权限
    var check:Boolean = false,            //抢单选中
    var isZhima:Boolean = false,          //芝麻信用
    var borrow:Int = 0

) : Parcelable {

    // 路线弹框的商品/桶数角标 (from the list JSON only; not parcelled)
    var transactionWay: String = ""       //交易方式, OrderType
    // Like transactionWay, these counters are outside the primary constructor. They are skipped by
    // writeToParcel and by equals and copy, and they read as 0 on an instance rebuilt from a
    // Parcel.
    var goodsQuantity: Int = 0
    var bulkNum: Int = 0
    var emptyBucketNum: Int = 0
    var sealNum: Int = 0
    var goodsRetailNum: Int = 0
    var storedNum: Int = 0

    // Each readString maps to the parameter in the same position. For example, the first one
    // becomes id and the seventh becomes orderSn. A !! sits only where the parameter is a non-null
    // String. writeToParcel writes those same non-null properties at the matching positions, so a
    // null there would mean the read order has drifted.
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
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
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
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
        arrayListOf<OrderGoods>().apply {
            // Reads the count written by writeToParcel and then exactly that many items, so a
            // count of 0 gives an empty list. Each item is rebuilt through OrderGoods.CREATOR,
            // which must consume exactly what that item's writeToParcel wrote, or every later
            // field is misread.
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(OrderGoods.CREATOR.createFromParcel(parcel))
            }
        },
        arrayListOf<OrderGoods>().apply {
            // The same count-then-items scheme for shippingItems. It must follow orderItems
            // because that is the order in which they were written.
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(OrderGoods.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt()
    )

    // Must mirror the Parcel constructor field for field. Any mismatch corrupts every value that
    // follows the first differing position.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(sellerName)
        parcel.writeString(memberId)
        parcel.writeString(cardId)
        parcel.writeString(orderId)
        parcel.writeString(orderSn)
        parcel.writeString(sn)
        parcel.writeString(createDate)
        parcel.writeString(orderDate)
        parcel.writeString(hopeDate)
        parcel.writeString(hopeRange)
        parcel.writeString(estimateDate)
        parcel.writeString(reminderDate)
        parcel.writeString(deliveryDate)
        parcel.writeString(completeDate)
        parcel.writeString(statusDescr)
        parcel.writeString(status)
        parcel.writeString(quantity)
        parcel.writeString(amount)
        parcel.writeString(amountPaid)
        parcel.writeString(amountPayable)
        parcel.writeString(paperPaid)
        parcel.writeString(settlementPrice)
        parcel.writeString(consignee)
        parcel.writeString(phone)
        parcel.writeString(address)
        parcel.writeString(lat)
        parcel.writeString(lng)
        parcel.writeString(shippingId)
        parcel.writeString(shippingSn)
        parcel.writeString(cardMemo)
        parcel.writeString(memo)
        parcel.writeString(shipMemo)
        parcel.writeString(enterpriseName)
        parcel.writeString(adminName)
        parcel.writeString(adminMember)
        parcel.writeString(adminPhone)
        parcel.writeString(printStatus)
        parcel.writeString(methodDescr)
        parcel.writeString(orderMethod)
        parcel.writeString(payMethod)
        parcel.writeString(shippingMethod)
        parcel.writeString(meituanShopName)
        parcel.writeString(dummyStatus)
        parcel.writeString(dummyQrcode)
        parcel.writeString(adminFreight)
        parcel.writeString(freight)
        // The size prefix lets the reader know where orderItems ends and shippingItems begins.
        parcel.writeInt(orderItems.size)
        orderItems.forEach {
            it.writeToParcel(parcel,flags)
        }
        parcel.writeInt(shippingItems.size)
        shippingItems.forEach {
            it.writeToParcel(parcel,flags)
        }
        // Flags are written as 1 or 0 and read back with != 0. For example, check = true writes 1,
        // and reading 1 != 0 yields true.
        parcel.writeInt(if (isShipping) 1 else 0)
        parcel.writeInt(if (isFast) 1 else 0)
        parcel.writeInt(if (isFisrst) 1 else 0)
        parcel.writeInt(if (allowRob) 1 else 0)
        parcel.writeInt(if (check) 1 else 0)
        parcel.writeInt(if (isZhima) 1 else 0)
        // Written raw and read last with a plain readInt, so any value, including a negative one,
        // survives unchanged.
        parcel.writeInt(borrow)
    }

    // Returns 0 because nothing written here is a file descriptor or another special object that
    // would need flagging.
    override fun describeContents(): Int {
        return 0
    }

    // Android looks up a static field named CREATOR, and a companion object with this name
    // compiles to that static field. newArray returns a null-filled array of the requested size.
    companion object CREATOR : Parcelable.Creator<OrderData> {
        override fun createFromParcel(parcel: Parcel): OrderData {
            return OrderData(parcel)
        }

        override fun newArray(size: Int): Array<OrderData?> {
            return arrayOfNulls(size)
        }
    }

    // An explicit getIsShipping/setIsShipping pair over the isShipping property, in addition to
    // the Kotlin accessors the property already has.
    fun getIsShipping(): Boolean {
        return isShipping
    }

    fun setIsShipping(value:Boolean) {
        isShipping = value
    }

    fun getIsFast(): Boolean {
        return isFast
    }

    fun setIsFast(value:Boolean) {
        isFast = value
    }

    // These accessors are named getIsFirst and setIsFirst, but they read and write the isFisrst
    // property.
    fun getIsFirst(): Boolean {
        return isFisrst
    }

    fun setIsFirst(value:Boolean) {
        isFisrst = value
    }

    // Reads and writes isZhima directly, with no conversion or validation.
    fun getIsZhima(): Boolean {
        return isZhima
    }

    fun setIsZhima(value:Boolean) {
        isZhima = value
    }

}
