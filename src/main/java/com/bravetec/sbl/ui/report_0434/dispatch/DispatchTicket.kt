/*
 * One ticket line, linked to a product by productId; every value is kept as a string.
 */
package com.bravetec.sbl.ui.report_0434.dispatch

import com.zenmevel.common_ui.base.BaseBean

data class DispatchTicket(
    // 票券编号
    var ticketNo: String = "",
    // 票券名称
    var ticketName: String = "",
    // 产品id
    var productId: String = "",
    // 数量
    var quantity: String = "",
) : BaseBean()
