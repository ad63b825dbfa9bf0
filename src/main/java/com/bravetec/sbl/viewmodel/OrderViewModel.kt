/*
 * Issues the order screens' HTTP calls through OkGo and RxSingleHelper and hands results back in
 * three ways. List methods build a Flowable, unwrap the BaseResponse, subscribe at once via
 * subscribeByFinally and register the subscription in mDisposables. Single-action methods return a
 * cold Single<String> that sends nothing until the caller subscribes; most show the loading dialog
 * on subscribe and dismiss it when the stream ends. The payment, ticket, member and count methods
 * call request or requestCommon, or subscribe internally, and push results into the
 * MutableLiveData fields below for observers. Paged requests send a 10-row window starting at
 * pageStart = page * 10.
 */
package com.bravetec.sbl.viewmodel

import com.bravetec.sbl.ui.order.toOrderRows
import androidx.core.view.ViewCompat
import androidx.lifecycle.MutableLiveData
import com.google.android.material.tabs.TabLayout
import com.ixretor.extend.BaseResponse
import com.ixretor.extend.jackson.JsonConvert
import com.ixretor.okrx.RxSingleHelper
import com.ixretor.okrx.adapter.FlowableBody
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpMethod
import com.bravetec.sbl.R
import com.bravetec.sbl.model.CommonData
import com.bravetec.sbl.model.FilterData
import com.bravetec.sbl.model.MasterData
import com.bravetec.sbl.model.MasterDatas
import com.bravetec.sbl.model.OrderData
import com.bravetec.sbl.model.OrderMapData
import com.bravetec.sbl.model.OrderModel
import com.bravetec.sbl.model.ShopModel
import com.zenmevel.common_ui.utils.applyFlowableSchedulers
import com.zenmevel.common_ui.utils.applySchedulers
import com.zenmevel.common_ui.utils.subscribeByFinally
import com.zenmevel.common_ui.view.BadgeTextView
import io.reactivex.Flowable
import io.reactivex.Single
import org.json.JSONObject
import com.bravetec.sbl.model.BaseUrl

/**
 * 订单ViewModel
 */
private typealias OrderListOnSuccess = (list: ArrayList<Any>) -> Unit
/**
 * Each success and finally pair is passed together into subscribeByFinally by the matching list
 * method; the defaults are no-ops, so callers may omit either one.
 */
private typealias OrderListOnFinally = () -> Unit
private typealias OrderWarnListOnSuccess = (list: ArrayList<Any>) -> Unit
private typealias OrderWarnListOnFinally = () -> Unit
private typealias BatchListOnSuccess = (list: ArrayList<OrderData>) -> Unit
private typealias BatchListOnFinally = () -> Unit
private typealias MasterListOnSuccess = (list: ArrayList<MasterData>) -> Unit
private typealias MasterListOnFinally = () -> Unit

/**
 * Suppresses unchecked-cast warnings for every member of the class, not just one call.
 */
@Suppress("UNCHECKED_CAST")
class OrderViewModel : DialogViewModel() {

  /**
   * Filled only by getPayment with the list that requestCommon delivers on success.
   */
  val mPayEvent = MutableLiveData<ArrayList<CommonData>>()
  /**
   * Set by ticketCount to the summed stock of all returned codes; it is never null once set.
   */
  val mTicketEvent = MutableLiveData<Int>()
  /**
   * Set by memberList with the unwrapped list; nothing is posted if that request fails.
   */
  val mMemberEvent = MutableLiveData<ArrayList<MasterData>>()
  /**
   * The three count fields are set by warnCount from the keys "all", "hope" and "over", and always
   * hold a string, with "0" when a key is missing, null or empty.
   */
  val mCountAllEvent = MutableLiveData<String>()
  val mCountOneEvent = MutableLiveData<String>()
  val mCountTwoEvent = MutableLiveData<String>()

  /**
   * Created on first access as an ArrayList but exposed as a read-only List, so callers need a
   * cast to add items.
   */
  val mticktypeList: List<FilterData> by lazy { arrayListOf<FilterData>() }

