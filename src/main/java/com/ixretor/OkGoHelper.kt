/*
 * Sets up the shared OkGo HTTP client for the whole app and gives access to headers and parameters
 * that every request shares. initOkGo builds an OkHttpClient with 60-second timeouts and a
 * database-backed cookie store, adding a body-level logging interceptor only when logging is
 * enabled. It then installs that client with caching off and three retries, and sets the user
 * agent from WebView. commonHeaders and commonParams return the singleton's shared objects,
 * creating them on first use, and edit them in place.
 */
package com.ixretor

import android.app.Application
import android.webkit.WebSettings

import com.lzy.okgo.OkGo
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.cookie.CookieJarImpl
import com.lzy.okgo.cookie.store.DBCookieStore
import com.lzy.okgo.interceptor.HttpLoggingInterceptor
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.utils.OkLogger

import java.util.concurrent.TimeUnit
import java.util.logging.Level

import okhttp3.OkHttpClient

object OkGoHelper {

    fun initOkGo(app: Application, logTag: String = "OkGo", isEnable: Boolean = false) {
        // logTag reaches only OkLogger; the interceptor below always logs under the fixed tag
        // "OkGo".
        OkLogger.debug(logTag, isEnable)
        val builder = OkHttpClient.Builder()
        val interceptor = HttpLoggingInterceptor("OkGo")
        interceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY)
        interceptor.setColorLevel(Level.INFO)
        if (isEnable) builder.addInterceptor(interceptor)
        // 60000 ms is 60 seconds, and the same limit applies to reads, writes and connects.
        builder.readTimeout(60000L, TimeUnit.MILLISECONDS)
        builder.writeTimeout(60000L, TimeUnit.MILLISECONDS)
        builder.connectTimeout(60000L, TimeUnit.MILLISECONDS)

        builder.cookieJar(CookieJarImpl(DBCookieStore(app)))
        // init must come first in this chain, because each setter after it configures the same
        // singleton.
        OkGo.getInstance().init(app) //必须调用初始化
                .setOkHttpClient(builder.build())

                .setCacheMode(CacheMode.NO_CACHE)

                .setCacheTime(-1L)

                .setRetryCount(3)
        // The user agent is stored statically on HttpHeaders, so it applies to every request made
        // afterwards.
        HttpHeaders.setUserAgent(WebSettings.getDefaultUserAgent(app))
    }

    fun commonHeaders(action: HttpHeaders.() -> Unit = {}): HttpHeaders {
        // If no common headers exist yet, an empty set is registered first and the action edits
        // the stored object, so changes persist.
        return OkGo.getInstance().commonHeaders?.apply(action)
                ?: OkGo.getInstance().addCommonHeaders(HttpHeaders()).commonHeaders.apply(action)
    }

    fun commonParams(action: HttpParams.() -> Unit = {}): HttpParams {
        return OkGo.getInstance().commonParams?.apply(action)
                ?: OkGo.getInstance().addCommonParams(HttpParams()).commonParams.apply(action)
    }
}
