/*
 * Configures one barrel's close button and subscribes its clicks to activity.closeBarrel with that
 * barrel's id.
 */
package com.bravetec.sbl.ui.manager

import android.view.View
import android.widget.TextView
import com.jakewharton.rxbinding4.view.clicks
import com.bravetec.sbl.model.BarrelData
import java.util.concurrent.TimeUnit

internal class CloseButtonBinder(
    private val bean: BarrelData,
    private val activity: MasterBarrelActivity
) : (@ParameterName(name = "it") TextView) -> Unit {
    override fun invoke(it: TextView) {
        // The button is shown only for unconfirmed or dispatch status and only with closeBillOrder
        // permission; every other status hides it.
        if (bean.status == "unconfirmed" || bean.status == "dispatch") {
            it.text = "关闭"
            it.visibility = if (activity.permissions.contains("closeBillOrder")) View.VISIBLE else View.GONE
        } else {
            it.visibility = View.GONE
        }

        // throttleFirst drops further taps for 1000 ms, so a quick double tap issues one close
        // call.
        it.clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe(
                { activity.closeBarrel(bean.id) },
                { err -> err.printStackTrace() })
    }
}
