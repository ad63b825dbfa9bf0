/*
 * Adds vertical spacing around the items of a RecyclerView that uses a LinearLayoutManager, and
 * paints that spacing in a chosen color. getItemOffsets reserves the gaps: a top gap above every
 * item, with the first item's top gap and the last item's bottom gap controlled by hasHeader and
 * hasFooter. onDraw then fills the same bands with rectangles using the shared mPaint, so both
 * methods must agree on which positions get which gap. Sizes are passed through DensityUtil.dp2px
 * each time they are used.
 */
package com.zenmevel.common.decoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

import androidx.annotation.ColorRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenmevel.common.R
import com.zenmevel.common.extend.conditionIf
import com.zenmevel.common.extend.getColorEx
import com.zenmevel.common.helper.DensityUtil

/**
 * <pre>
 * desc   : 纵向RecyclerView上下间隔分割线
 * </pre>
 */
class SpaceTBDecoration @JvmOverloads constructor(
    private val top: Float = 13f,
    private val bottom: Float = 13f,
    private val hasHeader: Boolean = true,
    private val hasFooter: Boolean = true,
    @ColorRes private val spaceColor: Int = R.color.transparent,
) : RecyclerView.ItemDecoration() {

    /**
     * A single Paint is reused for every band, and its color is set again right before each
     * drawRect call.
     */
    private val mPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    /**
     * Only the attached child views are walked, so each child's adapter position comes from
     * getChildLayoutPosition rather than from the loop index.
     */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)

        parent.layoutManager?.also {
            if (it is LinearLayoutManager) {  //适应竖向线性布局的
                // itemCount counts every adapter item, while childCount counts only attached
                // views. For example, with 20 items and 6 visible, the footer band is drawn only
                // once position 19 is on screen.
                val itemCount: Int =
                    it.getItemCount() // 列表 Item 的数量，用于判断当前的 view 是不是最后一项
                val childCount: Int = parent.getChildCount() // 从上到下绘制
                for ( i in 0 until childCount) {
                    val childAt: View = parent.getChildAt(i)
                    // 第一项仅在 hasHeader 时绘制顶部间隔，其余项均绘制顶部间隔
                    if (parent.getChildLayoutPosition(childAt) == 0) {
                        // 第一条 Item，顶部也要进行偏移
                        if (hasHeader) {
                            // The band runs from the reserved gap's top edge down to the item's
                            // top, covering the space getItemOffsets set aside above position 0.
                            c.drawRect(
                                childAt.left.toFloat(),
                                childAt.top - DensityUtil.dp2px(top)
                                    .toFloat(),
                                childAt.right.toFloat(),
                                childAt.top.toFloat(),
                                mPaint.apply {
                                    strokeWidth = DensityUtil.dp2px(top).toFloat()
                                    color = parent.context.getColorEx(spaceColor)
                                })
                        }
                    } else {
                        // This matches the else branch in getItemOffsets, where every item except
                        // the first always gets a top gap.
                        c.drawRect(
                            childAt.left.toFloat(),
                            childAt.top - DensityUtil.dp2px(top)
                                .toFloat(),
                            childAt.right.toFloat(),
                            childAt.top.toFloat(),
                            mPaint.apply {
                                strokeWidth = DensityUtil.dp2px(top).toFloat()
                                color = parent.context.getColorEx(spaceColor)
                            })
                    }
                    // 最后一条 Item，底部也要进行偏移
                    if (parent.getChildLayoutPosition(childAt) == itemCount - 1) {
                        if (hasFooter) {
                            // The band runs from the item's bottom edge down by the converted
                            // bottom size, filling the footer space reserved for the last
                            // position.
                            c.drawRect(
                                childAt.left.toFloat(),
                                childAt.bottom.toFloat(),
                                childAt.right.toFloat(),
                                childAt.bottom + DensityUtil.dp2px(bottom)
                                    .toFloat(),
                                mPaint.apply {
                                    strokeWidth = DensityUtil.dp2px(bottom).toFloat()
                                    color = parent.context.getColorEx(spaceColor)
                                })
                        }
                    }
                }
            }
        }
    }

    /**
     * The top and bottom values written into outRect become space around the item, and the left
     * and right values stay 0. For example, an item in the middle gets a top of dp2px(top) and a
     * bottom of 0, while only the last position may get a bottom gap, decided by hasFooter through
     * conditionIf.
     */
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        parent.layoutManager?.also {
            if (it is LinearLayoutManager) { //适应线性布局的
                val itemCount: Int = it.itemCount
                // The last position is recognised by comparing this value with itemCount - 1 from
                // the layout manager.
                val itemPosition: Int = parent.getChildLayoutPosition(view)
                outRect.set(
                    0,
                    if (itemPosition == 0) hasHeader.conditionIf(
                        DensityUtil.dp2px(top),
                        0
                    ) else DensityUtil.dp2px(top),
                    0,
                    if (itemPosition == itemCount - 1) hasFooter.conditionIf(
                        DensityUtil.dp2px(bottom),
                        0
                    ) else 0
                )
            }
        }
    }

}
