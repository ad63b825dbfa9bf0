/*
 * For users whose stored permissions contain "editGoods", shows a list dialog of the four goods
 * types with the current mType preselected; KindSelectedHandler applies the user's choice.
 */
package com.bravetec.sbl.ui.goods

import android.view.View
import com.bravetec.sbl.databinding.ActivityGoodsAddBinding
import com.zenmevel.common.helper.PreferencesHelper
import com.zenmevel.common_ui.utils.showListDialog
import io.reactivex.rxjava3.functions.Consumer

class KindDialogClickConsumer(
    private val thisOneClick: View,
    private val activity: AddGoodsActivity,
    private val binding: ActivityGoodsAddBinding
) : Consumer<Unit> {
    override fun accept(it: Unit) {
        if ((PreferencesHelper.get(activity, "permissions", "") as String)
                .contains("editGoods")
        ) {
            activity.showListDialog(
                title = "请选择类型",
                index = when (activity.mType) {
                    "product" -> 0
                    "water" -> 1
                    "dummy" -> 2
                    "gift" -> 3
                    else -> -1
                },
                listOf("普通商品", "同城特供", "虚拟商品", "赠品"),
                KindSelectedHandler(activity, binding)
            )
        }
    }
}
