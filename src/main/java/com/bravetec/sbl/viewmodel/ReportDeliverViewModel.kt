/*
 * Loads pages of delivery orders from the report API and flattens each order into rows for one
 * list: a header, its shipping items, then a footer with action button labels. deliverList
 * delivers these rows through callbacks and keeps its subscription in mDisposables. The other
 * request methods return Single results for the caller to subscribe to. updateNum writes status
 * counts into the badges of the first three tabs.
 */
package com.bravetec.sbl.viewmodel

import androidx.core.view.ViewCompat
import com.google.android.material.tabs.TabLayout
import com.ixretor.extend.BaseResponse
import com.ixretor.extend.jackson.JacksonConvert
import com.ixretor.okrx.RxSingleHelper
import com.ixretor.okrx.adapter.FlowableBody
import com.lzy.okgo.OkGo
import com.bravetec.sbl.R
import com.bravetec.sbl.model.OrderFooter
import com.bravetec.sbl.model.OrderHeader
import com.bravetec.sbl.model.OrderModel
import com.bravetec.sbl.ui.report.other.ReportUrl
import com.zenmevel.common.helper.getTimeString
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.utils.applyFlowableSchedulers
import com.zenmevel.common_ui.utils.applySchedulers
import com.zenmevel.common_ui.utils.subscribeByFinally
import com.zenmevel.common_ui.view.BadgeTextView
import io.reactivex.Single

class ReportDeliverViewModel : CommonViewModel() {

  /**
   * Pages hold 10 orders and pageStart is an offset, so page 2 requests orders 20 to 29 and page 0
   * starts at 0.
   */
  fun deliverList(
    page: Int, state: String, keyWord: String,
    onSuccess: (ArrayList<Any>) -> Unit = {},
    onFinally: () -> Unit = {}
  ) = OkGo.post<BaseResponse<OrderModel>>(ReportUrl.baseUrl.rptDeliver).isMultipart(true).params(getParams(
      "status" to state,
      "searchValue" to keyWord,
      "pageStart" to page * 10,
      "pageSize" to 10
    )).converter(object : JacksonConvert<BaseResponse<OrderModel>>() {}).adapt(FlowableBody())
      .compose(applyFlowableSchedulers())
      .map {
        // Rows of different types share one list, so each row's position holds the index of its
        // order; this ties the header, item and footer rows of one order together.
        val list = ArrayList<Any>()
        it.data.data.forEachIndexed { i, v ->
          // 添加头布局
          list.add(OrderHeader().apply {
            position = i
            orderSN = v.orderSn
            shippingSn = v.sn
            status_hint = v.statusDescr
            hint = "下单时间: "
            time = v.createDate.getTimeString()
          })
          // 添加商品item
          list.addItems(v.shippingItems.apply {
            forEach {
              it.orderSN = v.orderSn
              it.shippingSn = v.sn
              it.position = i
              it.methodDescr = v.methodDescr ?: ""
            }
          })
          // 添加尾布局
          list.add(OrderFooter().apply {
            id = v.id
            position = i
            orderId = v.orderId ?: ""
            orderSN = v.orderSn
            shippingSn = v.sn
            status = v.status ?: ""
            total_num = v.quantity
            name = v.consignee ?: ""
            phone = v.phone ?: ""
            address = v.address
            adminName = v.adminName ?: ""
            adminPhone = v.adminPhone ?: ""
            methodDescr = v.methodDescr ?: ""
            printStatus = v.printStatus ?: ""
            // Coordinates that are null, not numeric or not above zero become empty, so "0" or
            // "abc" gives "" while "113.2" is kept.
            lng = if ((v.lng?.toDoubleOrNull() ?: 0.0) > 0.0) v.lng else ""
            lat = if ((v.lat?.toDoubleOrNull() ?: 0.0) > 0.0) v.lat else ""
            // Button labels are set only for dispatch status; other statuses keep whatever
            // defaults the footer has.
            if (status == "dispatch") {
              hint_btn1 = "送达"
              // Navigation is offered only when both coordinates passed the check above.
              hint_btn4 = if (lat.isNotEmpty() && lng.isNotEmpty()) "一键导航" else ""
              // The print button is hidden once printStatus is confirmed or printed.
              hint_btn2 = if (printStatus == "confirmed" || printStatus == "printed") "" else "打单"
              hint_btn3 = "撤消"
            }
          })
        }
        list
      }
      .subscribeByFinally(
        this,
        onSuccess,
        onFinally = onFinally
      ).let { mDisposables.add(it) }

  /**
   * Its empty hooks mean no loading indicator is shown, unlike orderDetail and operateDeliver.
   */
  fun orderCount(): Single<String> = RxSingleHelper.requestString(
    url = ReportUrl.baseUrl.reportSCut
  ).compose(applySchedulers())
    .doOnSubscribe { }
    .doFinally { }

  fun orderDetail(orderSN: String): Single<String> = RxSingleHelper.requestString(
    url = ReportUrl.baseUrl.reportDet,
    params = getParams("sn" to orderSN)
  ).compose(applySchedulers())
    .doOnSubscribe { showLoading() }
    .doFinally { dismissLoading() }

  /**
   * The caller supplies the endpoint, so one method serves different delivery actions that all
   * send the order SN as sn.
   */
  fun operateDeliver(url: String, orderSN: String): Single<String> = RxSingleHelper.requestString(
    url = url,
    params = getParams("sn" to orderSN)
  ).compose(applySchedulers())
    .doOnSubscribe { showLoading() }
    .doFinally { dismissLoading() }

  /**
   * Tabs that are missing or have no custom view are skipped. requireViewById throws if a custom
   * view lacks item_tab_num.
   */
  fun updateNum(unconfirmed: String, confirmed: String, completed: String, layout: TabLayout) {
    layout.getTabAt(0)?.customView?.let { ViewCompat.requireViewById<BadgeTextView>(it, R.id.item_tab_num) }?.setBadgeCount(unconfirmed)
    layout.getTabAt(1)?.customView?.let { ViewCompat.requireViewById<BadgeTextView>(it, R.id.item_tab_num) }?.setBadgeCount(confirmed)
    layout.getTabAt(2)?.customView?.let { ViewCompat.requireViewById<BadgeTextView>(it, R.id.item_tab_num) }?.setBadgeCount(completed)
  }

}
