package com.zenmevel.loopview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * 滚轮选择器：竖直滚动的文字列表，停止时中间一行为选中项。默认首尾相接循环滚动，setNotLoop() 后在首尾停住。
 */
public class LoopView extends View {

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    static final int MSG_INVALIDATE = 1000;
    static final int MSG_SCROLL_FINISHED = 3000;

    private static final int ITEMS_VISIBLE = 7;
    private static final float LINE_SPACING = 2.0f;

    /** 相对 initPosition 滚过的像素，向上滚为正 */
    int totalScrollY;

    final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_INVALIDATE) {
                invalidate();
            } else if (msg.what == MSG_SCROLL_FINISHED) {
                invalidate();
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(getSelectedItem());
                }
            }
        }
    };

    private ScheduledExecutorService executor = newExecutor();
    private ScheduledFuture<?> future;

    private final GestureDetector gestureDetector;
    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintDivider = new Paint();

    private List<String> items = new ArrayList<>();
    private OnItemSelectedListener onItemSelectedListener;
    private boolean isLoop = true;
    private int initPosition;
    private float itemHeight;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paintOuter.setColor(Color.parseColor("#AFAFAF"));
        paintOuter.setTextAlign(Paint.Align.CENTER);
        paintCenter.setColor(Color.parseColor("#313131"));
        paintCenter.setTextAlign(Paint.Align.CENTER);
        paintDivider.setColor(Color.parseColor("#D5D5D5"));
        setTextSize(16f);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                cancelFuture();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                totalScrollY = clampScroll(totalScrollY + (int) distanceY);
                invalidate();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                startInertia(velocityY);
                return true;
            }
        });
    }

    /** 字号，单位 sp */
    public void setTextSize(float size) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
        paintOuter.setTextSize(px);
        paintCenter.setTextSize(px);
        itemHeight = px * LINE_SPACING;
        requestLayout();
        invalidate();
    }

    public void setDividerColor(int color) {
        paintDivider.setColor(color);
        invalidate();
    }

    public void setNotLoop() {
        isLoop = false;
    }

    /** 新列表沿用当前选中项的下标，超出时停在末项 */
    public void setItems(List<String> items) {
        int selected = this.items.isEmpty() ? initPosition : getSelectedItem();
        this.items = items == null ? new ArrayList<>() : items;
        initPosition = Math.max(0, Math.min(selected, this.items.size() - 1));
        totalScrollY = 0;
        requestLayout();
        invalidate();
    }

    /** 初始选中项（滚动量清零） */
    public void setInitPosition(int initPosition) {
        this.initPosition = Math.max(0, initPosition);
        totalScrollY = 0;
        invalidate();
    }

    /** 直接选中 position，不触发选中回调 */
    public void setCurrentPosition(int position) {
        cancelFuture();
        setInitPosition(items.isEmpty() ? 0 : Math.min(position, items.size() - 1));
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    /** 当前位于中间一行的下标 */
    public int getSelectedItem() {
        if (items.isEmpty()) return 0;
        return indexAt(Math.round(totalScrollY / itemHeight));
    }

    private int indexAt(int offsetItems) {
        int size = items.size();
        int index = initPosition + offsetItems;
        if (isLoop) return ((index % size) + size) % size;
        return Math.max(0, Math.min(size - 1, index));
    }

    private int clampScroll(int scrollY) {
        if (isLoop || items.isEmpty()) return scrollY;
        int min = (int) (-initPosition * itemHeight);
        int max = (int) ((items.size() - 1 - initPosition) * itemHeight);
        return Math.max(min, Math.min(max, scrollY));
    }

    void cancelFuture() {
        if (future != null && !future.isCancelled()) {
            future.cancel(true);
            future = null;
        }
    }

    private static ScheduledExecutorService newExecutor() {
        return Executors.newSingleThreadScheduledExecutor(runnable -> {
            Thread thread = new Thread(runnable, "LoopView");
            thread.setDaemon(true);
            return thread;
        });
    }

    private ScheduledExecutorService executor() {
        if (executor.isShutdown()) executor = newExecutor();
        return executor;
    }

    /** 滚到最近一行的正中 */
    private void smoothScroll() {
        int offset = (int) (Math.round(totalScrollY / itemHeight) * itemHeight) - totalScrollY;
        cancelFuture();
        final SmoothScrollTimerTask task = new SmoothScrollTimerTask(this, offset);
        final ScheduledFuture<?>[] self = new ScheduledFuture<?>[1];
        self[0] = future = executor().scheduleWithFixedDelay(() -> handler.post(() -> {
            if (future == self[0]) task.run();
        }), 0, 10, TimeUnit.MILLISECONDS);
    }

    /** 惯性滚动：速度逐次衰减，停下后对齐到行 */
    private void startInertia(float velocityY) {
        cancelFuture();
        final float[] velocity = {velocityY};
        final ScheduledFuture<?>[] self = new ScheduledFuture<?>[1];
        self[0] = future = executor().scheduleWithFixedDelay(() -> handler.post(() -> {
            if (future != self[0]) return;
            if (Math.abs(velocity[0]) < 20f) {
                cancelFuture();
                smoothScroll();
                return;
            }
            int step = (int) (velocity[0] / 100f);
            int next = clampScroll(totalScrollY - step);
            if (next == totalScrollY - step) {
                velocity[0] *= 0.85f;
            } else {
                velocity[0] = 0f;
            }
            totalScrollY = next;
            handler.sendEmptyMessage(MSG_INVALIDATE);
        }), 0, 10, TimeUnit.MILLISECONDS);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && future == null) {
            smoothScroll();
        }
        return handled || super.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float maxWidth = 0;
        for (String item : items) maxWidth = Math.max(maxWidth, paintCenter.measureText(item));
        int width = (int) maxWidth + getPaddingLeft() + getPaddingRight() + (int) itemHeight;
        int height = (int) (itemHeight * ITEMS_VISIBLE) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, paintDivider);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, paintDivider);
        if (items.isEmpty()) return;

        int passed = (int) Math.floor(totalScrollY / itemHeight);
        float remainder = totalScrollY - passed * itemHeight;
        Paint.FontMetrics metrics = paintCenter.getFontMetrics();
        float baseline = -(metrics.ascent + metrics.descent) / 2;
        int half = ITEMS_VISIBLE / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int raw = initPosition + passed + i;
            if (!isLoop && (raw < 0 || raw >= items.size())) continue;
            float y = centerY + i * itemHeight - remainder;
            boolean isCenter = Math.abs(y - centerY) < itemHeight / 2;
            canvas.drawText(items.get(indexAt(passed + i)), centerX, y + baseline, isCenter ? paintCenter : paintOuter);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelFuture();
        executor.shutdownNow();
        super.onDetachedFromWindow();
    }
}
