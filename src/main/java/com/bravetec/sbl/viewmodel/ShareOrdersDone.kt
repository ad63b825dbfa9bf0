/*
 * A singleton no-argument function object of type () -> Unit, callable as ShareOrdersDone().
 */
package com.bravetec.sbl.viewmodel

internal object ShareOrdersDone : () -> Unit {

    override fun invoke() {

    }

}
