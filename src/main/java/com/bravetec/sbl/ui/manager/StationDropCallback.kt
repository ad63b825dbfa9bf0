/*
 * Applies a station picked from a drop-down. The station label's colour and arrow icon are chosen
 * by whether the picked id is empty. Picking a different station also resets the cupboard id,
 * label text, colour and arrow to their defaults, and the new station id is stored before the list
 * reloads.
 */
package com.bravetec.sbl.ui.manager

import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityPickupReportOrderBinding
import com.bravetec.sbl.model.FilterData
import com.zenmevel.common.extend.conditionIf
import com.zenmevel.common.extend.getColorEx

internal class StationDropCallback(
    private val binding: ActivityPickupReportOrderBinding,
    private val activity: PickupReportOrderActivity
) : (FilterData) -> Unit {

    override fun invoke(it: FilterData) {
        it.apply {
            binding.pickStation.setTextColor(
                activity.getColorEx(
                    conditionIf(
                        id.isEmpty(),
                        R.color.black,
                        R.color.colorAccent
                    )
                )
            )
            binding.pickStationArrow.setImageResource(
                conditionIf(
                    id.isEmpty(),
                    R.mipmap.icon_member01,
                    R.mipmap.icon_member02
                )
            )
            // A different station invalidates the selected pickup cupboard
            if (activity.mStationId != id) {
                // The comparison runs before mStationId is overwritten below, so picking the same
                // station again keeps the cupboard choice.
                activity.mCupboardId = ""
                binding.pickCupboard.text = "自提柜"
                binding.pickCupboard.setTextColor(activity.getColorEx(R.color.black))
                binding.pickCupboardArrow.setImageResource(R.mipmap.icon_member01)
            }
            // Saved after the comparison so updateList filters by the new station.
            activity.mStationId = id
            activity.updateList()
        }
    }

}
