/*
 * Handles a click on the remind action: it checks that at least one member in the activity's list
 * is selected, then sends their ids in a remind request bound to the activity's lifecycle.
 */
package com.bravetec.sbl.ui.member

import android.view.View
import com.bravetec.sbl.model.BillWorkerData
import com.zenmevel.common_ui.utils.bindLifeCycle
import com.zenmevel.common_ui.utils.subscribeBySuccess
import io.reactivex.rxjava3.functions.Consumer

class RemindClickConsumer(
    private val view: View,
    private val activity: MemberOfflineActivity
) : Consumer<Unit> {

    override fun accept(it: Unit) {
        // Every item in mList must be a BillWorkerData or the cast throws; when none is checked,
        // or the list is empty, a toast is shown and no request is sent.
        if (activity.mList.none { c -> (c as BillWorkerData).check }) return activity.showToast("请选择要提醒的会员")
        // The ids of the checked items are joined with commas, so checked ids "7" and "9" give
        // "7,9"; success is handled by RemindSuccessCallback.
        activity.viewModel.requestBind(
            requestUrl = "http://api.example/weex/member/card/remind_push.jhtml",
            params = arrayOf(
                "type" to "2",
                "ids" to activity.mList
                    .filter { c -> (c as BillWorkerData).check }
                    .joinToString(",") { c -> (c as BillWorkerData).id }
            )
        ).bindLifeCycle(activity.lifecycleOwner).subscribeBySuccess(
            activity.viewModel,
            onSuccess = RemindSuccessCallback(activity)
        )
    }

}
