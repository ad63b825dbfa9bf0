/*
 * Turns the Tencent UI core login listener into a lambda style. A caller builds an instance and
 * registers blocks through the setter functions that share each event's name. Each override then
 * forwards its event to whatever block is stored at that moment. Every event has its own nullable
 * field, so setting one block leaves the others untouched.
 */
package com.lanlevio.library

import com.tencent.qcloud.tuicore.interfaces.TUILoginListener

/**
 * Each setter stores one lambda, and a later call replaces it; events with no lambda set are
 * ignored.
 */
class _TUILoginListener : TUILoginListener() {

    private var _onConnecting: (() -> Unit)? = null
    private var _onConnectSuccess: (() -> Unit)? = null
    private var _onConnectFailed: ((code: Int, error: String?) -> Unit)? = null
    private var _onKickedOffline: (() -> Unit)? = null
    private var _onUserSigExpired: (() -> Unit)? = null

    /**
     * DSL形式创建回调函数
     */
    fun onConnecting(listener: () -> Unit) {
        _onConnecting = listener
    }

    fun onConnectSuccess(listener: () -> Unit) {
        _onConnectSuccess = listener
    }

    fun onConnectFailed(listener: (code: Int, error: String?) -> Unit) {
        _onConnectFailed = listener
    }

    fun onKickedOffline(listener: () -> Unit) {
        _onKickedOffline = listener
    }

    fun onUserSigExpired(listener: () -> Unit) {
        _onUserSigExpired = listener
    }

    override fun onConnecting() {
        _onConnecting?.invoke()
    }

    override fun onConnectSuccess() {
        _onConnectSuccess?.invoke()
    }

    /**
     * Code and error text pass through unchanged, and error may be null.
     */
    override fun onConnectFailed(code: Int, error: String?) {
        _onConnectFailed?.invoke(code, error)
    }

    override fun onKickedOffline() {
        _onKickedOffline?.invoke()
    }

    override fun onUserSigExpired() {
        _onUserSigExpired?.invoke()
    }
}
