/*
 * Handles a checked change in the time NestRadioGroup. For each of the three preset buttons it
 * resets the custom-time button, stores a begin date, end date and hint on ReportBarrelActivity,
 * cancels the view model's current request and reloads the in-chart data. Any other id, including
 * the custom button's, matches no branch and does nothing.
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

/**
 * 单选框改变回调
 */
class InCheckedChangeHandler(private val binding: ContentReportManagerTimeBinding, private val activity: ReportBarrelActivity) : (NestRadioGroup, Int) -> Unit {
    override fun invoke(radioGroup: NestRadioGroup, id: Int) {
        with(activity) {
            val btnId = radioGroup.findViewById<RadioButton>(id).id
            when (btnId) {
                R.id.rb_time1 -> {//近7天
                    // Undoes what InRangeSelectedHandler shows after a custom pick: its "start ~
                    // end" label and blue arrow are replaced by the default label and
                    // icon_arrow_down_999.
                    binding.rbTime3.text = "自定义时间"
                    binding.rbTime3Arrow.setImageResource(R.mipmap.icon_arrow_down_999)
                    // Passing 6 with today as the end fits the seven-day hint when today counts as
                    // one of the days.
                    val s = getBeforeDate(6); val e = getTodayDate()
                    mInBeginDate = s
                    mInEndDate = e
                    mInDateHint = "近7天"
                    // The request is cancelled before getInChartData runs. getInChartData takes no
                    // arguments, so it works from the fields written just above.
                    viewModel.cancelRequest()
                    getInChartData()
                }
                R.id.rb_time2 -> {//本月
                    binding.rbTime3.text = "自定义时间"
                    binding.rbTime3Arrow.setImageResource(R.mipmap.icon_arrow_down_999)
                    val s = getFirstDate(); val e = getEndDate()
                    mInBeginDate = s
                    mInEndDate = e
                    mInDateHint = "本月"
                    viewModel.cancelRequest()
                    getInChartData()
                }
                R.id.rb_time4 -> {//上月
                    binding.rbTime3.text = "自定义时间"
                    binding.rbTime3Arrow.setImageResource(R.mipmap.icon_arrow_down_999)
                    val s = getBeforeFirstDate(); val e = getBeforeEndDate()
                    mInBeginDate = s
                    mInEndDate = e
                    mInDateHint = "上月"
                    viewModel.cancelRequest()
                    getInChartData()
                }
            }
        }
    }
}
