package com.zenmevel.common_ui.base

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenmevel.common.helper.DensityUtil

/**
 * 列表末尾“没有更多数据了”提示：列表有数据且已翻过第一页（pageNum > 1）时显示在最后一行下方，否则去掉。
 */
fun RecyclerView.showOrHideLoadTail(pageNum: Int) {
    for (i in itemDecorationCount - 1 downTo 0) {
        if (getItemDecorationAt(i) is LoadTailDecoration) removeItemDecorationAt(i)
    }
    if (pageNum > 1 && (adapter?.itemCount ?: 0) > 0) addItemDecoration(LoadTailDecoration())
}

private class LoadTailDecoration : RecyclerView.ItemDecoration() {

    private val height = DensityUtil.dp2px(40f)

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.GRAY
        textSize = DensityUtil.sp2px(12f).toFloat()
        textAlign = Paint.Align.CENTER
    }

    private fun isLast(view: View, parent: RecyclerView) =
        parent.getChildAdapterPosition(view) == (parent.adapter?.itemCount ?: 0) - 1

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (isLast(view, parent)) outRect.bottom = height
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (isLast(child, parent)) {
                c.drawText("没有更多数据了", parent.width / 2f, child.bottom + height / 2f + paint.textSize / 3, paint)
            }
        }
    }
}
