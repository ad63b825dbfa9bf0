/*
 * Builds menu entries for a manager report screen and fetches report data from the report server.
 * The four date-range queries share one pipeline: an OkGo GET to a ReportUrl endpoint, with query
 * params from getParams, a Jackson parse into BaseResponse, conversion to a Flowable, and the
 * shared schedulers. Each then unwraps the data field and subscribes through subscribeByFinally,
 * handing the list to onSuccess and always calling onFinally. Their Disposables go into
 * mDisposables. Only areaList can also show and dismiss a loading indicator, and only when
 * isLoading is true.
 */
package com.bravetec.sbl.viewmodel

import com.ixretor.extend.BaseResponse
import com.ixretor.extend.jackson.JacksonConvert
import com.ixretor.okrx.adapter.FlowableBody
import com.lzy.okgo.OkGo
import com.lzy.okgo.cache.CacheMode
import com.bravetec.sbl.R
import com.bravetec.sbl.model.ManagerContent
import com.bravetec.sbl.model.ManagerDate
import com.bravetec.sbl.model.ManagerGoodsData
import com.bravetec.sbl.model.MasterData
import com.bravetec.sbl.ui.report.other.ReportUrl
import com.zenmevel.common_ui.utils.applyFlowableSchedulers
import com.zenmevel.common_ui.utils.subscribeByFinally
import io.reactivex.Flowable

/**
 * The request methods return the result of mDisposables.add rather than the data, so callers get
 * results only through the onSuccess callback. locationList is the only one that returns a
 * Flowable for the caller to subscribe to itself.
 */
class ReportManagerViewModel : ColorViewModel() {

    /**
     * Full menu of six entries, each pairing a label with a mipmap icon. The last entry uses the
     * icon_report_n_04 icon, not the m series used by the others.
     */
    fun generateList1(): ArrayList<ManagerContent> {
        // arrayListOf builds a new ArrayList on every call, so a caller can change the returned
        // list without affecting later calls.
        return arrayListOf(
            ManagerContent("经理", R.mipmap.icon_report_m_01),
            ManagerContent("库管", R.mipmap.icon_report_m_02),
            ManagerContent("司机", R.mipmap.icon_report_m_03),
            ManagerContent("空桶", R.mipmap.icon_report_m_04),
            ManagerContent("水站", R.mipmap.icon_report_m_05),
            ManagerContent("实时位置", R.mipmap.icon_report_n_04)
        )
    }

    /**
     * Shorter menu of four entries, matching generateList1 without its first entry ("经理") and its
     * last entry ("实时位置").
     */
    fun generateList2(): ArrayList<ManagerContent> {
        // The shared entries use the same labels and icons as in generateList1, so the two lists
        // stay visually consistent where they overlap.
        return arrayListOf(
            ManagerContent("库管", R.mipmap.icon_report_m_02),
            ManagerContent("司机", R.mipmap.icon_report_m_03),
            ManagerContent("空桶", R.mipmap.icon_report_m_04),
            ManagerContent("水站", R.mipmap.icon_report_m_05)
        )
    }

    //经理——商品
    fun goodsList(beginDate: String, endDate: String,
                  onSuccess: (ArrayList<ManagerDate>) -> Unit = {},
                  onFinally: () -> Unit = {}
    ) = mDisposables.add(
        OkGo.get<BaseResponse<ArrayList<ManagerDate>>>(ReportUrl.baseUrl.zSaleDetail)
            .params(getParams("beginDate" to beginDate, "endDate" to endDate))
            .converter(object : JacksonConvert<BaseResponse<ArrayList<ManagerDate>>>() {})
            .adapt(FlowableBody<BaseResponse<ArrayList<ManagerDate>>>())
            .compose(applyFlowableSchedulers<BaseResponse<ArrayList<ManagerDate>>>())
            .map { result -> result.data }
            .subscribeByFinally(this, onSuccess = onSuccess, onFinally = onFinally)
    )

