/*
 * Success callback that ignores its string, shows a toast, then reloads the activity's list.
 */
package com.bravetec.sbl.ui.manager

internal class OffBarrelCallback(
    private val activity: MasterBarrelActivity
) : (@ParameterName(name = "it") String) -> Unit {
    override fun invoke(it: String) {
        activity.showToast("核销成功！")
        activity.updateList()
    }
}
