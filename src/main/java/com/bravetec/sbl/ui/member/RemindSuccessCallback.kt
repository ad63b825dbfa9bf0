package com.bravetec.sbl.ui.member

/**
 * Remind push sent: tells the user so.
 */
class RemindSuccessCallback(private val activity: MemberOfflineActivity) : (String) -> Unit {
    override fun invoke(it: String) = activity.showToast("提醒成功！")
}
