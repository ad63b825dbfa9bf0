/*
 * Singleton callback that accepts an ArrayList of OrderData and ignores it.
 */
package com.bravetec.sbl.viewmodel

import com.bravetec.sbl.model.OrderData
import java.util.ArrayList

internal object BillOrderIgnoredResult : (ArrayList<OrderData>) -> Unit {
    override fun invoke(it: ArrayList<OrderData>) {}
}
