/*
 * Tells a listener, passed through the second constructor, the network type from NetworkUtil, but
 * only when it differs from the last type seen.
 */
package com.zenmevel.common.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import com.zenmevel.common.helper.NetworkUtil

/**
 * 监听网络的广播接收者, 当网络环境发生变化时该广播会收到通知
 */
class NetworkReceiver : BroadcastReceiver {

    constructor()

    constructor(listener: (String) -> Unit) : this() {
        _onNetworkChange = listener
    }

    /**
     * Starts null, so the first connectivity broadcast always reaches the listener. Later
     * broadcasts with an unchanged type are dropped.
     */
    private var cache: String? = null
    private var _onNetworkChange: ((String) -> Unit) = {}

    override fun onReceive(context: Context, intent: Intent?) {
        if (intent?.action == ConnectivityManager.CONNECTIVITY_ACTION) {
            val info = NetworkUtil.getNetworkType(context)

            if (info != cache) {
                cache = info
                _onNetworkChange(info)
            }
        }
    }

}
