/*
 * Opens the dispatch view for the current order, passing shipId, orderSn and shippingSn as
 * key-value pairs.
 */
package com.bravetec.sbl.ui.report_029

import android.view.View
import com.bravetec.sbl.ui.report.other.goToDispatchLook
import io.reactivex.rxjava3.functions.Consumer

class OneClickGoToDispatchLook(
    private val view: View,
    private val activity: XAReportOrderDetailActivity
) : Consumer<Unit> {
    override fun accept(it: Unit) {
        // Navigation needs both the ship id and the shipping number; the order number is forwarded
        // without a check.
        if (activity.mShipId.isNotEmpty() && activity.mShippingSn.isNotEmpty()) {
            activity.goToDispatchLook(
                "shipId" to activity.mShipId,
                "orderSn" to activity.mOrderSn,
                "shippingSn" to activity.mShippingSn
            )
        }
    }
}
