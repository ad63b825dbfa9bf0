/*
 * Wraps the activity's updateList call as a plain no-argument function.
 */
package com.bravetec.sbl.ui.manager

internal class BackBarrelListRefresher(
    private val activity: MasterBackBarrelActivity
) : () -> Unit {

    override fun invoke() {
        activity.updateList()
    }

}
