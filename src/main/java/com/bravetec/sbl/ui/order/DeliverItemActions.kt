/*
 * Builds the per-row bind actions of DeliverActivity's waybill list. Header, goods and footer rows
 * all open DeliverDetailActivity for their order. Goods icons show or hide according to the bean's
 * fields. Footer texts and up to three buttons are filled from the OrderFooter. A button's tap is
 * matched against the text it was bound with, so a hint that matches no branch leaves a visible
 * button that does nothing. The file also holds showMap for navigation and chooseDate, a day
 * picker that starts on today.
 */
package com.bravetec.sbl.ui.order

import android.app.Activity
import android.app.DatePickerDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.bravetec.sbl.model.OrderFooter
import com.bravetec.sbl.model.OrderGoods
import com.bravetec.sbl.model.OrderHeader
import com.zenmevel.common.helper.PreferencesHelper
import java.util.Calendar

/*
 * 运单列表各行的显示及点击。按钮文字取自 hint_btn1~3（DeliverViewModel.deliverList 按状态和权限给出），点击按文字操作
 */

private fun DeliverActivity.toDetail(position: Int) {
    // Header and goods rows carry only a position, so the OrderFooter with the same position
    // supplies the extras. first throws if mList has no footer at that position.
    val foot = mList.filterIsInstance<OrderFooter>().first { it.position == position }
    startActivity(
        Intent(this, DeliverDetailActivity::class.java).putExtra("orderSn", foot.orderSN)
            .putExtra("shippingSn", foot.shippingSn).putExtra("status", foot.status).putExtra("shipId", foot.id)
    )
}

/**
 * All three row actions route through toDetail with the bean's position, so a tap anywhere in one
 * order's rows opens the same detail screen.
 */
class HeaderClickAction(private val activity: DeliverActivity, private val bean: OrderHeader) : (View) -> Unit {
    override fun invoke(it: View) = activity.toDetail(bean.position)
}

class GoodsClickAction(private val activity: DeliverActivity, private val bean: OrderGoods) : (View) -> Unit {
    override fun invoke(it: View) = activity.toDetail(bean.position)
}

class FootClickAction(private val activity: DeliverActivity, private val bean: OrderFooter) : (View) -> Unit {
    override fun invoke(it: View) = activity.toDetail(bean.position)
}

class ImageTypeAction(private val bean: OrderGoods) : (ImageView) -> Unit {
    override fun invoke(it: ImageView) {
        // A null or empty type hides the icon, and any other value shows it.
        it.visibility = if (bean.type.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}

class ImageStatusAction(private val bean: OrderGoods) : (ImageView) -> Unit {
    override fun invoke(it: ImageView) {
        it.visibility = if (bean.status.isEmpty()) View.GONE else View.VISIBLE
    }
}

// 预计送达时间
class YuAction(private val bean: OrderFooter, private val activity: DeliverActivity) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        it.text = bean.estimateDate
    }
}

// 借桶数，有借桶时可查看
class BarrelAction(private val bean: OrderFooter, private val activity: DeliverActivity) : (LinearLayout) -> Unit {
    override fun invoke(it: LinearLayout) {
        // The box shows only for a borrow count of at least 1.
        it.visibility = if (bean.borrow > 0) View.VISIBLE else View.GONE
        // The listener is set on every bind, so a reused row opens the barrel screen for this
        // row's orderSN.
        it.setOnClickListener {
            activity.startActivity(Intent(activity, OrderBarrelActivity::class.java).putExtra("orderSn", bean.orderSN))
        }
    }
}

// 配送员
class PeiAction(private val bean: OrderFooter) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        it.text = bean.adminName
    }
}

/**
 * An empty hint hides the button. The click hands back the hint captured at bind time, not the
 * view's current text.
 */
private fun TextView.footerButton(hint: String, onClick: (String) -> Unit) {
    text = hint
    visibility = if (hint.isEmpty()) View.GONE else View.VISIBLE
    setOnClickListener { onClick(hint) }
}

class Btn1Action(private val bean: OrderFooter, private val activity: DeliverActivity) : (TextView) -> Unit {
    /**
     * For "送达", the "uid" stored in preferences is compared with the footer's adminMemberId. On a
     * match, DeliverDispatchActivity opens to collect the amount and signature. Otherwise
     * songdaOrder runs directly.
     */
    override fun invoke(it: TextView) = it.footerButton(bean.hint_btn1) { hint ->
        when (hint) {
            "派单" -> activity.startActivity(
                Intent(activity, DeliverSendActivity::class.java)
                    .putExtra("orderSn", bean.orderSN).putExtra("shippingSn", bean.shippingSn)
            )
            "抢单" -> activity.grabOrder(bean.shippingSn)
            "送达" ->
                if (PreferencesHelper.get(activity, "uid", "") == bean.adminMemberId) activity.startActivity(
                    Intent(activity, DeliverDispatchActivity::class.java)
                        .putExtra("shipId", bean.id).putExtra("shippingSn", bean.shippingSn)
                )
                else activity.songdaOrder(bean.id, bean.shippingSn)
            "审核" -> activity.startActivity(
                Intent(activity, DeliverReviewActivity::class.java)
                    .putExtra("shipId", bean.id).putExtra("shippingSn", bean.shippingSn)
            )
            "确认配送" -> activity.dispatchOrder(bean.shippingSn)
        }
    }
}

class Btn2Action(private val bean: OrderFooter, private val activity: DeliverActivity) : (TextView) -> Unit {
    override fun invoke(it: TextView) = it.footerButton(bean.hint_btn2) { hint ->
        when (hint) {
            "驳回" -> activity.cancelOrder(bean.shippingSn)
            "一键导航" -> showMap(activity, bean.lat, bean.lng, bean.address)
        }
    }
}

class Btn3Action(private val bean: OrderFooter, private val activity: DeliverActivity) : (TextView) -> Unit {
    /**
     * The hint only sets the text and visibility here, and any tap rejects the waybill.
     */
    override fun invoke(it: TextView) = it.footerButton(bean.hint_btn3) { activity.rejectOrder(bean.shippingSn) }
}

/** 一键导航: hands the receiver's point to the map app on the device. */
fun showMap(activity: Activity, lat: String, lng: String, address: String) {
    try {
        // Only the address is URI-encoded, and lat and lng go in as they stand. For example, lat
        // "30.1", lng "120.2" and address "A B" give geo:30.1,120.2?q=30.1,120.2(A%20B).
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:$lat,$lng?q=$lat,$lng(${Uri.encode(address)})")))
    } catch (e: ActivityNotFoundException) {
        // With no app able to handle a geo: URI, a toast is shown and nothing crashes.
        Toast.makeText(activity, "未找到地图应用", Toast.LENGTH_SHORT).show()
    }
}

/** 期望送达: picks a day (yyyy-MM-dd). */
fun chooseDate(activity: Activity, onSelect: (String) -> Unit) {
    val calendar = Calendar.getInstance()
    // Calendar months are 0-based, hence month + 1. A picked month index 2 and day 5 are written
    // as "03" and "05".
    DatePickerDialog(
        activity, { _, year, month, day -> onSelect("%d-%02d-%02d".format(year, month + 1, day)) },
        calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)
    ).show()
}
