/*
 * Shows the type icon when the goods type is neither null nor empty, and sets it to GONE
 * otherwise.
 */
package com.bravetec.sbl.ui.statistic

import android.widget.ImageView
import androidx.core.view.isVisible
import com.bravetec.sbl.model.OrderGoods

/**
 * 商品类型图标：商品带类型时显示
 */
class GoodsImageTypeAction(private val data: OrderGoods) : (ImageView) -> Unit {
    override fun invoke(view: ImageView) {
        view.isVisible = !data.type.isNullOrEmpty()
    }
}
