/*
 * A parameterless callback whose invoke does nothing, usable wherever a () -> Unit is required.
 */
package com.bravetec.sbl.other

object StockDialogFirstAction : () -> Unit {

    override fun invoke() {}

}
