/*
 * On each click, fetches staff from the activity's view model and lets the user pick one in an
 * action dialog. It then posts mngDispatch with the barrel order id and the chosen staff member's
 * id, and reloads the list.
 */
package com.bravetec.sbl.ui.manager

import android.widget.TextView
import com.bravetec.sbl.model.BarrelData
import com.bravetec.sbl.model.BaseUrl
import com.zenmevel.common_ui.utils.showActionDialog
import io.reactivex.rxjava3.functions.Consumer

/** 转派：选择员工后把退桶订单改派给他 */
internal class DispatchBarrelClick(
    private val view: TextView,
    private val activity: MasterBarrelActivity,
    private val bean: BarrelData
) : Consumer<Unit> {
    override fun accept(t: Unit) {
        // Only page 0 of masterList is fetched, so only those staff are offered. An empty result
        // shows a toast instead of the dialog. The dialog position indexes into the same masters
        // list.
        activity.getViewModel().masterList(0, onSuccess = { masters ->
            if (masters.isEmpty()) activity.showToast("暂无可转派员工")
            else activity.showActionDialog(masters.map { it.name.orEmpty() }.toTypedArray()) { position, _ ->
                activity.getViewModel().request(
                    requestUrl = BaseUrl.mngDispatch,
                    params = *arrayOf("id" to bean.id, "adminId" to masters[position].id)
                ) {
                    activity.showToast("转派成功！")
                    activity.updateList()
                }
            }
        })
    }
}
