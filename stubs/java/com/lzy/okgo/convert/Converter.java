// Stand-in for OkGo's Converter (com.lzy.okgo.convert.Converter): turns an OkHttp reply into the request's result type.
package com.lzy.okgo.convert;

public interface Converter<T> {
    /** Runs on the request's worker thread. */
    T convertResponse(okhttp3.Response response) throws Throwable;
}
