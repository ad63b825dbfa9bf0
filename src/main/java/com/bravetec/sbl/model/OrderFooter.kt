package com.bravetec.sbl.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 订单列表底部
 */
@Parcelize
data class OrderFooter(
    var total_num: String = "",
    var amount: String = "",
    var amountHint: String = "",
    var name: String = "",
    var phone: String = "",
    var address: String = "",
    var estimateDate: String = "",
    var cardMemo: String = "",
    var memo: String = "",
    var shippingMethod: String = "",
    var orderSN: String = "",
    var meituanShopName: String = "",
    var deliveryDate: String = "",
    var shipMemo: String = "",
    var hint_btn1: String = "",
    var hint_btn2: String = "",
    var hint_btn3: String = "",
    var hint_btn4: String = "",
    var lat: String = "",
    var lng: String = "",
    var adminName: String = "",
    var adminPhone: String = "",
    var status: String = "",
    var shippingSn: String = "",
    var shipping_name: String = "",
    var printStatus: String = "",
    var id: String = "",
    var orderId: String = "",
    var createDate: String = "",
    var hopeDate: String = "",
    var methodDescr: String = "",
    var settlementPrice: String = "",
    var cardId: String = "",
    var adminMemberId: String = "",
    var hopeRange: String = "",
    var memberId: String = "",
    var completeDate: String = "",
    var dummyStatus: String = "",
    var enterpriseName: String = "",
    var position: Int = 0,
    var borrow: Int = 0,
    var allowRob: Boolean = false,
    var isShipping: Boolean = false
) : Parcelable
