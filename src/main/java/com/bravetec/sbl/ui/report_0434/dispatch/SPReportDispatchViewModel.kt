/*
 * Wraps the shipping dispatch report endpoints as RxJava streams for a screen to subscribe to. The
 * two list queries use OkGo with a Jackson converter and emit only the unwrapped data list. The
 * submit actions use RxSingleHelper.requestString and emit the raw response body as a String.
 * Every method builds its parameters with getParams, applies the shared scheduler transformer, and
 * ties showLoading and dismissLoading to subscription and termination.
 */
package com.bravetec.sbl.ui.report_0434.dispatch

import com.ixretor.extend.BaseResponse
import com.ixretor.extend.jackson.JacksonConvert
import com.ixretor.okrx.RxSingleHelper
import com.ixretor.okrx.adapter.FlowableBody
import com.lzy.okgo.OkGo
import com.bravetec.sbl.model.DispatchBucket
import com.bravetec.sbl.ui.report.other.ReportUrl
import com.bravetec.sbl.viewmodel.CommonViewModel
import com.zenmevel.common_ui.utils.applyFlowableSchedulers
import com.zenmevel.common_ui.utils.applySchedulers
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * CommonViewModel supplies getParams and the loading hooks that every method here relies on.
 */
class SPReportDispatchViewModel : CommonViewModel() {

    //获取桶号列表
    fun getBarrelList(itemId: String, isLoading: Boolean = true): Flowable<ArrayList<DispatchBucket>> {
        // The cast fixes the type that adapt returns. The doOnSubscribe/doFinally pair hides the
        // indicator after success, error or cancellation, but only if it was shown. map strips the
        // BaseResponse wrapper, so subscribers see only the bucket list. itemId is sent under the
        // key shippingId.
        return (OkGo.get<BaseResponse<ArrayList<DispatchBucket>>>(ReportUrl.baseUrl.dphBarrel)
            .params(getParams("shippingId" to itemId))
            .converter(object : JacksonConvert<BaseResponse<ArrayList<DispatchBucket>>>() {})
            .adapt(FlowableBody()) as Flowable<BaseResponse<ArrayList<DispatchBucket>>>)
            .compose(applyFlowableSchedulers())
            .doOnSubscribe { if (isLoading) showLoading() }
            .doFinally { if (isLoading) dismissLoading() }
            .map { it.data }
    }

    //首次调度提交
    fun dispatchFirst(vararg params: Pair<String, Any>): Single<String> {
        // isMultipart sends the caller's pairs as a multipart form. The vararg is spread into
        // getParams, so any number of fields can be passed. The loading indicator is always shown
        // here, because there is no isLoading flag.
        return RxSingleHelper.requestString(url = ReportUrl.baseUrl.dphFirst
            ,isMultipart = true,params = getParams(*params))
            .compose(applySchedulers())
            .doOnSubscribe { showLoading() }
            .doFinally { dismissLoading() }
    }

    //调度支付
    fun dispatchPay(shippingSn: String, isLoading: Boolean = true): Single<String> {
        // Unlike the step submissions, this is not multipart. It sends only the shipping number
        // under the key sn.
        return RxSingleHelper.requestString(url = ReportUrl.baseUrl.dphPay
            ,params = getParams("sn" to shippingSn))
            .compose(applySchedulers())
            .doOnSubscribe { if (isLoading) showLoading() }
            .doFinally { if (isLoading) dismissLoading() }
    }

    //二次调度提交
    fun dispatchSecond(vararg params: Pair<String, Any>): Single<String> {
        // Uses the same multipart pattern as dispatchFirst, but against the second-step endpoint.
        return RxSingleHelper.requestString(url = ReportUrl.baseUrl.dphSecond
            ,isMultipart = true,params = getParams(*params))
            .compose(applySchedulers())
            .doOnSubscribe { showLoading() }
            .doFinally { dismissLoading() }
    }

    //三次调度提交
    fun dispatchThird(vararg params: Pair<String, Any>): Single<String> {
        // Uses the same multipart pattern, against the third-step endpoint.
        return RxSingleHelper.requestString(url = ReportUrl.baseUrl.dphThird
            ,isMultipart = true,params = getParams(*params))
            .compose(applySchedulers())
            .doOnSubscribe { showLoading() }
            .doFinally { dismissLoading() }
    }

    //腐烂提交
    fun dispatchRotten(vararg params: Pair<String, Any>): Single<String> {
        // The rotten-goods submission posts to the dphSwap endpoint.
        return RxSingleHelper.requestString(url = ReportUrl.baseUrl.dphSwap
            ,isMultipart = true,params = getParams(*params))
            .compose(applySchedulers())
            .doOnSubscribe { showLoading() }
            .doFinally { dismissLoading() }
    }

    //首次调度修改提交
    fun modifyFirst(vararg params: Pair<String, Any>): Single<String> {
        // The modification of the first dispatch posts to depotModify1 rather than dphFirst.
        return RxSingleHelper.requestString(url = ReportUrl.baseUrl.depotModify1
            ,isMultipart = true,params = getParams(*params))
            .compose(applySchedulers())
            .doOnSubscribe { showLoading() }
            .doFinally { dismissLoading() }
    }

    //获取小票列表
    fun getTicketList(shippingSn: String, isLoading: Boolean = true): Flowable<ArrayList<DispatchGoods>> {
        // Uses the same pipeline as getBarrelList, but the address is a fixed literal instead of
        // coming from ReportUrl.baseUrl, and the key is sn instead of shippingId.
        return (OkGo.get<BaseResponse<ArrayList<DispatchGoods>>>("https://backend.example/weex/member/phShipping_cy/findProductTicket.jhtml")
            .params(getParams("sn" to shippingSn))
            .converter(object : JacksonConvert<BaseResponse<ArrayList<DispatchGoods>>>() {})
            .adapt(FlowableBody()) as Flowable<BaseResponse<ArrayList<DispatchGoods>>>)
            .compose(applyFlowableSchedulers())
            .doOnSubscribe { if (isLoading) showLoading() }
            .doFinally { if (isLoading) dismissLoading() }
            .map { it.data }
    }

    //调度提交
    fun dispatchTicket(vararg params: Pair<String, Any>): Single<String> {
        // This multipart ticket submission also uses a fixed literal address, and it always shows
        // the loading indicator.
        return RxSingleHelper.requestString(url = "https://backend.example/weex/member/phShipping_cy/ticket_step.jhtml"
            ,isMultipart = true,params = getParams(*params))
            .compose(applySchedulers())
            .doOnSubscribe { showLoading() }
            .doFinally { dismissLoading() }
    }
}
