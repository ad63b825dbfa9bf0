/*
 * Shows a fixed promotion icon on a goods row when methodDescr equals "promotion" and hides the
 * view otherwise.
 */
package com.bravetec.sbl.ui.report

import android.view.View
import android.widget.ImageView
import com.bravetec.sbl.R
import com.bravetec.sbl.model.OrderGoods
import kotlin.Unit
import kotlin.jvm.internal.Lambda

internal class OrderGoodsPromotionBadge(private val bean: OrderGoods) : Lambda<Unit>(1), (ImageView) -> Unit {

    override fun invoke(it: ImageView) {
        if (bean.methodDescr == "promotion") {
            it.visibility = View.VISIBLE
            it.setImageResource(R.mipmap.icon_report_v2_03)
        } else {
            // Setting GONE explicitly makes the view's state depend only on the current bean.
            it.visibility = View.GONE
        }
    }
}
