/*
 * No-argument handler whose invoke performs no action.
 */
package com.bravetec.sbl.viewmodel

internal object ShareCountFinally : Function0<Unit> {
    override fun invoke() {}
}
