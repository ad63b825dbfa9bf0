// Stand-in for OkGo's request builder (com.lzy.okgo.request.base.Request): collects url, params,
// headers and converter, then runs the request on OkHttp, either through a CallAdapter or with a Callback.
package com.lzy.okgo.request.base;

import android.os.Handler;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.adapter.Call;
import com.lzy.okgo.adapter.CallAdapter;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.Map;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class Request<T, R extends Request> {
    protected final HttpMethod method;
    protected final String url;
    protected final HttpParams params = new HttpParams();
    protected final HttpHeaders headers = new HttpHeaders();
    protected Converter<T> converter;
    // Kept but never read here, so every request goes to the network, unlike OkGo, whose cache
    // mode decides whether a cached reply is read or stored.
    protected CacheMode cacheMode;
    protected int retryCount;

    protected Request(HttpMethod method, String url) {
        this.method = method;
        this.url = url;
        OkGo okGo = OkGo.getInstance();
        params.put(okGo.getCommonParams());
        headers.put(okGo.getCommonHeaders());
        cacheMode = okGo.getCacheMode();
        retryCount = okGo.getRetryCount();
    }

    public HttpMethod getMethod() {
        return method;
    }

    public String getUrl() {
        return url;
    }

    public R params(HttpParams params) {
        this.params.put(params);
        return (R) this;
    }

    public R headers(HttpHeaders headers) {
        this.headers.put(headers);
        return (R) this;
    }

    public R converter(Converter<T> converter) {
        this.converter = converter;
        return (R) this;
    }

    public R cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return (R) this;
    }

    public R retryCount(int retryCount) {
        this.retryCount = retryCount;
        return (R) this;
    }

    /** Hands a prepared, not yet started call to the adapter. */
    public <E> E adapt(CallAdapter<T, E> adapter) {
        return adapter.adapt(new RequestCall(), null);
    }

    /** Runs in the background; the callback converts the reply and hears the outcome on the main thread. */
    public void execute(Callback<T> callback) {
        converter = callback;
        Handler delivery = OkGo.getInstance().getDelivery();
        callback.onStart(this);
        Call<T> call = new RequestCall();
        OkGo.getInstance().getOkHttpClient().dispatcher().executorService().execute(() -> {
            Response<T> response = call.execute();
            delivery.post(() -> {
                if (response.isSuccessful()) callback.onSuccess(response);
                else callback.onError(response);
                callback.onFinish();
            });
        });
    }

    /** Sets url, method and body: where the params go depends on the kind of request. */
    protected abstract okhttp3.Request.Builder prepare(okhttp3.Request.Builder builder);

    private okhttp3.Request buildRequest() {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder();
        if (HttpHeaders.getUserAgent() != null) builder.header("User-Agent", HttpHeaders.getUserAgent());
        for (Map.Entry<String, String> header : headers.headersMap.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        return prepare(builder).build();
    }

    private class RequestCall implements Call<T> {
        private volatile okhttp3.Call rawCall;
        private volatile boolean canceled;

        @Override
        public Response<T> execute() {
            okhttp3.Response raw = null;
            try {
                okhttp3.Request request = buildRequest();
                // A failed connection is tried again up to retryCount more times.
                for (int attempt = 0; raw == null; attempt++) {
                    rawCall = OkGo.getInstance().getOkHttpClient().newCall(request);
                    if (canceled) rawCall.cancel();
                    try {
                        raw = rawCall.execute();
                    } catch (IOException e) {
                        if (canceled || attempt >= retryCount) throw e;
                    }
                }
                if (!raw.isSuccessful()) {
                    raw.close();
                    return Response.error(new HttpException("HTTP " + raw.code() + " " + raw.message() + " for " + url), raw);
                }
                return Response.success(converter.convertResponse(raw), raw);
            } catch (Throwable e) {
                return Response.error(e, raw);
            }
        }

        @Override
        public void cancel() {
            canceled = true;
            okhttp3.Call call = rawCall;
            if (call != null) call.cancel();
        }
    }
}
