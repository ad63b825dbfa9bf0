/*
 * Handles a click on the restock action. It checks the checked doors in the activity's list and,
 * only if every checked door has a stock id, passes their numbers to the activity's fillCupboard
 * as one comma-joined string.
 */
package com.bravetec.sbl.ui.manager

import android.view.View
import com.bravetec.sbl.model.CupboardCodeData
import io.reactivex.rxjava3.functions.Consumer

class PickupCupboardCodeFillClick(
    private val oneClickView: View,
    private val activity: PickupCupboardCodeActivity
): Consumer<Unit> {
    override fun accept(t: Unit) {
        if(!activity.mList.any { (it as CupboardCodeData).check }){
            activity.showToast("请选择要补货的柜门")
            return
        }
        // Selected doors without a product cannot be restocked
        var select = activity.mList.filter { (it as CupboardCodeData).check && it.stockId.orEmpty().isEmpty() }
        if(select.isNotEmpty()){
            activity.showToast("柜门编号${select.joinToString("、") { (it as CupboardCodeData).no }}未设置商品，请先添加补货商品")
            return
        }

        // Takes all checked doors again; for example, checked doors "3" and "7" are passed as
        // "3,7".
        select = activity.mList.filter { (it as CupboardCodeData).check }
        activity.fillCupboard(select.joinToString(",") { (it as CupboardCodeData).no })
    }
}
