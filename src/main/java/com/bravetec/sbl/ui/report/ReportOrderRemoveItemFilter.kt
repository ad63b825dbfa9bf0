/*
 * Predicate selecting order header, goods or footer items whose position equals the index it was
 * built with.
 */
package com.bravetec.sbl.ui.report

import com.bravetec.sbl.model.OrderFooter
import com.bravetec.sbl.model.OrderGoods
import com.bravetec.sbl.model.OrderHeader

class ReportOrderRemoveItemFilter(
    private val index: Int
) : (Any) -> Boolean {

    /**
     * Any other type returns false.
     */
    override fun invoke(it: Any): Boolean = it is OrderHeader && it.position == index
            || it is OrderGoods && it.position == index
            || it is OrderFooter && it.position == index
}
