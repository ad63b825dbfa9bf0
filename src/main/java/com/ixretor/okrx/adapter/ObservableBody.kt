package com.ixretor.okrx.adapter

import com.lzy.okgo.adapter.AdapterParam
import com.lzy.okgo.adapter.Call
import com.lzy.okgo.adapter.CallAdapter
import io.reactivex.Observable

/** The converted body as a one-item Observable; same rules as SingleBody. */
class ObservableBody<T> : CallAdapter<T, Observable<T>> {
    override fun adapt(call: Call<T>, param: AdapterParam?): Observable<T> = SingleBody<T>().adapt(call, param).toObservable()
}
