/*
 * Responds to a preset choice in the bucket time radio group. For rb_time1, rb_time2 or rb_time4
 * it resets the custom-range button rbTime3 to its placeholder label and grey arrow, writes a new
 * range into the activity's mBucketBeginDate and mBucketEndDate, cancels the view model's request
 * and calls getBucketData. Any other checked id, rbTime3's included, falls through the when
 * untouched, since BucketRangeSelected sets that button.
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

class BucketRadioHandler(
    private val binding: ContentReportManagerTimeBinding,
    private val activity: ReportDriverDetailActivity
) : (NestRadioGroup, Int) -> Unit {
    override fun invoke(group: NestRadioGroup, checkedId: Int) {
        // The button is looked up by checkedId, so rb.id equals checkedId and the when effectively
        // switches on the checked id.
        val rb: RadioButton = group.findViewById(checkedId)
        when (rb.id) {
            R.id.rb_time1 -> {
                // Placeholder text plus the grey arrow put rbTime3 back to its unselected look,
                // undoing the range label and blue arrow BucketRangeSelected sets.
                binding.rbTime3.text = "自定义时间"
                binding.rbTime3Arrow.setImageResource(R.mipmap.icon_arrow_down_999)
                activity.mBucketBeginDate = getBeforeDate(6)
                activity.mBucketEndDate = getTodayDate()
                // Within each branch the order is fixed: both dates are stored first, then the
                // request is cancelled, then getBucketData runs.
                activity.viewModel.cancelRequest()
                activity.getBucketData()
            }
            R.id.rb_time2 -> {
                binding.rbTime3.text = "自定义时间"
                binding.rbTime3Arrow.setImageResource(R.mipmap.icon_arrow_down_999)
                activity.mBucketBeginDate = getFirstDate()
                activity.mBucketEndDate = getEndDate()
                activity.viewModel.cancelRequest()
                activity.getBucketData()
            }
            R.id.rb_time4 -> {
                binding.rbTime3.text = "自定义时间"
                binding.rbTime3Arrow.setImageResource(R.mipmap.icon_arrow_down_999)
                activity.mBucketBeginDate = getBeforeFirstDate()
                activity.mBucketEndDate = getBeforeEndDate()
                activity.viewModel.cancelRequest()
                activity.getBucketData()
            }
        }
    }
}
