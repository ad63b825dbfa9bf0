/*
 * Adapts ServiceConnection to optional lambdas. Each setter stores one handler, and calling it
 * again replaces the earlier handler. Each overridden callback logs a fixed message, then invokes
 * its stored handler if one exists. With no handler set, a callback only logs.
 */
package com.zenmevel.common.listener

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import android.util.Log

open class ConnectionListener : ServiceConnection {

    private var _onServiceConnected: ((name: ComponentName, iBinder: IBinder) -> Unit)? =
        null
    private var _onServiceDisconnected: ((name: ComponentName) -> Unit)? = null

    /**
     * DSL形式创建回调函数
     */
    fun onServiceConnected(listener: (ComponentName, IBinder) -> Unit) {
        _onServiceConnected = listener
    }

    /**
     * DSL形式创建回调函数
     */
    fun onServiceDisconnected(listener: (ComponentName) -> Unit) {
        _onServiceDisconnected = listener
    }

    override fun onServiceConnected(name: ComponentName, iBinder: IBinder) {
        Log.i("ServiceConnection", "绑定服务成功！")
        _onServiceConnected?.invoke(name, iBinder)
    }

    override fun onServiceDisconnected(name: ComponentName) {
        Log.i("ServiceConnection", "解绑服务成功！")
        _onServiceDisconnected?.invoke(name)
    }

}
