/*
 * After a basket record is deleted, reloads the basket list and recomputes the basket count for
 * the current receiver and member.
 */
package com.bravetec.sbl.ui.manual

//  删除购物记录回调
internal class ManualRepairCartDeleteCallback(
    private val activity: ManualRepairActivity
) : (String) -> Unit {

    override fun invoke(data: String) {
        // The reload is posted to the decor view's message queue, so it runs on a later
        // main-thread pass.
        activity.window.decorView.post { activity.cartList() }
        activity.viewModel.cartCountFill(activity.mReceiverId, activity.mMemberId, activity.exchangeEnable, activity.mBinding)
    }

}
