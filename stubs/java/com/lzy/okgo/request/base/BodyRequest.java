// Stand-in for OkGo's POST, PUT, DELETE, PATCH and OPTIONS requests (com.lzy.okgo.request): the
// params go into a url-encoded form, or a multipart form when asked; upJson sends a JSON body instead.
package com.lzy.okgo.request.base;

import com.lzy.okgo.model.HttpMethod;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class BodyRequest<T> extends Request<T, BodyRequest<T>> {
    private boolean isMultipart;
    private String json;

    public BodyRequest(HttpMethod method, String url) {
        super(method, url);
    }

    public BodyRequest<T> isMultipart(boolean isMultipart) {
        this.isMultipart = isMultipart;
        return this;
    }

    public BodyRequest<T> upJson(String json) {
        this.json = json;
        return this;
    }

    @Override
    protected okhttp3.Request.Builder prepare(okhttp3.Request.Builder builder) {
        return builder.url(url).method(method.name(), body());
    }

    private RequestBody body() {
        if (json != null) return RequestBody.create(okhttp3.MediaType.parse("application/json;charset=utf-8"), json);
        // A multipart body needs at least one part, so an empty one is sent as an empty form.
        if (isMultipart && !params.urlParamsMap.isEmpty()) {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> param : params.urlParamsMap.entrySet()) {
                multipart.addFormDataPart(param.getKey(), param.getValue());
            }
            return multipart.build();
        }
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> param : params.urlParamsMap.entrySet()) {
            form.add(param.getKey(), param.getValue());
        }
        return form.build();
    }
}
