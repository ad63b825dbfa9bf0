/*
 * On each click, passes the stored code EditText to onScan; what is done with it is left to the
 * callback.
 */
package com.bravetec.sbl.other

import android.view.View
import android.widget.EditText
import io.reactivex.rxjava3.functions.Consumer

class CupboardScanClick(
    private val view: View,
    private val onScan: (EditText) -> Unit,
    private val etCode: EditText
) : Consumer<Unit> {

    override fun accept(t: Unit) = onScan(etCode)
}
