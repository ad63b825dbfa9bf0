/*
 * Flattens a paged order response into one row list for a multi-type list. For each order it adds
 * a header, then that order's goods items, then a footer. Every row carries the order's index and
 * serial number, so the rows of one order can be linked back together.
 */
package com.bravetec.sbl.viewmodel

import com.ixretor.extend.BaseResponse
import com.bravetec.sbl.model.OrderFooter
import com.bravetec.sbl.model.OrderHeader
import com.bravetec.sbl.model.OrderModel
import com.zenmevel.common.helper.getTimeString
import com.zenmevel.common_ui.base.addItems

internal object MemberOrderMapper : (BaseResponse<OrderModel>) -> ArrayList<Any> {
    override fun invoke(it: BaseResponse<OrderModel>): ArrayList<Any> {
        val list = arrayListOf<Any>()
        // The index from withIndex becomes the position on the header, on each goods item and on
        // the footer. For example, two orders with 1 and 3 goods give 3 + 5 = 8 rows, with the
        // headers at rows 0 and 3.
        it.data.data.withIndex().forEach { (i, data) ->
            val header = OrderHeader()
            header.position = i
            header.orderSN = data.sn
            // Nullable order fields are turned into empty strings, so the rows never hold null for
            // these values.
            header.shippingSn = data.shippingSn ?: ""
            header.status_hint = data.statusDescr
            header.hint = "下单时间："
            header.time = data.createDate.getTimeString()
            list.add(header)

            // The goods objects from the response are changed in place to copy order-level fields
            // onto them, and then appended after the header.
            data.orderItems.let {
                it.forEach { goods ->
                    goods.orderSN = data.sn
                    goods.shippingSn = data.shippingSn ?: ""
                    goods.position = i
                    goods.hopeDate = data.hopeDate ?: ""
                    goods.fast = data.isFast
                    goods.first = data.isFisrst
                }
                list.addItems(it) // 商品
            }

            val footer = OrderFooter()
            footer.position = i
            footer.orderSN = data.sn
            footer.shippingSn = data.shippingSn ?: ""
            footer.status = data.status ?: ""
            footer.total_num = data.quantity // 总商品数量
            footer.amount = data.amountPaid ?: ""
            footer.amountHint = "实付款: "
            footer.name = data.consignee ?: ""
            footer.phone = data.phone ?: ""
            footer.address = data.address
            footer.memo = data.memo ?: ""
            footer.adminName = data.adminName ?: ""
            footer.createDate = data.createDate.getTimeString()
            footer.hopeDate = data.hopeDate.getTimeString()
            list.add(footer)
        }

        return list
    }
}
