/*
 * Gives view models a shared way to send HTTP requests through RxSingleHelper and to run delayed
 * work. Form values and headers become HttpParams and HttpHeaders, the request runs under
 * applySchedulers, and a loading indicator is shown on subscribe and hidden when the stream ends.
 * Subscriptions made by request are kept in mDisposables and cleared in onDestroy, while
 * requestBind returns its Single to the caller.
 */
package com.zenmevel.common_ui.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.ixretor.okrx.RxSingleHelper
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.zenmevel.common.event.BaseViewEvent
import com.zenmevel.common_ui.utils.applySchedulers
import com.zenmevel.common_ui.utils.subscribeBySuccess
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class BaseViewModel : BaseViewEvent() {

    companion object {
        /**
         * Held in the companion object, so every instance shares one value; it stays empty until
         * some code assigns it.
         */
        var mVersion: String = ""     // 版本号
    }

    /**
     * Created on first use; clear() in onDestroy disposes what it holds but leaves it open for
     * later adds.
     */
    protected val mDisposables by lazy { CompositeDisposable() }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // 请求表单
    protected fun getParam(params: Array<out Pair<String?, Any?>>) = HttpParams().apply {
        // Every value is sent as its toString() text, so 3 becomes "3"; null is sent as "".
        params.forEach { put(it.first, it.second?.toString() ?: "") }
    }

    /**
     * Vararg form, so callers can write getParams("page" to 1).
     */
    protected fun getParams(vararg params: Pair<String?, Any?>) = getParam(params)

    // 请求头
    protected fun getHeaders(params: Array<out Pair<String, Any>>) =
        HttpHeaders().apply { params.forEach { put(it.first, it.second.toString()) } }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // 请求
    fun request(
        isLoadingBefore: Boolean =  true,
        isLoadingAfter:  Boolean =  true,
        isSucceed:       Boolean = false,
        isFailed:        Boolean =  true,
        requestUrl:      String,
        isMultipart:     Boolean = false,
        requestMethod:   HttpMethod? = HttpMethod.POST,
        headers:         Array<out Pair<String, Any>>? = arrayOf(),
        vararg params:   Pair<String?, Any?>,
        isJson:          Boolean = false,
        onSuccess:       (response: String) -> Unit = {}
    ) {
        // A null method falls back to POST and null headers to none. On failure or error, the
        // callbacks call dismissLoading even when isLoadingAfter is false.
        mDisposables.add(
            RxSingleHelper
                .requestString(requestMethod ?: HttpMethod.POST, requestUrl, isMultipart, getParam(params), getHeaders(headers ?: arrayOf()), isJson)
                .compose(applySchedulers())
                .doOnSubscribe { if (isLoadingBefore) showLoading() }
                .doFinally { if (isLoadingAfter) dismissLoading() }
                .subscribeBySuccess(
                    event = this, isSucceed = isSucceed, isFailed = isFailed,
                    onSuccess = onSuccess, onFailed = { _, _ -> dismissLoading(); }, onError = { dismissLoading() }
                )
        )
    }

    fun requestBind(
        isLoading:       Boolean =  true,
        isMultipart:     Boolean = false,
        requestUrl:      String,
        requestMethod:   HttpMethod = HttpMethod.POST,
        headers:         Array<out Pair<String, Any>> = arrayOf(),
        vararg params:   Pair<String?, Any?>,
        onBefore:        () -> Unit = {},
        onAfter:         () -> Unit = {}
    ): Single<String> {
        // Nothing is sent until the caller subscribes, and each subscription sends again and fires
        // the hooks; this subscription is not added to mDisposables, so the caller must dispose
        // it.
        return RxSingleHelper
            .requestString(requestMethod, requestUrl, isMultipart, getParam(params), getHeaders(headers))
            .compose(applySchedulers())
            .doOnSubscribe { if (isLoading) showLoading(); onBefore() }
            .doFinally { if (isLoading) dismissLoading(); onAfter() }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // 延时
    fun delay(
        time: Long = 300L,
        onResult: () -> Unit = {}
    ): Job {
        // The job is cancelled with viewModelScope, so onResult is skipped if the view model is
        // cleared first; the returned Job can also be cancelled directly.
        return viewModelScope.launch {
            kotlinx.coroutines.delay(time)
            onResult()
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // 生命周期监听
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Disposes every request started by request, so their callbacks do not run after the owner
        // is destroyed.
        mDisposables.clear()
    }

}
