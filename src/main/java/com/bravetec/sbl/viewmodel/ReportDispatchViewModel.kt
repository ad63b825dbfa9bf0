/*
 * Wraps the dispatch-related HTTP calls as Rx streams for a screen to subscribe to. Each method
 * merges its arguments through the inherited getParams, applies the shared scheduler transformers,
 * and shows the loading indicator when a subscriber attaches. It hides the indicator in doFinally
 * on success, error or disposal. getBarrelList decodes a JSON BaseResponse and emits only its data
 * list, while every other method emits the raw response string.
 */
package com.bravetec.sbl.viewmodel

import com.ixretor.extend.BaseResponse
import com.ixretor.extend.jackson.JacksonConvert
import com.ixretor.okrx.RxSingleHelper
import com.ixretor.okrx.adapter.FlowableBody
import com.lzy.okgo.OkGo
import com.bravetec.sbl.model.DispatchBucket
import com.bravetec.sbl.ui.report.other.ReportUrl
import com.zenmevel.common_ui.utils.applyFlowableSchedulers
import com.zenmevel.common_ui.utils.applySchedulers
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * 报备派单
 */
class ReportDispatchViewModel : CommonViewModel() {

    // 获取桶号信息
    fun getBarrelList(
        itemId: String,
        isLoading: Boolean = true
    ): Flowable<ArrayList<DispatchBucket>> = OkGo.get<BaseResponse<ArrayList<DispatchBucket>>>(ReportUrl.baseUrl.dphBarrel)
        .params(getParams("shippingId" to itemId))
        .converter(object : JacksonConvert<BaseResponse<ArrayList<DispatchBucket>>>() {})
        .adapt(FlowableBody())
        .compose(applyFlowableSchedulers())
        .doOnSubscribe { if (isLoading) showLoading() }
        .doFinally { if (isLoading) dismissLoading() }
        .map { it.data }

    /**
     * Caller-supplied pairs are spread into getParams and sent as a multipart form to dphFirst.
     * Loading is always shown here, unlike getBarrelList and dispatchPay, which take an isLoading
     * flag.
     */
    fun dispatchFirst(vararg params: Pair<String, Any>): Single<String> =
        RxSingleHelper.requestString(
            url = ReportUrl.baseUrl.dphFirst,
            isMultipart = true,
            params = getParams(*params)
        )
            .compose(applySchedulers())
            .doOnSubscribe { showLoading() }
            .doFinally { dismissLoading() }

    /**
     * Sends only the "sn" parameter to dphPay and does not set isMultipart. With isLoading false,
     * both the show and the dismiss are skipped, so the indicator state stays balanced.
     */
    fun dispatchPay(
        shippingSn: String,
        isLoading: Boolean = true
    ): Single<String> = RxSingleHelper.requestString(
        url = ReportUrl.baseUrl.dphPay,
        params = getParams("sn" to shippingSn)
    )
        .compose(applySchedulers())
        .doOnSubscribe { if (isLoading) showLoading() }
        .doFinally { if (isLoading) dismissLoading() }

    /**
     * Same shape as dispatchFirst but posts to dphSecond, so the caller must supply whatever keys
     * that endpoint expects.
     */
    fun dispatchSecond(vararg params: Pair<String, Any>): Single<String> =
        RxSingleHelper.requestString(
            url = ReportUrl.baseUrl.dphSecond,
            isMultipart = true,
            params = getParams(*params)
        )
            .compose(applySchedulers())
            .doOnSubscribe { showLoading() }
            .doFinally { dismissLoading() }

    /**
     * Multipart post to dphThird with unconditional loading, following the same pattern as
     * dispatchFirst.
     */
    fun dispatchThird(vararg params: Pair<String, Any>): Single<String> =
        RxSingleHelper.requestString(
            url = ReportUrl.baseUrl.dphThird,
            isMultipart = true,
            params = getParams(*params)
        )
            .compose(applySchedulers())
            .doOnSubscribe { showLoading() }
            .doFinally { dismissLoading() }

    // 调换桶
    fun dispatchRotten(vararg params: Pair<String, Any>): Single<String> =
        RxSingleHelper.requestString(
            url = ReportUrl.baseUrl.dphSwap,
            isMultipart = true,
            params = getParams(*params)
        )
            .compose(applySchedulers())
            .doOnSubscribe { showLoading() }
            .doFinally { dismissLoading() }

    /**
     * Multipart post of the caller's pairs to depotModify1. The loading indicator is always shown
     * and dismissed, with no flag to turn it off.
     */
    fun modifyFirst(vararg params: Pair<String, Any>): Single<String> =
        RxSingleHelper.requestString(
            url = ReportUrl.baseUrl.depotModify1,
            isMultipart = true,
            params = getParams(*params)
        )
            .compose(applySchedulers())
            .doOnSubscribe { showLoading() }
            .doFinally { dismissLoading() }

}
