/*
 * Mirrors the order-time handler for the sales section: a preset choice yields a begin/end date
 * pair that is written to mSaleBeginDate and mSaleEndDate, after which the view model's requests
 * are cancelled and getData runs. The custom range dialog in TimeRangeTouchListener writes these
 * same two fields, so whichever ran last decides the sales range.
 */
package com.bravetec.sbl.ui.report.manager

import android.widget.RadioButton
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ContentReportManagerTimeBinding
import com.bravetec.sbl.other.getBeforeDate
import com.bravetec.sbl.other.getBeforeEndDate
import com.bravetec.sbl.other.getBeforeFirstDate
import com.bravetec.sbl.other.getEndDate
import com.bravetec.sbl.other.getFirstDate
import com.bravetec.sbl.other.getTodayDate
import com.zenmevel.common.view.NestRadioGroup
import com.zenmevel.common.view._OnCheckedChangeListener

/**
 * 销售时间选择监听器 Lambda 版本
 */
class SaleTimeCheckedListener(
    private val binding: ContentReportManagerTimeBinding,
    private val activity: ReportManagerActivity
) : (_OnCheckedChangeListener) -> Unit {

    override fun invoke(listener: _OnCheckedChangeListener) {
        listener.onCheckedChanged { group: NestRadioGroup, i: Int ->
            val tempCheckedRadioButton = group.findViewById<RadioButton>(i)
            // The empty strings never reach the activity, because every branch that gets past the
            // when overwrites both.
            var start = ""
            var end = ""
            // Ids outside the three presets exit the lambda without touching the activity, which
            // keeps a dialog-chosen custom range in place.
            when (tempCheckedRadioButton.id) {
                R.id.rb_time1 -> {
                    binding.rbTime3.text = "自定义时间"
                    binding.rbTime3Arrow.setImageResource(R.mipmap.icon_arrow_down_999)
                    start = getBeforeDate(6)
                    end = getTodayDate()
                }
                R.id.rb_time2 -> {
                    binding.rbTime3.text = "自定义时间"
                    binding.rbTime3Arrow.setImageResource(R.mipmap.icon_arrow_down_999)
                    start = getFirstDate()
                    end = getEndDate()
                }
                R.id.rb_time4 -> {
                    binding.rbTime3.text = "自定义时间"
                    binding.rbTime3Arrow.setImageResource(R.mipmap.icon_arrow_down_999)
                    start = getBeforeFirstDate()
                    end = getBeforeEndDate()
                }
                else -> return@onCheckedChanged
            }

            // The dates are stored before cancelRequest and getData are called, so the fetch is
            // started only after the new range is set.
            activity.apply {
                mSaleBeginDate = start
                mSaleEndDate = end
                viewModel.cancelRequest()
                getData()
            }
        }
    }
}
