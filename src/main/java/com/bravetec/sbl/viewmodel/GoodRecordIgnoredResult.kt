/*
 * No-op callback taking an index and a list of Any.
 */
package com.bravetec.sbl.viewmodel

import java.util.ArrayList

internal object GoodRecordIgnoredResult : (Int, ArrayList<Any>) -> Unit {
    override fun invoke(index: Int, list: ArrayList<Any>) {}
}
