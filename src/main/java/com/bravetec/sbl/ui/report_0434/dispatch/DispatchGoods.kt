/*
 * Holds one dispatched product row: its id, name, price and quantity as strings, plus the tickets
 * attached to it.
 */
package com.bravetec.sbl.ui.report_0434.dispatch

import com.zenmevel.common_ui.base.BaseBean

data class DispatchGoods(
    // 产品id
    var productId: String = "",
    // 产品名称
    var productName: String = "",
    // 价格
    var productPhPrice: String = "",
    // 数量
    var quantity: String = "",
    var ticketList: ArrayList<DispatchTicket> = ArrayList(),
) : BaseBean()
