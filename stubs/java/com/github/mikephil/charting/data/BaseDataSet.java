// Stand-in for MPAndroidChart (com.github.mikephil.charting): the colours, label and value style of a data set.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class BaseDataSet<T extends Entry> implements IDataSet<T> {

    protected List<Integer> mColors = new ArrayList<>(Collections.singletonList(Color.rgb(140, 234, 255)));
    protected List<Integer> mValueColors = new ArrayList<>(Collections.singletonList(Color.BLACK));
    protected boolean mDrawValues = true;
    private String mLabel;
    protected YAxis.AxisDependency mAxisDependency = YAxis.AxisDependency.LEFT;
    protected boolean mHighlightEnabled = true;
    protected IValueFormatter mValueFormatter;
    protected float mValueTextSize = 17f;

    public BaseDataSet(String label) {
        mLabel = label;
    }

    @Override
    public String getLabel() { return mLabel; }

    public void setLabel(String label) { mLabel = label; }

    @Override
    public List<Integer> getColors() { return mColors; }

    public void setColors(List<Integer> colors) { mColors = colors; }

    public void setColors(int... colors) {
        mColors = new ArrayList<>();
        for (int color : colors) mColors.add(color);
    }

    public void setColor(int color) {
        mColors = new ArrayList<>(Collections.singletonList(color));
    }

    @Override
    public int getColor(int index) { return mColors.get(index % mColors.size()); }

    public int getColor() { return mColors.get(0); }

    @Override
    public YAxis.AxisDependency getAxisDependency() { return mAxisDependency; }

    public void setAxisDependency(YAxis.AxisDependency dependency) { mAxisDependency = dependency; }

    @Override
    public boolean isHighlightEnabled() { return mHighlightEnabled; }

    @Override
    public void setHighlightEnabled(boolean enabled) { mHighlightEnabled = enabled; }

    /**
     * Returns null until a formatter is set, while MPAndroidChart returns its default value
     * formatter.
     */
    @Override
    public IValueFormatter getValueFormatter() { return mValueFormatter; }

    /**
     * Stores null too, while MPAndroidChart ignores a null formatter.
     */
    @Override
    public void setValueFormatter(IValueFormatter formatter) { mValueFormatter = formatter; }

    @Override
    public void setValueTextColor(int color) { mValueColors = new ArrayList<>(Collections.singletonList(color)); }

    @Override
    public void setValueTextColors(List<Integer> colors) { mValueColors = colors; }

    @Override
    public void setDrawValues(boolean enabled) { mDrawValues = enabled; }

    public int getValueTextColor() { return mValueColors.get(0); }

    /**
     * Stores the size as given, while MPAndroidChart converts it from dp to pixels.
     */
    @Override
    public void setValueTextSize(float size) { mValueTextSize = size; }

    public float getValueTextSize() { return mValueTextSize; }
}
