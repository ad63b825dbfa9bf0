/*
 * Sends HTTP requests through OkGo, parses each JSON body with Jackson into a BaseResponse, and
 * turns the call into an RxJava Flowable whose unwrapped list of CommonData goes to the caller's
 * onSuccess callback. Each request's subscription is added to mDisposables, which cancelRequest
 * clears. When isLoading is true, the loading indicator is shown on subscribe and dismissed in
 * doFinally, so it goes away on success, on error or on cancellation. countDown emits 0 up to
 * count, one value per second: the default of 180 gives 181 values over 180 seconds.
 */
package com.bravetec.sbl.viewmodel

import com.ixretor.extend.BaseResponse
import com.ixretor.extend.jackson.JacksonConvert
import com.ixretor.okrx.adapter.FlowableBody
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpMethod
import com.bravetec.sbl.model.CommonData
import com.bravetec.sbl.model.CommonModel
import com.zenmevel.common_ui.utils.applyFlowableSchedulers
import com.zenmevel.common_ui.utils.subscribeByFinally
import com.zenmevel.common_ui.viewmodel.BaseViewModel
import io.reactivex.Flowable
import java.util.ArrayList
import java.util.concurrent.TimeUnit

open class CommonViewModel : BaseViewModel() {


    /**
     * Use this when the response's data field is itself the list; map hands that list to onSuccess
     * unchanged.
     */
    fun requestCommon(
        isLoading: Boolean = false,
        isMultipart: Boolean = false,
        requestUrl: String,
        requestMethod: HttpMethod = HttpMethod.POST,
        params: Array<out Pair<String, Any?>>? = emptyArray(),
        onSuccess: (ArrayList<CommonData>) -> Unit = {},
        onFinally:() -> Unit = {}
    ) {
        // Any requestMethod other than POST goes to the GET branch, and isMultipart only takes
        // effect on POST; a null params array is sent as no parameters because of orEmpty.
        if (requestMethod == HttpMethod.POST) {
            // The subscription is kept in mDisposables so cancelRequest can drop it along with
            // every other pending request.
            mDisposables.add(
                (OkGo.post<BaseResponse<ArrayList<CommonData>>>(requestUrl)
                    .isMultipart(isMultipart)
                    .params(getParam(params.orEmpty()))
                    .converter(object : JacksonConvert<BaseResponse<ArrayList<CommonData>>>() {}) // 对结果自动解析
                    .adapt(FlowableBody()) as Flowable<BaseResponse<ArrayList<CommonData>>>)
                    .compose(applyFlowableSchedulers())
                    .doOnSubscribe { if (isLoading) showLoading() }
                    .doFinally { if (isLoading) dismissLoading() }
                    .map { it.data }
                    .subscribeByFinally(this, { onSuccess.invoke(it) },onFinally = { onFinally.invoke() })
            )
        } else {
            mDisposables.add(
                (OkGo.get<BaseResponse<ArrayList<CommonData>>>(requestUrl)
                    .params(getParam(params.orEmpty()))
                    .converter(object : JacksonConvert<BaseResponse<ArrayList<CommonData>>>() {}) // 对结果自动解析
                    .adapt(FlowableBody()) as Flowable<BaseResponse<ArrayList<CommonData>>>)
                    .compose(applyFlowableSchedulers())
                    .doOnSubscribe { if (isLoading) showLoading() }
                    .doFinally { if (isLoading) dismissLoading() }
                    .map { it.data }
                    .subscribeByFinally(this, { onSuccess.invoke(it) },onFinally = { onFinally.invoke() })
            )
        }
    }

    /**
     * Takes the same arguments as requestCommon but expects data to be a CommonModel, and passes
     * on the list in that model's own data field.
     */
    fun requestModel(
        isLoading: Boolean = false,
        isMultipart: Boolean = false,
        requestUrl: String,
        requestMethod: HttpMethod = HttpMethod.POST,
        params: Array<out Pair<String, Any?>>? = emptyArray(),
        onSuccess: (ArrayList<CommonData>) -> Unit = {},
        onFinally:() -> Unit = {}
    ) {
        // As in requestCommon, every method except POST is sent as a GET and isMultipart is
        // ignored there.
        if (requestMethod == HttpMethod.POST) {
            mDisposables.add(
                (OkGo.post<BaseResponse<CommonModel>>(requestUrl)
                    .isMultipart(isMultipart)
                    .params(getParam(params.orEmpty()))
                    .converter(object : JacksonConvert<BaseResponse<CommonModel>>() {}) // 对结果自动解析
                    .adapt(FlowableBody()) as Flowable<BaseResponse<CommonModel>>)
                    .compose(applyFlowableSchedulers())
                    .doOnSubscribe { if (isLoading) showLoading() }
                    .doFinally { if (isLoading) dismissLoading() }
                    .map { it.data.data }
                    .subscribeByFinally(this, { onSuccess.invoke(it) },onFinally = { onFinally.invoke() })
            )
        } else {
            mDisposables.add(
                (OkGo.get<BaseResponse<CommonModel>>(requestUrl)
                    .params(getParam(params.orEmpty()))
                    .converter(object : JacksonConvert<BaseResponse<CommonModel>>() {}) // 对结果自动解析
                    .adapt(FlowableBody()) as Flowable<BaseResponse<CommonModel>>)
                    .compose(applyFlowableSchedulers())
                    .doOnSubscribe { if (isLoading) showLoading() }
                    .doFinally { if (isLoading) dismissLoading() }
                    .map { it.data.data }
                    .subscribeByFinally(this, { onSuccess.invoke(it) },onFinally = { onFinally.invoke() })
            )
        }
    }

    /************************************请求倒计时**************************************/
    fun countDown(count: Long = 180L): Flowable<Long>
            =Flowable.intervalRange(0, count + 1, 0, 1, TimeUnit.SECONDS).compose(applyFlowableSchedulers())

    /**
     * Clears mDisposables, which holds every subscription added by both request methods.
     */
    fun cancelRequest(){
        mDisposables.clear()
    }
}
