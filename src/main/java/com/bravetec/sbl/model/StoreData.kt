/*
 * Holds a store record with every value kept as a String; only orderId and memo may be null, and
 * each field defaults to an empty string.
 */
package com.bravetec.sbl.model

import com.zenmevel.common_ui.base.BaseBean

data class StoreData(
    var id: String = "",
    var sn: String = "",
    var orderId: String? = "",
    var enterpriseId: String = "",
    var name: String = "",
    var shopName: String = "",
    var supplier: String = "",
    var subQuantity: String = "",
    var amount: String = "",
    var status: String = "",
    var statusDescr: String = "",
    var debit: String = "",
    var memo: String? = "",
    var operator: String = "",
    var createDate: String = ""
) : BaseBean()
