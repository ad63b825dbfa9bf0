/*
 * A do-nothing (String) -> Unit callback that fits MemoDialog's onSure and ignores the text.
 */
package com.bravetec.sbl.other

internal object MemoEmptySure : (String) -> Unit {
    override fun invoke(it: String) {}
}
