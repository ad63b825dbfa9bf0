package com.bravetec.sbl.ui.order

import com.bravetec.sbl.model.OrderFooter
import com.google.android.material.tabs.TabLayout

/**
 * Result actions of the order-warning list (OrderWarnActivity): each shows its toast and updates
 * the row at index through operateDone, like the order list's callbacks.
 */
class UpdatePriceResultAction(
    private val activity: OrderWarnActivity,
    private val value: String,
    private val index: Int
) : (String) -> Unit {
    override fun invoke(s: String) {
        activity.apply {
            showToast("订单改价成功！")
            (mList.firstOrNull { it is OrderFooter && it.position == index } as? OrderFooter)?.amount = value
            mAdapter.notifyDataSetChanged()
        }
    }
}

class CancelOrderResultAction(private val activity: OrderWarnActivity, private val index: Int) : (String) -> Unit {
    override fun invoke(s: String) {
        // A cancelled order leaves the warning list, so the list reloads.
        activity.showToast("取消订单成功！")
        activity.updateList()
    }
}

class ThrowOrderResultAction(private val activity: OrderWarnActivity, private val index: Int) : (String) -> Unit {
    override fun invoke(s: String) {
        activity.showToast("抛单成功！")
        activity.operateDone("shipped", index)
    }
}

class RefundOrderResultAction(private val activity: OrderWarnActivity, private val index: Int) : (String) -> Unit {
    override fun invoke(s: String) {
        activity.showToast("退款成功！")
        activity.operateDone("returned", index)
    }
}

class RefuseOrderResultAction(private val activity: OrderWarnActivity, private val index: Int) : (String) -> Unit {
    override fun invoke(s: String) {
        activity.showToast("退货退款成功！")
        activity.operateDone("returned", index)
    }
}

class RefundConfirmResultAction(private val activity: OrderWarnActivity, private val index: Int) : (String) -> Unit {
    override fun invoke(s: String) {
        activity.showToast("确认退款成功！")
        activity.operateDone("returned", index)
    }
}

class RevokeOrderResultAction(private val activity: OrderWarnActivity, private val index: Int) : (String) -> Unit {
    override fun invoke(s: String) {
        activity.showToast("撤销退款成功！")
        activity.operateDone("unshipped", index)
    }
}

/** An order-detail event reloads the list after the delay. */
class OrderDetailDelayAction(private val activity: OrderWarnActivity) : () -> Unit {
    override fun invoke() = activity.updateList()
}

/** Tab 0 lists orders about to time out ("hope"), tab 1 those already timed out ("over"). */
class OrderWarnTabSelectedAction(private val activity: OrderWarnActivity) : (TabLayout.Tab?) -> Unit {
    override fun invoke(tab: TabLayout.Tab?) {
        activity.mState = if (tab?.position == 1) "over" else "hope"
        activity.updateList()
    }
}
