/*
 * Uploads local image files to OSS through one shared OSSClient held by a lazily created
 * singleton. One of the two init methods must run first. initOSS builds the client after a short
 * delay, using a credentials provider that queries the verification server. initOSSHand fetches
 * STS credentials itself and builds the client only if the reply carries all three credential
 * fields. Both upload methods check that the client exists, build an object key from the optional
 * prefix, the current date path and the current time in millis, upload synchronously inside an Rx
 * map step, and add the public file address to the result's response headers under "url".
 */
package com.zenmevel.common_ui.oss

import android.annotation.SuppressLint
import android.content.Context
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.OSSLog
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.ixretor.okrx.adapter.SingleBody
import com.lzy.okgo.OkGo
import com.lzy.okgo.convert.StringConvert
import com.lzy.okgo.utils.OkLogger
import com.zenmevel.common.helper.TimeHelper
import com.zenmevel.common_ui.utils.applyObservableSchedulers
import com.zenmevel.common_ui.utils.applySchedulers
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.toObservable
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import java.util.concurrent.TimeUnit

/**
 * OSS 文件上传工具类，使用前请先执行 initOSS 或 initOSSHand 方法！
 */
class OSSHelper private constructor() {

    /**
     * Shared client used by both upload methods. It stays null until an init method assigns it,
     * and each later successful init call replaces it.
     */
    private var mClient: OSSClient? = null

    companion object {

        private var instance: OSSHelper? = null

        /**
         * Returns the single instance, creating it on first access; every later access returns
         * that same object and therefore the same client.
         */
        @JvmStatic
        val manager: OSSHelper
            get() {
                if (instance == null) instance = OSSHelper()
                return instance!!
            }

    }

