// Stand-in for OkGo's GET, HEAD and TRACE requests (com.lzy.okgo.request): the params go into the query string.
package com.lzy.okgo.request.base;

import com.lzy.okgo.model.HttpMethod;

import java.util.Map;

import okhttp3.HttpUrl;

public class NoBodyRequest<T> extends Request<T, NoBodyRequest<T>> {
    public NoBodyRequest(HttpMethod method, String url) {
        super(method, url);
    }

    @Override
    protected okhttp3.Request.Builder prepare(okhttp3.Request.Builder builder) {
        HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, String> param : params.urlParamsMap.entrySet()) {
            urlBuilder.addQueryParameter(param.getKey(), param.getValue());
        }
        return builder.url(urlBuilder.build()).method(method.name(), null);
    }
}
