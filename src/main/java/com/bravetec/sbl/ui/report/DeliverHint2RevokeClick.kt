/*
 * Handles a throttled tap on button 2 by asking the activity to revoke the order that matches the
 * row's orderSN.
 */
package com.bravetec.sbl.ui.report

import android.view.View
import com.bravetec.sbl.model.OrderFooter
import io.reactivex.rxjava3.functions.Consumer

class DeliverHint2RevokeClick(
    private val view: View,
    private val activity: ReportDeliverActivity,
    private val bean: OrderFooter
) : Consumer<Unit> {

    override fun accept(it: Unit) {
        activity.revokeOrder(bean.orderSN)
    }

}
