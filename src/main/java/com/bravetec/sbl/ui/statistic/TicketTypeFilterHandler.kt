/*
 * Applies a chosen ticket-type entry. It recolors the type label, swaps the arrow icon and sets
 * the empty-list hint text, then stores the entry id as the activity's type and reloads the list.
 */
package com.bravetec.sbl.ui.statistic

import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityTicketBinding
import com.bravetec.sbl.model.FilterData
import com.zenmevel.common.extend.getColorEx

internal class TicketTypeFilterHandler(
    private val binding: ActivityTicketBinding,
    private val activity: TicketActivity
) :
    (FilterData) -> Unit {
    override fun invoke(filter: FilterData) {
        binding.handleType.setTextColor(
            activity.getColorEx(
                R.color.colorAccent
            )
        )
        binding.handleTypeArrow.setImageResource(R.mipmap.icon_member02)
        binding.listLayout.emptyLayout.emptyHint.text = "暂无相关水票记录！"

        // toInt throws NumberFormatException when the entry id is not a decimal integer, and in
        // that case updateList is not reached.
        activity.type = filter.id.toInt()
        activity.updateList()
    }
}
