/*
 * A no-argument callback whose invoke does nothing when called.
 */
package com.bravetec.sbl.viewmodel

object MasterListIgnoredFinally : (() -> Unit) {
    override fun invoke() {
    }
}