    //经理——数据
    fun areaList(beginDate: String, endDate: String, isLoading: Boolean = false,
                 onSuccess: (ArrayList<ManagerGoodsData>) -> Unit = {},
                 onFinally: () -> Unit = {}
    ) = mDisposables.add(
        OkGo.get<BaseResponse<ArrayList<ManagerGoodsData>>>(ReportUrl.baseUrl.zAreaSum)
            .params(getParams("beginDate" to beginDate, "endDate" to endDate))
            .converter(object : JacksonConvert<BaseResponse<ArrayList<ManagerGoodsData>>>() {})
            .adapt(FlowableBody<BaseResponse<ArrayList<ManagerGoodsData>>>())
            .compose(applyFlowableSchedulers<BaseResponse<ArrayList<ManagerGoodsData>>>())
            .map { result -> result.data }
            .doOnSubscribe { if(isLoading) showLoading()}
            .doFinally { if(isLoading) dismissLoading()}
            .subscribeByFinally(this, onSuccess = onSuccess, onFinally = onFinally)
    )

    //经理——统计——详情列表
    fun goodsBrandList(area: String, beginDate: String, endDate: String,
                       onSuccess: (ArrayList<ManagerGoodsData>) -> Unit = {},
                       onFinally: () -> Unit = {},
    ) = mDisposables.add(
        OkGo.get<BaseResponse<ArrayList<ManagerGoodsData>>>(ReportUrl.baseUrl.zGoodsTwo)
            .params(getParams("area" to area, "beginDate" to beginDate, "endDate" to endDate))
            .converter(object : JacksonConvert<BaseResponse<ArrayList<ManagerGoodsData>>>() {})
            .adapt(FlowableBody<BaseResponse<ArrayList<ManagerGoodsData>>>())
            .compose(applyFlowableSchedulers<BaseResponse<ArrayList<ManagerGoodsData>>>())
            .map { result -> result.data }
            .subscribeByFinally(this, onSuccess = onSuccess, onFinally = onFinally)
    )

    //经理——分区域——商品
    fun goodsSaleList(goodsSn: String,area: String, beginDate: String, endDate: String,
                      onSuccess: (ArrayList<ManagerDate>) -> Unit = {},
                      onFinally: () -> Unit = {},
    ) = mDisposables.add(
        OkGo.get<BaseResponse<ArrayList<ManagerDate>>>(ReportUrl.baseUrl.zGoodsTwo2)
            .params(getParams("sn" to goodsSn, "area" to area, "beginDate" to beginDate, "endDate" to endDate))
            .converter(object : JacksonConvert<BaseResponse<ArrayList<ManagerDate>>>() {})
            .adapt(FlowableBody<BaseResponse<ArrayList<ManagerDate>>>())
            .compose(applyFlowableSchedulers<BaseResponse<ArrayList<ManagerDate>>>())
            .map { result -> result.data }
            .subscribeByFinally(this, onSuccess = onSuccess, onFinally = onFinally)
    )


    /**
     * Unlike the other requests, this method is not added to mDisposables and has no callbacks.
     * Nothing is sent until the returned Flowable is subscribed, so the caller owns the
     * subscription and must dispose it. It takes no parameters, so the query carries no date
     * range.
     */
    fun locationList(): Flowable<ArrayList<MasterData>> {
        // NO_CACHE makes every subscription go to the network, and retryCount(0) stops OkGo from
        // retrying. A failed request therefore reaches the subscriber as an error straight away.
        return OkGo.get<BaseResponse<ArrayList<MasterData>>>(ReportUrl.baseUrl.zLocation)
            .cacheMode(CacheMode.NO_CACHE)
            .retryCount(0)
            .converter(object : JacksonConvert<BaseResponse<ArrayList<MasterData>>>() {})
            .adapt(FlowableBody<BaseResponse<ArrayList<MasterData>>>())
            .compose(applyFlowableSchedulers<BaseResponse<ArrayList<MasterData>>>())
            .map { result -> result.data }
    }

}