    /**
     * 初始化 OSS 客户端实例（延迟 100 毫秒后在 IO 线程中创建 OSSClient 实例）
     *
     * @param context Application context.
     * @param endpoint 区域节点终端 e.g. https://oss-cn-beijing.aliyuncs.com
     * @param server 校验服务的访问地址（请先换成自己的后台地址，确保此地址有效）
     * @param connect 连接超时，默认为15秒
     * @param socket Socket超时，默认为15秒
     * @param max 最大并发请求数，默认为5个
     * @param error 失败后最大重试次数，默认2次
     */
    @SuppressLint("CheckResult")
    fun initOSS(
        context: Context,
        endpoint: String = "https://oss-cn-beijing.aliyuncs.com",
        server: String = "https://oss-storage.example/weex/member/oss/sts.jhtml",
        connect: Int = 15 * 1000,
        socket: Int = 15 * 1000,
        max: Int = 5,
        error: Int = 2
    ) {
        OSSLog.enableLog()

        // The client is assigned only after the 100 ms timer fires on an IO thread. An upload
        // started right after initOSS returns still sees a null client and fails its require
        // check.
        Completable
            .timer(100, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe {
                // This provider fetches its credentials from the server address when the SDK needs
                // them; constructing it does not send a request.
                val credentialProvider = OSSAuthCredentialsProvider(server)

                val conf = ClientConfiguration()
                conf.connectionTimeout = connect
                conf.socketTimeout = socket
                conf.maxConcurrentRequest = max
                conf.maxErrorRetry = error

                // Runs inside the timer callback, so mClient is written from an IO thread rather
                // than the caller's thread.
                mClient = OSSClient(context, endpoint, credentialProvider, conf)
            }

    }

    /**
     * 请求校验服务获取临时凭证后初始化 OSS 客户端实例（使用 OSSStsTokenCredentialProvider 身份校验生成 OSSClient 实例）
     *
     * @param context Application context.
     * @param endpoint 区域节点终端 e.g. https://oss-cn-beijing.aliyuncs.com
     * @param server 校验服务的访问地址（请先换成自己的后台地址，确保此地址有效）
     * @param connect 连接超时，默认为15秒
     * @param socket Socket超时，默认为15秒
     * @param max 最大并发请求数，默认为5个
     * @param error 失败后最大重试次数，默认2次
     * @param onFinish 初始化结束后回调，返回 OSSClient 实例是否可用
     */
    @SuppressLint("CheckResult")
    fun initOSSHand(
        context: Context,
        endpoint: String = "https://oss-cn-beijing.aliyuncs.com",
        server: String = "https://oss-storage.example/weex/member/oss/sts.jhtml",
        connect: Int = 15 * 1000,
        socket: Int = 15 * 1000,
        max: Int = 5,
        error: Int = 2,
        onFinish: (isSuccess: Boolean) -> Unit = { isSuccess -> }
    ) {
        // The server's reply body is read as a string and parsed on an IO thread. A network or
        // JSON parse failure goes to the error handler below, which logs it and reports false.
        OkGo.post<String>(server)
            .converter(StringConvert())
            .adapt(SingleBody())
            .observeOn(Schedulers.io())
            .map {
                val jsonObj = JSONObject(it)
                when {
                    // The client is built only when AccessKeyId, AccessKeySecret and SecurityToken
                    // are all present; otherwise mClient is left as it was.
                    jsonObj.has("AccessKeyId") -> {
                        if (jsonObj.has("AccessKeySecret") && jsonObj.has("SecurityToken")) {
                            OSSLog.enableLog()

                            val credentialProvider =
                                OSSStsTokenCredentialProvider(
                                    jsonObj.optString("AccessKeyId"),
                                    jsonObj.optString("AccessKeySecret"),
                                    jsonObj.optString("SecurityToken")
                                )

                            val conf = ClientConfiguration()
                            conf.connectionTimeout = connect
                            conf.socketTimeout = socket
                            conf.maxConcurrentRequest = max
                            conf.maxErrorRetry = error

                            mClient = OSSClient(context, endpoint, credentialProvider, conf)
                        }
                    }
                }
                // Reports whether any client exists. A client from an earlier init call still
                // yields true, even if this reply lacked the credential fields.
                mClient != null
            }
            .compose(applySchedulers())
            .subscribeBy(onSuccess = onFinish, onError = {
                OkLogger.e(it.message)
                onFinish(false)
            })
    }

    /**
     * 上传指定路径的图片，成功后在结果的响应头中写入远程图片地址（key 为 url）
     *
     * @param prefix 上传目录名称（替换上传路径 upload/ 下的文件夹名称）
     * @param path 指定的文件路径
     * @param onBefore 上传之前主线程操作
     * @param onAfter 上传完成或上传失败之后主线程操作
     * @param onProgress OSS 文件上传进度
     * @param onSuccess 上传成功回调方法
     * @param onError 上传失败回调方法
     */
    @SuppressLint("CheckResult")
    fun uploadSingleImage(
        prefix: String = "",
        path: String = "",
        onBefore: () -> Unit = {},
        onAfter: () -> Unit = {},
        onProgress: (request: PutObjectRequest, currentSize: Long, totalSize: Long) -> Unit = { _, _, _ -> },
        onSuccess: (result: PutObjectResult) -> Unit = {},
        onError: (exception: Exception) -> Unit = {}
    ) {
        // Both checks throw IllegalArgumentException on the calling thread before any callback
        // runs, including onBefore.
        require(mClient != null) { "OSSClient is not initialized, please call the init method first!" }
        require(path.isNotEmpty()) { "path cannot be empty!" }

        Single
            .just(path)
            .map {
                // The date path and the millis-based file name are each computed once and reused
                // for both the object key and the url header, so the two always match. With prefix
                // "avatar" the key is upload/avatar/ followed by the date path and
                // picture_<millis>.jpg; with an empty prefix that segment is dropped entirely.
                val time = TimeHelper.getInstance().getNowTime("yyyy-MM/dd/")
                val fileName = "${"picture_"}${System.currentTimeMillis()}.jpg"
                val request = PutObjectRequest(
                    "weex-sbl",
                    "upload/${if (prefix.isEmpty()) "" else "$prefix/"}$time$fileName",
                    it
                )
                request.progressCallback = OSSProgressCallback { request, currentSize, totalSize ->
                    onProgress(request, currentSize, totalSize)
                }
                try {
                    // putObject blocks until the upload ends, so this map step completes only
                    // after the whole file has been sent or the call has failed.
                    val result = mClient!!.putObject(request)
                    // 文件上传成功
                    result.responseHeader["url"] =
                        "https://weex-sbl.oss-cn-beijing.aliyuncs.com/upload/${if (prefix.isEmpty()) "" else "$prefix/"}$time$fileName"
                    return@map result
                } catch (e: ClientException) {
                    // 本地异常，如网络异常等
                    OkLogger.e(e.message)
                    // Rethrowing after logging sends the exception down the stream to the
                    // subscriber's error handler, which passes it to onError.
                    throw e
                } catch (e: ServiceException) {
                    // 服务异常
                    OkLogger.e("ErrorCode:${e.errorCode}")
                    OkLogger.e("RequestId:${e.requestId}")
                    OkLogger.e("HostId:${e.hostId}")
                    OkLogger.e("RawMessage:${e.rawMessage}")
                    throw e
                }
                return@map null
            }
            .compose(applySchedulers())
            .doOnSubscribe {
                // onBefore runs when the stream is subscribed. onAfter runs once the stream ends,
                // whether through success, error or disposal.
                onBefore()
            }
            .doFinally {
                onAfter()
            }
            .subscribe({
                if (it != null) onSuccess(it)
                else OkLogger.e("Oss failed to upload pictures!")
            }, {
                // 文件上传失败
                OkLogger.e(it.message)
                onError(it as Exception)
            })
    }

    /**
     * 依次上传指定路径列表中的图片，回调中返回当前图片在列表中的位置，
     * 成功后在结果的响应头中写入远程图片地址（key 为 url）
     *
     * @param prefix 上传目录名称（替换上传路径 upload/ 下的文件夹名称）
     * @param pathList 指定的文件地址
     * @param onBefore 上传之前主线程操作
     * @param onAfter 上传完成或上传失败之后主线程操作
     * @param onProgress OSS 文件上传进度
     * @param onNext 成功回调方法，会返回当前图片在列表中的位置
     * @param onError 失败回调方法，会返回当前图片在列表中的位置
     * @param onFinish 全部图片处理完成之后回调（发生异常时不会执行）
     * @param onException 上传流程发生异常时回调
     */
    @SuppressLint("CheckResult")
    fun uploadImages(
        prefix: String = "",
        pathList: List<String> = arrayListOf(),
        onBefore: () -> Unit = {},
        onAfter: () -> Unit = {},
        onProgress: (
            i: Int,
            request: PutObjectRequest,
            currentSize: Long,
            totalSize: Long
        ) -> Unit = { _, _, _, _ -> },
        onNext: (i: Int, result: PutObjectResult) -> Unit = { _, _ -> },
        onError: (i: Int, exception: Exception) -> Unit = { _, _ -> },
        onFinish: () -> Unit = {},
        onException: (exception: Exception) -> Unit = {}
    ) {
        // Same preconditions as the single upload. An empty list is rejected with an exception
        // rather than completing with no items.
        require(mClient != null) { "OSSClient is not initialized, please call the init method first!" }
        require(pathList.isNotEmpty()) { "pathList cannot be empty!" }

        // concatMap handles one inner source at a time, so paths are processed in list order.
        // Because each putObject blocks, the uploads run one after another.
        pathList.toObservable()
            .concatMap { Observable.just(it) }
            .map {
                val time = TimeHelper.getInstance().getNowTime("yyyy-MM/dd/")
                val fileName = "${"picture_"}${System.currentTimeMillis()}.jpg"
                val request = PutObjectRequest(
                    "weex-sbl",
                    "upload/${if (prefix.isEmpty()) "" else "$prefix/"}$time$fileName",
                    it
                )
                // The reported index comes from indexOf, so a path that appears more than once
                // reports the position of its first occurrence. For the list [a, b, a], the third
                // upload reports index 0.
                request.progressCallback = OSSProgressCallback { request, currentSize, totalSize ->
                    onProgress(pathList.indexOf(it), request, currentSize, totalSize)
                }
                try {
                    val result = mClient!!.putObject(request)
                    // eTag is overwritten with the item's list index as text so the subscriber can
                    // recover that index. The server's own ETag value is not kept in this result.
                    result.eTag = "${pathList.indexOf(it)}"
                    // 文件上传成功
                    result.responseHeader["url"] =
                        "https://weex-sbl.oss-cn-beijing.aliyuncs.com/upload/${if (prefix.isEmpty()) "" else "$prefix/"}$time$fileName"
                    return@map result
                } catch (e: ClientException) {
                    // 本地异常，如网络异常等
                    OkLogger.e(e.message)
                    // A failure on one file is caught here and reported through onError with its
                    // index, so the exception is not rethrown to the stream.
                    onError(pathList.indexOf(it), e)
                } catch (e: ServiceException) {
                    // 服务异常
                    OkLogger.e("ErrorCode:${e.errorCode}")
                    OkLogger.e("RequestId:${e.requestId}")
                    OkLogger.e("HostId:${e.hostId}")
                    OkLogger.e("RawMessage:${e.rawMessage}")
                    onError(pathList.indexOf(it), e)
                }
                return@map null
            }
            .compose(applyObservableSchedulers())
            .doOnSubscribe {
                onBefore()
            }
            .doFinally {
                onAfter()
            }
            .subscribe({
                // Parses back the index stored in eTag above. For example, the second path stores
                // "1", which reaches onNext as 1.
                if (it != null) {
                    // 文件上传成功
                    onNext(it.eTag.toInt(), it)
                }
            }, {
                // 文件上传失败
                onException(it as Exception)
            }, {
                // Runs only when the stream completes normally. An error that reaches the
                // subscriber calls onException instead and skips this callback.
                onFinish()
            })
    }

}
