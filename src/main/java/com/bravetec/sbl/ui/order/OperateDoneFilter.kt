/*
 * Predicate that is true for an OrderHeader, OrderGoods or OrderFooter whose position equals
 * index; any other object, or a different position, gives false.
 */
package com.bravetec.sbl.ui.order

import com.bravetec.sbl.model.OrderFooter
import com.bravetec.sbl.model.OrderGoods
import com.bravetec.sbl.model.OrderHeader

class OperateDoneFilter(private val index: Int) : (Any) -> Boolean {

    override fun invoke(it: Any): Boolean {
        return (it is OrderHeader && it.position == index)
                || (it is OrderGoods && it.position == index)
                || (it is OrderFooter && it.position == index)
    }
}
