/*
 * Each run moves a tenth of the remaining distance, at least 1, and sends message 1000 to redraw.
 * When nothing remains it cancels the timer and sends 3000.
 */
package app.widget.loopview;

import com.quavovik.base.widget.datapicker.LoopView;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Smoothly scrolls the loop view back into alignment by the given offset.
 */
public final class SmoothScrollTask extends TimerTask {
    public final int initialOffset;
    public final LoopView loopView;
    public final Timer timer;
    public int remaining = Integer.MAX_VALUE;
    public int step = 0;

    public SmoothScrollTask(LoopView loopView, int initialOffset, Timer timer) {
        this.loopView = loopView;
        this.initialOffset = initialOffset;
        this.timer = timer;
    }

    @Override
    public final void run() {
        // Integer.MAX_VALUE marks the first run. An offset beyond half an item height moves on to
        // the next line, otherwise it moves back. Example: height 40 and offset 25 give 15, offset
        // 10 gives -10, and offset -25 gives -15.
        if (remaining == Integer.MAX_VALUE) {
            if (this.initialOffset < 0) {
                if ((-initialOffset) > loopView.lineSpacingMultiplier * loopView.itemTextHeight / 2) {
                    remaining = (int) (-loopView.lineSpacingMultiplier * loopView.itemTextHeight - initialOffset);
                } else {
                    remaining = -initialOffset;
                }
            } else {
                if (initialOffset > loopView.lineSpacingMultiplier * loopView.itemTextHeight / 2) {
                    remaining = (int) (loopView.lineSpacingMultiplier * loopView.itemTextHeight - initialOffset);
                } else {
                    remaining = -initialOffset;
                }
            }

        }

        // Example: remaining 15 gives step 1 (1.5 truncated); remaining 5 truncates to 0 and is
        // raised to 1, so small remainders still reach zero.
        step = (int) (remaining * 0.1f);

        if (step == 0) {
            if (remaining < 0) {
                step = -1;
            } else {
                step = 1;
            }
        }

        // Checked after the step is set, so a zero remainder stops without moving.
        if (Math.abs(remaining) <= 0) {
            timer.cancel();
            loopView.handler.sendEmptyMessage(3000);
            return;
        }
        loopView.scrollOffset = loopView.scrollOffset + step;
        loopView.handler.sendEmptyMessage(1000);
        remaining = remaining - step;
    }
}
