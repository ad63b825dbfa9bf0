/*
 * Reacts to a preset time radio button being checked: it resets the custom-range button rbTime3 to
 * its default label and arrow, picks the start and end dates for that preset, stores them as the
 * activity's goods dates and reloads brand data. GoodsTimeCheckedListener registers it as the
 * group's checked-change callback.
 */
package com.bravetec.sbl.ui.report.manager

import android.widget.RadioButton
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ContentReportManagerTimeBinding
import com.bravetec.sbl.other.getBeforeDate
import com.bravetec.sbl.other.getBeforeFirstDate
import com.bravetec.sbl.other.getBeforeEndDate
import com.bravetec.sbl.other.getEndDate
import com.bravetec.sbl.other.getFirstDate
import com.bravetec.sbl.other.getTodayDate
import com.zenmevel.common.view.NestRadioGroup

/*
 * 点击单选切换
 */
class GoodsTimeCheckedChange(
    private val binding: ContentReportManagerTimeBinding,
    private val activity: ReportManagerActivity
) : (
    NestRadioGroup,
    Int
) -> Unit {

    override fun invoke(group: NestRadioGroup, checkedId: Int) {
        var start = ""
        var end = ""

        // Each preset clears the "start ~ end" text and blue arrow that
        // GoodsTimeRangeRangeSelected puts on rbTime3, so the custom button stops showing the last
        // custom range.
        when (group.findViewById<RadioButton>(checkedId).id) {
            R.id.rb_time4 -> {
                binding.rbTime3.text = "自定义时间"
                binding.rbTime3Arrow.setImageResource(R.mipmap.icon_arrow_down_999)
                start = getBeforeFirstDate()
                end = getBeforeEndDate()
            }
            R.id.rb_time2 -> {
                binding.rbTime3.text = "自定义时间"
                binding.rbTime3Arrow.setImageResource(R.mipmap.icon_arrow_down_999)
                start = getFirstDate()
                end = getEndDate()
            }
            R.id.rb_time1 -> {
                binding.rbTime3.text = "自定义时间"
                binding.rbTime3Arrow.setImageResource(R.mipmap.icon_arrow_down_999)
                start = getBeforeDate(6)
                end = getTodayDate()
            }
            else -> return
        }

        // Only rb_time1, rb_time2 and rb_time4 reach here. These are the fields
        // GoodsTimeRangeRangeSelected also writes, so presets and the custom dialog share one
        // goods range.
        activity.apply {
            mGoodsBeginDate = start
            mGoodsEndDate = end
            viewModel.cancelRequest()
            getBrandData()
        }
    }

}
