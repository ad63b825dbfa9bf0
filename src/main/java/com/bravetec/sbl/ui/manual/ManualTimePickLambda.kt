/*
 * Handles a picked delivery time. The picker's date string is converted to the full timestamp
 * pattern and compared with the activity's estimated delivery time. A time earlier than the
 * estimate is rejected, and a hint dialog with the estimate appears shortly afterwards. An
 * accepted time is shown on the time row, which also gets a resized view and a new right icon.
 */
package com.bravetec.sbl.ui.manual

import androidx.lifecycle.lifecycleScope

import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityManualEditBinding
import com.zenmevel.common.extend.getDrawableEx
import com.zenmevel.common.helper.DensityUtil
import com.zenmevel.common.helper.getTimeString
import com.zenmevel.common.helper.isBefore
import com.zenmevel.common.helper.toFormat
import com.zenmevel.common_ui.utils.showOneHintDialog

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ManualTimePickLambda(
    private val activity: ManualEditActivity,
    private val binding: ActivityManualEditBinding
) : (Int, Int, Int, Int, Int, String) -> Unit {
    override fun invoke(
        yOPT: Int, yIND: Int, MOPT: Int, MIND: Int,
        DOPT: Int, date: String
    ) {
        with(activity) {
            // The picker text carries only the date and the hour; here it is converted to the
            // seconds-precision pattern that the comparison below uses.
            mHopeDate = date.toFormat("yyyy-MM-dd HH时", "yyyy-MM-dd HH:mm:ss")
            // The requested time must not be earlier than the estimated delivery time
            if (mHopeDate.isBefore(mEstimateDate.getTimeString(), "yyyy-MM-dd HH:mm:ss")) {
                // A rejected time is cleared from both the stored value and the row text.
                mHopeDate = ""
                binding.manualTime.setRightString(mHopeDate)
                lifecycleScope.launch {
                    // The dialog opens 400 ms later, in a coroutine tied to the activity's
                    // lifecycle, so it is cancelled if the activity is destroyed before then.
                    delay(400)
                    showOneHintDialog(
                        hint = "预约时间不能早于预计送达时间\n${
                            mEstimateDate.getTimeString()
                        }"
                    )
                }
            } else {
                binding.manualTime
                    .run {
                        setRightString(mHopeDate)
                        // The view at index 7 of the row is sized to 15 dp by 15 dp before the
                        // close arrow is set as the right icon.
                        getView(7).layoutParams.apply {
                            width = DensityUtil.dp2px(15f)
                            height = DensityUtil.dp2px(15f)
                        }
                        setRightIcon(getDrawableEx(R.mipmap.icon_arrow_close))
                    }
            }
        }
    }
}
