/*
 * After a successful delete, shows a toast, posts "delete,<index>" on the "productList" bus, then
 * closes the screen.
 */
package com.bravetec.sbl.ui.goods

import com.jeremyliao.liveeventbus.LiveEventBus

class DeleteSuccessHandler(
    private val activity: AddGoodsActivity
) : (String?) -> Unit {
    override fun invoke(s: String?) {
        activity.showToast("商品删除成功！")
        // Without an "index" extra this is -1, so the post reads "delete,-1".
        val index = activity.intent.getIntExtra("index", -1)
        LiveEventBus.get<Any>("productList").post("delete,$index")
        activity.finishView()
    }
}
