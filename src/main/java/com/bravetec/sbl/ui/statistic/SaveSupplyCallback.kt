package com.bravetec.sbl.ui.statistic

import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * After a supplier is saved or updated: the supplier list reloads and the form closes.
 */
class SaveSupplyCallback(private val activity: StockSupplyModifyActivity) : (String) -> Unit {
    override fun invoke(result: String) {
        LiveEventBus.get<Any>("supplyList").post("refresh")
        activity.finish()
    }
}
