/*
 * Asks the user to confirm deleting the goods item; the "删除" button is wired through onCancel, so
 * pressing it runs DeleteGoodsAction.
 */
package com.bravetec.sbl.ui.goods

import android.view.View
import com.zenmevel.common_ui.utils.showHintDialog
import io.reactivex.rxjava3.functions.Consumer

class DeleteGoodsClickConsumer(
    private val thisOneClick: View,
    private val activity: AddGoodsActivity
) : Consumer<Unit> {
    override fun accept(it: Unit) {
        activity.showHintDialog(
            title = "删除商品",
            hint = "确定要删除商品吗？",
            cancel = "删除",
            onCancel = DeleteGoodsAction(activity)
        )
    }
}
