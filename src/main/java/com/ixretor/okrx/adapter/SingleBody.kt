package com.ixretor.okrx.adapter

import com.lzy.okgo.adapter.AdapterParam
import com.lzy.okgo.adapter.Call
import com.lzy.okgo.adapter.CallAdapter
import io.reactivex.Single

/**
 * Runs the call when subscribed (on the subscribing thread) and emits the converted body; a failed
 * request, or a null body, ends in onError. Disposing cancels the request.
 */
class SingleBody<T> : CallAdapter<T, Single<T>> {
    override fun adapt(call: Call<T>, param: AdapterParam?): Single<T> = Single.create { emitter ->
        emitter.setCancellable { call.cancel() }
        val response = call.execute()
        val body = response.body()
        when {
            !response.isSuccessful -> emitter.tryOnError(response.exception)
            body == null -> emitter.tryOnError(NullPointerException("The reply has no body"))
            else -> emitter.onSuccess(body)
        }
    }
}
