/*
 * Each click emission makes the activity fetch the cupboard list, delivering the results to a
 * CupboardListCallback bound to that activity.
 */
package com.bravetec.sbl.ui.manager

import android.view.View
import io.reactivex.rxjava3.functions.Consumer

class CupboardClickConsumer(
    private val view: View,
    private val activity: PickupReportOrderActivity
) : Consumer<Unit> {

    override fun accept(it: Unit) {
        activity.getCupboardList(CupboardListCallback(activity))
    }

}
