/*
 * Flattens an order response into one mixed list for display. Each order contributes a header,
 * then its goods, then a footer. The total record count is appended last, so GoodRecordSuccess can
 * pop it off before the list is used.
 */
package com.bravetec.sbl.viewmodel

import com.ixretor.extend.BaseResponse
import com.bravetec.sbl.model.OrderFooter
import com.bravetec.sbl.model.OrderGoods
import com.bravetec.sbl.model.OrderHeader
import com.bravetec.sbl.model.OrderModel
import com.zenmevel.common.helper.getTimeString
import com.zenmevel.common_ui.base.addItems

internal object GoodRecordMapper :
    Function1<BaseResponse<OrderModel>, ArrayList<Any>> {
    override fun invoke(it: BaseResponse<OrderModel>) =
        ArrayList<Any>().apply {
            it.data.data.forEach { data ->
                val header = OrderHeader()
                header.orderSN = data.sn
                header.hint = "下单时间："
                header.time = data.createDate.getTimeString()
                header.status_hint = ""
                add(header)

                val items = data.orderItems
                // Each goods item gets its order's sn and contact fields, with null contacts
                // becoming empty strings; the same objects are then added below, so these edits
                // show in the list.
                items.forEach { goods: OrderGoods ->
                    goods.orderSN = data.sn
                    goods.consignee = data.consignee ?: ""
                    goods.phone = data.phone ?: ""
                }
                addItems(items)

                val footer = OrderFooter()
                footer.orderSN = data.sn
                footer.total_num = data.quantity
                // A null paid amount becomes an empty string.
                footer.amount = data.amountPaid ?: ""
                add(footer)
            }

            // 末尾追加总记录数，由 GoodRecordSuccess 取出
            add(it.data.recordsTotal)
        }
}
