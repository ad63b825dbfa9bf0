/*
 * EditText callback that ignores its argument and does nothing.
 */
package com.bravetec.sbl.other

import android.widget.EditText

internal object CupboardNoopEditText : (EditText) -> Unit {
    override fun invoke(p: EditText) {}
}
