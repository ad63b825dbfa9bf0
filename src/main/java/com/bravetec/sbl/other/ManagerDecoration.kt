/*
 * Adds vertical gaps between rows of a GridLayoutManager list and paints those gaps white.
 * getItemOffsets reserves a gap above each cell that is not in the first row after the nearest
 * preceding full-span item, and onDraw fills the same strip; full-span items get no offset. Row
 * membership comes from the helper that walks back to the last full-span position. Other layout
 * managers make getItemOffsets throw.
 */
package com.bravetec.sbl.other

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bravetec.sbl.R
import com.zenmevel.common.extend.getColorEx
import com.zenmevel.common.helper.DensityUtil

class ManagerDecoration @JvmOverloads constructor(horizontal: Int = 0, vertical : Int = 0) : RecyclerView.ItemDecoration() {

    /**
     * Both gap sizes are given in dp and stored as pixels via DensityUtil.dp2px.
     */
    private var gapSizeHorizontal: Int = DensityUtil.dp2px(horizontal.toFloat())
    private var gapSizeVertical : Int = DensityUtil.dp2px(vertical.toFloat())

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        if (parent.layoutManager is GridLayoutManager) {
            val manager = parent.layoutManager as GridLayoutManager
            val itemCount = manager.itemCount
            val spanCount = manager.spanCount
            val spanSizeLookup = manager.spanSizeLookup
            //画线 (这里只画横线)
            val childChount = parent.childCount
            for (i in 0 until childChount) {
                val child = parent.getChildAt(i)
                val itemPosition = parent.getChildLayoutPosition(child)
                val pos = parent.getChildAdapterPosition(child)
                //当前这个决定 跨几格
                val size = spanSizeLookup.getSpanSize(pos)
                // Only cells narrower than the full row get a strip, matching the zero offset
                // given to full-span items.
                if (spanCount > 0 && spanCount > size) {
                    val firstGridPosition = getBeforeFullSpanCountPostion(spanSizeLookup, spanCount, pos)
                    if (!isFristGridRow(spanCount, itemPosition, firstGridPosition)) {
                        val paint = Paint()
                        paint.isAntiAlias = true
                        paint.color = parent.context.getColorEx(R.color.white)

                        val left = child.left.toFloat()
                        // The strip spans the child's width and the gapSizeVertical pixels
                        // directly above its top, the area reserved by getItemOffsets.
                        val top = (child.top - gapSizeVertical).toFloat()
                        val right = child.right.toFloat()
                        val bottom = child.top.toFloat()
                        c.drawRect(left,top,right,bottom,paint)
                    }
                }
            }
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        //itemview的位置
        val itemPosition = parent.getChildLayoutPosition(view)
        val pos = parent.getChildAdapterPosition(view)
        if (parent.layoutManager is GridLayoutManager) {
            val manager = parent.layoutManager as GridLayoutManager
            val itemCount = manager.itemCount
            val spanCount = manager.spanCount
            val spanSizeLookup = manager.spanSizeLookup
            //当前这个决定 跨几格
            val size = spanSizeLookup.getSpanSize(pos)
            if (spanCount > 0) {
                if (size==spanCount) {
                    outRect.set(0, 0, 0, 0)
                } else {
                    val firstGridPosition = getBeforeFullSpanCountPostion(spanSizeLookup, spanCount, pos)
                    // Example with spanCount 3 and a full-span item at 0: positions 1 to 3 give
                    // differences up to 3 and get no gap, while position 4 gets gapSizeVertical.
                    val top = if (!isFristGridRow(spanCount, itemPosition, firstGridPosition)) gapSizeVertical else 0
                    outRect.top = top
                }
            }
        } else {
            throw IllegalAccessError("暂只支持Grid布局")
        }
    }

    /**
     * 找到上一个跨度占满行的位置
     *
     * @param sizeLookup
     * @param spanCount
     * @return
     */
    private fun getBeforeFullSpanCountPostion(sizeLookup: GridLayoutManager.SpanSizeLookup, spanCount: Int, adapterPostion: Int): Int {
        // The search starts at the item itself and goes back to 0; -1 means no full-span item
        // precedes it, so rows count from the list start.
        var i = adapterPostion
        while (i >= 0) {
            if (sizeLookup.getSpanSize(i) == spanCount) {
                return i
            }
            i--
        }

        return -1
    }



    /**
     * 找到下一个跨度占满行的位置
     *
     * @param sizeLookup
     * @param spanCount
     * @return
     */
    private fun getLastFullSpanCountPostion(sizeLookup: GridLayoutManager.SpanSizeLookup, spanCount: Int, itemCount: Int, adapterPostion: Int): Int {
        // Searches forward from the item, returning the first full-span position or -1 when none
        // remains before itemCount.
        var i = adapterPostion
        while (i < itemCount) {
            if (sizeLookup.getSpanSize(i) == spanCount) {
                return i
            }
            i++
        }

        return -1
    }

    /**
     * 是不是在最后一列
     *
     * @param spanCount
     * @param position
     * @param lastFullSpanPosition
     * @return
     */
    private fun isLastGridCol(spanCount: Int, position: Int, lastFullSpanPosition: Int): Boolean {
        // With spanCount 3 and a full-span item at 0, position 3 gives 3 % 3 == 0 and counts as
        // the last column.
        return (position - lastFullSpanPosition) % spanCount == 0
    }

    /**
     * 是不是在第一行
     *
     * @param spanCount
     * @param position
     * @param firstFullSpanPosition
     * @return
     */
    private fun isFristGridRow(spanCount: Int, position: Int, firstFullSpanPosition: Int): Boolean {
        // The first row is taken as up to spanCount positions after the full-span position,
        // inclusive.
        return position - firstFullSpanPosition <= spanCount
    }

    /**
     * 是不是在最后一行
     *
     * @param spanCount
     * @param position
     * @param itemCount
     * @return
     */
    private fun isLastGridRow(spanCount: Int, position: Int, itemCount: Int): Boolean {
        // Example: itemCount 10 and spanCount 3 make positions 7 to 9 the last row.
        return itemCount - position <= spanCount
    }

}
