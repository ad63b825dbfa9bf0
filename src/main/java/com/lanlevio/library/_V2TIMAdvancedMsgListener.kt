package com.lanlevio.library

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMMessage

/**
 * Each setter stores one lambda, and a later call replaces it; events with no lambda set are
 * ignored.
 */
class _V2TIMAdvancedMsgListener : V2TIMAdvancedMsgListener() {

    private var _onRecvNewMessage: ((msg: V2TIMMessage?) -> Unit)? = null

    /**
     * DSL形式创建回调函数
     */
    fun onRecvNewMessage(listener: (msg: V2TIMMessage?) -> Unit) {
        _onRecvNewMessage = listener
    }

    override fun onRecvNewMessage(msg: V2TIMMessage?) {
        _onRecvNewMessage?.invoke(msg)
    }
}