  /**
   * 订单列表
   */
  fun orderList(
    page: Int,
    state: String,
    hasHopeDate: Boolean,
    permissions: String,
    keyWord: String,
    orderProperty: String,
    orderDirection: String,
    onSuccess: OrderListOnSuccess = {},
    onFinally: OrderListOnFinally = {}
  ): Boolean {
    // Page 0 asks for rows 0–9 and page 3 for rows 30–39. The body is sent as multipart. The
    // nested data.data is turned into display rows by toOrderRows using permissions before
    // onSuccess runs. The return value is just the result of mDisposables.add.
    return mDisposables.add(
      OkGo.post<BaseResponse<OrderModel>>("http://api.example/weex/member/order/list.jhtml")
        .isMultipart(true)
        .params(
          getParams(
            "status" to state,
            "hasHopeDate" to hasHopeDate,
            "searchValue" to keyWord,
            "pageStart" to page * 10,
            "pageSize" to 10,
            "orderProperty" to orderProperty,
            "orderDirection" to orderDirection
          )
        )
        .converter(object : JsonConvert<BaseResponse<OrderModel>>() {})
        .adapt(FlowableBody())
        .compose(applyFlowableSchedulers())
        .map { it.data.data.toOrderRows(permissions) }
        .subscribeByFinally(this, onSuccess = onSuccess, onFinally = onFinally)
    )
  }

  /**
   * 获取订单详情
   */
  fun orderInfo(orderSN: String): Single<String> {
    // doFinally dismisses the dialog on success, error or disposal alike, so a cancelled request
    // does not leave the dialog on screen.
    return RxSingleHelper.requestString(
      url = "http://api.example/weex/member/order/view.jhtml",
      params = getParams(
        "sn" to orderSN
      )
    )
      .compose(applySchedulers())
      .doOnSubscribe { showLoading() }
      .doFinally { dismissLoading() }
  }

  /**
   * 订单操作
   */
  fun operateOrder(url: String, orderSN: String, isPost: Boolean = true): Single<String> {
    // The caller supplies the full endpoint. isPost picks POST, which is the default, or GET. Only
    // the order serial is sent, under "sn".
    return RxSingleHelper.requestString(
      method = if(isPost) HttpMethod.POST else HttpMethod.GET,
      url = url,
      params = getParams(
        "sn" to orderSN
      )
    )
      .compose(applySchedulers())
      .doOnSubscribe { showLoading() }
      .doFinally { dismissLoading() }
  }

  /**
   * 虚拟订单确认
   */
  fun dummyOrder(orderSN: String): Single<String> {
    // This endpoint takes the serial under "orderSn" rather than "sn".
    return RxSingleHelper.requestString(
      url = "http://api.example/weex/member/order/dummyConfirm.jhtml",
      params = getParams(
        "orderSn" to orderSN
      )
    )
      .compose(applySchedulers())
      .doOnSubscribe { showLoading() }
      .doFinally { dismissLoading() }
  }

  /**
   * 订单价格修改
   */
  fun updateOrder(orderSN: String, amount: String): Single<String> {
    // amount is sent as the caller's string, unparsed and unvalidated here.
    return RxSingleHelper.requestString(
      url = "http://api.example/weex/member/order/updatePrice.jhtml",
      params = getParams(
        "sn" to orderSN,
        "price" to amount
      )
    )
      .compose(applySchedulers())
      .doOnSubscribe { showLoading() }
      .doFinally { dismissLoading() }
  }

  /**
   * 获取支付方式
   */
  fun getPayment() {
    // Success replaces mPayEvent's value. No onFailure is given, so observers see no change when
    // the request fails.
    requestCommon(
      true,
      requestUrl = "http://api.example/payment/plugin.jhtml",
      requestMethod = HttpMethod.GET,
      onSuccess = {
        mPayEvent.value = it
      }
    )
  }

  /**
   * 生成订单支付单
   */
  fun getPaySN(
    orderSN: String,
    pluginId: String,
    amount: String,
    tranSN: String,
    onResult: (String) -> Unit
  ) {
    // The response string is forwarded unchanged to onResult. The parameters go in as raw pairs to
    // request, not through getParams.
    request(
      requestUrl = "http://api.example/weex/member/order/payment.jhtml",
      onSuccess = { onResult(it) },
      params = arrayOf(
        "sn" to orderSN,
        "paymentPluginId" to pluginId,
        "amount" to amount,
        "tranSn" to tranSN
      )
    )
  }

