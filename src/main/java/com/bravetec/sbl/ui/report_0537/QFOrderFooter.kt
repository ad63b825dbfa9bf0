package com.bravetec.sbl.ui.report_0537

/**
 * 采购单/订单列表底部 (曲阜、重庆)
 */
data class QFOrderFooter(
    var total_num: String = "",
    var amount: String = "",
    var name: String = "",
    var phone: String = "",
    var address: String = "",
    var orderSN: String = "",
    var status: String = "",
    var stat: String = "",
    var delivery_mode: String = "",
    var delivery_fee: String = "",
    var rejectMemo: String = "",
    var adminName: String = "",
    var adminPhone: String = "",
    var createDate: String = "",
    var hopeDate: String = "",
    var memo: String = "",
    var methodDescr: String = "",
    var printStatus: String = "",
    var shippingSn: String = "",
    var shopName: String = "",
    var sn: String = "",
    var hint_btn1: String = "",
    var hint_btn2: String = "",
    var hint_btn3: String = "",
    var position: Int = 0
)
