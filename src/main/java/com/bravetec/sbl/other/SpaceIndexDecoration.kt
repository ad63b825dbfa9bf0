/*
 * Gives RecyclerView items vertical spacing, converted from dp to px through DensityUtil. Items
 * before the start index get no offsets, and every later item gets top spacing. The last item also
 * gets bottom spacing when hasLast is true. The rules apply only with a LinearLayoutManager; with
 * any other layout manager the offsets are left as the base call set them.
 */
package com.bravetec.sbl.other

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenmevel.common.helper.DensityUtil

/**
 * 间距, 索引分割间距不同
 *
 * @param top 间距顶部间距
 * @param bottom 间距底部间距
 * @param index 起始索引
 * @param hasLast 是否有最后一个间距
 */
class SpaceIndexDecoration @JvmOverloads constructor(
    private val top: Float = 13f,
    private val bottom: Float = 13f,
    private val index: Int = 0,
    private val hasLast: Boolean = true
) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildLayoutPosition(view) // item position
        if (parent.layoutManager is LinearLayoutManager) {
            val count = (parent.layoutManager as LinearLayoutManager).itemCount
            // For example, with index 2 the items at positions 0 and 1 get no spacing, and spacing
            // begins at position 2.
            if (position < index) {
                outRect.set(0, 0, 0, 0)
            } else {
                // The position is 0-based and the count is a total, so with 5 items only position
                // 4 gives 5 == count and is treated as the last item.
                val itemCount = position + 1
                if (itemCount == count) {
                    outRect.set(
                        0, DensityUtil.dp2px(top), 0,
                        if (hasLast) DensityUtil.dp2px(bottom) else 0
                    )
                } else {
                    outRect.set(0, DensityUtil.dp2px(top), 0, 0)
                }
            }
        }
    }
}
