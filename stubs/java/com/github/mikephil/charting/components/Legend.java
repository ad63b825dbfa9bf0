// Stand-in for MPAndroidChart (com.github.mikephil.charting): the legend: its layout and, if set, custom entries.
package com.github.mikephil.charting.components;

/**
 * Keeps the inherited y offset of 5, while MPAndroidChart's Legend starts it at 3 dp.
 */
public class Legend extends ComponentBase {

    public enum LegendForm { NONE, EMPTY, DEFAULT, SQUARE, CIRCLE, LINE }

    public enum LegendHorizontalAlignment { LEFT, CENTER, RIGHT }

    public enum LegendVerticalAlignment { TOP, CENTER, BOTTOM }

    public enum LegendOrientation { HORIZONTAL, VERTICAL }

    private LegendEntry[] mCustomEntries = new LegendEntry[0];
    private LegendHorizontalAlignment mHorizontalAlignment = LegendHorizontalAlignment.LEFT;
    private LegendVerticalAlignment mVerticalAlignment = LegendVerticalAlignment.BOTTOM;
    private LegendOrientation mOrientation = LegendOrientation.HORIZONTAL;
    private boolean mDrawInside;
    private boolean mWordWrapEnabled;
    private float mFormSize = 8f;
    private float mFormToTextSpace = 5f;
    private float mXEntrySpace = 6f;
    private float mYEntrySpace;

    /**
     * Empty until setCustom is called, because nothing here builds entries from the chart's data
     * sets as MPAndroidChart does.
     */
    public LegendEntry[] getEntries() { return mCustomEntries; }

    public void setCustom(LegendEntry[] entries) { mCustomEntries = entries; }

    public LegendEntry[] getCustom() { return mCustomEntries; }

    public LegendHorizontalAlignment getHorizontalAlignment() { return mHorizontalAlignment; }

    public void setHorizontalAlignment(LegendHorizontalAlignment value) { mHorizontalAlignment = value; }

    public LegendVerticalAlignment getVerticalAlignment() { return mVerticalAlignment; }

    public void setVerticalAlignment(LegendVerticalAlignment value) { mVerticalAlignment = value; }

    public LegendOrientation getOrientation() { return mOrientation; }

    public void setOrientation(LegendOrientation value) { mOrientation = value; }

    public void setDrawInside(boolean value) { mDrawInside = value; }

    public boolean isDrawInside() { return mDrawInside; }

    public boolean isWordWrapEnabled() { return mWordWrapEnabled; }

    public void setWordWrapEnabled(boolean enabled) { mWordWrapEnabled = enabled; }

    public void setFormSize(float size) { mFormSize = size; }

    public float getFormSize() { return mFormSize; }

    public void setFormToTextSpace(float space) { mFormToTextSpace = space; }

    public float getFormToTextSpace() { return mFormToTextSpace; }

    public void setXEntrySpace(float space) { mXEntrySpace = space; }

    public float getXEntrySpace() { return mXEntrySpace; }

    public void setYEntrySpace(float space) { mYEntrySpace = space; }

    public float getYEntrySpace() { return mYEntrySpace; }
}
