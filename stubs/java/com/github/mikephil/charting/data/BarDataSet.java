// Stand-in for MPAndroidChart (com.github.mikephil.charting): bars.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet extends BarLineScatterCandleBubbleDataSet<BarEntry> implements IBarDataSet {

    private String[] mStackLabels = new String[0];

    public BarDataSet(List<BarEntry> values, String label) {
        super(values, label);
    }

    public String[] getStackLabels() { return mStackLabels; }

    public void setStackLabels(String[] labels) { mStackLabels = labels; }
}
