/*
 * Builds the network requests behind the depot report screens and hands their results back through
 * callbacks or Rx Singles. Most methods follow one chain: an OkGo GET to a ReportUrl.baseUrl
 * endpoint, with parameters from getParams, a Jackson converter into BaseResponse, a Flowable
 * adapter and a scheduler transformer. A map then unwraps the response's data, and
 * subscribeByFinally passes it to the caller's onSuccess and onFinally. Those subscriptions are
 * added to mDisposables, which every list call on the view model shares. The two count methods
 * instead return an unsubscribed Single that the caller owns, and two more supply fixed icon
 * lists.
 */
package com.bravetec.sbl.viewmodel

import com.ixretor.extend.BaseResponse
import com.ixretor.extend.jackson.JacksonConvert
import com.ixretor.okrx.RxSingleHelper
import com.ixretor.okrx.adapter.FlowableBody
import com.lzy.okgo.OkGo
import com.bravetec.sbl.R
import com.bravetec.sbl.model.DepotBarrelDate
import com.bravetec.sbl.model.DepotManager
import com.bravetec.sbl.model.DepotOutData
import com.bravetec.sbl.model.ManagerContent
import com.bravetec.sbl.model.ManagerDate
import com.bravetec.sbl.model.ManagerGoodsData
import com.bravetec.sbl.model.ManagerStation
import com.bravetec.sbl.model.OrderData
import com.bravetec.sbl.model.OrderModel
import com.bravetec.sbl.ui.report.other.ReportUrl
import com.zenmevel.common_ui.utils.applyFlowableSchedulers
import com.zenmevel.common_ui.utils.applySchedulers
import com.zenmevel.common_ui.utils.subscribeByFinally
import io.reactivex.Single

class ReportDepotViewModel : ColorViewModel() {

  // 管理人员图标
  fun chiefIcons(): ArrayList<ManagerContent> {
    // Builds a new list on every call, so callers may reorder or edit it without affecting later
    // calls. Each entry passes the same label as its first and third argument, and the order here
    // is the order handed to the caller.
    return arrayListOf(
      ManagerContent("库管", R.mipmap.icon_depot01, "库管"),
      ManagerContent("出库", R.mipmap.icon_depot03, "出库"),
      ManagerContent("入库", R.mipmap.icon_depot04, "入库"),
      ManagerContent("入空桶", R.mipmap.icon_depot05, "入空桶")
    )
  }

  // 副管理人员图标
  fun deputyIcons(): ArrayList<ManagerContent> {
    // Holds the same entries in the same order as chiefIcons, minus its first 库管 entry, so this
    // list has three items against four.
    return arrayListOf(
      ManagerContent("出库", R.mipmap.icon_depot03, "出库"),
      ManagerContent("入库", R.mipmap.icon_depot04, "入库"),
      ManagerContent("入空桶", R.mipmap.icon_depot05, "入空桶")
    )
  }

  // 出库列表
  fun outList(
    page: Int, status: String,
    onSuccess: (ArrayList<DepotOutData>) -> Unit = {},
    onFinally: () -> Unit = {}
  ): Boolean {
    // Paging is by offset: pageStart is page times the fixed page size 20, so page 0 asks from 0
    // and page 3 from 60, which makes page zero-based. The map keeps only the BaseResponse data
    // list. The returned Boolean is whatever mDisposables.add reports for this subscription.
    return mDisposables.add(
      OkGo.get<BaseResponse<ArrayList<DepotOutData>>>(ReportUrl.baseUrl.depotOut)
        .params(
          getParams(
            "status" to status,
            "pageStart" to page * 20,
            "pageSize" to 20
          )
        )
        .converter(object : JacksonConvert<BaseResponse<ArrayList<DepotOutData>>>() {})
        .adapt(FlowableBody())
        .compose(applyFlowableSchedulers())
        .map { pair -> pair.data }
        .subscribeByFinally(this, onSuccess, onFinally = onFinally)
    )
  }

