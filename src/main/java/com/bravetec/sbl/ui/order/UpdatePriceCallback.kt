package com.bravetec.sbl.ui.order

import com.bravetec.sbl.model.OrderFooter

class UpdatePriceCallback internal constructor(
    private val orderActivity: OrderActivity,
    private val value: String,
    private val index: Int
) : Function1<String, Unit> {

    override fun invoke(s: String) {
        orderActivity.apply {
            // Writes the new amount into the footer row at index. If no footer row matches, nothing
            // is written.
            showToast("订单改价成功！")

            (mList.firstOrNull {
                (it is OrderFooter && it.position == index)
            } as? OrderFooter)?.amount = value
            mAdapter.notifyDataSetChanged()
        }
    }

}
