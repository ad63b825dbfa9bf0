/*
 * Adapts TabLayout.OnTabSelectedListener to three lambdas: a caller sets them and passes the
 * instance to addOnTabSelectedListener, and each framework call hands its tab, nullable in this
 * signature, to the lambda for that event.
 */
package com.zenmevel.common.listener

import com.google.android.material.tabs.TabLayout

/**
 * Each setter stores one lambda, and a later call replaces it; events with no lambda set are
 * ignored.
 */
class _OnTabSelectedListener : TabLayout.OnTabSelectedListener {

    private var _onTabSelected: ((tab: TabLayout.Tab?) -> Unit)? = null
    private var _onTabUnselected: ((tab: TabLayout.Tab?) -> Unit)? = null
    private var _onTabReselected: ((tab: TabLayout.Tab?) -> Unit)? = null

    /**
     * DSL形式创建回调函数
     */
    fun onTabSelected(listener: (tab: TabLayout.Tab?) -> Unit) {
        _onTabSelected = listener
    }

    fun onTabUnselected(listener: (tab: TabLayout.Tab?) -> Unit) {
        _onTabUnselected = listener
    }

    fun onTabReselected(listener: (tab: TabLayout.Tab?) -> Unit) {
        _onTabReselected = listener
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        _onTabSelected?.invoke(tab)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        _onTabUnselected?.invoke(tab)
    }

    /**
     * Fires when the tab that is already selected is chosen again, not on the first selection.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
        _onTabReselected?.invoke(tab)
    }
}
