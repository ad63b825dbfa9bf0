/*
 * No-op finally callback for the promoter list request.
 */
package com.bravetec.sbl.viewmodel

internal object PromoterListIgnoredFinally : () -> Unit {
    override fun invoke() {
    }
}
