/*
 * A singleton no-argument function object of type () -> Unit, callable as ShipListDone().
 */
package com.bravetec.sbl.viewmodel

internal object ShipListDone : () -> Unit {

    override fun invoke() {

    }

}
