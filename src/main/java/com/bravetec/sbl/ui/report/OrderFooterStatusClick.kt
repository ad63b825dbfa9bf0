/*
 * Picks the first footer button's action by order status. An unpaid order opens the order detail
 * in confirm mode. An unshipped order opens the send dialog. A revoked order opens the transfer
 * dialog only when it has a shipping number. Both dialogs use activity.mShipList; while that list
 * is empty, the dialog call is wrapped in an action and passed to getShipList.
 */
package com.bravetec.sbl.ui.report

import android.view.View
import com.bravetec.sbl.model.OrderFooter
import com.bravetec.sbl.ui.report.other.goToOrderDetail
import io.reactivex.rxjava3.functions.Consumer
import kotlin.Unit

internal class OrderFooterStatusClick(private val view: View,
                                      private val bean: OrderFooter,
                                      private val activity: ReportOrderActivity) : Consumer<Unit> {

    override fun accept(it: Unit) {
        // Any other status matches no branch, so the tap does nothing.
        when (bean.status) {
            "unpaid" -> activity.goToOrderDetail(
                "orderSn" to bean.orderSN,
                "mode" to "confirm",
                "index" to bean.position
            )
            "unshipped" -> {
                // Ship list is loaded on demand before the dialog can be shown
                if (activity.mShipList.isEmpty()) {
                    activity.getShipList(ShowSendDialogAction(activity, bean))
                } else {
                    activity.showSendDialog(bean.orderSN, bean.position)
                }
            }
            "revoked" -> {
                // Copying shippingSn into a local lets the null-or-empty check carry over to the
                // calls below.
                val shippingSn = bean.shippingSn
                if (!shippingSn.isNullOrEmpty()) {
                    if (activity.mShipList.isEmpty()) {
                        activity.getShipList(ShowTransDialogAction(activity, shippingSn, bean))
                    } else {
                        activity.showTransDialog(shippingSn, bean.position)
                    }
                }
            }
        }
    }
}
