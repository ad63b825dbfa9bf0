package com.ixretor.okrx.adapter

import com.lzy.okgo.adapter.AdapterParam
import com.lzy.okgo.adapter.Call
import com.lzy.okgo.adapter.CallAdapter
import io.reactivex.Flowable

/** The converted body as a one-item Flowable; same rules as SingleBody. */
class FlowableBody<T> : CallAdapter<T, Flowable<T>> {
    override fun adapt(call: Call<T>, param: AdapterParam?): Flowable<T> = SingleBody<T>().adapt(call, param).toFlowable()
}
