/*
 * Applies a custom range from the time-range dialog. It shows the range as "start ~ end" on
 * rbTime3, checks that button and switches its arrow to the blue icon. It then stores both strings
 * as the activity's total dates, cancels the view model's request and calls getTotalData.
 */
package com.bravetec.sbl.ui.report.manager

import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ContentReportManagerTimeBinding

class ReportBarrelTotalRangePicked(
    private val binding: ContentReportManagerTimeBinding,
    private val reportActivity: ReportBarrelActivity,
) : Function2<String, String, Unit> {

    override fun invoke(
        start: String,
        end: String,
    ) {
        binding.rbTime3.apply {
            text = "$start ~ $end"
            // ReportBarrelTotalTimeChecked has no branch for rb_time3, so checking it fetches
            // nothing there; the reload for a custom range happens in this method.
            isChecked = true
        }
        binding.rbTime3Arrow.setImageResource(R.mipmap.icon_arrow_down_blue)
        reportActivity.mTotalBeginDate = start
        reportActivity.mTotalEndDate = end
        reportActivity.viewModel.cancelRequest()
        reportActivity.getTotalData()
    }

}
