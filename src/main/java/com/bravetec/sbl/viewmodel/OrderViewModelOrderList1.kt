package com.bravetec.sbl.viewmodel

/**
 * Callback for the order list; invoking it has no effect.
 */
object OrderViewModelOrderList1 : (ArrayList<Any>) -> Unit {
    override fun invoke(data: ArrayList<Any>) {
    }
}
