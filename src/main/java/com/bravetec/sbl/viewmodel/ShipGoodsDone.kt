/*
 * A singleton no-argument function object of type () -> Unit, callable as ShipGoodsDone().
 */
package com.bravetec.sbl.viewmodel

internal object ShipGoodsDone : () -> Unit {

    override fun invoke() {

    }

}