  // 司机列表
  fun driverList(
    page: Int, keyWord: String,
    onSuccess: (ArrayList<ManagerStation>) -> Unit = {},
    onFinally: () -> Unit = {}
  ): Boolean {
    // Uses the same offset paging as outList, with keyWord sent under the key searchValue. An
    // empty keyWord is still passed to getParams like any other value.
    return mDisposables.add(
      OkGo.get<BaseResponse<ArrayList<ManagerStation>>>(ReportUrl.baseUrl.depotDriver)
        .params(
          getParams(
            "searchValue" to keyWord,
            "pageStart" to page * 20,
            "pageSize" to 20
          )
        )
        .converter(object : JacksonConvert<BaseResponse<ArrayList<ManagerStation>>>() {})
        .adapt(FlowableBody())
        .compose(applyFlowableSchedulers())
        .map { pair -> pair.data }
        .subscribeByFinally(this, onSuccess, onFinally = onFinally)
    )
  }

  // 订单列表
  fun orderList(
    page: Int, memberId: String, isLoading: Boolean = true,
    onSuccess: (ArrayList<OrderData>) -> Unit = {},
    onFinally: () -> Unit = {}
  ): Boolean {
    // The body is an OrderModel wrapped in BaseResponse, so the map unwraps twice: first data,
    // then its own data list. Loading is shown on subscribe and dismissed in doFinally, which
    // RxJava runs on success, error or cancellation. With isLoading true the two calls stay
    // paired; with false neither runs.
    return mDisposables.add(
      OkGo.get<BaseResponse<OrderModel>>(ReportUrl.baseUrl.depotOrder)
        .params(
          getParams(
            "memberId" to memberId,
            "pageStart" to page * 20,
            "pageSize" to 20
          )
        )
        .converter(object : JacksonConvert<BaseResponse<OrderModel>>() {})
        .adapt(FlowableBody())
        .compose(applyFlowableSchedulers())
        .doOnSubscribe { if (isLoading) showLoading() }
        .doFinally { if (isLoading) dismissLoading() }
        .map { pair -> pair.data.data }
        .subscribeByFinally(this, onSuccess, onFinally = onFinally)
    )
  }

  // 订单数量
  fun orderCount(): Single<String> {
    // Returns the request as a Single with applySchedulers applied but not yet subscribed. Unlike
    // the list methods it is not added to mDisposables, so whoever subscribes must dispose it. The
    // result stays a raw String for the caller to parse.
    return RxSingleHelper.requestString(url = ReportUrl.baseUrl.depotOrdCut)
      .compose(applySchedulers())
  }

  // 获取入库列表
  fun inList(
    page: Int, status: String,
    onSuccess: (ArrayList<DepotOutData>) -> Unit = {},
    onFinally: () -> Unit = {}
  ): Boolean {
    // Mirrors outList in parameters, paging and its DepotOutData result type, differing only in
    // the depotIn endpoint.
    return mDisposables.add(
      OkGo.get<BaseResponse<ArrayList<DepotOutData>>>(ReportUrl.baseUrl.depotIn)
        .params(
          getParams(
            "status" to status,
            "pageStart" to page * 20,
            "pageSize" to 20
          )
        )
        .converter(object : JacksonConvert<BaseResponse<ArrayList<DepotOutData>>>() {})
        .adapt(FlowableBody())
        .compose(applyFlowableSchedulers())
        .map { pair -> pair.data }
        .subscribeByFinally(this, onSuccess, onFinally = onFinally)
    )
  }

