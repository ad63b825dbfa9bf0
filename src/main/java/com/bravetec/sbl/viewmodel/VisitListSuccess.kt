/*
 * Receives the loaded visit records on success and returns without acting on them.
 */
package com.bravetec.sbl.viewmodel

import com.bravetec.sbl.model.OfflineRecord

internal object VisitListSuccess : (ArrayList<OfflineRecord>) -> Unit {
    override fun invoke(data: ArrayList<OfflineRecord>) {

    }

}
