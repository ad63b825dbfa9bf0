/*
 * Adapts a lambda to Function1: each invoke passes its MemberFilterData unchanged to the action
 * given at construction.
 */
package com.bravetec.sbl.viewmodel

import com.bravetec.sbl.model.MemberFilterData

class MemberFilterSelect(private val action: (data: MemberFilterData) -> Unit) : Function1<MemberFilterData, Unit> {

    override fun invoke(it: MemberFilterData) {
        action(it)
    }
}
