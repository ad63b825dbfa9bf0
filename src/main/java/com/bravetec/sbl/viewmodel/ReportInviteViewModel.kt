/*
 * Loads paged invite, station and goods lists, per-shop bucket and category lists, and reads or
 * submits invite records over HTTP through OkGo and RxJava. The three paged list methods subscribe
 * themselves, register the subscription in mDisposables and hand results to callbacks. The other
 * methods return an unsubscribed Flowable or Single, so nothing is sent until the caller
 * subscribes. Those streams show the loading dialog on subscribe and dismiss it when they finish.
 * inviteAdd goes through inviteSave, picking the save or update endpoint.
 */
package com.bravetec.sbl.viewmodel

import com.ixretor.extend.BaseResponse
import com.ixretor.extend.JsonConvert
import com.ixretor.extend.jackson.JacksonConvert
import com.ixretor.okrx.RxSingleHelper
import com.ixretor.okrx.adapter.FlowableBody
import com.lzy.okgo.OkGo
import com.bravetec.sbl.model.BarrelData
import com.bravetec.sbl.model.CommonData
import com.bravetec.sbl.model.DispatchBucket
import com.bravetec.sbl.model.MasterData
import com.bravetec.sbl.model.ReportGoodsData
import com.bravetec.sbl.model.ResponseModel
import com.bravetec.sbl.ui.report.other.ReportUrl
import com.zenmevel.common_ui.utils.applyFlowableSchedulers
import com.zenmevel.common_ui.utils.applySchedulers
import com.zenmevel.common_ui.utils.subscribeByFinally
import io.reactivex.Flowable
import io.reactivex.Single
import org.json.JSONObject

/**
 * 邀请建桶
 * */
class ReportInviteViewModel : DialogViewModel() {

    /**
     * Pages are zero-based with a fixed size of 20, so pageStart is page times 20; page 2 asks for
     * rows 40 to 59.
     */
    fun inviteList(
        page: Int, status: String,
        onSuccess: (ArrayList<BarrelData>) -> Unit = {},
        onFinally: () -> Unit = {}
    ): Boolean {

        // The Boolean is whatever mDisposables.add reports for the new subscription. The response
        // is unwrapped twice, from the BaseResponse to the ResponseModel and then to its list.
        // onFinally is passed so the caller can end refresh or load-more state whether the request
        // succeeds or fails.
        return mDisposables.add(
            OkGo.get<BaseResponse<ResponseModel<BarrelData>>>(ReportUrl.baseUrl.inviteList)
                .params(
                    getParams(
                        "status" to status,
                        "pageStart" to page * 20,
                        "pageSize" to 20
                    )
                )
                .converter(object : JsonConvert<BaseResponse<ResponseModel<BarrelData>>>() {})
                .adapt(FlowableBody())
                .compose(applyFlowableSchedulers())
                .map { it.data.data }
                .subscribeByFinally(this, onSuccess, onFinally = onFinally)
        )

    }

    /**
     * keyWord is sent as searchValue and uses the same 20-row paging.
     */
    fun stationList(
        page: Int, keyWord: String,
        onSuccess: (ArrayList<MasterData>) -> Unit = {},
        onFinally: () -> Unit = {}
    ): Boolean {

        // The body is a bare list inside BaseResponse, so only one data level is unwrapped, unlike
        // inviteList.
        return mDisposables.add(
            OkGo.get<BaseResponse<ArrayList<MasterData>>>(ReportUrl.baseUrl.inviteShop)
                .params(
                    getParams(
                        "searchValue" to keyWord,
                        "pageStart" to page * 20,
                        "pageSize" to 20
                    )
                )
                .converter(object : JsonConvert<BaseResponse<ArrayList<MasterData>>>() {})
                .adapt(FlowableBody())
                .compose(applyFlowableSchedulers())
                .map { it.data }
                .subscribeByFinally(this, onSuccess, onFinally = onFinally)
        )

    }

    /**
     * Requests the buckets for one shop by its id. The loading dialog is tied to the subscription,
     * so the caller must subscribe and keep the disposable.
     */
    fun barrelList(shopId: String): Flowable<ArrayList<DispatchBucket>> {

        // Parses with JacksonConvert rather than the JsonConvert used by the paged lists.
        return OkGo.get<BaseResponse<ArrayList<DispatchBucket>>>(ReportUrl.baseUrl.inviteBrl)
            .params(getParams("id" to shopId))
            .converter(object : JacksonConvert<BaseResponse<ArrayList<DispatchBucket>>>() {})
            .adapt(FlowableBody())
            .compose(applyFlowableSchedulers())
            .doOnSubscribe { showLoading() }
            .doFinally { dismissLoading() }
            .map { it.data }

    }

    /**
     * Builds the same request as barrelList, but against the product category endpoint. The result
     * feeds the kindId filter of goodsList.
     */
    fun kindList(shopId: String): Flowable<ArrayList<CommonData>> {

        return OkGo.get<BaseResponse<ArrayList<CommonData>>>(ReportUrl.baseUrl.productMCat)
            .params(getParams("id" to shopId))
            .converter(object : JacksonConvert<BaseResponse<ArrayList<CommonData>>>() {})
            .adapt(FlowableBody())
            .compose(applyFlowableSchedulers())
            .doOnSubscribe { showLoading() }
            .doFinally { dismissLoading() }
            .map { it.data }

    }

    /**
     * Sends shopId, kindId and keyWord together with the paging. The result is unwrapped twice, as
     * in inviteList.
     */
    fun goodsList(
        page: Int, shopId: String, kindId: String, keyWord: String,
        onSuccess: (ArrayList<ReportGoodsData>) -> Unit = {},
        onFinally: () -> Unit = {}
    ): Boolean {

        return mDisposables.add(
            OkGo.get<BaseResponse<ResponseModel<ReportGoodsData>>>(ReportUrl.baseUrl.reportGoods)
                .params(
                    getParams(
                        "id" to shopId,
                        "productCategoryId" to kindId,
                        "keyword" to keyWord,
                        "pageStart" to page * 20,
                        "pageSize" to 20
                    )
                )
                .converter(object : JsonConvert<BaseResponse<ResponseModel<ReportGoodsData>>>() {})
                .adapt(FlowableBody())
                .compose(applyFlowableSchedulers())
                .map { it.data.data }
                .subscribeByFinally(this, onSuccess, onFinally = onFinally)
        )

    }

    /**
     * Sends the pairs as a multipart request to the given url and emits the raw response body as a
     * String for the caller to parse. The loading dialog is bound to the subscription.
     */
    fun inviteSave(url: String, vararg params: Pair<String, Any>): Single<String> =
        RxSingleHelper.requestString(
            url = url,
            isMultipart = true,
            params = getParams(*params)
        )
            .compose(applySchedulers())
            .doOnSubscribe { showLoading() }
            .doFinally { dismissLoading() }

    /**
     * Fetches one invite by id as an unparsed String, with no multipart flag.
     */
    fun inviteDetail(inviteId: String): Single<String> =
        RxSingleHelper.requestString(
            url = ReportUrl.baseUrl.inviteDet,
            params = getParams("id" to inviteId)
        )
            .compose(applySchedulers())
            .doOnSubscribe { showLoading() }
            .doFinally { dismissLoading() }

    /**
     * 提交批次: data is the batch as JSON; one without an id is new (save), else it is an update.
     */
    fun inviteAdd(shopId: String, data: String): Single<String> = inviteSave(
        if (JSONObject(data).optString("id").isEmpty()) ReportUrl.baseUrl.inviteSave else ReportUrl.baseUrl.inviteUde,
        "shopId" to shopId, "data" to data
    )

}
