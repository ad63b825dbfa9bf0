// Stand-in for MPAndroidChart (com.github.mikephil.charting): pie slices and how their values are placed.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> implements IPieDataSet {

    public enum ValuePosition { INSIDE_SLICE, OUTSIDE_SLICE }

    private float mSliceSpace;
    private float mSelectionShift = 18f;
    private ValuePosition mYValuePosition = ValuePosition.INSIDE_SLICE;
    private boolean mUseValueColorForLine;
    private float mValueLinePart1OffsetPercentage = 75f;
    private float mValueLinePart1Length = 0.3f;
    private float mValueLinePart2Length = 0.4f;

    public PieDataSet(List<PieEntry> values, String label) {
        super(values, label);
    }

    /**
     * Stores the value as given; MPAndroidChart clamps it to 0 to 20 dp and converts it to pixels.
     */
    public void setSliceSpace(float space) { mSliceSpace = space; }

    public float getSliceSpace() { return mSliceSpace; }

    /**
     * Kept as given, without the dp-to-pixel conversion that MPAndroidChart applies.
     */
    public void setSelectionShift(float shift) { mSelectionShift = shift; }

    public float getSelectionShift() { return mSelectionShift; }

    public ValuePosition getYValuePosition() { return mYValuePosition; }

    public void setYValuePosition(ValuePosition position) { mYValuePosition = position; }

    public void setUseValueColorForLine(boolean use) { mUseValueColorForLine = use; }

    public boolean isUseValueColorForLine() { return mUseValueColorForLine; }

    public void setValueLinePart1OffsetPercentage(float percentage) { mValueLinePart1OffsetPercentage = percentage; }

    public float getValueLinePart1OffsetPercentage() { return mValueLinePart1OffsetPercentage; }

    public void setValueLinePart1Length(float length) { mValueLinePart1Length = length; }

    public float getValueLinePart1Length() { return mValueLinePart1Length; }

    public void setValueLinePart2Length(float length) { mValueLinePart2Length = length; }

    public float getValueLinePart2Length() { return mValueLinePart2Length; }
}
