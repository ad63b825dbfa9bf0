/*
 * Applies a custom range from the dialog. It labels the custom button "s ~ e", checks it and turns
 * its arrow blue, then stores the range and hint on the activity and reloads the in-chart data.
 */
package com.bravetec.sbl.ui.report.manager

import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ContentReportManagerTimeBinding

/**
 * 自定义时间选择回调
 */
class InRangeSelectedHandler(private val binding: ContentReportManagerTimeBinding, private val activity: ReportBarrelActivity) : (String, String) -> Unit {
    override fun invoke(s: String, e: String) {
        binding.rbTime3.text = "$s ~ $e"
        binding.rbTime3.isChecked = true
        binding.rbTime3Arrow.setImageResource(R.mipmap.icon_arrow_down_blue)

        with(activity) {
            mInBeginDate = s
            mInEndDate = e
            mInDateHint = "$s ~ $e"
            // The fields are written before the cancel and refetch, the same order as the preset
            // branches in InCheckedChangeHandler.
            viewModel.cancelRequest()
            getInChartData()
        }
    }
}
