/*
 * Formats one barrel row as its name, barrels sent and barrels returned.
 */
package com.bravetec.sbl.ui.order

import com.bravetec.sbl.model.OrderBarrelData

val BarrelSummaryText = { it: OrderBarrelData ->
    "${it.name} | 送出${it.quantity}桶 | 收回${it.returnQuantity}桶"
}
