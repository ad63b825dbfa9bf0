/*
 * Holds one goods item whose stock and realStock counts are kept as strings, not numbers.
 */
package com.bravetec.sbl.model

import com.zenmevel.common_ui.base.BaseBean

/**
 * Every field has a default, so an item can be built with no arguments; position starts at -1.
 */
data class StockGoods(
    var id: String = "",
    var sn: String = "",
    var name: String = "",
    var thumbnail: String? = "",
    var stock: String = "",
    var realStock: String = "",
    var mapProductCategory: FilterData? = null,
    var position: Int = -1
) : BaseBean()
