/*
 * Fills a footer TextView with a fixed label, the delivery person's name and an optional phone,
 * then sets the view's visibility.
 */
package com.bravetec.sbl.ui.report

import android.view.View
import android.widget.TextView
import com.bravetec.sbl.model.OrderFooter
import com.zenmevel.common.extend.conditionIf
import kotlin.Unit
import kotlin.jvm.internal.Lambda

internal class OrderFooterDeliveryText(private val bean: OrderFooter) : Lambda<Unit>(1), (TextView) -> Unit {

    override fun invoke(tv: TextView) {
        // The suffix, a space plus adminPhone, is picked by the isNullOrEmpty check, so a missing
        // phone adds no text.
        tv.text = StringBuilder().append("配送员：").append(bean.adminName).append(
            bean.adminPhone.isNullOrEmpty().conditionIf("", " ${bean.adminPhone}")
        ).toString()
        tv.visibility = bean.adminName.isEmpty().conditionIf(View.GONE, View.VISIBLE)
    }
}
