/*
 * Turns an AppBarLayout's vertical offset into expanded, collapsed or idle states. Every offset
 * goes to the onOffsetChanged handler. The expanded, collapsed and idle handlers fire only when
 * the newly derived state differs from the one saved in mCurrentState. A handler registered later
 * never sees transitions that already happened.
 */
package com.zenmevel.common.listener

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

open class OnStateChangedListener : AppBarLayout.OnOffsetChangedListener {

    private var _onOffsetChanged: ((appBarLayout: AppBarLayout, offset: Int) -> Unit)? = null
    private var _onExpanded: ((appBarLayout: AppBarLayout, offset: Int) -> Unit)? = null
    private var _onCollapsed: ((appBarLayout: AppBarLayout, offset: Int) -> Unit)? = null
    private var _onIdle: ((appBarLayout: AppBarLayout, offset: Int) -> Unit)? = null

    /**
     * Starting at IDLE means a first offset inside the range fires no idle callback, while a first
     * offset of 0 fires onExpanded.
     */
    private var mCurrentState = State.IDLE

    /**
     * DSL形式创建回调函数
     */
    fun onOffsetChanged(listener: (appBarLayout: AppBarLayout, offset: Int) -> Unit) {
        _onOffsetChanged = listener
    }

    /**
     * DSL形式创建回调函数
     */
    fun onExpanded(listener: (appBarLayout: AppBarLayout, offset: Int) -> Unit) {
        _onExpanded = listener
    }

    /**
     * DSL形式创建回调函数
     */
    fun onCollapsed(listener: (appBarLayout: AppBarLayout, offset: Int) -> Unit) {
        _onCollapsed = listener
    }

    /**
     * DSL形式创建回调函数
     */
    fun onIdle(listener: (appBarLayout: AppBarLayout, offset: Int) -> Unit) {
        _onIdle = listener
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        _onOffsetChanged?.invoke(appBarLayout, verticalOffset)

        if (verticalOffset == 0) {
            if (mCurrentState != State.EXPANDED)
                _onExpanded?.invoke(appBarLayout, verticalOffset)
            mCurrentState = State.EXPANDED
        } else if (abs(verticalOffset) >= appBarLayout.totalScrollRange) {
            if (mCurrentState != State.COLLAPSED)
                _onCollapsed?.invoke(appBarLayout, verticalOffset)
            mCurrentState = State.COLLAPSED
        } else {
            if (mCurrentState != State.IDLE)
                _onIdle?.invoke(appBarLayout, verticalOffset)
            mCurrentState = State.IDLE
        }
    }

    enum class State { EXPANDED, COLLAPSED, IDLE }

}
