/*
 * Reloads the PickupReportOrderActivity list whenever a time filter entry is picked.
 */
package com.bravetec.sbl.ui.manager

import com.bravetec.sbl.databinding.ActivityPickupReportOrderBinding
import com.bravetec.sbl.model.FilterData

/**
 * 选中时间筛选后刷新列表
 */
class DropTimeCallback(
    private val activity: PickupReportOrderActivity,
    private val binding: ActivityPickupReportOrderBinding
) : (FilterData) -> Unit {
    override fun invoke(data: FilterData) = activity.updateList()
}
