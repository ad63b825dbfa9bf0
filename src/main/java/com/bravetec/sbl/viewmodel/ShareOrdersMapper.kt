/*
 * Flattens a parsed BaseResponse<OrderModel> into a single list of mixed row objects. For each
 * order it appends an OrderHeader, then that order's goods items, then an OrderFooter. Every row
 * gets the order's index as position and the order's sn and shipping number, so any row can be
 * matched to its order. For example, two orders with 3 items and 1 item give 5 + 3 = 8 rows.
 */
package com.bravetec.sbl.viewmodel

import com.ixretor.extend.BaseResponse
import com.bravetec.sbl.model.OrderFooter
import com.bravetec.sbl.model.OrderHeader
import com.bravetec.sbl.model.OrderModel
import com.zenmevel.common.helper.getTimeString
import com.zenmevel.common_ui.base.addItems

internal object ShareOrdersMapper : (BaseResponse<OrderModel>) -> ArrayList<Any> {

    override fun invoke(it: BaseResponse<OrderModel>): ArrayList<Any> {

        // Each order becomes a header row, its goods rows and a footer row
        val list = arrayListOf<Any>()
        // index is the order's place in the response, and it is copied into the header, the items
        // and the footer.
        it.data.data.forEachIndexed { index, data ->
            list += OrderHeader().apply {
                position = index
                orderSN = data.sn
                // A null shipping number becomes an empty string, as does every elvis-guarded
                // field in this method.
                shippingSn = data.shippingSn ?: ""
                status_hint = data.statusDescr
                hint = "下单时间："
                time = data.createDate.getTimeString()
            }
            // apply returns orderItems itself, so these fields are written onto the response's own
            // item objects before the items are added to the list.
            val goods = data.orderItems.apply {
                forEach {
                    it.orderSN =  data.sn
                    it.shippingSn = data.shippingSn?: ""
                    it.position = index
                    it.hopeDate = data.hopeDate?: ""
                    it.fast = data.isFast
                    it.first = data.isFisrst
                }
            }
            list.addItems(goods)
            list += OrderFooter().apply {
                position = index
                orderSN = data.sn
                shippingSn = data.shippingSn ?: ""
                status = data.status ?: ""
                total_num = data.quantity
                amount = data.amountPaid ?: ""
                amountHint = "实付款: "
                name = data.consignee ?: ""
                phone = data.phone ?: ""
                address = data.address
                memo = data.memo ?: ""
                adminName = data.adminName ?: ""
                createDate = data.createDate.getTimeString()
                hopeDate = data.hopeDate.getTimeString()
            }
        }

        return list
    }
}