  /**
   * 获取订单详情
   */
  fun viewOrder(orderSN: String, type: String = "delivery"): Single<String> {
    // Same endpoint as orderInfo, but it also sends "type", which defaults to "delivery".
    return RxSingleHelper.requestString(
      url = "http://api.example/weex/member/order/view.jhtml",
      params = getParams(
        "sn" to orderSN,
        "type" to type
      )
    )
      .compose(applySchedulers())
      .doOnSubscribe { showLoading() }
      .doFinally { dismissLoading() }
  }

  /**
   * 订单发货
   */
  fun shipOrder(
    orderSN: String,
    method: String,
    shopId: String,
    adminId: String,
    transfer: Boolean,
    price: String,
    memo: String
  ): Single<String> {
    // trackingNo and deliveryCorpId are always sent as empty strings. transfer is passed as a
    // Boolean and price as the caller's string.
    return RxSingleHelper.requestString(
      url = "http://api.example/weex/member/order/shipping.jhtml",
      params = getParams(
        "sn" to orderSN,
        "shopId" to shopId,
        "adminId" to adminId,
        "shippingMethod" to method,
        "transfer" to transfer,
        "settlementPrice" to price,
        "memo" to memo,
        "trackingNo" to "",
        "deliveryCorpId" to ""
      )
    )
      .compose(applySchedulers())
      .doOnSubscribe { showLoading() }
      .doFinally { dismissLoading() }
  }

  /**
   * 订单批量发货
   */
  fun shipBatchorder(orderSN: String, shopId: String, adminId: String, memo: String): Single<String> {
    // The single orderSN argument is sent under the plural key "sns", so any combining of several
    // serials happens before this call.
    return RxSingleHelper.requestString(
      url = "http://api.example/weex/member/order/batch_shipping.jhtml",
      params = getParams(
        "sns" to orderSN,
        "shopId" to shopId,
        "adminId" to adminId,
        "memo" to memo
      )
    )
      .compose(applySchedulers())
      .doOnSubscribe { showLoading() }
      .doFinally { dismissLoading() }
  }

  /**
   * 绑定师傅
   */
  fun bindwaterman(orderSN: String, shopId: String, adminId: String): Single<String> {
    // Sends the order serial with the chosen shopId and adminId and returns the raw response
    // string.
    return RxSingleHelper.requestString(
      url = "http://api.example/weex/member/order/bind.jhtml",
      params = getParams(
        "sn" to orderSN,
        "shopId" to shopId,
        "adminId" to adminId
      )
    )
      .compose(applySchedulers())
      .doOnSubscribe { showLoading() }
      .doFinally { dismissLoading() }
  }

  /**
   * 查看结算详情
   */
  fun offDetail(orderSN: String): Single<String> {
    // Also keys the serial as "orderSn".
    return RxSingleHelper.requestString(
      url = "http://api.example/weex/member/shipping/calcView.jhtml",
      params = getParams(
        "orderSn" to orderSN
      )
    )
      .compose(applySchedulers())
      .doOnSubscribe { showLoading() }
      .doFinally { dismissLoading() }
  }

  /**
   * 完成配送单
   */
  fun offOrder(shippingSn: String, memo: String): Single<String> {
    // The serial here is a shipping serial, not an order serial, and the body is multipart.
    return RxSingleHelper.requestString(
      url = "http://api.example/weex/member/shipping/completed.jhtml",
      isMultipart = true,
      params = getParams(
        "sn" to shippingSn,
        "memo" to memo
      )
    )
      .compose(applySchedulers())
      .doOnSubscribe { showLoading() }
      .doFinally { dismissLoading() }
  }

  /**
   * 水票数量
   */
  fun ticketCount(cardId: String) {
    // Each code's stock string counts as 0 when it is null, empty or not an integer. For example,
    // stocks "3", null, "x" and "5" give 3+0+0+5 = 8.
    requestCommon(
      requestUrl = "http://api.example/weex/member/couponCode/list.jhtml",
      requestMethod = HttpMethod.GET,
      params = arrayOf(
        "cardId" to cardId,
        "subType" to "water"
      ),
      onSuccess = {
        mTicketEvent.value = it.sumOf { ds ->
          ds.stock.let { s ->
              if (s.isNullOrEmpty()) 0 else s.toIntOrNull() ?: 0
            }
        }
      }
    )
  }

