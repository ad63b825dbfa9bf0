/*
 * Runs the given block on a new lifecycle callback object, then registers it with this
 * application.
 */
package com.zenmevel.common.listener

import android.app.Application

/**
 * DSL形式创建Activity生命周期监听
 */
fun Application.registerActivityLifecycle(listener: (_ActivityLifecycleCallback).() -> Unit) {
    val callback = _ActivityLifecycleCallback().apply(listener)
    registerActivityLifecycleCallbacks(callback)
}
