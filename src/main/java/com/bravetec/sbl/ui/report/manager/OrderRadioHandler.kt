/*
 * Responds to a preset choice in the order time radio group. For rb_time1, rb_time2 or rb_time4 it
 * resets rbTime3 to its placeholder label and grey arrow, writes a new range into the activity's
 * mOrderBeginDate and mOrderEndDate, cancels the view model's request and calls getOrderData.
 * Other checked ids, rbTime3's included, fall through untouched; it mirrors BucketRadioHandler but
 * writes the order fields.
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

class OrderRadioHandler(
    private val binding: ContentReportManagerTimeBinding,
    private val activity: ReportDriverDetailActivity
) : (NestRadioGroup, Int) -> Unit {
    override fun invoke(group: NestRadioGroup, checkedId: Int) {
        // The button is looked up by checkedId, so rb.id equals checkedId and the when effectively
        // switches on the checked id.
        val rb: RadioButton = group.findViewById(checkedId)
        when (rb.id) {
            R.id.rb_time1 -> {
                // This resets the same rbTime3 and rbTime3Arrow views the bucket handlers use,
                // because the binding type is shared.
                binding.rbTime3.text = "自定义时间"
                binding.rbTime3Arrow.setImageResource(R.mipmap.icon_arrow_down_999)
                activity.mOrderBeginDate = getBeforeDate(6)
                activity.mOrderEndDate = getTodayDate()
                // Within each branch both order dates are stored before the request is cancelled
                // and getOrderData runs.
                activity.viewModel.cancelRequest()
                activity.getOrderData()
            }
            R.id.rb_time2 -> {
                binding.rbTime3.text = "自定义时间"
                binding.rbTime3Arrow.setImageResource(R.mipmap.icon_arrow_down_999)
                activity.mOrderBeginDate = getFirstDate()
                activity.mOrderEndDate = getEndDate()
                activity.viewModel.cancelRequest()
                activity.getOrderData()
            }
            R.id.rb_time4 -> {
                binding.rbTime3.text = "自定义时间"
                binding.rbTime3Arrow.setImageResource(R.mipmap.icon_arrow_down_999)
                activity.mOrderBeginDate = getBeforeFirstDate()
                activity.mOrderEndDate = getBeforeEndDate()
                activity.viewModel.cancelRequest()
                activity.getOrderData()
            }
        }
    }
}
