/*
 * Applies a range picked in the order time range dialog. rbTime3 shows it as "start ~ end",
 * becomes checked and gets the blue arrow, then the activity stores the order dates, cancels its
 * pending request and reloads order data.
 */
package com.bravetec.sbl.ui.report.manager

import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ContentReportManagerTimeBinding

/**
 * 时间选择
 */
class OrderTimeRangeRangeSelected(
    private val binding: ContentReportManagerTimeBinding,
    private val activity: ReportManagerActivity
) : (
    String,
    String
) -> Unit {

    override fun invoke(start: String, end: String) {
        binding.rbTime3.text = "$start ~ $end"
        binding.rbTime3.isChecked = true
        binding.rbTime3Arrow.setImageResource(R.mipmap.icon_arrow_down_blue)
        activity.apply {
            mOrderBeginDate = start
            mOrderEndDate = end
            viewModel.cancelRequest()
            getOrderData()
        }
    }

}
