/*
 * Rx click consumer: each emitted click starts MasterBackBarrelActivity with an explicit intent
 * built from the host MasterBarrelActivity.
 */
package com.bravetec.sbl.ui.manager

import android.content.Intent
import android.view.View
import io.reactivex.rxjava3.functions.Consumer
import kotlin.Unit

internal class BackBarrelClick(
    private val view: View,
    private val activity: MasterBarrelActivity
) : Consumer<Unit> {
    override fun accept(it: Unit) {
        activity.startActivity(Intent(activity, MasterBackBarrelActivity::class.java))
    }
}
