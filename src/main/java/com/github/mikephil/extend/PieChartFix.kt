/*
 * A PieChart subclass that keeps the parent's setup but swaps in PieChartFixRenderer.
 */
package com.github.mikephil.extend

import android.content.Context
import android.util.AttributeSet

import com.github.mikephil.charting.charts.PieChart

class PieChartFix : PieChart {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {}

    override fun init() {
        super.init()
        // Runs after super.init(), so it overwrites the renderer set up there. It reuses the
        // chart's own animator and viewport handler.
        mRenderer = PieChartFixRenderer(this, mAnimator, mViewPortHandler)
    }

}
