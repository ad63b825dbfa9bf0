package com.bravetec.sbl.ui.manager

import com.bravetec.sbl.model.PickData
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixretor.extend.jackson.JsonUtil

/**
 * Station saved: shows the toast, posts the saved station to "pickList" and closes the screen.
 */
class PickupModifyRequestCallback(private val activity: PickupModifyActivity) : (String) -> Unit {
    override fun invoke(json: String) {
        activity.showToast(if (activity.mMode == "add") "添加站点成功！" else "站点修改成功！")
        JsonUtil.jsonToBean(json, PickData::class.java)?.let {
            it.extend = if (activity.mMode == "add") "add" else "update"
            LiveEventBus.get<Any>("pickList").post(it)
        }
        activity.finishView()
    }
}
