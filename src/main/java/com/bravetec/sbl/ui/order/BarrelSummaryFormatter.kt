/*
 * Formats one barrel record as a line; e.g. name A, quantity 3, returnQuantity 1 gives "A | 送出3桶 |
 * 收回1桶".
 */
package com.bravetec.sbl.ui.order

import com.bravetec.sbl.model.OrderBarrelData

object BarrelSummaryFormatter : (OrderBarrelData) -> CharSequence {
    override fun invoke(it: OrderBarrelData): CharSequence =
        "${it.name} | 送出${it.quantity}桶 | 收回${it.returnQuantity}桶"
}
