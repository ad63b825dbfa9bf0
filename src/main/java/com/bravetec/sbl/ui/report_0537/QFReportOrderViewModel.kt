/*
 * ViewModel for an order report screen: it loads paged order lists, fetches per-status order
 * counts, and sends reject, confirm and ship requests for a single order. The list call turns each
 * order into a header row, its item rows and a footer row for a RecyclerView. It stores its own
 * subscription in mDisposables. The other calls return a Single for the caller to subscribe to,
 * and several show a loading dialog for as long as that subscription lasts. Two helpers write
 * status counts into the badges on fixed tab positions of a TabLayout.
 */
package com.bravetec.sbl.ui.report_0537

import android.annotation.SuppressLint
import androidx.core.view.ViewCompat
import com.google.android.material.tabs.TabLayout
import com.ixretor.extend.BaseResponse
import com.ixretor.extend.jackson.JacksonConvert
import com.ixretor.okrx.RxSingleHelper
import com.ixretor.okrx.adapter.FlowableBody
import com.lzy.okgo.OkGo
import com.bravetec.sbl.R
import com.bravetec.sbl.ui.report.other.ReportUrl
import com.bravetec.sbl.viewmodel.DialogViewModel
import com.zenmevel.common.helper.getTimeString
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.utils.applyFlowableSchedulers
import com.zenmevel.common_ui.utils.applySchedulers
import com.zenmevel.common_ui.utils.subscribeByFinally
import com.zenmevel.common_ui.view.BadgeTextView
import io.reactivex.Single

class QFReportOrderViewModel : DialogViewModel() {

  //订单列表
  fun orderList(
    page: Int,
    state: String,
    roleId: String,
    keyWord: String,
    beginDate: String,
    endDate: String,
    onSuccess: (list: java.util.ArrayList<Any>) -> Unit = {},
    onFinally: () -> Unit = { }
  ): Boolean {
    // The subscription is added to mDisposables, and the Boolean result of that add is what this
    // method returns. Paging is zero-based with a fixed size of 10, so page 2 requests pageStart
    // 20.
    return mDisposables.add(
      OkGo.post<BaseResponse<QFOrderModel>>(ReportUrl.baseUrl.rptOrder)
        .isMultipart(true)
        .params(
          getParams(
            "status" to state,
            "searchValue" to keyWord,
            "beginDate" to beginDate,
            "endDate" to endDate,
            "pageStart" to page * 10,
            "pageSize" to 10,
          )
        )
        .converter(object : JacksonConvert<BaseResponse<QFOrderModel>>() {

        })
        .adapt(FlowableBody())
        .compose(applyFlowableSchedulers())
        .map {
          // Each order becomes a header, then its items, then a footer, so an order with 3 items
          // adds 5 rows.
          val list = arrayListOf<Any>()
          it.data.data.forEachIndexed { index, data ->
            val header = QFOrderHeader()
            // Position is the order's index within this page only, so it starts again at 0 on
            // every page.
            header.position = index
            header.orderSN = data.sn
            header.status = data.status
            header.status_hint = data.statusDescr
            header.hint = "下单时间: "
            header.time = data.createDate.getTimeString()
            list.add(header)

            val goods = data.orderItems
            goods.forEach { good ->
              good.orderSN = data.sn
              good.status = data.status
              good.position = index //recyclerView中的item位置
              good.methodDescr = data.methodDescr ?: "" //配送方式
            }
            list.addItems(goods)

            val footer = QFOrderFooter()
            footer.position = index
            footer.orderSN = data.sn
            footer.shippingSn = data.shippingSn?:""
            footer.status = data.status
            footer.total_num = data.quantity
            footer.amount = data.amount?:""
            footer.name = data.consignee?:""
            footer.phone = data.phone?:""
            footer.address = data.address
            footer.memo = data.memo?:""
            footer.adminName = data.adminName?:""
            footer.adminPhone = data.adminPhone?:""
            footer.createDate = data.createDate.getTimeString()
            footer.hopeDate = data.hopeDate.getTimeString()
            footer.methodDescr = data.methodDescr?:""
            footer.printStatus= data.printStatus?:""
            // The reject memo is kept only for unpaid or rejected orders. For any other status it
            // is an empty string, even if the server sent a memo.
            footer.rejectMemo = (if (footer.status == "unpaid" || footer.status == "rejected") data.rejectMemo else null) ?: ""

            // Button labels depend on both role and status. Any role or status not matched here
            // leaves the labels unset by this code.
            if (roleId == "5"){ //财务角色
              if (footer.status == "unpaid") { //待付款状态 可以确认和驳回
                footer.hint_btn1 = "确认"
                footer.hint_btn2 = "驳回"
              } else {
                // A rejected order can still be confirmed, but it has no second button, so its
                // label is set to an empty string.
                if (footer.status == "rejected"){ //已驳回
                  footer.hint_btn1 = "确认"
                  footer.hint_btn2 = ""
                }
              }
            }else if (roleId == "11"){
              //办公室角色有转派和派单按钮的操作
              when(footer.status){
                "unshipped" ->{
                  // For this role, only unshipped, shipped and revoked orders get a button label.
                  footer.hint_btn1 = "派单"
                }
                "shipped","revoked"->{
                  footer.hint_btn1 = "转派"
                }
              }
            }
            list.add(footer)
          }
          list
        }
        .subscribeByFinally(
          this,
          onSuccess = { onSuccess(it) },
          onFinally = { onFinally() }
        )
    )
  }

