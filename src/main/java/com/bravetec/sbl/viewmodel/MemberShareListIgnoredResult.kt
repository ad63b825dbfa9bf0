/*
 * No-op result callback that discards the mapped member share list.
 */
package com.bravetec.sbl.viewmodel

import com.bravetec.sbl.model.MemberData

internal object MemberShareListIgnoredResult : (ArrayList<MemberData>) -> Unit {
    override fun invoke(it: ArrayList<MemberData>) {
    }
}
