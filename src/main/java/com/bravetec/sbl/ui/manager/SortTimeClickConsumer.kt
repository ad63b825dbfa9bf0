/*
 * Handles a tap on the time sort button. It makes the activity sort by creation date, highlights
 * the button, flips the sort direction between ascending and descending, and reloads the list.
 */
package com.bravetec.sbl.ui.manager

import android.view.View
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityOrderBinding
import com.zenmevel.common.extend.getColorEx
import io.reactivex.rxjava3.functions.Consumer

class SortTimeClickConsumer(
    private val oneClick: View,
    private val activity: PickupOrderActivity,
    private val binding: ActivityOrderBinding
) : Consumer<Unit> {

    override fun accept(it: Unit) {
        activity.orderProperty = "createDate"
        binding.lltime.setBackgroundResource(R.drawable.rec_bg_blue_r5)
        binding.tvTime.setTextColor(activity.baseContext.getColorEx(R.color.white))
        binding.ivTime.visibility = View.VISIBLE
        // Toggle the sort direction on each click
        if (activity.pxtype == "asc") {
            // "asc" turns into "desc" with a down arrow, and any other value turns into "asc" with
            // an up arrow.
            binding.ivTime.setImageResource(R.mipmap.icon_jt_down)
            activity.pxtype = "desc"
        } else {
            binding.ivTime.setImageResource(R.mipmap.icon_jt_up)
            activity.pxtype = "asc"
        }
        activity.updateList()
    }

}
