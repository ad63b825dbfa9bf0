/*
 * Accepts a MemberData list as a Function1 and returns without acting on it.
 */
package com.bravetec.sbl.viewmodel

import com.bravetec.sbl.model.MemberData

class MemberListOnNext : Function1<ArrayList<MemberData>, Unit> {

    override fun invoke(it: ArrayList<MemberData>) {

    }
}
