/*
 * Turns a preset choice in the order-time radio group into a begin/end date pair, stores it on the
 * activity and refetches order data. Invoking it registers a checked-change handler on the given
 * listener. Each check of a preset button resets the custom button's label and arrow and computes
 * dates from the shared date helpers. It then writes mOrderBeginDate and mOrderEndDate before
 * cancelling the view model's requests and calling getOrderData.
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
 * 订单时间选择监听器 Lambda 版本
 */
class OrderTimeCheckedListener(
    private val binding: ContentReportManagerTimeBinding,
    private val activity: ReportManagerActivity
) : (_OnCheckedChangeListener) -> Unit {

    override fun invoke(listener: _OnCheckedChangeListener) {
        listener.onCheckedChanged { group: NestRadioGroup, i: Int ->
            val tempCheckedRadioButton = group.findViewById<RadioButton>(i)
            var start = ""
            var end = ""
            // Any other id, such as the custom button checked by the range dialog, returns early,
            // so the stored dates stay as they were and nothing is fetched.
            when (tempCheckedRadioButton.id) {
                R.id.rb_time1 -> {
                    // Each preset restores the custom button to its default label and grey arrow,
                    // replacing any range it showed before.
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

            activity.apply {
                mOrderBeginDate = start
                mOrderEndDate = end
                viewModel.cancelRequest()
                getOrderData()
            }
        }
    }
}
