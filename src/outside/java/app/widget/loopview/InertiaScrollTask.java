/*
 * Timer task that animates a fling on LoopView. Each run shifts scrollOffset by an amount derived
 * from the velocity, asks the view's handler to redraw, and moves the velocity 20 closer to zero.
 * Once the velocity is 20 or less it cancels the timer and sends message 2000 to end the fling.
 */
package app.widget.loopview;

import com.quavovik.base.widget.datapicker.LoopView;

import java.util.Timer;
import java.util.TimerTask;

public final class InertiaScrollTask extends TimerTask {

    // Marks that the velocity has not been initialized yet
    public float velocity = 2.147484E09F;

    public final float initialVelocity;

    public final LoopView loopView;

    public final Timer timer;

    public InertiaScrollTask(LoopView loopView, float initialVelocity, Timer timer) {
        this.loopView = loopView;
        this.initialVelocity = initialVelocity;
        this.timer = timer;
    }

    @Override
    public final void run() {
        // Only the first run sets the velocity, capping it at ±2000: 3500 becomes 2000, while -150
        // stays -150.
        if(velocity == 2.147484E09F){
            if(Math.abs(initialVelocity) > 2000F){
                if(initialVelocity> 0.0F){
                    velocity = 2000F;
                }else{
                    velocity = -2000F;
                }
            }else{
                velocity = initialVelocity;
            }
        }
        if (Math.abs(velocity) >= 0.0F && Math.abs(velocity) <= 20F) {
            timer.cancel();
            loopView.handler.sendEmptyMessage(2000);
            return;
        }
        // The offset changes by a hundredth of the velocity each run, truncated: 2000 gives 20
        // units, 150 gives 1.
        int i = (int) ((velocity * 10F) / 1000F);
        loopView.scrollOffset = loopView.scrollOffset - i;

        // Without looping, the offset is held between the first and the last item. The velocity is
        // set to 40, then decays to 20, so the next run stops.
        if(!loopView.isLoop ) {
            //Slide to the top of the selector
            if(loopView.scrollOffset <=(int)((-loopView.initPosition)*(loopView.itemTextHeight*loopView.lineSpacingMultiplier)))  {
                velocity = 40F;
                loopView.scrollOffset = (int)((-loopView.initPosition)*(loopView.itemTextHeight*loopView.lineSpacingMultiplier));
            } else if(loopView.scrollOffset>=(int)((loopView.items.size()-1-loopView.initPosition)*(loopView.itemTextHeight*loopView.lineSpacingMultiplier))){
                //Slide below selector
                loopView.scrollOffset = (int)((loopView.items.size()-1-loopView.initPosition)*(loopView.itemTextHeight*loopView.lineSpacingMultiplier));
                velocity = -40F;
            }
        }


        if (velocity < 0.0F) {
            velocity = velocity + 20F;
        } else {
            velocity = velocity - 20F;
        }
        loopView.handler.sendEmptyMessage(1000);
    }
}
