package com.zenmevel.common.listener

import androidx.recyclerview.widget.RecyclerView

/**
 * Each setter stores one lambda, and a later call replaces it; events with no lambda set are
 * ignored.
 */
open class _OnScrollListener : RecyclerView.OnScrollListener() {

    private var _onScrollStateChanged: ((recyclerView: RecyclerView, newState: Int) -> Unit)? = null
    private var _onScrolled: ((recyclerView: RecyclerView, dx: Int, dy: Int) -> Unit)? = null

    /**
     * DSL形式创建回调函数
     */
    fun onScrollStateChanged(listener: (recyclerView: RecyclerView, newState: Int) -> Unit) {
        _onScrollStateChanged = listener
    }

    /**
     * DSL形式创建回调函数
     */
    fun onScrolled(listener: (recyclerView: RecyclerView, dx: Int, dy: Int) -> Unit) {
        _onScrolled = listener
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        _onScrollStateChanged?.invoke(recyclerView, newState)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        _onScrolled?.invoke(recyclerView, dx, dy)
    }
}
