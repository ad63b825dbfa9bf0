/*
 * Binds the first footer button of an order card. Its label and visibility come from the footer's
 * hint_btn1. Taps are throttled so that only the first tap in each 1000 ms window is handled, and
 * the order status then decides the action. An unpaid order opens the detail screen in confirm
 * mode, an unshipped order opens a send dialog, and a shipped or revoked order opens a tracking
 * dialog.
 */
package com.bravetec.sbl.ui.report_023

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView

import com.jakewharton.rxbinding4.view.clicks
import com.bravetec.sbl.ui.report.other.goToOrderDetail
import com.bravetec.sbl.ui.report_0537.QFOrderFooter

import java.util.concurrent.TimeUnit

// 绑定控件
@SuppressLint("CheckResult")
class FooterButton1Binder(
    private val footer: QFOrderFooter,
    private val activity: CQOfficeOrderActivity
) : (TextView) -> Unit {

    override fun invoke(it: TextView) {
        it.text = footer.hint_btn1
        // An empty label hides the button with GONE, so it takes no layout space.
        it.visibility = if (footer.hint_btn1.isEmpty()) View.GONE else View.VISIBLE
        // 处理点击事件
        it.clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS)
            .subscribe({
                // Status values other than these do nothing on tap.
                when (footer.status) {
                    "unpaid" -> {
                        activity.goToOrderDetail(
                            "orderSn" to footer.orderSN,
                            "mode" to "confirm",
                            "index" to footer.position
                        )
                    }
                    "unshipped" -> {
                        // 派送
                        if (activity.mShipList.isEmpty()) {
                            // If no ship list is loaded yet, the dialog is opened from
                            // getShipList's callback instead of being shown right away.
                            activity.getShipList { activity.showSendDialog(footer.orderSN) }
                        } else {
                            activity.showSendDialog(footer.orderSN)
                        }
                    }
                    "shipped", "revoked" -> {
                        // A null or empty shippingSn makes the tap do nothing; otherwise the
                        // shipping number becomes this and is passed to showTransDialog.
                        footer.shippingSn.takeIf { !it.isNullOrEmpty() }?.run {
                            // 物流
                            if (activity.mShipList.isEmpty()) {
                                activity.getShipList { activity.showTransDialog(this) }
                            } else {
                                activity.showTransDialog(this)
                            }
                        }
                    }
                }
            }, {
                // Errors from the click stream are only printed.
                it.printStackTrace()
            })
    }

}
