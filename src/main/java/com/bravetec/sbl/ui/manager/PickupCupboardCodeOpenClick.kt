/*
 * Handles a click on the open-all action. If no door is checked, it shows a toast and stops.
 * Otherwise it asks for confirmation and then passes the checked doors' numbers, comma-joined, to
 * the activity's openCupboard.
 */
package com.bravetec.sbl.ui.manager

import android.view.View
import com.bravetec.sbl.model.CupboardCodeData
import com.zenmevel.common_ui.utils.showHintDialog
import io.reactivex.rxjava3.functions.Consumer

class PickupCupboardCodeOpenClick(
    private val oneClickView: View,
    private val activity: PickupCupboardCodeActivity
): Consumer<Unit> {
    override fun accept(t: Unit) {
        if(!activity.mList.any { (it as CupboardCodeData).check }){
            activity.showToast("请选择要开启的柜门")
            return
        }

        activity.showHintDialog(hint = "确定要执行一键开门吗？") {
            val select = activity.mList.filter { (it as CupboardCodeData).check }
            activity.openCupboard(select.joinToString(",") { (it as CupboardCodeData).no })
        }
    }
}