  //获取各状态订单数量
  @SuppressLint("CheckResult")
  fun orderCount(): Single<String>{
    // Requests the counts with type 1 and returns the response body as a plain string. Unlike the
    // calls below, it shows no loading dialog.
    return RxSingleHelper.requestString(
      url = ReportUrl.baseUrl.reportCut,
      params = getParams(
        "type" to "1"
      )
    ).compose(applySchedulers())
      .doOnSubscribe {

      }
      .doFinally{

      }
  }

  //驳回
  @SuppressLint("CheckResult")
  fun refuseOrder(orderSN:String,memo: String):Single<String>{
    return RxSingleHelper.requestString(
      url = ReportUrl.baseUrl.rptDeliverRet,
      isMultipart = true,
      params = getParams(
        "sn" to orderSN,
        "memo" to memo, //驳回备注
      )
    ).compose(applySchedulers())
      .doOnSubscribe {
        // The loading dialog appears on subscribe. doFinally hides it after success, error or
        // disposal.
        showLoading()
      }
      .doFinally{
        dismissLoading()
      }
  }

  //更新财务tab数量
  fun updateFinanceNum(unpaid: String, rejected: String,unshipped: String,shipped: String,layout: TabLayout){
    // Tabs 1 to 4 get the unpaid, rejected, unshipped and shipped counts in that order, and tab 0
    // is never changed. A missing tab or custom view is skipped through the safe calls.
    // requireViewById throws if a custom view has no item_tab_num.
    layout.getTabAt(1)?.customView?.let { ViewCompat.requireViewById<BadgeTextView>(it, R.id
      .item_tab_num) }?.setBadgeCount(unpaid)
    layout.getTabAt(2)?.customView?.let { ViewCompat.requireViewById<BadgeTextView>(it, R.id
      .item_tab_num) }?.setBadgeCount(rejected)
    layout.getTabAt(3)?.customView?.let { ViewCompat.requireViewById<BadgeTextView>(it, R.id
      .item_tab_num) }?.setBadgeCount(unshipped)
    layout.getTabAt(4)?.customView?.let { ViewCompat.requireViewById<BadgeTextView>(it, R.id
      .item_tab_num) }?.setBadgeCount(shipped)
  }

  //更新办公室tab数量
  fun updateOfficeNum(unshipped: String,revoked: String,shipped: String,layout: TabLayout){
    // The office layout uses tabs 1 to 3 for unshipped, revoked and shipped, with the same
    // skipping and throwing rules.
    layout.getTabAt(1)?.customView?.let { ViewCompat.requireViewById<BadgeTextView>(it, R.id
      .item_tab_num) }?.setBadgeCount(unshipped)
    layout.getTabAt(2)?.customView?.let { ViewCompat.requireViewById<BadgeTextView>(it, R.id
      .item_tab_num) }?.setBadgeCount(revoked)
    layout.getTabAt(3)?.customView?.let { ViewCompat.requireViewById<BadgeTextView>(it, R.id
      .item_tab_num) }?.setBadgeCount(shipped)
  }

  @SuppressLint("CheckResult")
  fun confirmOrder(
    orderSn: String,
    method: String,
    paid: String,
    unpaid: String,
    memo: String
  ): Single<String> {
    // Empty paid or arrears amounts are sent as "0.00", and non-empty values are sent unchanged.
    // The loading dialog is shown and hidden around the request.
    return RxSingleHelper.requestString(
      url = ReportUrl.baseUrl.reportCfm,
      isMultipart = true,
      params = getParams(
        "sn" to orderSn,
        "payMethod" to method,
        "amountPaid" to paid.ifEmpty { "0.00" },
        "arrears" to unpaid.ifEmpty { "0.00" },
        "memo" to memo
      )
    ).compose(applySchedulers())
      .doOnSubscribe {
        showLoading()
      }
      .doFinally {
        dismissLoading()
      }
  }

  //出货
  @SuppressLint("CheckResult")
  fun shipOrder(orderSN:String,shopId: String):Single<String>{
    // The shipping method is always sent as warehouse, so only the order sn and shopId vary
    // between calls.
    return RxSingleHelper.requestString(
      url = ReportUrl.baseUrl.rptShip,
      params = getParams(
        "sn" to orderSN,
        "shopId" to shopId,
        "shippingMethod" to "warehouse", //到仓
      )
    ).compose(applySchedulers())
      .doOnSubscribe {
        showLoading()
      }
      .doFinally{
        dismissLoading()
      }
  }

}
