/*
 * Shows the icon only when the goods row has a non-empty hopeDate. Otherwise the view is set to
 * GONE.
 */
package com.bravetec.sbl.ui.statistic

import android.widget.ImageView
import androidx.core.view.isVisible
import com.bravetec.sbl.model.OrderGoods

/**
 * 期望时间图标：商品有期望送达时间时显示
 */
class GoodsImageStatusAction(private val data: OrderGoods) : (ImageView) -> Unit {
    override fun invoke(view: ImageView) {
        view.isVisible = data.hopeDate.isNotEmpty()
    }
}
