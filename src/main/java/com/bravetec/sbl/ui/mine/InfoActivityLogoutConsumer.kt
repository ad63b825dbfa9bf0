package com.bravetec.sbl.ui.mine

import android.view.View
import com.zenmevel.common_ui.utils.showHintDialog
import io.reactivex.rxjava3.functions.Consumer

// Click handler that asks for confirmation before closing the account
class InfoActivityLogoutConsumer<T>(private val view: View,private val activity: InfoActivity) : Consumer<Unit> {

    /**
     * Every emission opens another dialog; the Unit value itself is ignored.
     */
    override fun accept(it: Unit) {
        // No account change happens here; the dialog only receives InfoActivityLogoutCallback.
        activity.showHintDialog("注销账户", "确定要注销该账户吗？", sure = "注销",
            onSure = InfoActivityLogoutCallback(activity))
    }
}
