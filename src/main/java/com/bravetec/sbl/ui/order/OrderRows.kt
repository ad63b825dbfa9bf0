/*
 * Flattens each order into a run of rows in one untyped list, so one adapter can mix three row
 * types. Every row of an order carries the same position and order numbers, which the click
 * handlers later use to find the order again. Goods rows are the order's own item objects, filled
 * with order-level fields before they are added. A footer label stays empty wherever a permission
 * or flag is missing.
 */
package com.bravetec.sbl.ui.order

import com.bravetec.sbl.model.OrderData
import com.bravetec.sbl.model.OrderFooter
import com.bravetec.sbl.model.OrderHeader
import com.zenmevel.common.helper.getTimeString

/**
 * Turns orders into the rows the order lists show: a header, the goods, a footer. The footer's
 * button labels follow the order detail screen's rules for the status and the user's permissions.
 */
fun ArrayList<OrderData>.toOrderRows(permissions: String): ArrayList<Any> {
    val list = arrayListOf<Any>()
    // index is the order's place in the source list. It becomes position on the header, each goods
    // row and the footer, so the third order's rows all get 2.
    forEachIndexed { index, data ->
        list += OrderHeader().apply {
            position = index
            orderSN = data.sn
            shippingSn = data.shippingSn ?: ""
            status = data.status ?: ""
            status_hint = data.statusDescr
            hint = "下单时间: "
            time = data.createDate.getTimeString()
        }
        // Items are changed in place, so the caller's OrderData list now holds items stamped with
        // this order's fields.
        data.orderItems.forEach {
            it.orderSN = data.sn
            it.shippingSn = data.shippingSn ?: ""
            it.position = index
            it.hopeDate = data.hopeDate ?: ""
            it.fast = data.isFast
            it.first = data.isFisrst
            list += it
        }
        list += OrderFooter().apply {
            position = index
            orderSN = data.sn
            shippingSn = data.shippingSn ?: ""
            cardId = data.cardId ?: ""
            memberId = data.memberId
            status = data.status ?: ""
            total_num = data.quantity
            amount = data.amount ?: ""
            amountHint = "合计: "
            name = data.consignee ?: ""
            phone = data.phone ?: ""
            address = data.address
            estimateDate = data.estimateDate.getTimeString()
            deliveryDate = data.deliveryDate.getTimeString()
            cardMemo = data.cardMemo ?: ""
            memo = data.memo ?: ""
            shippingMethod = data.methodDescr ?: ""
            meituanShopName = data.meituanShopName ?: ""
            adminName = data.adminName ?: ""
            allowRob = data.allowRob
            isShipping = data.isShipping
            borrow = data.borrow
            // Gives the label when permissions contains key as a substring, else an empty label.
            // For example, "orderShip,orderRefund" gives 发货 and 退款 for an unshipped order.
            fun can(key: String, label: String) = if (permissions.contains(key)) label else ""
            when (status) {
                "unpaid" -> {
                    hint_btn1 = can("orderConfirm", "确认订单")
                    hint_btn2 = can("orderselectPrice", "改价")
                    hint_btn3 = can("orderCancel", "取消订单")
                }
                "unshipped" -> {
                    hint_btn1 = can("orderShip", "发货")
                    hint_btn2 = can("orderRefund", "退款")
                    // 抛单 depends on allowRob alone, not on a permission.
                    hint_btn3 = if (allowRob) "抛单" else ""
                }
                "shipped" -> {
                    // 核销 needs no permission when isShipping is set; otherwise the return label
                    // needs orderReturn.
                    hint_btn1 = if (isShipping) "核销" else can("orderReturn", "退货退款")
                    // 转派 shows only while the formatted delivery date is empty.
                    hint_btn2 = if (deliveryDate.isEmpty()) can("orderRedeploy", "转派") else ""
                }
                "completed" -> hint_btn1 = if (data.dummyStatus == "unconfirmed") can("orderScan", "核销") else ""
                "refunding", "returning" -> {
                    hint_btn1 = can("orderReturn", "确认退款")
                    hint_btn2 = "撤销"
                }
            }
        }
    }
    return list
}
