/*
 * Handles a check change in the total-report period radio group. rb_time1, rb_time2 and rb_time4
 * each reset the custom-range button's label and arrow icon and yield a begin/end date pair. Any
 * other button, rb_time3 included, yields null. A non-null pair becomes mTotalBeginDate and
 * mTotalEndDate on ReportBarrelActivity, and a fresh total-data load follows.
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

class ReportBarrelTotalTimeChecked(
    private val binding: ContentReportManagerTimeBinding,
    private val reportActivity: ReportBarrelActivity,
) : Function2<NestRadioGroup, Int, Unit> {

    override fun invoke(
        group: NestRadioGroup,
        checkedId: Int,
    ) {
        // rb_time1 spans getBeforeDate(6) to getTodayDate(), rb_time2 spans getFirstDate() to
        // getEndDate(), and rb_time4 spans getBeforeFirstDate() to getBeforeEndDate().
        val date = when (group.findViewById<RadioButton>(checkedId).id) {
            R.id.rb_time1 -> {
                binding.rbTime3.text = "自定义时间"
                binding.rbTime3Arrow.setImageResource(R.mipmap.icon_arrow_down_999)
                val beginDate = getBeforeDate(6)
                val endDate = getTodayDate()
                beginDate to endDate
            }
            R.id.rb_time2 -> {
                binding.rbTime3.text = "自定义时间"
                binding.rbTime3Arrow.setImageResource(R.mipmap.icon_arrow_down_999)
                val beginDate = getFirstDate()
                val endDate = getEndDate()
                beginDate to endDate
            }
            R.id.rb_time4 -> {
                binding.rbTime3.text = "自定义时间"
                binding.rbTime3Arrow.setImageResource(R.mipmap.icon_arrow_down_999)
                val beginDate = getBeforeFirstDate()
                val endDate = getBeforeEndDate()
                beginDate to endDate
            }
            else -> {
                // With no pair, the block below is skipped, so the stored total dates stay as they
                // were and no request is cancelled or sent.
                null
            }
        }
        date?.let {
            reportActivity.mTotalBeginDate = it.first
            reportActivity.mTotalEndDate = it.second
            // The cancel comes after both new dates are stored, and getTotalData runs last.
            reportActivity.viewModel.cancelRequest()
            reportActivity.getTotalData()
        }
    }

}
