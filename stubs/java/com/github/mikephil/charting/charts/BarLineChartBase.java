// Stand-in for MPAndroidChart (com.github.mikephil.charting): a chart with x and y axes.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {

    protected YAxis mAxisLeft;
    protected YAxis mAxisRight;
    private boolean mDoubleTapToZoomEnabled = true;
    private boolean mDrawGridBackground;
    private int mMaxVisibleCount = 100;
    private boolean mPinchZoomEnabled;
    private boolean mScaleXEnabled = true;
    private boolean mScaleYEnabled = true;
    private boolean mDragEnabled = true;
    private float mVisibleXRangeMinimum;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
        mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    }

    public YAxis getAxisLeft() { return mAxisLeft; }

    public YAxis getAxisRight() { return mAxisRight; }

    public boolean isDoubleTapToZoomEnabled() { return mDoubleTapToZoomEnabled; }

    public void setDoubleTapToZoomEnabled(boolean enabled) { mDoubleTapToZoomEnabled = enabled; }

    public void setDrawGridBackground(boolean enabled) { mDrawGridBackground = enabled; }

    public boolean isDrawGridBackground() { return mDrawGridBackground; }

    public int getMaxVisibleCount() { return mMaxVisibleCount; }

    public void setMaxVisibleValueCount(int count) { mMaxVisibleCount = count; }

    public int getMaxVisibleValueCount() { return mMaxVisibleCount; }

    public boolean isPinchZoomEnabled() { return mPinchZoomEnabled; }

    public void setPinchZoom(boolean enabled) { mPinchZoomEnabled = enabled; }

    public boolean isPinchZoom() { return mPinchZoomEnabled; }

    public boolean isDragEnabled() { return mDragEnabled; }

    public void setDragEnabled(boolean enabled) { mDragEnabled = enabled; }

    /**
     * MPAndroidChart turns this range into a minimum x zoom on its viewport at once, but here the
     * value is only stored and nothing reads it.
     */
    public void setVisibleXRangeMinimum(float minXRange) { mVisibleXRangeMinimum = minXRange; }

    public boolean isScaleXEnabled() { return mScaleXEnabled; }

    public void setScaleXEnabled(boolean enabled) { mScaleXEnabled = enabled; }

    public boolean isScaleYEnabled() { return mScaleYEnabled; }

    public void setScaleYEnabled(boolean enabled) { mScaleYEnabled = enabled; }
}
