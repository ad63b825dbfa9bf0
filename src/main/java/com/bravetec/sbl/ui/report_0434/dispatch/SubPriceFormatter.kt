/*
 * Singleton function object that turns a dispatch item's subtotal into display text with the
 * shared decimal formatter.
 */
package com.bravetec.sbl.ui.report_0434.dispatch

import com.bravetec.sbl.model.DispatchRotten
import com.zenmevel.common.extend.formatDecimal

/**
 * desc   : 小计金额格式化
 */

object SubPriceFormatter : (DispatchRotten) -> CharSequence {

    override fun invoke(it: DispatchRotten): CharSequence {
        return it.subPrice.formatDecimal()
    }

}
