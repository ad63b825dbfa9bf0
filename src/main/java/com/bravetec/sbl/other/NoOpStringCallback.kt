/*
 * String callback singleton that ignores its argument and does nothing.
 */
package com.bravetec.sbl.other

object NoOpStringCallback : (String) -> Unit {
    override fun invoke(p1: String) {
    }
}
