/*
 * Handles a picked time for an order's estimated delivery: a choice before originTime is rejected
 * with a delayed hint; otherwise the new time is sent with the order number, and on success it is
 * written to the detail label and to mEstimateDate.
 */
package com.bravetec.sbl.ui.order

import androidx.lifecycle.lifecycleScope
import com.bravetec.sbl.databinding.ActivityDeliverDetailBinding
import com.zenmevel.common.helper.TimeHelper
import com.zenmevel.common.helper.TimeHelperExtend
import com.zenmevel.common_ui.utils.bindLifeCycle
import com.zenmevel.common_ui.utils.showOneHintDialog
import com.zenmevel.common_ui.utils.subscribeBySuccess
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OrderDateChangeHandler(
    private val originTime: String,
    private val activity: DeliverDetailActivity,
    private val binding: ActivityDeliverDetailBinding
) : (Int, Int, Int, Int, Int, String) -> Unit {
    override fun invoke(
        year: Int,
        month: Int,
        day: Int,
        hour: Int,
        minute: Int,
        selectDate: String
    ) {
        // selectDate has no seconds, so ":00" is appended to fit the seconds pattern; originTime
        // must already use that pattern.
        if (TimeHelperExtend.isBefore(
                "$selectDate:00",
                originTime,
                "yyyy-MM-dd HH:mm:ss"
            )
        ) {
            // 所选时间早于原预计送达时间，延迟后提示
            activity.lifecycleScope.launch {
                // Inside lifecycleScope, the 400 ms wait and the dialog are cancelled if the
                // activity is destroyed first.
                delay(400)
                activity.showOneHintDialog(
                    hint = "修改时间不能早于预计送达时间\n$originTime"
                )
            }
        } else {
            // mEstimateDate is stored as the string of the long from stringToLong, the form
            // HopeDateIconBinder later reads with toLongOrNull.
            activity.viewModel
                .requestBind(
                    requestUrl = "http://backend.example/weex/member/order/updateDate.jhtml",
                    params = *arrayOf(
                        "sn" to activity.mOrderSn,
                        "estimateDate" to "$selectDate:00"
                    )
                ).bindLifeCycle(activity.lifecycleOwner)
                .subscribeBySuccess(event = activity.viewModel, onSuccess = {
                    activity.showToast("修改成功！")
                    binding.detailYue.text = "$selectDate:00"
                    activity.mEstimateDate = TimeHelper.getInstance().stringToLong("$selectDate:00").toString()
                })
        }
    }

}
