/*
 * Click handlers for the order-detail screen, each taking the clicked view and the activity. Most
 * wrap a consumer object and fire it once with accept(Unit). The money and barrel handlers do
 * nothing, and the call handler fills the dialer with the stored receiver phone.
 */
package com.bravetec.sbl.ui.report_029

import android.content.Intent
import android.net.Uri
import android.view.View

/**
 * 订单详情页各按钮的点击处理，与报表订单详情页一致
 */
fun onDetailLogClick(view: View, activity: XAReportOrderDetailActivity) =
    OneClickOrderLogConsumer(view, activity).accept(Unit)

// 应收款、欠桶数点击无操作
fun onDetailMoneyClick(view: View, activity: XAReportOrderDetailActivity) = Unit

fun onDetailBarrelClick(view: View, activity: XAReportOrderDetailActivity) = Unit

/**
 * ACTION_DIAL only opens the dialer with the number filled in, so the user still has to press
 * call.
 */
fun onDetailCallClick(view: View, activity: XAReportOrderDetailActivity) =
    activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${activity.mReceivePhone}")))

fun onDetailAdressLongClick(view: View, activity: XAReportOrderDetailActivity) =
    LongClickCopyAddressConsumer(view, activity).accept(Unit)

/**
 * The copy button reuses the long-press consumer, so both paths copy the address the same way.
 */
fun onDetailAdressCopyClick(view: View, activity: XAReportOrderDetailActivity) =
    LongClickCopyAddressConsumer(view, activity).accept(Unit)

fun onDetailDispatchClick(view: View, activity: XAReportOrderDetailActivity) =
    OneClickGoToDispatchLook(view, activity).accept(Unit)

fun onDetailNumLongClick(view: View, activity: XAReportOrderDetailActivity) =
    LongClickCopyOrderSnConsumer(view, activity).accept(Unit)

fun onDetailNumCopyClick(view: View, activity: XAReportOrderDetailActivity) =
    OneClickCopyOrderSnConsumer(view, activity).accept(Unit)

fun onDetailBtn1Click(view: View, activity: XAReportOrderDetailActivity) =
    OneClickConfirmOrderConsumer(view, activity).accept(Unit)
