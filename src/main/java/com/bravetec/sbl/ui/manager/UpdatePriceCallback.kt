/*
 * After a price change succeeds, shows a toast, writes the new amount into the row's footer and
 * redraws the list.
 */
package com.bravetec.sbl.ui.manager

internal class UpdatePriceCallback(
    private val activity: PickupOrderActivity,
    private val index: Int,
    private val value: String
) : Function1<String, Unit> {

    override fun invoke(it: String) {
        activity.showToast("订单改价成功！")
        activity.itemFooter(index).amount = value
        activity.mAdapter.notifyDataSetChanged()
    }

}
