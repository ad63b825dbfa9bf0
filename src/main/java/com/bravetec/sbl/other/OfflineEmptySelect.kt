/*
 * A do-nothing (Int) -> Unit callback that fits the onSelect type of the Offline option handlers.
 */
package com.bravetec.sbl.other

internal object OfflineEmptySelect : (Int) -> Unit {
    override fun invoke(index: Int) {}
}
