// Stand-in for MPAndroidChart (com.github.mikephil.charting): draws a chart's data (nothing is drawn here).
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class DataRenderer {

    protected ChartAnimator mAnimator;
    protected ViewPortHandler mViewPortHandler;

    public DataRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        mAnimator = animator;
        mViewPortHandler = viewPortHandler;
    }

    /**
     * drawData and drawValues do nothing here; in MPAndroidChart both are abstract.
     */
    public void drawData(Canvas c) {
    }

    public void drawValues(Canvas c) {
    }
}
