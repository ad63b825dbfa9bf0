/*
 * Shows the promotion icon on a goods image view only when methodDescr is exactly "promotion"; any
 * other value hides the view with GONE.
 */
package com.bravetec.sbl.ui.report_023

import android.view.View
import android.widget.ImageView

import com.bravetec.sbl.R
import com.bravetec.sbl.ui.report_0537.QFOrderGoods

// 展示促销标
class GoodsPromotionBadge(
    private val goods: QFOrderGoods
) : (ImageView) -> Unit {

    override fun invoke(it: ImageView) {
        if (goods.methodDescr == "promotion") {
            it.visibility = View.VISIBLE
            it.setImageResource(R.mipmap.icon_report_v2_03)
        } else {
            it.visibility = View.GONE
        }
    }

}
