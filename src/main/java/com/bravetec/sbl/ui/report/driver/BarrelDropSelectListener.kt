/*
 * Handles a barrel-type pick from a filter dropdown: it styles the barrel-type label and arrow by
 * whether the picked id is empty, saves the id on the owning activity, then has the activity
 * refresh its list.
 */
package com.bravetec.sbl.ui.report.driver

import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityDriverStationBarrelBinding
import com.bravetec.sbl.model.FilterData
import com.zenmevel.common.extend.ResourceExtend

internal class BarrelDropSelectListener(
    private val binding: ActivityDriverStationBarrelBinding,
    private val activity: DriverStationBarrelActivity
) :
    (FilterData) -> Unit {

    override fun invoke(it: FilterData) {
        // An empty id gets the black label and first icon; any other id gets the accent color and
        // second icon.
        if (it.id.isEmpty()) {
            binding.barrelType.setTextColor(
                ResourceExtend.getColorEx(
                    activity,R.color.black
                )
            )
            binding.barrelTypeArrow.setImageResource(R.mipmap.icon_member01)
        } else {
            binding.barrelType.setTextColor(
                ResourceExtend.getColorEx(
                    activity, R.color.colorAccent)
            )
            binding.barrelTypeArrow.setImageResource(R.mipmap.icon_member02)
        }

        // Set before updateList runs, so the refresh sees the new id.
        activity.mBarrelId = it.id

        activity.updateList()

    }

}
