/*
 * Adapts the selector's result interface to a Kotlin DSL. The lambda-taking onResult and onCancel
 * store their handlers, and the overriding callbacks invoke whichever handler is stored.
 */
package com.bravetec.sbl.picture

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

open class _OnResultListener : OnResultCallbackListener<LocalMedia> {
    private var _onResult: ((ArrayList<LocalMedia>?) -> Unit)? = null
    private var _onCancel: (() -> Unit)? = null

    fun onResult(listener: ((ArrayList<LocalMedia>?) -> Unit)) {
        _onResult = listener
    }

    fun onCancel(listener: (() -> Unit)) {
        _onCancel = listener
    }

    /**
     * If no lambda was registered, the result is dropped silently.
     */
    override fun onResult(result: ArrayList<LocalMedia>?) {
        _onResult?.invoke(result)
    }

    override fun onCancel() {
        _onCancel?.invoke()
    }
}
