/*
 * Holds a shop's id with two separate name strings, name and shopName, each defaulting to empty.
 */
package com.bravetec.sbl.model

import com.zenmevel.common_ui.base.BaseBean

data class StockShop(
    var id: String = "",
    var name: String = "",
    var shopName: String = ""
) : BaseBean()
