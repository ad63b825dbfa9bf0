package com.lanlevio.library

import com.tencent.qcloud.tuicore.interfaces.TUICallback

/**
 * Each setter stores one lambda, and a later call replaces it; events with no lambda set are
 * ignored.
 */
class _IUIKitCallBack : TUICallback() {

    private var _onSuccess: (() -> Unit)? = null
    private var _onError: ((code: Int, desc: String?) -> Unit)? = null

    /**
     * DSL形式创建回调函数
     */
    fun onSuccess(listener: () -> Unit) {
        _onSuccess = listener
    }

    fun onError(listener: (code: Int, desc: String?) -> Unit) {
        _onError = listener
    }

    override fun onSuccess() {
        _onSuccess?.invoke()
    }

    override fun onError(errorCode: Int, errorMessage: String?) {
        _onError?.invoke(errorCode, errorMessage)
    }
}
