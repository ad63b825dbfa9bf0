/*
 * Hides controls after scrolling down past threshold pixels and shows them after scrolling up as
 * far, calling onHide or onShow once per toggle.
 */
package com.zenmevel.common_ui.utils

import androidx.recyclerview.widget.RecyclerView
import com.zenmevel.common.listener._OnScrollListener

/**
 * desc   : RecyclerView 扩展类
 */

fun RecyclerView.addOnScrollChanged(
        threshold: Int = 20,
        onShow: () -> Unit = {},
        onHide: () -> Unit = {}
) = addOnScrollListener(object : _OnScrollListener() {

    private var mDistance = 0
    private var controlsVisible = true

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when {
            mDistance > threshold && controlsVisible -> {
                controlsVisible = false
                mDistance = 0
                onHide()
            }
            mDistance < -threshold && !controlsVisible -> {
                controlsVisible = true
                mDistance = 0
                onShow()
            }
        }
        // Only dy toward the next toggle is added, and only after the check, so with threshold 20
        // three dy=15 events are needed before onHide runs.
        if (controlsVisible && dy > 0 || !controlsVisible && dy < 0) {
            mDistance += dy
        }
    }
})
