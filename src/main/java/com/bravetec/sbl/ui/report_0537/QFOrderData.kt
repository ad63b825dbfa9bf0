/*
 * Holds one order's details as mostly string fields with empty defaults, plus item and shipping
 * lists and boolean flags, and can be passed between Android components as a Parcelable. Every
 * field is mutable, so a parcelled copy holds the values at the moment it was written.
 */
package com.bravetec.sbl.ui.report_0537

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The Parcelable code is generated from the primary constructor, so only properties declared there
 * are written to and read from the Parcel.
 */
@Parcelize
data class QFOrderData(var id: String = "", //主键
                       var name: String? = "",
                       var memberId: String = "",
                       var orderSn: String = "",
                       var sn: String = "",
                       var createDate: String = "",//下单时间
                       var orderDate: String? = "",//下单时间
                       var hopeDate: String? = "",//希望送达时间
                       var estimateDate: String? = "",//预计送达时间
                       var statusDescr: String = "", //订单状态
                       var status: String = "", //订单状态
                       var quantity: String = "", //产品数量
                       var amount: String? = "", //金额
                       var consignee: String? = "", //收货人
                       var phone: String? = "", //手机号码
                       var address: String = "" ,//收货地址
                       var lat: String = "" ,//纬度
                       var lng: String = "" ,//经度
                       var shippingSn: String? = "", //发货快递单号
                       var memo: String? = "", //订单备注
                       var rejectMemo: String? = "", //驳回原因
                       var adminName: String? = "", //管理员名称
                       var adminPhone: String? = "", //管理员手机
                       var printStatus: String? = "", //小票打印
                       var methodDescr: String? = "", //配送方式
                       var payMethod: String? = "", //支付方式
                       var orderItems:ArrayList<QFOrderGoods> = arrayListOf(), //产品列表
                       var shippingItems:ArrayList<QFOrderGoods> = arrayListOf(), //发货列表
                       var isShipping:Boolean = false,
                       var isFast:Boolean = false,
                       var allowRob:Boolean = false,
                       var check: Boolean = false
) : Parcelable {

    // On the JVM, Kotlin names this property's getter isShipping(), so this adds a getIsShipping()
    // form without a signature clash.
    fun getIsShipping(): Boolean {
        return isShipping
    }

    // Likewise the generated setter is setShipping(), which leaves this name free.
    fun setIsShipping(isShipping: Boolean) {
        this.isShipping = isShipping
    }


    // Same pattern as getIsShipping, applied to the isFast flag.
    fun getIsFast(): Boolean {
        return isFast
    }
    fun setIsFast(isFast: Boolean) {
        this.isFast = isFast
    }

}
