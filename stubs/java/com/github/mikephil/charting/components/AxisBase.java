// Stand-in for MPAndroidChart (com.github.mikephil.charting): an axis: range, labels, grid and formatter.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public abstract class AxisBase extends ComponentBase {

    protected IAxisValueFormatter mAxisValueFormatter = (value, axis) -> String.valueOf(value);
    protected int mAxisLineColor = Color.GRAY;
    protected boolean mDrawAxisLine = true;
    protected boolean mDrawGridLines = true;
    protected boolean mDrawLabels = true;
    protected boolean mCenterAxisLabels;
    protected int mLabelCount = 6;
    protected float mGranularity = 1f;
    protected float mAxisMinimum;
    protected float mAxisMaximum;
    protected boolean mCustomAxisMin;
    protected boolean mCustomAxisMax;
    protected float mSpaceMin;
    protected float mSpaceMax;
    protected float[] mGridDashedLine;

    public IAxisValueFormatter getValueFormatter() { return mAxisValueFormatter; }

    /**
     * Stores null as given, while MPAndroidChart replaces a null formatter with its default axis
     * formatter.
     */
    public void setValueFormatter(IAxisValueFormatter formatter) { mAxisValueFormatter = formatter; }

    public int getAxisLineColor() { return mAxisLineColor; }

    public void setAxisLineColor(int color) { mAxisLineColor = color; }

    public void setDrawAxisLine(boolean enabled) { mDrawAxisLine = enabled; }

    public boolean isDrawAxisLine() { return mDrawAxisLine; }

    public boolean isDrawGridLinesEnabled() { return mDrawGridLines; }

    public void setDrawGridLines(boolean enabled) { mDrawGridLines = enabled; }

    public boolean isDrawGridLines() { return mDrawGridLines; }

    public void setDrawLabels(boolean enabled) { mDrawLabels = enabled; }

    public void setCenterAxisLabels(boolean enabled) { mCenterAxisLabels = enabled; }

    public boolean isCenterAxisLabels() { return mCenterAxisLabels; }

    public int getLabelCount() { return mLabelCount; }

    /**
     * Stores any count, while MPAndroidChart clamps it to 2 through 25.
     */
    public void setLabelCount(int count) { mLabelCount = count; }

    public float getGranularity() { return mGranularity; }

    public void setGranularity(float granularity) { mGranularity = granularity; }

    /**
     * Stays 0 until setAxisMinimum is called, because nothing here computes the range from the
     * data as MPAndroidChart does.
     */
    public float getAxisMinimum() { return mAxisMinimum; }

    public void setAxisMinimum(float min) {
        mCustomAxisMin = true;
        mAxisMinimum = min;
    }

    public float getAxisMaximum() { return mAxisMaximum; }

    public void setAxisMaximum(float max) {
        mCustomAxisMax = true;
        mAxisMaximum = max;
    }

    public float getSpaceMin() { return mSpaceMin; }

    public void setSpaceMin(float space) { mSpaceMin = space; }

    public float getSpaceMax() { return mSpaceMax; }

    public void setSpaceMax(float space) { mSpaceMax = space; }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        mGridDashedLine = new float[]{lineLength, spaceLength, phase};
    }
}
