/*
 * Adapts Animation.AnimationListener to optional lambdas. Each setter stores one handler and
 * replaces any earlier one. Each overridden callback invokes its matching handler only when one is
 * set, so events without a handler are ignored. The class is open, so a subclass that overrides a
 * callback without calling super skips the stored handler.
 */
package com.zenmevel.common.listener

import android.view.animation.Animation

open class _AnimationListener : Animation.AnimationListener {

    private var _onAnimationRepeat: ((animation: Animation) -> Unit)? = null
    private var _onAnimationEnd: ((animation: Animation) -> Unit)? = null
    private var _onAnimationStart: ((animation: Animation) -> Unit)? = null

    /**
     * DSL形式创建回调函数
     */
    fun onAnimationRepeat(listener: (animation: Animation) -> Unit) {
        _onAnimationRepeat = listener
    }

    /**
     * DSL形式创建回调函数
     */
    fun onAnimationEnd(listener: (animation: Animation) -> Unit) {
        _onAnimationEnd = listener
    }

    /**
     * DSL形式创建回调函数
     */
    fun onAnimationStart(listener: (animation: Animation) -> Unit) {
        _onAnimationStart = listener
    }

    override fun onAnimationRepeat(animation: Animation) {
        _onAnimationRepeat?.invoke(animation)
    }

    override fun onAnimationEnd(animation: Animation) {
        _onAnimationEnd?.invoke(animation)
    }

    override fun onAnimationStart(animation: Animation) {
        _onAnimationStart?.invoke(animation)
    }

}
