/*
 * Lays items out in an endless ring along one axis, where position 0 follows the last position and
 * itemCount - 1 comes before position 0. onLayoutChildren places items starting at position 0
 * until the visible extent is filled. Each scroll call shifts the attached children by the full
 * delta, then wraps positions to fill the gap at the leading or trailing edge, then recycles
 * children that moved outside the view. When their axis is active, the scroll methods return the
 * whole delta, so the list never reports reaching an end. smoothScrollToPosition turns the target
 * into a pixel distance from the first child's size and always scrolls forward around the ring.
 */
package com.zenmevel.common.view

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/*
 * 无限循环LinearLayoutManager
 */
class LoopLinearLayoutManager @JvmOverloads constructor(context: Context, orientation: Int = RecyclerView.VERTICAL, reverseLayout: Boolean = false):
    LinearLayoutManager(context, orientation, reverseLayout) {

    /**
     * Rebuilds the layout from scratch: every attached view is scrapped first, and nothing is
     * added in pre-layout or when there are no items. Layout always restarts at position 0 rather
     * than at the current scroll position.
     */
    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        if (state.isPreLayout) {
            return
        }
        if (itemCount < 1) {
            return
        }
        var childLeft = paddingLeft
        var childTop = paddingTop

        // Example: height 1000, no padding, items 300 tall. Children go at tops 0, 300, 600 and
        // 900. After the fourth, childTop is 1200, which exceeds 1000, so the loop breaks with the
        // last child only partly visible.
        for (index in (0 until itemCount)) {
            val childView = recycler.getViewForPosition(index)
            addView(childView)
            // The decorated measured sizes read next include item decorations, matching what
            // layoutDecoratedWithMargins expects.
            measureChildWithMargins(childView, 0, 0)
            val childWidth = getDecoratedMeasuredWidth(childView)
            val childHeight = getDecoratedMeasuredHeight(childView)
            if (canScrollVertically()) {
                val cl = paddingLeft
                val ct = childTop
                val cr = cl + childWidth - paddingRight
                val cb = (childTop + childHeight)
                layoutDecoratedWithMargins(childView, cl, ct, cr, cb)
                childTop = cb
                if (paddingTop + childTop + paddingBottom > height) {
                    break
                }
            } else if (canScrollHorizontally()) {
                val cl = childLeft
                val ct = paddingTop
                val cr = childLeft + childWidth
                val cb = paddingTop + childHeight - paddingBottom
                layoutDecoratedWithMargins(childView, cl, ct, cr, cb)
                childLeft = cr
                if (paddingLeft + childLeft + paddingRight > width) {
                    break
                }
            }
        }
    }

    /**
     * In horizontal mode this consumes nothing; otherwise the whole dy is reported as consumed,
     * since wrapping means there is never an edge to stop at.
     */
    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        if (canScrollHorizontally()) {
            return 0
        }
        // The attached children are shifted first, then new views are filled in and the off-screen
        // ones are recycled.
        offsetChildrenVertical(-dy)
        fillVerticalChildren(dy, recycler)
        recyclerVerticalViews(dy, recycler)
        return dy
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        if (canScrollVertically()) {
            return 0
        }
        // Same order as the vertical path: shift, then fill the exposed edge, then recycle what
        // left the view.
        offsetChildrenHorizontal(-dx)
        fillHorizontalChildren(dx, recycler)
        recyclerHorizontalViews(dx, recycler)
        return dx
    }

    /**
     * A positive dy moves content up and opens a gap at the bottom, so children are appended. Zero
     * or a negative dy goes to scrollDown, which prepends.
     */
    private fun fillVerticalChildren(dy: Int, recycler: RecyclerView.Recycler) {
        if (dy > 0) {
            scrollUp(recycler)
        } else {
            scrollDown(recycler)
        }
    }

    private fun fillHorizontalChildren(dx: Int, recycler: RecyclerView.Recycler) {
        if (dx > 0) {
            scrollLeft(recycler)
        } else {
            scrollRight(recycler)
        }
    }

    private fun scrollLeft(recycler: RecyclerView.Recycler) {
        var lastChildView: View? = getChildAt(childCount - 1)
        // recycle insert
        while (lastChildView != null && lastChildView.right + paddingRight <= width) {
            val position = getPosition(lastChildView)
            // Wraps forward. With itemCount 5, a last child at position 4 is followed by position
            // 0.
            val p = if (position == itemCount - 1) 0 else position + 1
            val nextChildView = recycler.getViewForPosition(p)
            addView(nextChildView)
            measureChildWithMargins(nextChildView, 0, 0)
            val childWidth = getDecoratedMeasuredWidth(nextChildView)
            val childHeight = getDecoratedMeasuredHeight(nextChildView)
            val childLeft = lastChildView.right
            val childTop = paddingTop
            val childRight = childLeft + childWidth
            val childBottom = (paddingTop + childHeight - paddingBottom)
            layoutDecoratedWithMargins(nextChildView, childLeft, childTop, childRight, childBottom)
            lastChildView = nextChildView
        }
    }

    private fun scrollUp(recycler: RecyclerView.Recycler) {
        var lastChildView: View? = getChildAt(childCount - 1)
        // recycle insert
        while (lastChildView != null && lastChildView.bottom + paddingBottom <= height) {
            val position = getPosition(lastChildView)
            val p = if (position == itemCount - 1) 0 else position + 1
            val nextChildView = recycler.getViewForPosition(p)
            addView(nextChildView)
            measureChildWithMargins(nextChildView, 0, 0)
            val childWidth = getDecoratedMeasuredWidth(nextChildView)
            val childHeight = getDecoratedMeasuredHeight(nextChildView)
            val childLeft = paddingLeft
            val childTop = lastChildView.bottom
            val childRight = (paddingLeft + childWidth - paddingRight)
            val childBottom = childTop + childHeight
            layoutDecoratedWithMargins(nextChildView, childLeft, childTop, childRight, childBottom)
            lastChildView = nextChildView
        }
    }

    private fun scrollRight(recycler: RecyclerView.Recycler) {
        var firstChildView: View? = getChildAt(0)
        // recycle insert
        while (firstChildView != null && firstChildView.left - paddingLeft >= 0) {
            val position = getPosition(firstChildView)
            // Wraps backward. Position 0 is preceded by itemCount - 1, so with itemCount 5 the
            // view before position 0 shows position 4.
            val p = if (position == 0) itemCount - 1 else position - 1
            val nextChildView = recycler.getViewForPosition(p)
            // Inserting at index 0 keeps child order equal to on-screen order. That way
            // getChildAt(0) stays the leading child for later scrolls and for
            // smoothScrollToPosition.
            addView(nextChildView, 0)
            measureChildWithMargins(nextChildView, 0, 0)
            val childWidth = getDecoratedMeasuredWidth(nextChildView)
            val childHeight = getDecoratedMeasuredHeight(nextChildView)
            val childLeft = firstChildView.left - childWidth
            val childTop = paddingTop
            val childRight = firstChildView.left
            val childBottom = (paddingTop + childHeight - paddingBottom)
            layoutDecoratedWithMargins(nextChildView, childLeft, childTop, childRight, childBottom)
            firstChildView = nextChildView
        }
    }

    private fun scrollDown(recycler: RecyclerView.Recycler) {
        var firstChildView: View? = getChildAt(0)
        // recycle insert
        while (firstChildView != null && firstChildView.top - paddingTop >= 0) {
            val position = getPosition(firstChildView)
            val p = if (position == 0) itemCount - 1 else position - 1
            val nextChildView = recycler.getViewForPosition(p)
            addView(nextChildView, 0)
            measureChildWithMargins(nextChildView, 0, 0)
            val childWidth = getDecoratedMeasuredWidth(nextChildView)
            val childHeight = getDecoratedMeasuredHeight(nextChildView)
            val childLeft = paddingLeft
            // The new child is placed flush above the current first child, so its top may be
            // negative until further scrolling brings it in.
            val childTop = firstChildView.top - childHeight
            val childRight = paddingLeft + childWidth - paddingRight
            val childBottom = firstChildView.top
            layoutDecoratedWithMargins(nextChildView, childLeft, childTop, childRight, childBottom)
            firstChildView = nextChildView
        }
    }

    /**
     * Walks indices from last to first so that removing a child does not shift the indices still
     * to be visited. For dy > 0, children whose bottom is at or above paddingTop are dropped.
     * Otherwise, children whose top is at or beyond height + paddingBottom are dropped.
     */
    private fun recyclerVerticalViews(dy: Int, recycler: RecyclerView.Recycler) {
        for (index in childCount - 1 downTo 0) {
            val child = getChildAt(index) ?: continue
            if (dy > 0) {
                if (child.bottom - paddingTop <= 0) {
                    removeAndRecycleView(child, recycler)
                }
            } else {
                if (child.top - paddingBottom >= height) {
                    removeAndRecycleView(child, recycler)
                }
            }
        }
    }

    /**
     * Horizontal counterpart: for dx > 0, children ending at or left of paddingLeft are recycled.
     * Otherwise, children starting at or beyond width + paddingRight are recycled.
     */
    private fun recyclerHorizontalViews(dx: Int, recycler: RecyclerView.Recycler) {
        for (index in childCount - 1 downTo 0) {
            val child = getChildAt(index) ?: continue
            if (dx > 0) {
                if (child.right - paddingLeft <= 0) {
                    removeAndRecycleView(child, recycler)
                }
            } else {
                if (child.left - paddingRight >= width) {
                    removeAndRecycleView(child, recycler)
                }
            }
        }
    }

    /**
     * The distance assumes every item has the same size as the current first child. The target is
     * brought to the leading edge.
     */
    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, targetPosition: Int) {
        // 当前第一个可见的item
        val childView = getChildAt(0)
        // 1、计算每个item的高 或 宽，2、> 算出要roll的格数，roll到第一位（效果好点）
        var offset = 0
        if (canScrollVertically()) {
            // RV->Vertical
            val position: Int
            val itemHeight: Int
            if (null == childView) {
                position = -1
                itemHeight = 0
            } else {
                position = getPosition(childView)
                itemHeight = childView.height
            }
            // With no children, or with the target already first, offset stays 0 and
            // smoothScrollBy is still called with 0.
            if (position == -1 || position == targetPosition) {
                // Invalid
            } else if (position < targetPosition) {
                // Example: first visible position 2, target 5, item height 100, giving an offset
                // of 300.
                offset = itemHeight * (targetPosition - position)
            } else {
                // A target behind the first child is reached by going forward around the ring.
                // With itemCount 10, first 7, target 2 and height 100, the offset is 100 * (10 - 7
                // + 2) = 500.
                offset = itemHeight * (itemCount - position + targetPosition)
            }
            recyclerView.smoothScrollBy(0, offset)
        } else if (canScrollHorizontally()) {
            // RV->Horizontal
            val position: Int
            val itemWidth: Int
            if (null == childView) {
                position = -1
                itemWidth = 0
            } else {
                position = getPosition(childView)
                itemWidth = childView.width
            }
            if (position == -1 || position == targetPosition) {
                // Invalid
            } else if (position < targetPosition) {
                offset = itemWidth * (targetPosition - position)
            } else {
                // Same ring arithmetic as the vertical branch, using the first child's width.
                offset = itemWidth * (itemCount - position + targetPosition)
            }
            recyclerView.smoothScrollBy(offset, 0)
        }
    }

}
