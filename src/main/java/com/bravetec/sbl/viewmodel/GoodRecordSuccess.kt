/*
 * Pops the trailing Int count that GoodRecordMapper appends and passes it, with the remaining
 * items, to the callback.
 */
package com.bravetec.sbl.viewmodel

internal class GoodRecordSuccess(private val onSuccess: (Int, ArrayList<Any>) -> Unit) :
    Function1<ArrayList<Any>, Unit> {
    override fun invoke(it: ArrayList<Any>) {
        // 取出末尾的总记录数，其余为列表数据
        onSuccess((it.removeLast() as Int), it)
    }
}
