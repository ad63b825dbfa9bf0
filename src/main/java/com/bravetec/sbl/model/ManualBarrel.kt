/*
 * Holds one barrel entry with string quantities and a show flag, built on BaseBean.
 */
package com.bravetec.sbl.model

import com.zenmevel.common_ui.base.BaseBean

data class ManualBarrel(
    var id: String = "",
    var name: String = "",
    var returnQuantity: String = "",
    var quantity: String = "",
    var show: Boolean = false,
) : BaseBean()
