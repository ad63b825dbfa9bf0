/*
 * Handles a picked delivery time. The result is stored on the activity, then checked against the
 * order's creation date. A rejected time is cleared and a hint dialog shows shortly after. Only an
 * accepted time reaches the on-screen label.
 */
package com.bravetec.sbl.ui.manual

import androidx.lifecycle.lifecycleScope
import com.bravetec.sbl.databinding.ActivityManualRepairBinding
import com.zenmevel.common.helper.isBefore
import com.zenmevel.common.helper.toFormat
import com.zenmevel.common_ui.utils.showOneHintDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

//  配送时间
internal class DeliveryDateCallback(
    private val activity: ManualRepairActivity,
    private val binding: ActivityManualRepairBinding
) : (Int, Int, Int, Int, Int, String) -> Unit {

    override fun invoke(
        min_year: Int, min_month: Int, min_day: Int, min_hour: Int, min_min: Int,
        result: String
    ) {
        // The picker result has no seconds; reformatted to the pattern the order is sent with.
        activity.mDeliveryDate = result.toFormat(
            "yyyy-MM-dd HH:mm", "yyyy-MM-dd HH:mm:ss"
        )

        activity.mCreateDate?.let {
            // The check runs only when mCreateDate is non-null and non-empty. The comparison
            // passes a day-level pattern to isBefore.
            if (it.isNotEmpty() && activity.mDeliveryDate.isBefore(it, "yyyy-MM-dd")) {
                activity.mDeliveryDate = ""

                // The dialog runs in the activity's lifecycleScope, so it is cancelled if the
                // activity is destroyed during the 400 ms wait.
                activity.lifecycleScope.launch {
                    delay(400L)

                    activity.showOneHintDialog(
                        hint = "送达时间不能早于下单时间"
                    )
                }

                // Returning here keeps the label from being set to the cleared empty value.
                return
            }
        }

        binding.manualDeliver.setRightString(activity.mDeliveryDate)
    }

}
