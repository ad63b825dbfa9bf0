/*
 * Adapts Application.ActivityLifecycleCallbacks to lambdas: a caller creates an instance, passes
 * lambdas to the setters for the events it needs, and registers it with
 * registerActivityLifecycleCallbacks. Each override then forwards the framework's arguments
 * unchanged to the stored lambda for its event. Each override reads its field at call time, so a
 * lambda set or replaced after registration takes effect from the next event.
 */
package com.zenmevel.common.listener

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Each setter stores one lambda, and a later call replaces it; events with no lambda set are
 * ignored.
 */
class _ActivityLifecycleCallback : Application.ActivityLifecycleCallbacks {

    /**
     * savedInstanceState is null on a fresh start and holds the saved state when the activity is
     * recreated.
     */
    private var _onActivityCreated: ((activity: Activity, savedInstanceState: Bundle?) -> Unit)? = null
    private var _onActivityStarted: ((activity: Activity) -> Unit)? = null
    private var _onActivityResumed: ((activity: Activity) -> Unit)? = null
    private var _onActivityPaused: ((activity: Activity) -> Unit)? = null
    private var _onActivityStopped: ((activity: Activity) -> Unit)? = null
    /**
     * outState is the Bundle kept for recreation, so a lambda may write into it.
     */
    private var _onActivitySaveInstanceState: ((activity: Activity, outState: Bundle) -> Unit)? = null
    private var _onActivityDestroyed: ((activity: Activity) -> Unit)? = null

    /**
     * DSL形式创建回调函数
     */
    fun onActivityCreated(listener: (activity: Activity, savedInstanceState: Bundle?) -> Unit) {
        _onActivityCreated = listener
    }

    fun onActivityStarted(listener: (activity: Activity) -> Unit) {
        _onActivityStarted = listener
    }

    fun onActivityResumed(listener: (activity: Activity) -> Unit) {
        _onActivityResumed = listener
    }

    fun onActivityPaused(listener: (activity: Activity) -> Unit) {
        _onActivityPaused = listener
    }

    fun onActivityStopped(listener: (activity: Activity) -> Unit) {
        _onActivityStopped = listener
    }

    fun onActivitySaveInstanceState(listener: (activity: Activity, outState: Bundle) -> Unit) {
        _onActivitySaveInstanceState = listener
    }

    fun onActivityDestroyed(listener: (activity: Activity) -> Unit) {
        _onActivityDestroyed = listener
    }

    /**
     * The framework calls this overload, which takes the Activity and the Bundle; the
     * one-parameter version only stores the lambda.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        _onActivityCreated?.invoke(activity, savedInstanceState)
    }

    override fun onActivityStarted(activity: Activity) {
        _onActivityStarted?.invoke(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        _onActivityResumed?.invoke(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        _onActivityPaused?.invoke(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        _onActivityStopped?.invoke(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        _onActivitySaveInstanceState?.invoke(activity, outState)
    }

    override fun onActivityDestroyed(activity: Activity) {
        _onActivityDestroyed?.invoke(activity)
    }
}
