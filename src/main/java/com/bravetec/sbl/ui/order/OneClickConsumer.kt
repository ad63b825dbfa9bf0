/*
 * Dials the receiver's number: on each click emission, DeliverSendActivity's current mReceivePhone
 * goes to makeCall, so the number is read at click time.
 */
package com.bravetec.sbl.ui.order

import android.view.View
import com.zenmevel.common.extend.makeCall
import io.reactivex.rxjava3.functions.Consumer

/**
 * 派单页拨打收货人电话
 */
class OneClickConsumer(
    private val view: View,
    private val activity: DeliverSendActivity
) : Consumer<Unit> {
    override fun accept(it: Unit) {
        activity.makeCall(activity.mReceivePhone)
    }
}
