/*
 * Applies a cupboard picked from a drop-down. The cupboard label's text colour and arrow icon are
 * chosen by whether the picked id is empty; then the id is stored on the activity and the list
 * reloads.
 */
package com.bravetec.sbl.ui.manager

import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityPickupReportOrderBinding
import com.bravetec.sbl.model.FilterData
import com.zenmevel.common.extend.conditionIf
import com.zenmevel.common.extend.getColorEx

internal class CupboardDropCallback(
        private val binding: ActivityPickupReportOrderBinding,
        private val activity: PickupReportOrderActivity
) : (FilterData) -> Unit {

    override fun invoke(it: FilterData) {
        it.apply {
            binding.pickCupboard.setTextColor(activity.getColorEx(conditionIf(id.isEmpty(), R.color.black, R.color.colorAccent)))
            binding.pickCupboardArrow.setImageResource(conditionIf(id.isEmpty(), R.mipmap.icon_member01, R.mipmap.icon_member02))
            // Stored before updateList so the reload filters by the newly picked cupboard.
            activity.mCupboardId = id
            activity.updateList()
        }
    }

}
