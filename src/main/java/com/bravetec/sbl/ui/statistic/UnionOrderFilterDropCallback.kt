/*
 * Applies a station picked in the drop-down to UnionOrderActivity. It stores the station's id and
 * name, then reloads the list.
 */
package com.bravetec.sbl.ui.statistic

import com.bravetec.sbl.databinding.ActivityUnionOrderBinding
import com.bravetec.sbl.model.FilterData

/**
 * 选中配送站后按该站筛选订单
 */
class UnionOrderFilterDropCallback(
    private val binding: ActivityUnionOrderBinding,
    private val activity: UnionOrderActivity
) : (FilterData) -> Unit {
    override fun invoke(data: FilterData) {
        activity.mEnterpriseId = data.id
        activity.mEnterpriseName = data.name
        activity.updateList()
    }
}
