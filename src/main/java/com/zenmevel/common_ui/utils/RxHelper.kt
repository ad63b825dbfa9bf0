/*
 * Adds RxJava 2 helpers that subscribe upstream on the IO scheduler and deliver results on the
 * Android main thread. They also tie subscriptions to a LifecycleOwner through AutoDispose and
 * subscribe with shared network-error handling. A typical chain is toMain or compose with
 * applySchedulers, then bindLifeCycle, then one of the subscribeBy variants on the returned proxy.
 * The Single, Flowable and proxy overloads mirror each other, and errors are mapped by exception
 * type to a toast on the optional BaseViewEvent before the caller's onError runs.
 * subscribeBySuccess also parses String results as a JSON envelope with type, content and data
 * fields.
 */
package com.zenmevel.common_ui.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.lzy.okgo.exception.HttpException
import com.lzy.okgo.exception.StorageException
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.CompletableSubscribeProxy
import com.uber.autodispose.FlowableSubscribeProxy
import com.uber.autodispose.SingleSubscribeProxy
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.zenmevel.common.event.BaseViewEvent
import io.reactivex.Completable
import io.reactivex.CompletableTransformer
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.Single
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy as subscribeByRx
import io.reactivex.schedulers.Schedulers
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import org.json.JSONObject

/**
 * Used with compose(): subscribeOn runs the upstream subscription on the IO thread, and observeOn
 * moves the success or error callback to the main thread.
 */
fun <T> applySchedulers(): SingleTransformer<T, T> =
    SingleTransformer { upstream ->
        upstream.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

/**
 * Same IO-then-main arrangement as applySchedulers, here for Observable; the Flowable and
 * Completable versions below follow it exactly.
 */
fun <T> applyObservableSchedulers(): ObservableTransformer<T, T> =
    ObservableTransformer { upstream ->
        upstream.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

fun <T> applyFlowableSchedulers(): FlowableTransformer<T, T> =
    FlowableTransformer { upstream ->
        upstream.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

fun applyCompletableSchedulers(): CompletableTransformer =
    CompletableTransformer { upstream ->
        upstream.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

/**
 * 在主线程发布消息
 */
fun <T> Single<T>.toMain(withDelay: Long = 0): Single<T> =
    subscribeOn(Schedulers.io())
        .delay(withDelay, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())

/**
 * Unlike the transformers, these extensions put a delay before observeOn. delay runs on RxJava's
 * computation scheduler, so the observeOn after it is what brings delivery back to the main
 * thread. Even with the default 0 ms, items still pass through that scheduler.
 */
fun <T> Observable<T>.toMain(withDelay: Long = 0): Observable<T> =
    subscribeOn(Schedulers.io())
        .delay(withDelay, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())

fun <T> Flowable<T>.toMain(withDelay: Long = 0): Flowable<T> =
    subscribeOn(Schedulers.io())
        .delay(withDelay, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())

/**
 * 生命周期绑定
 */
fun <T> Single<T>.bindLifeCycle(owner: LifecycleOwner): SingleSubscribeProxy<T> =
    `as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY)))

/**
 * AutoDispose disposes the subscription when the owner reaches ON_DESTROY. bindLifeCycle does not
 * subscribe itself, so the returned proxy must still be subscribed, for example with subscribeBy
 * or subscribeBySuccess below.
 */
fun <T> Flowable<T>.bindLifeCycle(owner: LifecycleOwner): FlowableSubscribeProxy<T> =
    `as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY)))

/**
 * The explicit Any type argument is needed because a Completable has no item type from which
 * autoDisposable's type parameter could be inferred.
 */
fun Completable.bindLifeCycle(owner: LifecycleOwner): CompletableSubscribeProxy =
    `as`(AutoDispose.autoDisposable<Any>(AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY)))

/**
 * 简化subscribe
 */
fun <T> SingleSubscribeProxy<T>.subscribeBy(
    onSuccess: ((T) -> Unit) = {},
    onError: ((Throwable) -> Unit) = {}
): Disposable = subscribe({ onSuccess(it) }, { onError(it) })

/**
 * Parameters are ordered onNext, onComplete, onError, but the underlying subscribe takes onNext,
 * onError, onComplete, so the lambdas are reordered here; positional callers must follow this
 * function's order.
 */
fun <T> FlowableSubscribeProxy<T>.subscribeBy(
    onNext: ((T) -> Unit) = {},
    onComplete: () -> Unit = {},
    onError: ((Throwable) -> Unit) = {}
): Disposable = subscribe({ onNext(it) }, { onError(it) }, { onComplete() })

/**
 * 配合公用的数据判断，统一处理网络
 */
