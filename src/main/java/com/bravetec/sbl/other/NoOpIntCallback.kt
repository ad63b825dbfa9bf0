/*
 * Int callback singleton that ignores its argument and does nothing.
 */
package com.bravetec.sbl.other

object NoOpIntCallback : (Int) -> Unit {
    override fun invoke(p1: Int) {
    }
}