  /**
   * 订单预警列表
   */
  fun orderWarnList(
    page: Int,
    state: String,
    permissions: String,
    adminId: String,
    onSuccess: OrderWarnListOnSuccess = {},
    onFinally: OrderWarnListOnFinally = {}
  ): Boolean {
    // A GET with the same 10-row paging as orderList, filtered by adminId. The rows go through
    // toOrderRows with permissions as well.
    return mDisposables.add(
      OkGo.get<BaseResponse<OrderModel>>("http://api.example/weex/member/order/elist.jhtml")
        .params(
          getParams(
            "status" to state,
            "adminId" to adminId,
            "pageStart" to page * 10,
            "pageSize" to 10
          )
        )
        .converter(object : JsonConvert<BaseResponse<OrderModel>>() {})
        .adapt(FlowableBody())
        .compose(applyFlowableSchedulers())
        .map { it.data.data.toOrderRows(permissions) }
        .subscribeByFinally(this, onSuccess = onSuccess, onFinally = onFinally)
    )
  }

  /**
   * 订单批量列表
   */
  fun batchList(
    page: Int,
    state: String,
    onSuccess: BatchListOnSuccess = {},
    onFinally: BatchListOnFinally = {}
  ): Boolean {
    // Unlike orderList this is not multipart and skips toOrderRows, so onSuccess gets the raw
    // OrderData list.
    return mDisposables.add(
      OkGo.post<BaseResponse<OrderModel>>("http://api.example/weex/member/order/list.jhtml")
        .params(
          getParams(
            "status" to state,
            "pageStart" to page * 10,
            "pageSize" to 10
          )
        )
        .converter(object : JsonConvert<BaseResponse<OrderModel>>() {})
        .adapt(FlowableBody())
        .compose(applyFlowableSchedulers())
        .map { it.data.data }
        .subscribeByFinally(this, onSuccess = onSuccess, onFinally = onFinally)
    )
  }

  /**
   * 师傅列表
   */
  fun memberList(): Boolean {
    // Asks for up to 500 entries from offset 0 in one page. The loading dialog wraps the request,
    // and success goes to mMemberEvent with no onFinally hook.
    return mDisposables.add(
      OkGo.get<BaseResponse<ArrayList<MasterData>>>("http://api.example/weex/member/admin/list.jhtml")
        .params(
          getParams(
            "pageStart" to 0,
            "pageSize" to 500
          )
        )
        .converter(object : JsonConvert<BaseResponse<ArrayList<MasterData>>>() {})
        .adapt(FlowableBody())
        .compose(applyFlowableSchedulers())
        .doOnSubscribe { showLoading() }
        .doFinally { dismissLoading() }
        .map { it.data }
        .subscribeByFinally(
          this,
          onSuccess = { mMemberEvent.value = it}
        )
    )
  }

  /**
   * 预警数量
   */
  fun warnCount(mAdminId: String = "") {
    // Failures leave the three count fields at their previous values, since only onSuccess writes
    // them.
    request(
      false,
      false,
      requestUrl = "http://api.example/weex/member/order/ecount.jhtml",
      requestMethod = HttpMethod.GET,
      params = arrayOf("adminId" to mAdminId),
      onSuccess = {
        JSONObject(it).apply {
          // isNull catches an explicit JSON null, and the isEmpty test catches a missing key or
          // "". For example, {"all":12} gives "12" and {"all":null} gives "0".
          mCountAllEvent.value = if (isNull("all") || optString("all").isEmpty()) "0" else optString("all", "0")
          mCountOneEvent.value = if (isNull("hope") || optString("hope").isEmpty()) "0" else optString("hope", "0")
          mCountTwoEvent.value = if (isNull("over") || optString("over").isEmpty()) "0" else optString("over", "0")
        }
      }
    )
  }

