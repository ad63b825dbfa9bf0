/*
 * A reason-selection callback that ignores the TextView and reasons array it is given.
 */
package com.bravetec.sbl.other

import android.widget.TextView

object StockSelectNoOp : (TextView, Array<String>) -> Unit {

    override fun invoke(reasonView: TextView, reasons: Array<String>) {}

}
