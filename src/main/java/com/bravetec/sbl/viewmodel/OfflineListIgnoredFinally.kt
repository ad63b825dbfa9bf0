/*
 * No-op finally callback for the offline list request.
 */
package com.bravetec.sbl.viewmodel

internal object OfflineListIgnoredFinally : () -> Unit {
    override fun invoke() {
    }
}
