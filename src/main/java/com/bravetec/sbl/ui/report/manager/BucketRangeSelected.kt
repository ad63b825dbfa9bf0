/*
 * Receives the start and end picked in the time range dialog, shows them on rbTime3 as "start ~
 * end", checks it with a blue arrow, stores them as the bucket range, then cancels and reloads
 * bucket data.
 */
package com.bravetec.sbl.ui.report.manager

import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ContentReportManagerTimeBinding

class BucketRangeSelected(
    private val binding: ContentReportManagerTimeBinding,
    private val activity: ReportDriverDetailActivity
) : (String, String) -> Unit {
    override fun invoke(start: String, end: String) {
        binding.rbTime3.text = "$start ~ $end"
        binding.rbTime3.isChecked = true
        binding.rbTime3Arrow.setImageResource(R.mipmap.icon_arrow_down_blue)
        activity.mBucketBeginDate = start
        activity.mBucketEndDate = end
        activity.viewModel.cancelRequest()
        activity.getBucketData()
    }
}
