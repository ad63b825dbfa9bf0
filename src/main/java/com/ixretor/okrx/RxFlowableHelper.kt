/*
 * Builds an OkGo request for any HTTP method and returns it as an RxJava Flowable of the converted
 * response. The request is created for the chosen method, then given the caller's headers and
 * params and a converter, and last it is wrapped by FlowableBody. Given a class, JacksonConvert
 * maps the body to that type. Without one, the raw body text is cast to T.
 */
package com.ixretor.okrx

import com.ixretor.extend.jackson.JacksonConvert
import com.ixretor.okrx.adapter.FlowableBody
import com.lzy.okgo.OkGo
import com.lzy.okgo.convert.Converter
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.request.base.Request

import io.reactivex.Flowable

import okhttp3.Response

object RxFlowableHelper {

    fun <T : Any?> request(method: HttpMethod = HttpMethod.POST, url: String = "",
                           isMultipart: Boolean = false, clazz: Class<T>? = null,
                           params: HttpParams? = null, headers: HttpHeaders? = null): Flowable<T> {
        // Only GET, HEAD and TRACE skip isMultipart, so the flag has no effect for them. The when
        // lists every HttpMethod value, so it needs no else branch.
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
            if (clazz != null) {
                converter(JacksonConvert(clazz))
            } else {
                // without a target class the raw response body text is passed on
                converter(object : Converter<T> {
                    @Suppress("UNCHECKED_CAST")
                    override fun convertResponse(response: Response): T? {
                        // Under erasure this cast is not checked here, so the value is the body
                        // string whatever T is. A missing body yields null.
                        return response.body()?.string() as T?
                    }
                })
            }
        }
        // The adapter wraps the request only after all headers, params and the converter are set
        // above.
        return request.adapt(FlowableBody())
    }
}
