/*
 * Success handler for the MemberData list; its invoke does nothing.
 */
package com.bravetec.sbl.viewmodel

import com.bravetec.sbl.model.MemberData

internal object ShareDetailSuccess : Function1<ArrayList<MemberData>, Unit> {
    override fun invoke(it: ArrayList<MemberData>) {}
}
