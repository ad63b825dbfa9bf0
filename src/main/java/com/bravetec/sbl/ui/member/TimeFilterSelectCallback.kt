package com.bravetec.sbl.ui.member

import com.bravetec.sbl.databinding.ContentStatisticFilterTimeBinding
import com.bravetec.sbl.model.FilterData

/**
 * A time range picked in the drop-down: it becomes the interval, its hint is shown and the list
 * reloads.
 */
class TimeFilterSelectCallback(
    private val activity: MemberOfflineActivity,
    private val binding: ContentStatisticFilterTimeBinding
) : (FilterData) -> Unit {

    override fun invoke(it: FilterData) {
        activity.interval = it.id
        binding.timeHint.text = it.hint
        activity.updateList()
    }
}
