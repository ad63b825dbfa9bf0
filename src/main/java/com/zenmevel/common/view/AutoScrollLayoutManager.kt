/*
 * A LinearLayoutManager whose smoothScrollToPosition scrolls the target item to the centre of the
 * list at an adjustable speed. Each call builds an AutoLinearSmoothScroller that reads the
 * manager's current speedPerPixel, which the setSpeed methods change in density-scaled steps.
 */
package com.zenmevel.common.view

import android.content.Context
import android.graphics.PointF
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * @describe 自动滚动到指定位置LayoutManager
 */
class AutoScrollLayoutManager @JvmOverloads constructor(
    private val context: Context,
    // 视图方向
    @RecyclerView.Orientation orientation: Int = RecyclerView.VERTICAL,
    // 是否支持列表反转
    reverseLayout: Boolean = false
) : LinearLayoutManager(context, orientation, reverseLayout) {

    private val displayMetrics: DisplayMetrics = context.resources.displayMetrics
    /**
     * The default of 1 ms per pixel is not scaled by density, unlike the values the setters
     * produce.
     */
    private var speedPerPixel = 1f // 平滑滚动时，每个像素标准速度

    override fun smoothScrollToPosition(recyclerView: RecyclerView?, state: RecyclerView.State?, position: Int) {
        // The recyclerView and state arguments are unused. A new scroller is started for every
        // call.
        val linearSmoothScroller = AutoLinearSmoothScroller(context)
        linearSmoothScroller.targetPosition = position
        startSmoothScroll(linearSmoothScroller)
    }

    inner class AutoLinearSmoothScroller(context: Context) :
        LinearSmoothScroller(context) {

        // 返回目标位置的滚动向量
        override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
            return this@AutoScrollLayoutManager.computeScrollVectorForPosition(targetPosition)
        }

        // 计算给定视图通过此布局管理器进入视图所需的滚动距离
        override fun calculateDtToFit(
            viewStart: Int,
            viewEnd: Int,
            boxStart: Int,
            boxEnd: Int,
            snapPreference: Int
        ): Int {
            // The box's centre minus the view's centre, so the item ends up centred whatever
            // snapPreference is. For example, box 0..1000 and view 1200..1400 give 500 - 1300 =
            // -800.
            return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2)
        }

        // 返回一个乘数，用于将视图的像素大小转换为实用程序计算中使用的虚拟像素
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            // Ignores the given metrics. LinearSmoothScroller treats this value as milliseconds
            // per pixel, so larger values scroll more slowly.
            return speedPerPixel
        }

        // 滚动到左边或右边或上面或下面，具体取决于滚动条的布局方向，
        // 要向上滚动将其设置为 SNAP_TO_START，即 -1，
        // 要向下滚动将其设置为 SNAP_TO_END，
        // 没有首选项将其设置为 SNAP_TO_ANY
        override fun getVerticalSnapPreference(): Int {
            return SNAP_TO_START
        }

    }

    // 设置每个像素标准速度
    fun setSpeedPixel(pixel: Float) {
        // Scaled by density, so the argument is per dp. On a density-2 screen, an argument of 2
        // gives 4 ms per pixel.
        speedPerPixel = displayMetrics.density * pixel
    }

    // 慢速
    fun setSpeedSlow() {
        // On a density-2 screen this is 6 ms per pixel, against 0.06 for the fast setting below.
        speedPerPixel = displayMetrics.density * 3F
    }

    // 快速
    fun setSpeedFast() {
        speedPerPixel = displayMetrics.density * 0.03F
    }

}
