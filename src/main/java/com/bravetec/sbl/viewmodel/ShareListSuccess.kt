/*
 * Success handler for a ShareWorkerData list; its invoke does nothing.
 */
package com.bravetec.sbl.viewmodel

import com.bravetec.sbl.model.ShareWorkerData

internal object ShareListSuccess : Function1<ArrayList<ShareWorkerData>, Unit> {
    override fun invoke(it: ArrayList<ShareWorkerData>) {}
}
