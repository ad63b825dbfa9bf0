/*
 * Flattens an order response into one mixed list for display: for each order it adds a header row,
 * then that order's item rows, then a footer row, all tagged with the order's index. Item rows are
 * filled in place with order-level fields so each row can act without looking up its order. The
 * footer takes amounts, contact details and formatted dates, picks an amount label, and sets up to
 * three button labels from the status, the permission string and order flags. An empty string is
 * stored wherever a permission or condition fails.
 */
package com.bravetec.sbl.viewmodel

import com.ixretor.extend.BaseResponse
import com.bravetec.sbl.model.OrderFooter
import com.bravetec.sbl.model.OrderHeader
import com.bravetec.sbl.model.OrderModel
import com.zenmevel.common.helper.getTimeString
import com.zenmevel.common_ui.base.addItems

/**
 * The permissions string is tested with String.contains, so a key matches wherever it appears as a
 * substring.
 */
class OrderListMapper(
    private val permissions: String
) : (BaseResponse<OrderModel>) -> ArrayList<Any> {
    override fun invoke(response: BaseResponse<OrderModel>): ArrayList<Any> {
        val result = arrayListOf<Any>()
        // The index counts orders within this one response, so position starts again at 0 for each
        // response, and header, items and footer of one order share it.
        response.data.data.forEachIndexed { index, data ->
            result.add(OrderHeader().apply {
                position = index
                orderSN = data.sn
                shippingSn = data.shippingSn.orEmpty()
                status_hint = data.statusDescr
                hint = "下单时间: "
                time = data.createDate.getTimeString()
            })

            // apply returns the same list it mutates, so the item objects inside the response are
            // changed too, and then the same list is appended.
            result.addItems(data.orderItems.apply {
                forEach {
                    it.orderSN = data.sn
                    it.shippingSn = data.shippingSn.orEmpty()
                    it.position = index
                    it.hopeDate = data.hopeDate.orEmpty()
                    it.reminderDate = data.reminderDate.orEmpty()
                    it.methodDescr = data.orderMethod.orEmpty()
                    it.fast = data.isFast
                    it.first = data.isFisrst
                    it.isZhima = data.isZhima
                }
            })

            result.add(OrderFooter().apply {
                position = index
                orderSN = data.sn
                borrow = data.borrow
                memberId = data.memberId
                cardId = data.cardId.orEmpty()
                shippingSn = data.shippingSn.orEmpty()
                methodDescr = data.methodDescr.orEmpty()
                status = data.status.orEmpty()
                total_num = data.quantity
                meituanShopName = data.meituanShopName.orEmpty()
                hopeRange = data.hopeRange.orEmpty()

                // The unpaid case is checked first, so an unpaid order whose methodDescr is
                // "meituan" still shows amountPayable under the total label.
                when {
                    this.status == "unpaid" -> {
                        amount = data.amountPayable.orEmpty()
                        amountHint = "合计: "
                    }
                    this.methodDescr == "meituan" -> {
                        amount = data.amountPaid.orEmpty()
                        amountHint = "商家实收: "
                    }
                    else -> {
                        amount = data.amountPaid.orEmpty()
                        amountHint = "实付款: "
                    }
                }

                name = data.consignee.orEmpty()
                phone = data.phone.orEmpty()
                address = data.address
                cardMemo = data.cardMemo.orEmpty()
                memo = data.memo.orEmpty()
                adminName = data.adminName.orEmpty()
                adminPhone = data.adminPhone.orEmpty()
                createDate = data.createDate.getTimeString()
                hopeDate = data.hopeDate.getTimeString()
                estimateDate = data.estimateDate.getTimeString()
                deliveryDate = data.deliveryDate.getTimeString()
                completeDate = data.completeDate.getTimeString()
                shippingMethod = data.shippingMethod.orEmpty()
                dummyStatus = data.dummyStatus.orEmpty()
                isShipping = data.isShipping
                allowRob = data.allowRob

                // Statuses not matched here assign no button labels, so those fields keep the
                // defaults OrderFooter gives them.
                when (this.status) {
                    "unpaid" -> {
                        hint_btn1 = if (permissions.contains("orderConfirm")) {
                            "确认订单"
                        } else ""
                        hint_btn2 = if (permissions.contains("orderselectPrice")) {
                            "改价"
                        } else ""
                        hint_btn3 = if (permissions.contains("orderCancel")) {
                            "取消订单"
                        } else ""
                    }
                    "unshipped" -> {
                        hint_btn1 = if (permissions.contains("orderShip")) {
                            "发货"
                        } else ""
                        hint_btn2 = if (permissions.contains("orderRefund")) {
                            "退款"
                        } else ""
                        // The throw-order label depends only on the allowRob flag, with no
                        // permission check.
                        hint_btn3 = if (allowRob) {
                            "抛单"
                        } else ""
                    }
                    "shipped" -> {
                        hint_btn1 = when {
                            // isShipping is checked first, so a shipping order shows the verify
                            // label even without orderReturn permission.
                            isShipping -> "核销"
                            permissions.contains("orderReturn") -> "退货退款"
                            else -> ""
                        }
                        // deliveryDate here is the formatted string set above, so reassignment is
                        // offered only while that string is empty.
                        hint_btn2 = if (deliveryDate.isEmpty() &&
                            permissions.contains("orderRedeploy")) {
                            "转派"
                        } else ""
                        hint_btn3 = ""
                    }
                    "completed" -> {
                        // The raw completeDate is read as epoch milliseconds; a null or
                        // non-numeric value becomes 0, and 0 plus the three-day window is long
                        // past, so no refund label is set.
                        val completeTime = data.completeDate.orEmpty().toLongOrNull() ?: 0L
                        // The window is 1000*60*60*24*3 = 259,200,000 ms, which fits in Int; for
                        // example, completion at 1,000,000,000,000 allows refund until now passes
                        // 1,000,259,200,000.
                        val millis = System.currentTimeMillis()
                        // This branch assigns no hint_btn3.
                        hint_btn1 = if (dummyStatus == "unconfirmed" &&
                            permissions.contains("orderScan")) "核销" else ""
                        // 自提订单完成三天内可退款
                        hint_btn2 = if (permissions.contains("orderRefund") &&
                            shippingMethod == "pickup" &&
                            completeTime + (1000 * 60 * 60 * 24 * 3) > millis) "退款" else ""
                    }
                    "refunding" -> {
                        hint_btn1 = if (permissions.contains("orderReturn")) {
                            "确认退款"
                        } else ""
                        // The revoke label is set whatever the permissions.
                        hint_btn2 = "撤销"
                        hint_btn3 = ""
                    }
                    "returning" -> {
                        hint_btn1 = if (permissions.contains("orderReturn")) {
                            "确认退款"
                        } else ""
                        hint_btn2 = "撤销"
                        hint_btn3 = ""
                    }
                }
            })

        }

        return result
    }

}
