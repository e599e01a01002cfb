/*
 * Turns codes sent by the scroll timer tasks into actions on the view: 1000 redraws, 2000 ends a
 * fling, and 3000 ends a smooth scroll.
 */
package app.widget.loopview;

import android.os.Handler;
import android.os.Message;

import com.quavovik.base.widget.datapicker.LoopView;

public final class LoopRedrawHandler extends Handler {
    public final LoopView loopView;

    public LoopRedrawHandler(LoopView loopView) {
        this.loopView = loopView;
    }

    @Override
    public final void handleMessage(Message msg) {
        if (msg.what == 1000) {
            loopView.invalidate();
        }
        if (msg.what == 2000) {
            LoopView.onFlingFinished(loopView);
        } else if (msg.what == 3000) {
            loopView.onSmoothScrollFinished();
        }
        super.handleMessage(msg);
    }

}
