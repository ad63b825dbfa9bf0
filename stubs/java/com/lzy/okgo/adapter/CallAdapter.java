// Stand-in for OkGo's CallAdapter (com.lzy.okgo.adapter.CallAdapter): turns a prepared Call into
// what the caller wants back (the app's adapters give RxJava types).
package com.lzy.okgo.adapter;

public interface CallAdapter<T, R> {
    R adapt(Call<T> call, AdapterParam param);
}
