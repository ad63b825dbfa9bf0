/*
 * A function object taking a string list that ignores it and does nothing.
 */
package com.bravetec.sbl.other

internal object CupboardItemEmptyListAction : (ArrayList<String>) -> Unit {
    override fun invoke(p1: ArrayList<String>) {}
}