  // 库管列表
  fun depotList(
    page: Int,
    onSuccess: (ArrayList<DepotManager>) -> Unit = {},
    onFinally: () -> Unit = {}
  ): Boolean {
    // Sends only paging, with the same pageStart of page times 20; this list has no status or
    // keyword filter.
    return mDisposables.add(
      OkGo.get<BaseResponse<ArrayList<DepotManager>>>(ReportUrl.baseUrl.depotList)
        .params(
          getParams(
            "pageStart" to page * 20,
            "pageSize" to 20
          )
        )
        .converter(object : JacksonConvert<BaseResponse<ArrayList<DepotManager>>>() {})
        .adapt(FlowableBody())
        .compose(applyFlowableSchedulers())
        .map { pair -> pair.data }
        .subscribeByFinally(this, onSuccess, onFinally = onFinally)
    )
  }

  // 库管统计
  fun barrelTotal(
    beginDate: String, endDate: String, adminId: String = "",
    onSuccess: (ArrayList<DepotBarrelDate>) -> Unit = {},
    onFinally: () -> Unit = {}
  ): Boolean {
    // Runs a date-range query with no paging. adminId defaults to empty and comes last, unlike
    // goodsList and its siblings, where it is required and first. Callers who name the dates may
    // therefore leave adminId out.
    return mDisposables.add(
      OkGo.get<BaseResponse<ArrayList<DepotBarrelDate>>>(ReportUrl.baseUrl.depotSumBO)
        .params(
          getParams(
            "adminId" to adminId,
            "beginDate" to beginDate,
            "endDate" to endDate
          )
        )
        .converter(object : JacksonConvert<BaseResponse<ArrayList<DepotBarrelDate>>>() {})
        .adapt(FlowableBody())
        .compose(applyFlowableSchedulers())
        .map { pair -> pair.data }
        .subscribeByFinally(this, onSuccess, onFinally = onFinally)
    )
  }

  // 出库汇总
  fun goodsList(
    adminId: String, beginDate: String, endDate: String,
    onSuccess: (ArrayList<ManagerGoodsData>) -> Unit = {},
    onFinally: () -> Unit = {}
  ): Boolean {
    // Fetches the outbound summary over a date range without paging. goodsRangeList queries the
    // matching detail endpoint with these same three values plus a goods number.
    return mDisposables.add(
      OkGo.get<BaseResponse<ArrayList<ManagerGoodsData>>>(ReportUrl.baseUrl.depotOutSum)
        .params(
          getParams(
            "adminId" to adminId,
            "beginDate" to beginDate,
            "endDate" to endDate
          )
        )
        .converter(object : JacksonConvert<BaseResponse<ArrayList<ManagerGoodsData>>>() {})
        .adapt(FlowableBody())
        .compose(applyFlowableSchedulers())
        .map { pair -> pair.data }
        .subscribeByFinally(this, onSuccess, onFinally = onFinally)
    )
  }

  // 出库详情
  fun goodsRangeList(
    goodsSn: String, adminId: String, beginDate: String, endDate: String,
    onSuccess: (ArrayList<ManagerDate>) -> Unit = {},
    onFinally: () -> Unit = {}
  ): Boolean {
    // The goodsSn argument goes out under the query key sn, so the Kotlin parameter name and the
    // key sent to the endpoint differ.
    return mDisposables.add(
      OkGo.get<BaseResponse<ArrayList<ManagerDate>>>(ReportUrl.baseUrl.depotOutDet)
        .params(
          getParams(
            "sn" to goodsSn,
            "adminId" to adminId,
            "beginDate" to beginDate,
            "endDate" to endDate
          )
        )
        .converter(object : JacksonConvert<BaseResponse<ArrayList<ManagerDate>>>() {})
        .adapt(FlowableBody())
        .compose(applyFlowableSchedulers())
        .map { pair -> pair.data }
        .subscribeByFinally(this, onSuccess, onFinally = onFinally)
    )
  }

