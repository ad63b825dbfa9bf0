/*
 * Opens the kind picker only when the stored "permissions" string contains "editGoods"; if the
 * cached kind list is empty it is fetched first, and ShowKindDialogAction opens the dialog
 * afterwards.
 */
package com.bravetec.sbl.ui.goods

import android.view.View
import com.zenmevel.common.helper.PreferencesHelper
import io.reactivex.rxjava3.functions.Consumer

class GoodsKindClickConsumer(
    private val thisOneClick: View,
    private val activity: AddGoodsActivity
) : Consumer<Unit> {
    override fun accept(it: Unit) {
        if ((PreferencesHelper.get(activity, "permissions", "") as String)
                .contains("editGoods")
        ) {
            if (activity.mKindList.isEmpty())
                activity.getKindList(ShowKindDialogAction(activity))
            else
                activity.showKindDialog()
        }
    }
}
