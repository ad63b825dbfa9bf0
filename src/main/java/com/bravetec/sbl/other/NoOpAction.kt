/*
 * Zero-argument function singleton that does nothing when invoked, usable as a default action.
 */
package com.bravetec.sbl.other

object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
