/*
 * Carries a product id, price and name as strings, each defaulting to empty.
 */
package com.bravetec.sbl.model

import com.zenmevel.common_ui.base.BaseBean

data class GoodsInput(
        var productId: String = "",
        var price: String = "",
        var name: String = ""
) : BaseBean()
