/*
 * Builds an OkGo request for any HTTP method, exactly as the Flowable helper does, but returns an
 * Observable. It always converts with JsonConvert. The converter's target comes from the reflected
 * Type first, then from the Class, and otherwise JsonConvert is built with no target.
 */
package com.ixretor.okrx

import com.ixretor.extend.JsonConvert
import com.ixretor.okrx.adapter.ObservableBody
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.request.base.Request

import io.reactivex.Observable

import java.lang.reflect.Type

object RxObservableHelper {
    fun <T> request(method: HttpMethod = HttpMethod.POST, url: String = "",
                    isMultipart: Boolean = false, type: Type? = null, clazz: Class<T>? = null,
                    params: HttpParams? = null, headers: HttpHeaders? = null): Observable<T> {
        // isMultipart is applied only to methods that carry a body; GET, HEAD and TRACE ignore the
        // flag.
        val request: Request<T, *> = when (method) {
            HttpMethod.GET -> OkGo.get(url)
            HttpMethod.POST -> OkGo.post<T>(url).isMultipart(isMultipart)
            HttpMethod.PUT -> OkGo.put<T>(url).isMultipart(isMultipart)
            HttpMethod.DELETE -> OkGo.delete<T>(url).isMultipart(isMultipart)
            HttpMethod.HEAD -> OkGo.head(url)
            HttpMethod.PATCH -> OkGo.patch<T>(url).isMultipart(isMultipart)
            HttpMethod.OPTIONS -> OkGo.options<T>(url).isMultipart(isMultipart)
            HttpMethod.TRACE -> OkGo.trace(url)
        }
        request.apply {
            headers(headers)
            params(params)
            // type is checked before clazz, so a generic Type such as a parameterized list wins
            // when both are given.
            when {
                type != null -> converter(JsonConvert<T>(type))
                clazz != null -> converter(JsonConvert(clazz))
                else -> converter(JsonConvert<T>())
            }
        }
        return request.adapt(ObservableBody())
    }
}
