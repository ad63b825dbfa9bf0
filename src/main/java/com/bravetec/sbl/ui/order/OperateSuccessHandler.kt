/*
 * Ignores the string result, shows a success toast, posts "refresh" to "deliverList", then closes
 * the activity.
 */
package com.bravetec.sbl.ui.order

import com.jeremyliao.liveeventbus.LiveEventBus

class OperateSuccessHandler(
    private val activity: DeliverDetailActivity
) : (String) -> Unit {
    override fun invoke(it: String) {
        activity.showToast("操作成功！")
        LiveEventBus.get<Any>("deliverList").post("refresh")
        activity.finishView()
    }
}
