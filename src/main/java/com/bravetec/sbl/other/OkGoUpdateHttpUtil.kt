/*
 * Adapts the update library's HttpManager interface to OkGo. asyncGet and asyncPost send string
 * requests, and download fetches a file; each one relays OkGo's callbacks to the HttpManager
 * callback it receives. Before a request runs, getParam copies its parameters from the plain map
 * into OkGo's HttpParams. Callers learn of a failure only through a fixed message, and the OkGo
 * error response is not passed on.
 */
package com.bravetec.sbl.other

import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.FileCallback
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Progress
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import com.vector.update_app.HttpManager
import java.io.File

/**
 * ================================================
 *
 * okgo 版本更新
 * ================================================
 */

class OkGoUpdateHttpUtil : HttpManager {

    override fun asyncGet(url: String, params: Map<String, String>, callBack: HttpManager.Callback) {

        OkGo.get<String>(url)
            .params(getParam(params))
            .execute(object : StringCallback() {

                // The body string is handed to the caller as received, with no parsing here.
                override fun onSuccess(response: Response<String>) {
                    callBack.onResponse(response.body())
                }

                override fun onError(response: Response<String>) {
                    // super.onError runs OkGo's own error handling before the caller is told.
                    super.onError(response)
                    callBack.onError("异常")
                }
            })
    }

    override fun asyncPost(url: String, params: Map<String, String>, callBack: HttpManager.Callback) {
        OkGo.post<String>(url)
            .params(getParam(params))
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>) {
                    callBack.onResponse(response.body())
                }

                override fun onError(response: Response<String>) {
                    super.onError(response)
                    callBack.onError("异常")
                }
            })
    }

    override fun download(url: String, path: String, fileName: String, callback: HttpManager.FileCallback) {
        OkGo.get<File>(url)
            .execute(object : FileCallback(path, fileName) {
                override fun onSuccess(response: Response<File>) {
                    callback.onResponse(response.body())
                }

                // onStart fires before the transfer begins, so onBefore reaches the caller ahead
                // of any onProgress.
                override fun onStart(request: Request<File, out Request<*, *>>?) {
                    super.onStart(request)
                    callback.onBefore()
                }

                override fun onError(response: Response<File>) {
                    super.onError(response)
                    callback.onError("异常")
                }

                override fun downloadProgress(progress: Progress) {
                    super.downloadProgress(progress)
                    // fraction is the share downloaded so far, from 0 to 1; for example, 512 KB of
                    // a 2048 KB file gives 0.25, sent along with totalSize.
                    callback.onProgress(progress.fraction, progress.totalSize)
                }
            })
    }

    private fun getParam(params: Map<String, String>): HttpParams {
        val httpParams = HttpParams()
        // An empty map yields empty HttpParams, so the request goes out with no parameters.
        for ((key, value) in params) {
            httpParams.put(key, value)
        }
        return httpParams

    }

}
