/*
 * Success handler for the HandleData list; its invoke does nothing.
 */
package com.bravetec.sbl.viewmodel

import com.bravetec.sbl.model.HandleData

internal object HandleRecordSuccess : Function1<ArrayList<HandleData>, Unit> {
    override fun invoke(it: ArrayList<HandleData>) {}
}
