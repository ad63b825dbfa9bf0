/*
 * On each event, opens the dispatch screen through goToDispatchLook, passing the ship id, order
 * number and shipping number as key-value pairs.
 */
package com.bravetec.sbl.ui.report

import android.view.View
import com.bravetec.sbl.ui.report.other.goToDispatchLook
import io.reactivex.rxjava3.functions.Consumer

internal class GoToDispatchLookConsumer(
    private val view: View,
    private val activity: ReportOrderDetailActivity,
) : Consumer<Unit> {
    override fun accept(it: Unit) {
        // The call happens only when both mShipId and mShippingSn are non-empty; otherwise the
        // event is ignored.
        if (activity.mShipId.isNotEmpty() && activity.mShippingSn.isNotEmpty()) {
            goToDispatchLook(
                context = activity,
                "shipId" to activity.mShipId,
                "orderSn" to activity.mOrderSn,
                "shippingSn" to activity.mShippingSn,
            )
        }
    }
}
