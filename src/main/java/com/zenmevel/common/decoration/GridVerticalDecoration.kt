/*
 * Sets top and bottom gaps for items of a GridLayoutManager list. Full-span items get no offsets;
 * other items are placed in rows counted from the nearest full-span item at or before them, or
 * from the list start. Each such row gets a top gap of vertical dp, the first row only with
 * hasHeader, and the last row also gets a bottom gap with hasFooter.
 */
package com.zenmevel.common.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ItemDecoration
import com.zenmevel.common.helper.dp2px

/**
 * 网格布局分割
 */
class GridVerticalDecoration @JvmOverloads constructor(
    private val vertical: Float = 13f,
    private val hasHeader: Boolean = true,
    private val hasFooter: Boolean = true
) : ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect, view: View,
        parent: RecyclerView, state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val adapterPosition = parent.getChildLayoutPosition(view)
        // Layout position drives the row tests, while the adapter position is used for the span
        // lookups.
        val id = parent.getChildAdapterPosition(view)
        if (parent.layoutManager is GridLayoutManager) {
            val layoutManager = parent.layoutManager as GridLayoutManager
            val dataLen = layoutManager.itemCount
            val spanCount = layoutManager.spanCount
            val sizeLookup = layoutManager.spanSizeLookup
            val spanSize = sizeLookup.getSpanSize(id)
            // Non-positive span counts return early, which keeps the integer divisions in the row
            // tests from dividing by zero.
            if (spanCount <= 0) return
            if (spanSize == spanCount) {
                outRect[0, 0, 0] = 0
            } else {
                val beforeFullCountPostion =
                    getBeforeFullSpanCountPostion(sizeLookup!!, spanCount, id)
                // Gaps between rows come from each lower row's top, so the first row's top depends
                // only on hasHeader.
                var top = if (isFristGridRow(spanCount, adapterPosition, beforeFullCountPostion))
                    if (hasHeader) dp2px(vertical) else 0
                else dp2px(vertical)
                // The last row is found from positions counted after the nearest full-span item,
                // divided by spanCount, without regard to other span sizes. With 3 columns and 10
                // items and no full-span item, only position 9 qualifies, since 9/3 == 3.
                var bottom = if (isLastGridRow(
                        spanCount,
                        adapterPosition - beforeFullCountPostion - 1,
                        dataLen - beforeFullCountPostion - 1
                    ))
                    if (hasFooter) dp2px(vertical) else 0
                else 0
                outRect.top = top
                outRect.bottom = bottom
            }
        } else {
            throw IllegalAccessError("暂只支持Grid布局")
        }
    }

    /**
     * Walks back from adapterPostion and returns the first full-span position, or -1 when there is
     * none, so the list start behaves like a full-span item at -1.
     */
    private fun getBeforeFullSpanCountPostion(
        sizeLookup: SpanSizeLookup,
        spanCount: Int, adapterPostion: Int
    ): Int {
        for (i in adapterPostion downTo 0) {
            val spanSize = sizeLookup.getSpanSize(i)
            if (spanSize == spanCount) {
                return i
            }
        }
        return -1
    }

    /**
     * Walks forward up to dataLen - 1 and returns the first full-span position, or -1.
     */
    private fun getLastFullSpanCountPostion(
        sizeLookup: SpanSizeLookup,
        spanCount: Int, dataLen: Int, adapterPostion: Int
    ): Int {
        for (i in adapterPostion until dataLen) {
            val spanSize = sizeLookup.getSpanSize(i)
            if (spanSize == spanCount) {
                return i
            }
        }
        return -1
    }

    /**
     * 是否是最后一列
     */
    private fun isLastGridCol(
        spanCount: Int, adapterPostion: Int,
        lastFullSpanPostion: Int
    ): Boolean {
        // With 3 columns and lastFullSpanPostion 2, positions 5 and 8 give true.
        return (adapterPostion - lastFullSpanPostion) % spanCount == 0
    }

    /**
     * 是否是最后一行
     */
    private fun isLastGridRow(
        spanCount: Int, adapterPostion: Int,
        datalen: Int
    ): Boolean {
        return adapterPostion / spanCount == (datalen - 1) / spanCount
    }

    /**
     * 是否是第一行
     *
     * @param fullSpanPosition 前面最近一个占满整行 {spanSize = spanCount} 的位置（getBeforeFullSpanCountPostion）
     */
    private fun isFristGridRow(spanCount: Int, adapterPostion: Int, fullSpanPosition: Int): Boolean {
        // With 3 columns and a full-span item at 4, positions 5 to 7 qualify; with none,
        // fullSpanPosition is -1 and positions 0 to 2 qualify.
        return adapterPostion - fullSpanPosition <= spanCount
    }

}
