/*
 * A singleton no-argument function object of type () -> Unit, callable as ShipDetailDone().
 */
package com.bravetec.sbl.viewmodel

internal object ShipDetailDone : () -> Unit {

    override fun invoke() {

    }

}
