/*
 * Provides a no-argument callback object whose invoke does nothing.
 */
package com.bravetec.sbl.viewmodel

internal object WateralerListOnFinally : () -> Unit {
    override fun invoke() {
    }
}
