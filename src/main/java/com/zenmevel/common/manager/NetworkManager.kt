/*
 * Keeps one process-wide network-callback registration, on API 21 and above only. registerNetwork
 * gets the ConnectivityManager on the first call and unregisters the earlier callback on later
 * calls. It then registers the callback for a default-built NetworkRequest, and unregisterNetwork
 * undoes this only while mRegistered is set.
 */
package com.zenmevel.common.manager

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.os.Build
import com.zenmevel.common.listener._NetworkCallback

class NetworkManager private constructor() {

    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NetworkManager() }
    }

    private var mManager: ConnectivityManager? = null
    private var mCallback: _NetworkCallback? = null
    private var mRegistered = false

    /** 注册网络连接监听 */
    fun registerNetwork(context: Context, callback: _NetworkCallback.() -> Unit) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (mManager == null) {
                mManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            } else unregisterNetwork()

            // The block is applied only when no callback exists yet, so later calls reuse the
            // first callback and ignore their own block.
            if (mCallback == null) mCallback = _NetworkCallback().apply(callback)

            mCallback?.let {
                mManager?.registerNetworkCallback(NetworkRequest.Builder().build(), it)
                // This stays false when no ConnectivityManager was obtained, so unregisterNetwork
                // then skips the unregister call.
                mRegistered = mManager != null
            }
        }
    }

    /** 解注册网络连接监听 */
    fun unregisterNetwork() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (mRegistered) mCallback?.let { mManager?.unregisterNetworkCallback(it) }
            mRegistered = false
        }
    }

}
