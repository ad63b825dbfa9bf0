/*
 * Binds each row of the order-warning list and routes its taps. Header, goods and footer clicks
 * all open OrderDetailActivity with the row's order number, shipping number and position. Goods
 * images and footer texts are filled from the bean. The three footer buttons take their label and
 * visibility through footerButton and pick an operation on OrderWarnActivity from the footer's
 * status. A label that toOrderRows sets for a status must therefore match the branch chosen here.
 */
package com.bravetec.sbl.ui.order

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bravetec.sbl.model.OrderFooter
import com.bravetec.sbl.model.OrderGoods
import com.bravetec.sbl.model.OrderHeader
import com.zenmevel.common_ui.glideExt.loadImage
import com.zenmevel.common_ui.utils.bindLifeCycle
import com.zenmevel.common_ui.utils.showHintDialog
import com.zenmevel.common_ui.utils.subscribeBySuccess
import io.reactivex.rxjava3.functions.Consumer

/*
 * 订单提醒列表各行的显示及点击，与订单列表一致：按钮文字取自 hint_btn1~3，点击按订单状态操作
 */

private fun OrderWarnActivity.toDetail(orderSN: String, shippingSn: String, index: Int) = startActivity(
    Intent(this, OrderDetailActivity::class.java).putExtra("orderSn", orderSN).putExtra("shippingSn", shippingSn).putExtra("index", index)
)

//核销
private fun OrderWarnActivity.dummyOrder(orderSN: String) {
    // Only the dialog's confirm sends the request. On success it reloads the whole list rather
    // than patching one row, and bindLifeCycle ties the call to lifecycleOwner.
    showHintDialog("核销订单", "确定要核销订单吗？", onSure = {
        viewModel.dummyOrder(orderSN)
            .bindLifeCycle(lifecycleOwner)
            .subscribeBySuccess(viewModel, onSuccess = { showToast("订单核销成功！"); updateList() })
    })
}

/**
 * position is the order's index from toOrderRows and is passed on as the detail screen's index
 * extra.
 */
class OrderHeaderClickAction(private val activity: OrderWarnActivity, private val bean: OrderHeader) : (View) -> Unit {
    override fun invoke(it: View) = activity.toDetail(bean.orderSN, bean.shippingSn, bean.position)
}

class ContentClickAction(private val activity: OrderWarnActivity, private val bean: OrderGoods) : (View) -> Unit {
    override fun invoke(it: View) = activity.toDetail(bean.orderSN, bean.shippingSn, bean.position)
}

class FooterClickAction(private val activity: OrderWarnActivity, private val bean: OrderFooter) : (View) -> Unit {
    override fun invoke(it: View) = activity.toDetail(bean.orderSN, bean.shippingSn, bean.position)
}

class ContentImgAction(private val bean: OrderGoods) : (ImageView) -> Unit {
    override fun invoke(it: ImageView) {
        it.loadImage(bean.thumbnail)
    }
}

/**
 * A null or empty type hides the type badge.
 */
class ContentImgTypeAction(private val bean: OrderGoods) : (ImageView) -> Unit {
    override fun invoke(it: ImageView) {
        it.visibility = if (bean.type.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}

/**
 * An empty status hides the status image.
 */
class ContentImgStatusAction(private val bean: OrderGoods) : (ImageView) -> Unit {
    override fun invoke(it: ImageView) {
        it.visibility = if (bean.status.isEmpty()) View.GONE else View.VISIBLE
    }
}

// 预计送达时间
class FooterYuAction(private val bean: OrderFooter, private val activity: OrderWarnActivity) : (TextView) -> Unit {
    /**
     * Shows the estimated time string that was formatted when the rows were built.
     */
    override fun invoke(it: TextView) {
        it.text = bean.estimateDate
    }
}

// 配送方式
class FooterPeiAction(private val bean: OrderFooter) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        it.text = bean.shippingMethod
    }
}

/**
 * An empty hint hides the button. The listener is set either way, and setOnClickListener replaces
 * any listener from an earlier bind.
 */
private fun TextView.footerButton(hint: String, onClick: () -> Unit) {
    text = hint
    visibility = if (hint.isEmpty()) View.GONE else View.VISIBLE
    setOnClickListener { onClick() }
}

class FooterBtn1Action(private val bean: OrderFooter, private val activity: OrderWarnActivity) : (TextView) -> Unit {
    override fun invoke(it: TextView) = it.footerButton(bean.hint_btn1) {
        // For example, a shipped footer with isShipping true carries 核销 and runs dummyOrder;
        // otherwise it carries 退货退款 and runs refuseOrder. Statuses not listed do nothing.
        when (bean.status) {
            "unpaid" -> activity.startActivity(
                Intent(activity, OrderConfirmActivity::class.java)
                    .putExtra("orderSn", bean.orderSN).putExtra("index", bean.position)
            )
            "unshipped" -> activity.startActivity(
                Intent(activity, OrderShipActivity::class.java)
                    .putExtra("orderSn", bean.orderSN).putExtra("index", bean.position)
            )
            "shipped" ->
                if (bean.isShipping) activity.dummyOrder(bean.orderSN)
                else activity.refuseOrder(bean.orderSN, bean.position)
            "completed" -> activity.dummyOrder(bean.orderSN)
            "refunding", "returning" -> activity.refundConfirm(bean.orderSN, bean.position)
        }
    }
}

class FooterBtn2Action(private val bean: OrderFooter, private val activity: OrderWarnActivity) : (TextView) -> Unit {
    override fun invoke(it: TextView) = it.footerButton(bean.hint_btn2) {
        // shipped opens DeliverSendActivity in shipped mode, matching the 转派 label; refunding and
        // returning revoke, matching the 撤销 label.
        when (bean.status) {
            "unpaid" -> activity.updatePrice(bean.orderSN, bean.amount, bean.position)
            "unshipped", "completed" -> activity.refundOrder(bean.orderSN, bean.position)
            "shipped" -> activity.startActivity(
                Intent(activity, DeliverSendActivity::class.java).putExtra("mode", "shipped")
                    .putExtra("orderSn", bean.orderSN).putExtra("shippingSn", bean.shippingSn).putExtra("index", bean.position)
            )
            "refunding", "returning" -> activity.revokeOrder(bean.orderSN, bean.position)
        }
    }
}

class FooterBtn3Action(private val bean: OrderFooter, private val activity: OrderWarnActivity) : (TextView) -> Unit {
    override fun invoke(it: TextView) = it.footerButton(bean.hint_btn3) {
        // Only unpaid (取消订单) and unshipped (抛单) have a third action.
        when (bean.status) {
            "unpaid" -> activity.cancelOrder(bean.orderSN, bean.position)
            "unshipped" -> activity.throwOrder(bean.orderSN, bean.position)
        }
    }
}

/** 员工筛选：员工列表未加载时先加载，加载后弹出筛选 */
class OrderWarnStaffFilterClick(private val view: View, private val activity: OrderWarnActivity) : Consumer<Unit> {
    override fun accept(it: Unit) {
        // More than one member counts as loaded and opens the filter. Otherwise memberList() is
        // requested, and the filter does not open on this tap.
        if (activity.mMemberList.size > 1) activity.showActionFilter() else activity.viewModel.memberList()
    }
}
