/*
 * No-op finally callback for the member share list request.
 */
package com.bravetec.sbl.viewmodel

internal object MemberShareListIgnoredFinally : () -> Unit {
    override fun invoke() {
    }
}
