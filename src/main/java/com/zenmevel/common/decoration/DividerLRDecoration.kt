/*
 * Draws a divider under items of a LinearLayoutManager list, with its left and right insets
 * painted in a space color. getItemOffsets reserves the strip below each item that onDraw then
 * paints: no space for items before startIndex, the divider height between rows, and a bottom gap
 * under the last item when hasFooter is set. Sizes are in dp and go through dp2px on each use; one
 * Paint is reused, with its color set before each rectangle.
 */
package com.zenmevel.common.decoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ItemDecoration
import com.zenmevel.common.R
import com.zenmevel.common.extend.getColorEx
import com.zenmevel.common.helper.dp2px

/**
 * 处理分割线
 */
class DividerLRDecoration @JvmOverloads constructor(
    private val spaceL: Float = 15f,
    private val spaceR: Float = 15f,
    private val divider: Float = 1f,
    private val bottom: Float = 15f,
    private val startIndex: Int = 0,
    private var hasFooter: Boolean = true,
    @ColorRes private val spaceColor: Int = R.color.white,
    @ColorRes private val dividerColor: Int = R.color.divider,
) : ItemDecoration() {
    private val mPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        mPaint.isAntiAlias = true
        mPaint.style = Paint.Style.FILL
        mPaint.strokeWidth = dp2px(divider).toFloat()
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        // With any other layout manager nothing is drawn, and getItemOffsets likewise leaves the
        // offsets as super set them.
        if (parent.layoutManager is LinearLayoutManager) {
            val childCount = parent.childCount
            val itemCount = (parent.layoutManager as LinearLayoutManager).itemCount
            for (i in 0 until childCount) {
                val child = parent.getChildAt(i)
                val position = parent.getChildLayoutPosition(child)
                // With hasFooter, the last item gets a full-width line of divider height at the
                // top of its bottom gap; with divider 1 and bottom 15, that leaves 14dp empty
                // below the line.
                if (position == itemCount - 1 && hasFooter) {
                    val rectLeft = child.left.toFloat()
                    val rectRight = child.right.toFloat()
                    val rectTop = child.bottom.toFloat()
                    val rectBottom = (child.bottom + dp2px(divider)).toFloat()
                    mPaint.color = parent.context.getColorEx(dividerColor)
                    c.drawRect(rectLeft, rectTop, rectRight, rectBottom, mPaint)
                } else if (position >= startIndex) {
                    // The strip is cut in three: spaceL wide at the left and spaceR wide at the
                    // right in spaceColor, and the middle in dividerColor. If dp2px(15f) is 30 on
                    // a 360px-wide child, the divider runs from x 30 to x 330.
                    val rectLeft = child.left.toFloat()
                    val rectLeftRight = (child.left + dp2px(spaceL)).toFloat()
                    val rectRightLeft = (child.right - dp2px(spaceR)).toFloat()
                    val rectRightRight = child.right.toFloat()
                    val rectTop = child.bottom.toFloat()
                    val rectBottom = (child.bottom + dp2px(divider)).toFloat()
                    // 左边空白
                    mPaint.color = parent.context.getColorEx(spaceColor)
                    c.drawRect(rectLeft, rectTop, rectLeftRight, rectBottom, mPaint)
                    // 右边空白
                    mPaint.color = parent.context.getColorEx(spaceColor)
                    c.drawRect(rectRightLeft, rectTop, rectRightRight, rectBottom, mPaint)
                    mPaint.color = parent.context.getColorEx(dividerColor)
                    c.drawRect(rectLeftRight, rectTop, rectRightLeft, rectBottom, mPaint)
                }
            }
        }
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        if (parent.layoutManager is LinearLayoutManager) {
            val itemCount = (parent.layoutManager as LinearLayoutManager).itemCount
            val adapterPosition = parent.getChildLayoutPosition(view)
            // Items before startIndex take no space below them.
            if (adapterPosition < startIndex) {
                outRect.set(0, 0, 0, 0)
            } else {
                // The last item gets the bottom gap only with hasFooter and no space otherwise;
                // every other item gets the divider height.
                if (adapterPosition == itemCount - 1)
                    outRect.set(0, 0, 0, if (hasFooter) dp2px(bottom) else 0)
                else
                    outRect.set(0, 0, 0, dp2px(divider))
            }
        }
    }

}
