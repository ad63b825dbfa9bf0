/*
 * Holds a goods entry whose price and quantity are stored as strings.
 */
package com.bravetec.sbl.model

import com.zenmevel.common_ui.base.BaseBean

data class StoreGoods(
    var id: String = "",
    var name: String = "",
    var price: String = "",
    var quantity: String = ""
) : BaseBean()