  /**
   * 师傅列表
   */
  fun masterList(
    shopId: String,
    onSuccess: MasterListOnSuccess = {},
    onFinally: MasterListOnFinally = {}
  ): Boolean {
    // Filtered by shopId with a single 500-entry page. No loading dialog is shown, and results go
    // only to the callbacks.
    return mDisposables.add(
      OkGo.get<BaseResponse<ArrayList<MasterData>>>("http://api.example/weex/member/shipping/admin_v2.jhtml")
        .params(
          getParams(
            "shopId" to shopId,
            "pageStart" to 0,
            "pageSize" to 500
          )
        )
        .converter(object : JsonConvert<BaseResponse<ArrayList<MasterData>>>() {})
        .adapt(FlowableBody())
        .compose(applyFlowableSchedulers())
        .map { it.data }
        .subscribeByFinally(this, onSuccess = onSuccess, onFinally = onFinally)
    )
  }

  /**
   * 订单数量
   */
  fun orderCount(): Single<String> {
    // No loading dialog is shown, because the subscribe and finally hooks here are empty.
    return RxSingleHelper.requestString(
      url = "http://api.example/weex/member/order/count.jhtml"
    )
      .compose(applySchedulers())
      .doOnSubscribe { }
      .doFinally { }
  }

  /**
   * 更新订单数量
   */
  fun updateNum(
    unpaid: String,
    unshipped: String,
    shipped: String,
    refunding: String,
    layout: TabLayout
  ) {
    // Tabs 1 to 4 get the unpaid, unshipped, shipped and refunding counts in that order, and tab 0
    // gets no badge. A missing tab or custom view is skipped quietly.
    layout.getTabAt(1)?.apply {
      customView?.let {
        // requireViewById throws if the custom view has no item_tab_num child.
        ViewCompat.requireViewById<BadgeTextView>(it, R.id.item_tab_num).setBadgeCount(unpaid)
      }
    }
    layout.getTabAt(2)?.apply {
      customView?.let {
        ViewCompat.requireViewById<BadgeTextView>(it, R.id.item_tab_num).setBadgeCount(unshipped)
      }
    }
    layout.getTabAt(3)?.apply {
      customView?.let {
        ViewCompat.requireViewById<BadgeTextView>(it, R.id.item_tab_num).setBadgeCount(shipped)
      }
    }
    layout.getTabAt(4)?.apply {
      customView?.let {
        ViewCompat.requireViewById<BadgeTextView>(it, R.id.item_tab_num).setBadgeCount(refunding)
      }
    }
  }

  /**
   * 门店列表
   */
  fun masterShop(): Flowable<ArrayList<MasterDatas>> {
    // The returned Flowable is not added to mDisposables, so the caller must subscribe to it and
    // dispose of it. Only the nested data.data list is emitted.
    return OkGo.get<BaseResponse<ShopModel>>("http://api.example/weex/member/shop/list.jhtml")
      .params(
        getParams(
          "pageStart" to 0,
          "pageSize" to 500
        )
      )
      .converter(object : JsonConvert<BaseResponse<ShopModel>>() {})
      .adapt(FlowableBody())
      .compose(applyFlowableSchedulers())
      .doOnSubscribe { showLoading() }
      .doFinally { dismissLoading() }
      .map { it.data.data }
  }

  /**
   * 获取订单地图列表
   */
  fun orderShipList(): Flowable<ArrayList<OrderMapData>> {
    // Sends no parameters and emits the unwrapped map entries, with the loading dialog shown
    // around the request.
    return OkGo.get<BaseResponse<ArrayList<OrderMapData>>>("http://api.example/weex/member/order/vlist.jhtml")
      .converter(object : JsonConvert<BaseResponse<ArrayList<OrderMapData>>>() {})
      .adapt(FlowableBody())
      .compose(applyFlowableSchedulers())
      .doOnSubscribe { showLoading() }
      .doFinally { dismissLoading() }
      .map { it.data }
  }

  /**
   * 通知送单: pushes a reminder for the order to its courier (the caller shows the loading hint)
   */
  fun callSender(orderId: String): Single<String> =
    RxSingleHelper.requestString(url = BaseUrl.mngPush, params = getParams("ids" to orderId))
      .compose(applySchedulers())
      .doFinally { dismissLoading() }

}
