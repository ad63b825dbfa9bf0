/*
 * Handles the time-sort button. It sets createDate as the sort property, gives the button its blue
 * highlight and white text, and flips the sort direction between asc and desc. It also swaps the
 * arrow icon to match, then reloads the list with the new order.
 */
package com.bravetec.sbl.ui.order

import android.view.View
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityOrderBinding
import com.zenmevel.common.extend.getColorEx
import io.reactivex.rxjava3.functions.Consumer

class OrderTimeSortClick(
    private val oneClick: View,
    private val activity: OrderActivity,
    private val binding: ActivityOrderBinding
) : Consumer<Unit> {
    override fun accept(it: Unit) {
        activity.orderProperty = "createDate"
        binding.lltime.setBackgroundResource(R.drawable.rec_bg_blue_r5)
        binding.tvTime.setTextColor(activity.baseContext.getColorEx(R.color.white))
        // Each click toggles the direction: asc becomes desc with the down arrow. Any other value,
        // including an unset one, becomes asc with the up arrow.
        if (activity.pxtype == "asc") {
            binding.ivTime.setImageResource(R.mipmap.icon_jt_down)
            activity.pxtype = "desc"
        } else {
            binding.ivTime.setImageResource(R.mipmap.icon_jt_up)
            activity.pxtype = "asc"
        }
        activity.updateList()
    }
}
