/*
 * A suspend callback that waits 400 ms and then shows a one-button hint. The hint says the order
 * time may not be later than the delivery time.
 */
package com.bravetec.sbl.ui.manual

import com.zenmevel.common_ui.utils.showOneHintDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

//  下单时间晚于配送时间提示
internal class OrderTimeLateHint(
    private val activity: ManualRepairActivity
) : suspend (CoroutineScope) -> Unit {

    /**
     * It must be called from a coroutine. The scope argument is not needed for the delay or the
     * dialog.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        delay(400L)
        activity.showOneHintDialog(
            hint = "下单时间不能晚于送达时间"
        )
    }

}
