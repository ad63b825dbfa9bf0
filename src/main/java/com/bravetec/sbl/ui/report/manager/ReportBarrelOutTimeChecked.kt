/*
 * Handles a check change in the out-report period radio group. A preset button yields a begin/end
 * date pair and resets the custom-range button's label and arrow icon. When a pair exists, the
 * dates and a period hint are written into ReportBarrelActivity, the view model's request is
 * cancelled and getOutData is called. Any button without a branch, rb_time3 included, leaves the
 * stored dates and hint unchanged and triggers no reload.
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

class ReportBarrelOutTimeChecked(
    private val binding: ContentReportManagerTimeBinding,
    private val reportActivity: ReportBarrelActivity,
) : Function2<NestRadioGroup, Int, Unit> {

    override fun invoke(
        group: NestRadioGroup,
        checkedId: Int,
    ) {
        // Every preset branch restores rbTime3 to its default label and the icon_arrow_down_999
        // arrow before returning its range, so a custom range picked earlier no longer shows as
        // the active choice.
        val pair = when (group.findViewById<RadioButton>(checkedId).id) {
            R.id.rb_time1 -> {
                binding.rbTime3.text = "自定义时间"
                binding.rbTime3Arrow.setImageResource(R.mipmap.icon_arrow_down_999)
                // For rb_time1 the range runs from getBeforeDate(6) to getTodayDate(); the hint
                // below labels this choice 近7天.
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
                // Null here skips the whole update block below, so the activity's out dates and
                // hint keep their previous values.
                null
            }
        }
        pair?.let {
            reportActivity.mOutBeginDate = it.first
            reportActivity.mOutEndDate = it.second
            // The hint comes from looking up the same checked button a second time, mapping
            // rb_time1, rb_time2 and rb_time4 to 近7天, 本月 and 上月.
            reportActivity.mOutDateHint = when (group.findViewById<RadioButton>(checkedId).id) {
                R.id.rb_time1 -> {
                    "近7天"
                }
                R.id.rb_time2 -> {
                    "本月"
                }
                R.id.rb_time4 -> {
                    "上月"
                }
                else -> {
                    ""
                }
            }
            // Any pending request is cancelled only after the new out dates and hint are stored,
            // and getOutData then runs.
            reportActivity.viewModel.cancelRequest()
            reportActivity.getOutData()
        }
    }

}
