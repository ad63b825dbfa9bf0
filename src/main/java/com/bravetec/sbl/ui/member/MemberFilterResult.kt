/*
 * Serves as the callback that receives a chosen MemberFilterData, which it writes into
 * MemberActivity's mFilterItem.
 */
package com.bravetec.sbl.ui.member

import com.bravetec.sbl.databinding.ActivityMemberBinding
import com.bravetec.sbl.model.MemberFilterData

/**
 * 会员筛选结果：记下筛选条件，标记筛选已选中并刷新列表
 */
class MemberFilterResult(
    private val binding: ActivityMemberBinding,
    private val activity: MemberActivity
) : (MemberFilterData) -> Unit {
    override fun invoke(data: MemberFilterData) {
        // Stored before updateList runs so the reload below sees the new conditions.
        activity.mFilterItem = data
        binding.memberFilterLl.isSelected = true
        activity.updateList()
    }
}
