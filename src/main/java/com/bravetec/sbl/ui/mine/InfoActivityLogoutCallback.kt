package com.bravetec.sbl.ui.mine

/**
 * Confirmed "注销账户": opens the account-cancel screen.
 */
class InfoActivityLogoutCallback(private val activity: InfoActivity) : () -> Unit {
    override fun invoke() = InfoCancelActivity.startActivity(activity)
}
