/*
 * Another parameterless callback; invoking it has no effect at all.
 */
package com.bravetec.sbl.other

object StockDialogSecondAction : () -> Unit {

    override fun invoke() {}

}
