// Stand-in for OkGo (com.lzy.okgo), the OkHttp-based request library: the members this app calls,
// doing real requests on OkHttp 3.
package com.lzy.okgo;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.base.BodyRequest;
import com.lzy.okgo.request.base.NoBodyRequest;

import okhttp3.OkHttpClient;

/** Holds the shared client and the settings every request starts from. */
public class OkGo {
    private static final OkGo INSTANCE = new OkGo();

    private Application context;
    /**
     * Plain OkHttp defaults here; OkGo's own default client sets 60-second timeouts.
     */
    private OkHttpClient okHttpClient = new OkHttpClient();
    private final Handler delivery = new Handler(Looper.getMainLooper());
    private CacheMode cacheMode = CacheMode.NO_CACHE;
    private long cacheTime = -1L;
    private int retryCount = 3;
    private HttpHeaders commonHeaders;
    private HttpParams commonParams;

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public static <T> NoBodyRequest<T> get(String url) {
        return new NoBodyRequest<>(HttpMethod.GET, url);
    }

    public static <T> BodyRequest<T> post(String url) {
        return new BodyRequest<>(HttpMethod.POST, url);
    }

    public static <T> BodyRequest<T> put(String url) {
        return new BodyRequest<>(HttpMethod.PUT, url);
    }

    public static <T> BodyRequest<T> delete(String url) {
        return new BodyRequest<>(HttpMethod.DELETE, url);
    }

    public static <T> NoBodyRequest<T> head(String url) {
        return new NoBodyRequest<>(HttpMethod.HEAD, url);
    }

    public static <T> BodyRequest<T> patch(String url) {
        return new BodyRequest<>(HttpMethod.PATCH, url);
    }

    public static <T> BodyRequest<T> options(String url) {
        return new BodyRequest<>(HttpMethod.OPTIONS, url);
    }

    public static <T> NoBodyRequest<T> trace(String url) {
        return new NoBodyRequest<>(HttpMethod.TRACE, url);
    }

    public OkGo init(Application app) {
        context = app;
        return this;
    }

    public Handler getDelivery() {
        return delivery;
    }

    public OkGo setOkHttpClient(OkHttpClient client) {
        okHttpClient = client;
        return this;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public OkGo setCacheMode(CacheMode mode) {
        cacheMode = mode;
        return this;
    }

    public CacheMode getCacheMode() {
        return cacheMode;
    }

    public OkGo setCacheTime(long time) {
        cacheTime = time;
        return this;
    }

    /**
     * Takes any count; OkGo rejects a negative one with an IllegalArgumentException.
     */
    public OkGo setRetryCount(int count) {
        retryCount = count;
        return this;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public HttpHeaders getCommonHeaders() {
        return commonHeaders;
    }

    public OkGo addCommonHeaders(HttpHeaders headers) {
        if (commonHeaders == null) commonHeaders = new HttpHeaders();
        commonHeaders.put(headers);
        return this;
    }

    public HttpParams getCommonParams() {
        return commonParams;
    }

    public OkGo addCommonParams(HttpParams params) {
        if (commonParams == null) commonParams = new HttpParams();
        commonParams.put(params);
        return this;
    }
}
