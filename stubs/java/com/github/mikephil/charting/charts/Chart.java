// Stand-in for MPAndroidChart (com.github.mikephil.charting): a chart view that draws no chart; it keeps the data, the
// components and the settings it is given, so what a screen computed can be read back.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws nothing. MPAndroidChart's Chart paints the data, or the no-data text, in onDraw, but this
 * stub has no onDraw, so each invalidate() redraws only what View itself paints.
 */
public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {

    protected T mData;
    protected Description mDescription;
    protected Legend mLegend;
    protected XAxis mXAxis;
    protected DataRenderer mRenderer;
    protected ChartAnimator mAnimator;
    protected ViewPortHandler mViewPortHandler;
    protected OnChartValueSelectedListener mSelectionListener;
    protected OnChartGestureListener mGestureListener;
    private String mNoDataText = "No chart data available.";
    private int mNoDataTextColor = Color.rgb(247, 189, 51);
    private boolean mDragDecelerationEnabled = true;
    private float mDragDecelerationFrictionCoef = 0.9f;
    private boolean mHighlightPerTapEnabled = true;
    private float mMaxHighlightDistance = 500f;
    private float mExtraTopOffset, mExtraBottomOffset, mExtraLeftOffset, mExtraRightOffset;
    private boolean mTouchEnabled = true;

    public Chart(Context context) {
        super(context);
        init();
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    protected void init() {
        mAnimator = new ChartAnimator();
        mViewPortHandler = new ViewPortHandler();
        mDescription = new Description();
        mLegend = new Legend();
        mXAxis = new XAxis();
    }

    public T getData() { return mData; }

    /**
     * MPAndroidChart gives each non-null data set that has no value formatter a default one, then
     * calls notifyDataSetChanged. This stub only stores the data and invalidates.
     */
    public void setData(T data) {
        mData = data;
        invalidate();
    }

    public void clear() {
        mData = null;
        invalidate();
    }

    /**
     * MPAndroidChart's subclasses recompute the data and axis ranges and the legend here. This
     * stub only invalidates.
     */
    public void notifyDataSetChanged() {
        invalidate();
    }

    public Description getDescription() { return mDescription; }

    public Legend getLegend() { return mLegend; }

    public XAxis getXAxis() { return mXAxis; }

    public DataRenderer getRenderer() { return mRenderer; }

    public String getNoDataText() { return mNoDataText; }

    public void setNoDataText(String text) { mNoDataText = text; }

    public void setNoDataTextColor(int color) { mNoDataTextColor = color; }

    public int getNoDataTextColor() { return mNoDataTextColor; }

    public void setDragDecelerationEnabled(boolean enabled) { mDragDecelerationEnabled = enabled; }

    public boolean isDragDecelerationEnabled() { return mDragDecelerationEnabled; }

    public void setDragDecelerationFrictionCoef(float coef) { mDragDecelerationFrictionCoef = coef; }

    public float getDragDecelerationFrictionCoef() { return mDragDecelerationFrictionCoef; }

    public boolean isHighlightPerTapEnabled() { return mHighlightPerTapEnabled; }

    public void setHighlightPerTapEnabled(boolean enabled) { mHighlightPerTapEnabled = enabled; }

    public float getMaxHighlightDistance() { return mMaxHighlightDistance; }

    public void setMaxHighlightDistance(float distance) { mMaxHighlightDistance = distance; }

    public float getExtraTopOffset() { return mExtraTopOffset; }

    public void setExtraTopOffset(float offset) { mExtraTopOffset = offset; }

    public float getExtraBottomOffset() { return mExtraBottomOffset; }

    public void setExtraBottomOffset(float offset) { mExtraBottomOffset = offset; }

    public float getExtraLeftOffset() { return mExtraLeftOffset; }

    public void setExtraLeftOffset(float offset) { mExtraLeftOffset = offset; }

    public float getExtraRightOffset() { return mExtraRightOffset; }

    public void setExtraRightOffset(float offset) { mExtraRightOffset = offset; }

    public void setTouchEnabled(boolean enabled) { mTouchEnabled = enabled; }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) { mSelectionListener = listener; }

    public OnChartValueSelectedListener getOnChartValueSelectedListener() { return mSelectionListener; }

    public void setOnChartGestureListener(OnChartGestureListener listener) { mGestureListener = listener; }

    public OnChartGestureListener getOnChartGestureListener() { return mGestureListener; }

    public void animateY(int durationMillis) {
        mAnimator.animateY(durationMillis, Easing.Linear);
    }

    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        mAnimator.animateY(durationMillis, easing);
    }
}
