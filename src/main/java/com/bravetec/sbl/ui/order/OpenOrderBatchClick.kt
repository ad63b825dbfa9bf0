/*
 * Rx click handler that, on each emitted Unit, starts OrderBatchActivity with the given
 * OrderActivity as the launching context.
 */
package com.bravetec.sbl.ui.order

import android.content.Intent
import android.view.View
import io.reactivex.rxjava3.functions.Consumer

class OpenOrderBatchClick(
    private val oneClick: View,
    private val activity: OrderActivity
) : Consumer<Unit> {
    override fun accept(it: Unit) {
        activity.startActivity(Intent(activity, OrderBatchActivity::class.java))
    }
}
