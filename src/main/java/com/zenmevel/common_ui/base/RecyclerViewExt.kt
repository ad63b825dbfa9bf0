/*
 * Extensions set up a RecyclerView for pull-to-refresh and load-more paging, plus two small
 * collection helpers. loadLinear and loadGrid each turn off change animations and attach one
 * scroll listener. That listener pauses Glide requests while a fling settles, resumes them when
 * idle or dragging, and calls onLoad when a downward scroll nears the end. A passed
 * SwipeRefreshLayout is coloured and wired to onRefresh through refresh. loadGrid casts to
 * GridLayoutManager when onLoad is given, so init must install one.
 */
package com.zenmevel.common_ui.base

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.zenmevel.common.extend.ResourceExtend
import com.zenmevel.common.listener._OnScrollListener
import com.zenmevel.common_ui.R

/**
 * Appends only a non-null, non-empty list and returns addAll's result; otherwise it returns null.
 */
fun <T : Any> ArrayList<T>.addItems(items: List<T>?) =
    items?.takeIf { it.isNotEmpty() }?.let { addAll(it) }

/**
 * A null collection counts as 0.
 */
fun <T : Any> Collection<T>?.count() = this?.size ?: 0

/**
 * The block configures a fresh _OnScrollListener through also before it is registered.
 */
fun RecyclerView.addScrollListener(listener: _OnScrollListener.() -> Unit) {
    addOnScrollListener(
        _OnScrollListener()
            .also(listener)
    )
}

/**
 * 为 SwipeRefreshLayout 扩展添加下拉刷新动作事件
 */
fun SwipeRefreshLayout.refresh(init: SwipeRefreshLayout.() -> Unit) {
    setColorSchemeColors(
        ResourceExtend.getColorEx(context, R.color.colorAccent)
    )

    // Each refresh gesture runs init with this layout as its receiver.
    setOnRefreshListener {
        init()
    }
}

/**
 * 为 RecyclerView 扩展添加下拉刷新及上拉加载等相关回调方法
 */
fun RecyclerView.loadLinear(
    refresh: SwipeRefreshLayout? = null,
    onRefresh: () -> Unit = {},
    onScroll: ((Int, Int) -> Unit)? = null,
    onLoad: (() -> Unit)? = null,
    threshold: Int = 1
) {
    (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

    // Replaces any existing layout manager, so the LinearLayoutManager cast below holds.
    layoutManager = LinearLayoutManager(context)

    addScrollListener {
        onScrollStateChanged { _, newState ->
            when (newState) {
                RecyclerView.SCROLL_STATE_IDLE,
                RecyclerView.SCROLL_STATE_DRAGGING -> Glide.with(context).resumeRequests()
                RecyclerView.SCROLL_STATE_SETTLING -> Glide.with(context).pauseRequests()
            }
        }

        onScrolled { _, dx, dy ->
            onScroll?.invoke(dx, dy)
            onLoad?.let {
                val visibleItemCount = layoutManager!!.itemCount
                val pastVisibleItems = (layoutManager as LinearLayoutManager)
                    .findLastVisibleItemPosition()
                // itemCount is the adapter total: with 20 items and threshold 1, last position 19
                // gives 19 >= 19 and fires, on every downward scroll event while this holds;
                // upward scrolls never fire.
                if (pastVisibleItems >= visibleItemCount - threshold && dy > 0) it()
            }
        }
    }

    refresh?.let {
        // Returning true consumes the touch.
        setOnTouchListener { _, _ ->
            // 刷新过程中拦截列表的触摸事件
            it.isRefreshing
        }

        it.refresh { onRefresh() }
    }
}

fun RecyclerView.loadGrid(
    refresh: SwipeRefreshLayout? = null,
    onRefresh: () -> Unit = {},
    onScroll: ((Int, Int) -> Unit)? = null,
    onLoad: (() -> Unit)? = null,
    threshold: Int = 1,
    init: RecyclerView.() -> Unit = {}
) {
    (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

    // init runs before the listener is added, so it can set the GridLayoutManager that the scroll
    // check casts to.
    init()

    addScrollListener {
        onScrollStateChanged { _, newState ->
            when (newState) {
                RecyclerView.SCROLL_STATE_IDLE,
                RecyclerView.SCROLL_STATE_DRAGGING -> Glide.with(context).resumeRequests()
                RecyclerView.SCROLL_STATE_SETTLING -> Glide.with(context).pauseRequests()
            }
        }

        onScrolled { _, dx, dy ->
            onScroll?.invoke(dx, dy)
            onLoad?.let {
                val visibleItemCount = layoutManager?.itemCount ?: 0
                val pastVisibleItems = (layoutManager as GridLayoutManager)
                    .findLastVisibleItemPosition()
                if (pastVisibleItems >= visibleItemCount - threshold && dy > 0) it()
            }
        }
    }

    refresh?.let {
        setOnTouchListener { _, _ ->
            // 刷新过程中拦截列表的触摸事件
            it.isRefreshing
        }

        it.refresh { onRefresh() }
    }
}
