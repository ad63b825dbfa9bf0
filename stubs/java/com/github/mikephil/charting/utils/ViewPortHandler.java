// Stand-in for MPAndroidChart (com.github.mikephil.charting): the chart's drawing area.
package com.github.mikephil.charting.utils;

public class ViewPortHandler {

    private float mChartWidth;
    private float mChartHeight;

    public void setChartDimens(float width, float height) {
        mChartWidth = width;
        mChartHeight = height;
    }

    public float getChartWidth() { return mChartWidth; }

    public float getChartHeight() { return mChartHeight; }
}
