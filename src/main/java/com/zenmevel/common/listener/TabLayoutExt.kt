/*
 * Runs the block on a new tab-selection listener and adds it to this TabLayout.
 */
package com.zenmevel.common.listener

import com.google.android.material.tabs.TabLayout

/**
 * DSL形式创建TabSelectedListener监听
 */
fun TabLayout.onTabSelectedListener(init: _OnTabSelectedListener.() -> Unit) =
    _OnTabSelectedListener().apply {
        init()
    }.let { addOnTabSelectedListener(it) }
