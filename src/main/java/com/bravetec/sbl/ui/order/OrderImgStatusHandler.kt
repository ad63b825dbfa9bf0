/*
 * Both dates are parsed as numbers, and a value that does not parse counts as 0. For example, hope
 * 100 with estimate 200 shows icon_order07, while an unparsable estimate makes every non-negative
 * hope show icon_order02.
 */
package com.bravetec.sbl.ui.order

import android.view.View
import android.widget.ImageView
import com.bravetec.sbl.R

/**
 * 派单商品行的期望时间图标：无期望时间时隐藏，期望时间早于预计送达时间时用另一图标
 */
class OrderImgStatusHandler(private val activity: DeliverSendActivity) : (ImageView) -> Unit {
    override fun invoke(it: ImageView) {
        it.visibility = if (activity.mHopeDate.isEmpty()) View.GONE else View.VISIBLE
        if (activity.mHopeDate.isNotEmpty()) {
            val hope = activity.mHopeDate.toLongOrNull() ?: 0L
            val estimate = activity.mEstimateDate.toLongOrNull() ?: 0L
            it.setImageResource(if (hope < estimate) R.mipmap.icon_order07 else R.mipmap.icon_order02)
        }
    }
}
