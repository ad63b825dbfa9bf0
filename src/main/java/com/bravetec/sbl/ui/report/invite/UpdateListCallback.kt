package com.bravetec.sbl.ui.report.invite

/**
 * Reloads the activity's list once the delay has passed.
 */
internal class UpdateListCallback(private val activity: ReportInviteActivity) : () -> Unit {

    /**
     * Typed as a plain function so it can be passed as the delay callback.
     */
    override fun invoke() {
        activity.updateList()
    }

}
