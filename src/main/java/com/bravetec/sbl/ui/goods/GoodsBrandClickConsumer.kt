/*
 * Opens the brand picker only when the stored "permissions" string contains "editGoods"; if the
 * cached brand list is empty it is fetched first, and ShowBrandDialogAction opens the dialog
 * afterwards.
 */
package com.bravetec.sbl.ui.goods

import android.view.View
import com.zenmevel.common.helper.PreferencesHelper
import io.reactivex.rxjava3.functions.Consumer

class GoodsBrandClickConsumer(
    private val thisOneClick: View,
    private val activity: AddGoodsActivity
) : Consumer<Unit> {
    override fun accept(it: Unit) {
        if ((PreferencesHelper.get(activity, "permissions", "") as String)
                .contains("editGoods")
        ) {
            if (activity.mBrandList.isEmpty())
                activity.getBrandList(ShowBrandDialogAction(activity))
            else
                activity.showBrandDialog()
        }
    }
}
