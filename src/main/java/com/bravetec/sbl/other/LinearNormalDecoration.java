/*
 * Draws group headers for a vertical list. The subclass names each adapter position's group in
 * getHeaderName, and the name must never be null because equals is called on it. getItemOffsets
 * reserves headerHeight above the first item of each group and footerHeight below the last.
 * onDrawOver paints headers into those gaps. The topmost visible child's header stays pinned at
 * the top until the next group pushes it up. Setter changes show on the next layout or draw.
 */
package com.bravetec.sbl.other;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 线性列表分组标题 (吸顶): 相邻两项的 getHeaderName 不同时, 后一项上方绘制标题;
 * 每组最后一项下方留 footerHeight 的间隔.
 * Java 写成, 以便 Kotlin 既能用 setXxx() 也能用属性形式.
 */
public abstract class LinearNormalDecoration extends RecyclerView.ItemDecoration {

    private int headerContentColor = 0xFFF5F5F5;
    private int textColor = 0xFF000000;
    /**
     * Heights and text size are pixels, used directly by drawRect and setTextSize.
     */
    private int headerHeight = 100;
    private int footerHeight = 0;
    private int textSize = 40;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public abstract String getHeaderName(int pos);

    public int getHeaderContentColor() { return headerContentColor; }
    public void setHeaderContentColor(int color) { headerContentColor = color; }
    public int getTextColor() { return textColor; }
    public void setTextColor(int color) { textColor = color; }
    public int getHeaderHeight() { return headerHeight; }
    public void setHeaderHeight(int height) { headerHeight = height; }
    public int getFooterHeight() { return footerHeight; }
    public void setFooterHeight(int height) { footerHeight = height; }
    public int getTextSize() { return textSize; }
    public void setTextSize(int size) { textSize = size; }

    private boolean isFirstInGroup(int pos) {
        return pos == 0 || !getHeaderName(pos).equals(getHeaderName(pos - 1));
    }

    private boolean isLastInGroup(int pos, int count) {
        return pos == count - 1 || !getHeaderName(pos).equals(getHeaderName(pos + 1));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);
        if (pos == RecyclerView.NO_POSITION) return;
        // Example with names A, A, B: position 0 gets top 100, position 1 gets 0, position 2 gets
        // 100. Position 1 gets bottom footerHeight.
        outRect.top = isFirstInGroup(pos) ? headerHeight : 0;
        outRect.bottom = isLastInGroup(pos, state.getItemCount()) ? footerHeight : 0;
    }

    private void drawHeader(Canvas c, RecyclerView parent, int bottom, String name) {
        paint.setColor(headerContentColor);
        c.drawRect(parent.getPaddingLeft(), bottom - headerHeight, parent.getWidth() - parent.getPaddingRight(), bottom, paint);
        paint.setColor(textColor);
        paint.setTextSize(textSize);
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Centers text vertically. With header bottom 100 and height 100, the center is 50, and
        // subtracting half of ascent plus descent (ascent is negative) puts the glyphs' middle
        // there.
        float baseline = bottom - headerHeight / 2f - (fm.ascent + fm.descent) / 2f;
        // The text is indented from the left padding by textSize pixels.
        c.drawText(name, parent.getPaddingLeft() + textSize, baseline, paint);
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int count = state.getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int pos = parent.getChildAdapterPosition(child);
            if (pos == RecyclerView.NO_POSITION) continue;
            String name = getHeaderName(pos);
            if (i == 0) {
                // 吸顶: 第一项的标题固定在顶部, 被下一组标题推上去
                int bottom = Math.max(headerHeight, child.getTop());
                // When the top child ends its group, the header follows that child's bottom. With
                // bottom 60, footer 0 and header 100, it is drawn from -40 to 60, pushed up by the
                // next group.
                if (isLastInGroup(pos, count)) bottom = Math.min(bottom, child.getBottom() + footerHeight);
                drawHeader(c, parent, bottom, name);
            } else if (isFirstInGroup(pos)) {
                // Non-top group starts get their header drawn in the gap reserved above them.
                drawHeader(c, parent, child.getTop(), name);
            }
        }
    }
}
