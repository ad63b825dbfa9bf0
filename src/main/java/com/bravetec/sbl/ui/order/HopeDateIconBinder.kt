/*
 * Shows the hope-date icon only when mHopeDate is non-empty, and chooses between two icon
 * resources by comparing mHopeDate with mEstimateDate, both read as numeric strings.
 */
package com.bravetec.sbl.ui.order

import android.view.View
import android.widget.ImageView
import com.bravetec.sbl.R
import com.zenmevel.common.extend.conditionIf

class HopeDateIconBinder(
    private val activity: DeliverDetailActivity
) : (ImageView) -> Unit {
    override fun invoke(it: ImageView) {
        it.visibility = if (activity.mHopeDate.isNotEmpty()) View.VISIBLE else View.GONE
        if (!activity.mHopeDate.isNullOrEmpty()) {
            // 期望时间早于预计送达时间时使用另一图标
            val time1 = activity.mHopeDate.toLongOrNull() ?: 0L
            val time2 = if (activity.mEstimateDate.isNullOrEmpty()) 0L
            else activity.mEstimateDate?.toLongOrNull() ?: 0L
            it.setImageResource(
                conditionIf(
                    time1 < time2,
                    R.mipmap.icon_order07,
                    R.mipmap.icon_order02
                )
            )
        }
    }
}
