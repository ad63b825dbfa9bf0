package com.ixretor.okrx

import com.ixretor.okrx.adapter.SingleBody
import com.lzy.okgo.OkGo
import com.lzy.okgo.convert.StringConvert
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.request.base.BodyRequest
import com.lzy.okgo.request.base.Request
import org.json.JSONObject

import io.reactivex.Single

object RxSingleHelper {

    /**
     * The reply body as text, envelope included; callers check its "type" (subscribeBySuccess). A
     * null method means POST. As in RxFlowableHelper, isMultipart is ignored for GET, HEAD and TRACE.
     */
    fun requestString(method: HttpMethod? = HttpMethod.POST, url: String = "",
                      isMultipart: Boolean = false, params: HttpParams? = null,
                      headers: HttpHeaders? = null, isJson: Boolean = false): Single<String> {
        val request: Request<String, *> = when (method ?: HttpMethod.POST) {
            HttpMethod.GET -> OkGo.get(url)
            HttpMethod.POST -> OkGo.post<String>(url).isMultipart(isMultipart)
            HttpMethod.PUT -> OkGo.put<String>(url).isMultipart(isMultipart)
            HttpMethod.DELETE -> OkGo.delete<String>(url).isMultipart(isMultipart)
            HttpMethod.HEAD -> OkGo.head(url)
            HttpMethod.PATCH -> OkGo.patch<String>(url).isMultipart(isMultipart)
            HttpMethod.OPTIONS -> OkGo.options<String>(url).isMultipart(isMultipart)
            HttpMethod.TRACE -> OkGo.trace(url)
        }
        request.headers(headers)
        request.params(params)
        // isJson sends the params as one JSON object instead of a form.
        if (isJson && request is BodyRequest) request.upJson(JSONObject(params?.urlParamsMap.orEmpty()).toString())
        request.converter(StringConvert())
        return request.adapt(SingleBody())
    }
}
