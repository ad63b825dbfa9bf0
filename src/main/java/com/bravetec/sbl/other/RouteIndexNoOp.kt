/*
 * An index callback that does nothing with the index it receives.
 */
package com.bravetec.sbl.other

object RouteIndexNoOp : (Int) -> Unit {

    override fun invoke(index: Int) {}

}