  // 入库汇总
  fun brandList(
    adminId: String, beginDate: String, endDate: String,
    onSuccess: (ArrayList<ManagerGoodsData>) -> Unit = {},
    onFinally: () -> Unit = {}
  ): Boolean {
    // Works as the inbound counterpart of goodsList, with the same parameters and ManagerGoodsData
    // result but the depotInSum endpoint.
    return mDisposables.add(
      OkGo.get<BaseResponse<ArrayList<ManagerGoodsData>>>(ReportUrl.baseUrl.depotInSum)
        .params(
          getParams(
            "adminId" to adminId,
            "beginDate" to beginDate,
            "endDate" to endDate
          )
        )
        .converter(object : JacksonConvert<BaseResponse<ArrayList<ManagerGoodsData>>>() {})
        .adapt(FlowableBody())
        .compose(applyFlowableSchedulers())
        .map { pair -> pair.data }
        .subscribeByFinally(this, onSuccess, onFinally = onFinally)
    )
  }

  // 入库详情
  fun brandRangeList(
    brand: String, adminId: String, beginDate: String, endDate: String,
    onSuccess: (ArrayList<ManagerDate>) -> Unit = {},
    onFinally: () -> Unit = {}
  ): Boolean {
    // The brand argument is sent under the key name. The endpoint is depotIn2, which is distinct
    // from the depotIn endpoint used by inList.
    return mDisposables.add(
      OkGo.get<BaseResponse<ArrayList<ManagerDate>>>(ReportUrl.baseUrl.depotIn2)
        .params(
          getParams(
            "name" to brand,
            "adminId" to adminId,
            "beginDate" to beginDate,
            "endDate" to endDate
          )
        )
        .converter(object : JacksonConvert<BaseResponse<ArrayList<ManagerDate>>>() {})
        .adapt(FlowableBody())
        .compose(applyFlowableSchedulers())
        .map { pair -> pair.data }
        .subscribeByFinally(this, onSuccess, onFinally = onFinally)
    )
  }

  // 其他
  fun otherList(
    adminId: String, beginDate: String, endDate: String,
    onSuccess: (ArrayList<ManagerDate>) -> Unit = {},
    onFinally: () -> Unit = {}
  ): Boolean {
    // Takes the same three date-range parameters as brandList but returns ManagerDate rows
    // directly, with no summary step.
    return mDisposables.add(
      OkGo.get<BaseResponse<ArrayList<ManagerDate>>>(ReportUrl.baseUrl.depotOther)
        .params(
          getParams(
            "adminId" to adminId,
            "beginDate" to beginDate,
            "endDate" to endDate
          )
        )
        .converter(object : JacksonConvert<BaseResponse<ArrayList<ManagerDate>>>() {})
        .adapt(FlowableBody())
        .compose(applyFlowableSchedulers())
        .map { pair -> pair.data }
        .subscribeByFinally(this, onSuccess, onFinally = onFinally)
    )
  }

  // 错误
  fun errorList(
    beginDate: String, endDate: String, adminId: String = "",
    onSuccess: (ArrayList<ManagerDate>) -> Unit = {},
    onFinally: () -> Unit = {}
  ): Boolean {
    // Keeps the parameter order and default of barrelTotal, with adminId optional and last. The
    // query keys are the same three that otherList sends.
    return mDisposables.add(
      OkGo.get<BaseResponse<ArrayList<ManagerDate>>>(ReportUrl.baseUrl.depotError)
        .params(
          getParams(
            "adminId" to adminId,
            "beginDate" to beginDate,
            "endDate" to endDate
          )
        )
        .converter(object : JacksonConvert<BaseResponse<ArrayList<ManagerDate>>>() {})
        .adapt(FlowableBody())
        .compose(applyFlowableSchedulers())
        .map { pair -> pair.data }
        .subscribeByFinally(this, onSuccess, onFinally = onFinally)
    )
  }

  // 仓库数量
  fun depotCount(): Single<String> {
    // As with orderCount, the caller subscribes to and disposes this Single and parses its raw
    // String result.
    return RxSingleHelper.requestString(url = ReportUrl.baseUrl.depotCut)
      .compose(applySchedulers())
  }

}
