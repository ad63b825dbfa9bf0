/*
 * Binds the hope-date icon. The icon is hidden when mHopeDate is empty. Otherwise it picks between
 * two images by comparing the hope and estimate dates as numbers.
 */
package com.bravetec.sbl.ui.order

import android.widget.ImageView
import androidx.core.view.isVisible
import com.bravetec.sbl.R
import com.zenmevel.common.extend.conditionIf

class OrderDetailHopeDateIconBinder(private val activity: OrderDetailActivity) : Function1<ImageView, Unit> {
    override fun invoke(it: ImageView) {
        val hopeDate = activity.mHopeDate
        it.isVisible = hopeDate.isNotEmpty()
        // hope date earlier than the estimate date gets a different icon
        if (hopeDate.isNotEmpty()) it.setImageResource(
            ((hopeDate.toLongOrNull() ?: 0L) < (activity.mEstimateDate
                ?.takeIf(String::isNotEmpty)
                ?.toLongOrNull() ?: 0L))
                .conditionIf(R.mipmap.icon_order07, R.mipmap.icon_order02)
        )
    }
}