fun <T : Any> Single<T>.subscribeBySuccess(
    event: BaseViewEvent? = null,
    isSucceed: Boolean = false,
    isFailed: Boolean = true,
    onSuccess: ((T) -> Unit) = {},
    onFailed: ((type: String, content: String) -> Unit) = { _, _ -> },
    onError: ((Throwable) -> Unit) = {}, onFinally: () -> Unit = {}
): Disposable {
    // The exception is printed and matched by type to one toast, and no toast is shown when event
    // is null. UnknownHostException and ConnectException share the same connection message, and
    // any unlisted type gets the generic failure text. onError then runs, followed by onFinally.
    return subscribeByRx(onError = {
        it.printStackTrace()
        when (it) {
            is UnknownHostException -> event?.showToast("网络连接失败，请连接网络！")
            is ConnectException -> event?.showToast("网络连接失败，请连接网络！")
            is SocketTimeoutException -> event?.showToast("网络请求超时！")
            is HttpException -> event?.showToast("网络不稳定！")
            is StorageException -> event?.showToast("SD卡不存在或没有权限！")
            else -> event?.showToast("网络数据请求失败！")
        }
        onError(it)
        onFinally()
    }, onSuccess = {
        if (it is String && event != null) {
            // Only String results with a non-null event reach this block; with a null event, a
            // String goes unparsed to onSuccess in the else branch. Any exception inside this try,
            // including one thrown by onSuccess or onFailed, is caught below.
            try {
                // Throws JSONException when the text is not a JSON object, which the catch handles
                // as a parse failure.
                val json = JSONObject(it)
                // A missing type yields an empty string, which falls to the failure branch, as
                // does any value other than exactly "success".
                val type = json.optString("type", "")
                if (type == "success") {
                    // The success toast shows only when isSucceed is set. isNull is tested first
                    // because optString on a JSON null returns text rather than the fallback, so
                    // null or empty content both use the default message.
                    if (isSucceed) event.showToast(
                        if (json.isNull("content") || json.optString("content").isNullOrEmpty()) "网络数据请求成功！"
                        else json.optString("content", "网络数据请求成功！")
                    )
                    // onSuccess receives the data field as text, not the whole envelope: for
                    // {"type":"success","data":{"id":1}} it gets {"id":1}, and a missing, null or
                    // empty data gives "{}". The cast to T is unchecked; it holds because this
                    // branch runs only when the result itself was a String.
                    onSuccess.invoke(
                        (if (json.isNull("data") || json.optString("data").isNullOrEmpty()) "{}"
                        else json.optString("data", "{}")) as T
                    )
                } else {
                    // Example: {"type":"error"} has no content, so content becomes the default
                    // failure message and onFailed receives ("error", that message).
                    val content =
                        if (json.isNull("content") || json.optString("content").isNullOrEmpty()) "网络数据请求失败，请联系管理员！"
                        else json.optString("content", "网络数据请求失败，请联系管理员！")
                    // isFailed defaults to true, so failures show a toast unless the caller opts
                    // out; onFailed runs either way.
                    if (isFailed) event.showToast(content)
                    onFailed(type, content)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // event is known to be non-null from the enclosing check. onError receives the
                // parse exception, and the finally below still calls onFinally once.
                event.showToast("网络数据解析失败！")
                onError(e)
            } finally {
                onFinally()
            }
        } else {
            // Results that are not Strings, and any result when event is null, skip envelope
            // parsing.
            onSuccess(it)
            onFinally()
        }
    })
}
/**
 * Same envelope handling as the Single overload above, applied to a lifecycle-bound proxy; once
 * the owner reaches ON_DESTROY the subscription is disposed and none of these callbacks run.
 */
fun <T> SingleSubscribeProxy<T>.subscribeBySuccess(
    event: BaseViewEvent? = null,
    isSucceed: Boolean = false,
    isFailed: Boolean = true,
    onSuccess: ((T) -> Unit) = {},
    onFailed: ((type: String, content: String) -> Unit) = { _: String, _: String -> },
    onError: ((Throwable) -> Unit) = {},
    onFinally: () -> Unit = {}
): Disposable {
    return subscribeBy(onSuccess = {
        if (it is String && event != null) {
            try {
                val json = JSONObject(it)
                val type = json.optString("type", "")
                if (type == "success") {
                    if (isSucceed) event.showToast(
                        if (json.isNull("content") || json.optString("content").isNullOrEmpty()) "网络数据请求成功！"
                        else json.optString("content", "网络数据请求成功！")
                    )
                    onSuccess.invoke(
                        (if (json.isNull("data") || json.optString("data").isNullOrEmpty()) "{}"
                        else json.optString("data", "{}")) as T
                    )
                } else {
                    val content =
                        if (json.isNull("content") || json.optString("content").isNullOrEmpty()) "网络数据请求失败，请联系管理员！"
                        else json.optString("content", "网络数据请求失败，请联系管理员！")
                    if (isFailed) event.showToast(content)
                    onFailed(type, content)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                event.showToast("网络数据解析失败！")
                onError(e)
            } finally {
                onFinally()
            }
        } else {
            onSuccess(it)
            onFinally()
        }
    }, onError = {
        it.printStackTrace()
        when (it) {
            is UnknownHostException -> event?.showToast("网络连接失败，请连接网络！")
            is ConnectException -> event?.showToast("网络连接失败，请连接网络！")
            is SocketTimeoutException -> event?.showToast("网络请求超时！")
            is HttpException -> event?.showToast("网络不稳定！")
            is StorageException -> event?.showToast("SD卡不存在或没有权限！")
            else -> event?.showToast("网络数据请求失败！")
        }
        onError(it)
        onFinally()
    })
}

/**
 * 统一处理网络，不处理数据
 */
fun <T : Any> Single<T>.subscribeByNoCheck(
    event: BaseViewEvent? = null, onSuccess: ((T) -> Unit) = {},
    onError: ((Throwable) -> Unit) = {}, onFinally: () -> Unit = {}
): Disposable {
    // No envelope parsing here: every success value is passed straight to onSuccess, and errors
    // get the same toast mapping as subscribeBySuccess.
    return subscribeByRx(onError = {
        it.printStackTrace()
        when (it) {
            is UnknownHostException -> event?.showToast("网络连接失败，请连接网络！")
            is ConnectException -> event?.showToast("网络连接失败，请连接网络！")
            is SocketTimeoutException -> event?.showToast("网络请求超时！")
            is HttpException -> event?.showToast("网络不稳定！")
            is StorageException -> event?.showToast("SD卡不存在或没有权限！")
            else -> event?.showToast("网络数据请求失败！")
        }
        onError(it)
        onFinally()
    }, onSuccess = {
        onSuccess(it)
        onFinally()
    })
}
fun <T> SingleSubscribeProxy<T>.subscribeByNoCheck(
    event: BaseViewEvent? = null, onSuccess: ((T) -> Unit) = {},
    onError: ((Throwable) -> Unit) = {}, onFinally: () -> Unit = {}
): Disposable {
    // Proxy counterpart of the Single version above; it goes through the two-callback subscribeBy
    // defined earlier in this file.
    return subscribeBy(onSuccess = {
        onSuccess(it)
        onFinally()
    }, onError = {
        it.printStackTrace()

        when (it) {
            is UnknownHostException -> event?.showToast("网络连接失败，请连接网络！")
            is ConnectException -> event?.showToast("网络连接失败，请连接网络！")
            is SocketTimeoutException -> event?.showToast("网络请求超时！")
            is HttpException -> event?.showToast("网络不稳定！")
            is StorageException -> event?.showToast("SD卡不存在或没有权限！")
            else -> event?.showToast("网络数据请求失败！")
        }
        onError(it)
        onFinally()
    })
}

/**
 * 统一处理网络错误，完成或出错时回调onFinally
 */
fun <T : Any> Flowable<T>.subscribeByFinally(
    event: BaseViewEvent? = null, onSuccess: ((T) -> Unit) = {},
    onError: ((Throwable) -> Unit) = {}, onFinally: () -> Unit = {}
): Disposable {
    // onFinally is wired as onComplete and is also called at the end of onError. A Flowable ends
    // with exactly one of these, so onFinally runs once, after all onNext items. It does not run
    // if the subscription is disposed before termination.
    return subscribeByRx(onNext = { onSuccess(it) }, onComplete = onFinally, onError = {
        it.printStackTrace()
        when (it) {
            is UnknownHostException -> event?.showToast("网络连接失败，请连接网络！")
            is ConnectException -> event?.showToast("网络连接失败，请连接网络！")
            is SocketTimeoutException -> event?.showToast("网络请求超时！")
            is HttpException -> event?.showToast("网络不稳定！")
            is StorageException -> event?.showToast("SD卡不存在或没有权限！")
            else -> event?.showToast("网络数据请求失败！")
        }

        onError(it)
        onFinally()
    })
}
/**
 * Here onFinally comes before onError, unlike the Flowable overload, so calls with positional
 * lambdas cannot be swapped between the two.
 */
fun <T> FlowableSubscribeProxy<T>.subscribeByFinally(
    event: BaseViewEvent? = null,
    onSuccess: ((T) -> Unit) = {},
    onFinally: () -> Unit = {},
    onError: ((Throwable) -> Unit) = {}
): Disposable {
    // Calls the proxy subscribeBy defined above with named arguments, so its onNext, onComplete,
    // onError parameter order does not matter here.
    return subscribeBy(onNext = { onSuccess.invoke(it) }, onComplete = onFinally, onError = {
        it.printStackTrace()
        when (it) {
            is UnknownHostException -> event?.showToast("网络连接失败，请连接网络！")
            is ConnectException -> event?.showToast("网络连接失败，请连接网络！")
            is SocketTimeoutException -> event?.showToast("网络请求超时！")
            is HttpException -> event?.showToast("网络不稳定！")
            is StorageException -> event?.showToast("SD卡不存在或没有权限！")
            else -> event?.showToast("网络数据请求失败！")
        }

        onError(it)
        onFinally()
    })
}
