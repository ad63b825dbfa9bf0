/*
 * Deletes the goods item whose id comes from the intent's "itemId" extra, binds the request to the
 * activity's lifecycle, and hands success to DeleteSuccessHandler; DeleteGoodsClickConsumer runs
 * it from the confirm dialog.
 */
package com.bravetec.sbl.ui.goods

import com.zenmevel.common.extend.IntendExtend
import com.zenmevel.common.extend.getExtra
import com.zenmevel.common_ui.utils.bindLifeCycle
import com.zenmevel.common_ui.utils.subscribeBySuccess

class DeleteGoodsAction(
    private val activity: AddGoodsActivity
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.productDel(IntendExtend.getExtra(activity.intent, "itemId"))
            .bindLifeCycle(activity.lifecycleOwner)
            .subscribeBySuccess(
                activity.viewModel,
                onSuccess = DeleteSuccessHandler(activity)
            )
    }
}
