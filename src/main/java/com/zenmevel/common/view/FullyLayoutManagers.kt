package com.zenmevel.common.view

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * For a list inside a scrolling page: the list measures to the height of all its rows and leaves
 * vertical scrolling to the page.
 */
class FullyLinearLayoutManager(context: Context) : LinearLayoutManager(context) {

    override fun isAutoMeasureEnabled() = true

    override fun canScrollVertically() = false
}

class FullyGridLayoutManager(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount) {

    override fun isAutoMeasureEnabled() = true

    override fun canScrollVertically() = false
}
