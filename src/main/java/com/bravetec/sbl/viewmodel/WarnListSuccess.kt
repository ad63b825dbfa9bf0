/*
 * Receives the loaded warn list records on success and returns without acting on them.
 */
package com.bravetec.sbl.viewmodel

import com.bravetec.sbl.model.BillWorkerData

internal object WarnListSuccess : (ArrayList<BillWorkerData>) -> Unit {
    override fun invoke(data: ArrayList<BillWorkerData>) {

    }
}
