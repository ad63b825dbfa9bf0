package com.lanlevio.library

import com.tencent.imsdk.v2.V2TIMCallback

/**
 * Each setter stores one lambda, and a later call replaces it; events with no lambda set are
 * ignored.
 */
class _V2TIMCallback : V2TIMCallback {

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

    override fun onError(code: Int, desc: String?) {
        _onError?.invoke(code, desc)
    }
}
