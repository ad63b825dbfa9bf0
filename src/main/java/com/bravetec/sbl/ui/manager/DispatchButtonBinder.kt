/*
 * Configures one barrel's reassign button and hands its throttled clicks to DispatchBarrelClick
 * together with the view, activity and barrel.
 */
package com.bravetec.sbl.ui.manager

import android.view.View
import android.widget.TextView
import com.jakewharton.rxbinding4.view.clicks
import com.bravetec.sbl.model.BarrelData
import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.TimeUnit

internal class DispatchButtonBinder(
    private val bean: BarrelData,
    private val activity: MasterBarrelActivity
) : (@ParameterName(name = "it") TextView) -> Unit {
    override fun invoke(it: TextView) {
        // The button is shown only while status is dispatch and permissions contain
        // dispatchBillOrder; any other status hides it.
        if (bean.status == "dispatch") {
            it.text = "转派"
            it.visibility = if (activity.permissions.contains("dispatchBillOrder")) View.VISIBLE else View.GONE
        } else {
            it.visibility = View.GONE
        }

        // Taps within 1000 ms after an accepted one are dropped, and stream errors are only
        // printed.
        it.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe(
                DispatchBarrelClick(it, activity, bean),
                Consumer { err -> err.printStackTrace() })
    }
}
