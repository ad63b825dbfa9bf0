/*
 * Row handlers for the pickup-station list, each bound to one PickData. The switch shows the
 * station's status. Taps open the code, sales-report, cupboard, goods and edit screens through a
 * private helper that puts every pair in as a string extra. A long press asks PickupActivity to
 * delete the station at its row position.
 */
package com.bravetec.sbl.ui.manager

import android.content.Intent
import android.view.View
import android.widget.Switch
import com.bravetec.sbl.model.PickData

// 自提站点列表每行的操作：打开站点二维码、销量、自提柜、商品、编辑页，长按删除

private fun PickupActivity.open(clazz: Class<*>, vararg extras: Pair<String, String>) =
    startActivity(Intent(this, clazz).apply { extras.forEach { putExtra(it.first, it.second) } })

/** 开关显示站点状态 */
class PickupSwitchAction(private val data: PickData, private val activity: PickupActivity) : (Switch) -> Unit {
    override fun invoke(view: Switch) {
        // The switch is checked only when the status is exactly "NORMAL"; any other value, or
        // null, leaves it unchecked.
        view.isChecked = data.status == "NORMAL"
    }
}

class PickupCodeAction(private val activity: PickupActivity, private val data: PickData) : (View) -> Unit {
    override fun invoke(view: View) =
        activity.open(PickupCodeActivity::class.java, "shopId" to data.id, "title" to data.name)
}

class PickupSaleAction(private val activity: PickupActivity, private val data: PickData) : (View) -> Unit {
    override fun invoke(view: View) =
        activity.open(PickupReportActivity::class.java, "stationId" to data.id, "stationName" to data.name)
}

class PickupCupboardAction(private val activity: PickupActivity, private val data: PickData) : (View) -> Unit {
    override fun invoke(view: View) = activity.open(PickupCupboardActivity::class.java, "pickId" to data.id)
}

class PickupGoodsAction(private val activity: PickupActivity, private val data: PickData) : (View) -> Unit {
    override fun invoke(view: View) = activity.open(PickupGoodsActivity::class.java, "pickId" to data.id)
}

class PickupItemAction(private val activity: PickupActivity, private val data: PickData) : (View) -> Unit {
    /**
     * Editing reuses PickupModifyActivity in "edit" mode, with the station id under "shopId", the
     * same key the code screen receives.
     */
    override fun invoke(view: View) =
        activity.open(PickupModifyActivity::class.java, "shopId" to data.id, "mode" to "edit", "title" to "编辑站点")
}

class PickupLongClickAction(
    private val activity: PickupActivity,
    private val data: PickData,
    private val position: Int
) : (View) -> Boolean {
    override fun invoke(view: View): Boolean {
        activity.deleteStation(data.id, position)
        // Returning true consumes the long press, so no click follows it.
        return true
    }
}
