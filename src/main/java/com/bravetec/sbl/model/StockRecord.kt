/*
 * Holds one stock record entry; credit, debit, balance, quantity and stock are all strings, and
 * letter is the only Int field.
 */
package com.bravetec.sbl.model

import com.zenmevel.common_ui.base.BaseBean

/**
 * Every parameter has a default, so a record can be built empty; only orderId, creditId, sn and
 * barrelName may be null.
 */
data class StockRecord(
    var id: String = "",
    var orderId: String? = "",
    var creditId: String? = "",
    var sn: String? = "",
    var barrelName: String? = "",
    var createDate: String = "",
    var memo: String = "",
    var operator: String = "",
    var credit: String = "",
    var debit: String = "",
    var balance: String = "",
    var quantity: String = "",
    var stock: String = "",
    var letter: Int = 0,
) : BaseBean()
