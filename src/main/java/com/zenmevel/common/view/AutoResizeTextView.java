/*
 * After every layout, measures the text at the starting size captured in the constructor. It then
 * steps the size down one pixel at a time until the text fits the width inside the compound
 * paddings or reaches the floor.
 */
package com.zenmevel.common.view;

import android.content.Context;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 单行文字放不下时缩小字号（不小于 minTextSize，单位 sp）直到放下
 */
public class AutoResizeTextView extends AppCompatTextView {

    private float minTextSize = 8f;

    private float maxTextSizePx;

    public AutoResizeTextView(Context context) {
        this(context, null);
    }

    public AutoResizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Taken in px from the XML or theme size; each resize restarts from here, so shorter text
        // grows back.
        maxTextSizePx = getTextSize();
        setMaxLines(1);
    }

    public float getMinTextSize() {
        return minTextSize;
    }

    public void setMinTextSize(float minTextSize) {
        this.minTextSize = minTextSize;
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        resizeText(right - left - getCompoundPaddingLeft() - getCompoundPaddingRight());
    }

    private void resizeText(int width) {
        if (width <= 0 || getText() == null) return;
        String text = getText().toString();
        float minPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, minTextSize, getResources().getDisplayMetrics());
        // A copy of the paint is measured, so the trial sizes never touch the view's own paint.
        TextPaint paint = new TextPaint(getPaint());
        float size = maxTextSizePx;
        paint.setTextSize(size);
        while (size > minPx && paint.measureText(text) > width) {
            // Math.max stops the last step at the floor: from 15.5px with a 15px floor, the next
            // size is 15, not 14.5.
            size = Math.max(minPx, size - 1f);
            paint.setTextSize(size);
        }
        // setTextSize requests another layout, so it runs only when the size changes; the next
        // pass computes the same size and stops.
        if (size != getTextSize()) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }
}
