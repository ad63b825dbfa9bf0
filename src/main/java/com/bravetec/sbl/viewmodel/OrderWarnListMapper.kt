/*
 * Turns an order response into a flat list of rows: for each order a header, then its item rows,
 * then a footer, all carrying the order's index as position. Item rows are filled in place with
 * order fields. The footer gets amounts, contact details and dates, and button labels chosen from
 * the status, the permission string and order flags. Unlike the other order mapper, some labels
 * here are set without any permission check, and the completed status assigns none.
 */
package com.bravetec.sbl.viewmodel

import com.ixretor.extend.BaseResponse
import com.bravetec.sbl.model.OrderModel
import com.zenmevel.common.helper.getTimeString
import com.zenmevel.common_ui.base.addItems
import com.bravetec.sbl.model.OrderFooter
import com.bravetec.sbl.model.OrderHeader

/**
 * The permissions are matched with String.contains, so a key matches wherever it appears as a
 * substring.
 */
class OrderWarnListMapper(
    private val permissions: String
) : (BaseResponse<OrderModel>) -> ArrayList<Any> {
    override fun invoke(response: BaseResponse<OrderModel>): ArrayList<Any> {
        val result = arrayListOf<Any>()
        // The index restarts at 0 for each response and is shared by the header, items and footer
        // of one order.
        response.data.data.forEachIndexed { index, data ->
            result.add(OrderHeader().apply {
                position = index
                orderSN = data.sn
                shippingSn = data.shippingSn.orEmpty()
                status_hint = data.statusDescr
                hint = "下单时间: "
                time = data.createDate.getTimeString()
            })

            // apply mutates the response's own item objects before the same list is appended.
            result.addItems(data.orderItems.apply {
                forEach {
                    it.orderSN = data.sn
                    it.shippingSn = data.shippingSn.orEmpty()
                    it.position = index
                    it.hopeDate = data.hopeDate.orEmpty()
                    it.methodDescr = data.methodDescr.orEmpty()
                    it.fast = data.isFast
                    it.first = data.isFisrst
                }
            })

            result.add(OrderFooter().apply {
                position = index
                orderSN = data.sn
                shippingSn = data.shippingSn.orEmpty()
                status = data.status.orEmpty()
                total_num = data.quantity
                // Only unpaid orders show amountPayable under the total label; every other status
                // shows amountPaid.
                when {
                    this.status == "unpaid" -> {
                        amount = data.amountPayable.orEmpty()
                        amountHint = "合计: "
                    }
                    else -> {
                        amount = data.amountPaid.orEmpty()
                        amountHint = "实付款: "
                    }
                }

                name = data.consignee.orEmpty()
                phone = data.phone.orEmpty()
                address = data.address
                memo = data.memo.orEmpty()
                adminName = data.adminName.orEmpty()
                adminPhone = data.adminPhone.orEmpty()
                createDate = data.createDate.getTimeString()
                hopeDate = data.hopeDate.getTimeString()
                // estimateDate is copied raw, not passed through getTimeString as the other dates
                // are.
                estimateDate = data.estimateDate.orEmpty()
                deliveryDate = data.deliveryDate.getTimeString()
                isShipping = data.isShipping
                allowRob = data.allowRob

                // Statuses not listed, including completed, assign no labels, so OrderFooter's
                // defaults stay.
                when (this.status) {
                    "unpaid" -> {
                        // The unpaid labels are all set without permission checks.
                        hint_btn1 = "确认订单"
                        hint_btn2 = "改价"
                        hint_btn3 = "取消订单"
                    }
                    "unshipped" -> {
                        // The ship label is always set for unshipped orders, while the refund
                        // label needs orderRefund and the throw label needs allowRob.
                        hint_btn1 = "发货"
                        hint_btn2 = if (permissions.contains("orderRefund")) {
                            "退款"
                        } else ""
                        hint_btn3 = if (allowRob) {
                            "抛单"
                        } else ""
                    }
                    "shipped" -> {
                        hint_btn1 = when {
                            isShipping -> "核销"
                            permissions.contains("orderReturn") -> "退货退款"
                            else -> ""
                        }
                        // Reassignment is offered only while the formatted deliveryDate is empty,
                        // with no permission check.
                        hint_btn2 = if (deliveryDate.isEmpty()) "转派" else ""
                        hint_btn3 = ""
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
