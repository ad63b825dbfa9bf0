/*
 * A three-string callback that ignores its date, mName and reason arguments entirely.
 */
package com.bravetec.sbl.other

object StockNoOpTriple : (String, String, String) -> Unit {

    override fun invoke(date: String, mName: String, reason: String) {}

}
