/*
 * Scrolls a LoopView toward a target offset one step per run: each run adds part of the remaining
 * distance to loopView.totalScrollY and sends message 1000, and once nothing remains it calls
 * cancelFuture and sends message 3000.
 */
package com.zenmevel.loopview;

final class SmoothScrollTimerTask implements Runnable {

    int realTotalOffset, realOffset, offset;

    final LoopView loopView;

    SmoothScrollTimerTask(LoopView loopview, int offset) {
        this.loopView = loopview;
        this.offset = offset;
        realTotalOffset = Integer.MAX_VALUE;
        realOffset = 0;
    }

    @Override
    public final void run() {
        // Integer.MAX_VALUE marks a first run that has not yet copied offset.
        if (realTotalOffset == Integer.MAX_VALUE)
            realTotalOffset = offset;

        // Each step is a truncated tenth of what remains, with a floor of one unit in the same
        // direction. For example, 25 moves 2 and leaves 23, and 5 gives 0, which becomes 1.
        realOffset = (int) ((float) realTotalOffset * 0.1F);
        if (realOffset == 0) {
            if (realTotalOffset < 0)
                realOffset = -1;
            else
                realOffset = 1;
        }

        if (Math.abs(realTotalOffset) <= 0) {
            loopView.cancelFuture();
            loopView.handler.sendEmptyMessage(3000);
        } else {
            loopView.totalScrollY = loopView.totalScrollY + realOffset;
            loopView.handler.sendEmptyMessage(1000);
            realTotalOffset = realTotalOffset - realOffset;
        }
    }

}
