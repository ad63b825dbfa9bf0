/*
 * Success callback that ignores its string argument, shows a toast and then reloads the list.
 */
package com.bravetec.sbl.ui.manager

internal class SendBarrelCallback(
    private val activity: MasterBarrelActivity
) : (@ParameterName(name = "it") String) -> Unit {
    override fun invoke(it: String) {
        activity.showToast("送达成功！")
        activity.updateList()
    }
}
