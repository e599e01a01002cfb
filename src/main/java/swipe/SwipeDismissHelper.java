/*
 * Turns single-finger touch events fed in through onTouchEvent into either a downward
 * drag-to-close or a tap or long press. A DOWN records the raw start point and schedules the long
 * press; a move past the slop cancels it, and a mostly downward move starts the drag. From then
 * on, move() sets the child's translation and scale, the background alpha and the listener's
 * progress. On release the drag either closes the screen or reset() animates everything back, and
 * a second finger hands the gesture to the content. Many setters and handlers are aliases that
 * forward to one method.
 */
package swipe;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

/**
 * Drag-to-close for the preview screens: a downward drag moves and shrinks the child view and fades
 * the parent's background; let go past the distance threshold, the screen is told to close,
 * otherwise the views spring back. A tap or a long press without a drag goes to the click listener.
 */
public class SwipeDismissHelper {

    /**
     * The screens implement the callbacks under one of several names; each default hands on to the
     * next name, so any one of them is heard.
     */
    public interface SwipeDismissListener {
        /** true while the content is zoomed or scrolling: the drag is then left to the content. */
        default boolean canStartSwipe() {
            // With no override this chain ends in false, so the drag is allowed.
            return canSwipe();
        }

        default boolean canSwipe() {
            return canSwipeByView();
        }

        default boolean canSwipeByView() {
            return false;
        }

        /**
         * With nothing overridden, start, progress, cancel and finish all end in empty defaults;
         * cancel passes through onSwipeEnd to onReset, and finish through onSwipeFinished to
         * onDragEnd.
         */
        default void onSwipeStart() {
            onDragStart();
        }

        default void onDragStart() {
        }

        default void onSwipeProgress(float progress) {
            onDragging(progress);
        }

        default void onDragging(float fraction) {
        }

        default void onSwipeCancel() {
            onSwipeEnd();
        }

        default void onSwipeEnd() {
            onReset();
        }

        default void onReset() {
        }

        default void onSwipeFinish(boolean dismissed) {
            onSwipeFinished(dismissed);
        }

        default void onSwipeFinished(boolean dismissed) {
            onDragEnd(dismissed);
        }

        default void onDragEnd(boolean dismiss) {
        }
    }

    public interface ClickListener {
        void onClick(View view, boolean isLongTap);
    }

    /**
     * TOUCH_SLOP is in raw pixels, not scaled to the screen density.
     */
    private static final long LONG_PRESS_MS = 500L;
    private static final int TOUCH_SLOP = 10;

    private final Activity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean enabled = true;
    /**
     * When set, a finished drag only tells the listener and leaves closing the screen to it.
     */
    private boolean shareElementMode;
    /**
     * Downward travel, in raw pixels, beyond which a release closes the screen.
     */
    private int distance = 500;
    private View parentView;
    private View childView;
    private SwipeDismissListener listener;
    private ClickListener clickListener;

    private float downX;
    private float downY;
    private boolean dragging;
    private boolean moved;
    private boolean longTapped;
    private boolean pinched;
    private final Runnable longPress = new Runnable() {
        @Override
        public void run() {
            // Marks the press as used so the following UP sends no tap.
            longTapped = true;
            if (clickListener != null) {
                clickListener.onClick(childView, true);
            }
        }
    };

    public SwipeDismissHelper(Activity activity) {
        this.activity = activity;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setSwipeEnabled(boolean enabled) {
        setEnabled(enabled);
    }

    public void setShareElementMode(boolean shareElementMode) {
        this.shareElementMode = shareElementMode;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setDistanceThreshold(int distance) {
        setDistance(distance);
    }

    public void setExitDistance(int distance) {
        setDistance(distance);
    }

    public void setViews(View parentView, View childView) {
        this.parentView = parentView;
        this.childView = childView;
    }

    public void setTargetViews(View parentView, View childView) {
        setViews(parentView, childView);
    }

    public void setDragCloseViews(View parentView, View childView) {
        setViews(parentView, childView);
    }

    public void setListener(SwipeDismissListener listener) {
        this.listener = listener;
    }

    public void setDragCloseListener(SwipeDismissListener listener) {
        setListener(listener);
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setTouchListener(ClickListener clickListener) {
        setClickListener(clickListener);
    }

    public void setFocusChangeListener(ClickListener clickListener) {
        setClickListener(clickListener);
    }

    public boolean handleTouchEvent(MotionEvent event) {
        return onTouchEvent(event);
    }

    public boolean handleEvent(MotionEvent event) {
        return onTouchEvent(event);
    }

    /** true when the event was used for the drag and must not reach the content. */
    public boolean onTouchEvent(MotionEvent event) {
        // Nothing is tracked until the helper is enabled and both views are set.
        if (!enabled || parentView == null || childView == null) {
            return false;
        }
        if (event.getPointerCount() > 1) {
            // a pinch belongs to the content
            handler.removeCallbacks(longPress);
            // A drag under way springs back; moved and pinched stay set until the next DOWN, so
            // the rest of this gesture gives neither a tap nor a drag.
            if (dragging) {
                dragging = false;
                reset();
            }
            moved = true;
            pinched = true;
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates, so moving the child does not shift the reference point.
                downX = event.getRawX();
                downY = event.getRawY();
                dragging = false;
                moved = false;
                longTapped = false;
                pinched = false;
                handler.postDelayed(longPress, LONG_PRESS_MS);
                // DOWN is never consumed, so the content still sees the gesture.
                return false;
            case MotionEvent.ACTION_MOVE: {
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                // The first move past the slop on either axis rules out both the long press and
                // the tap.
                if (!moved && (Math.abs(dx) > TOUCH_SLOP || Math.abs(dy) > TOUCH_SLOP)) {
                    moved = true;
                    handler.removeCallbacks(longPress);
                }
                if (!dragging) {
                    // The drag starts only on a downward move past the slop that is steeper than
                    // it is sideways: dy 30 with dx 10 starts it, while dy 20 with dx 40, or any
                    // upward move, does not.
                    if (!pinched && dy > TOUCH_SLOP && Math.abs(dy) > Math.abs(dx)
                            && (listener == null || !listener.canStartSwipe())) {
                        dragging = true;
                        if (listener != null) {
                            listener.onSwipeStart();
                        }
                    } else {
                        return false;
                    }
                }
                // dy is clamped at zero, so above the start point the child holds its height while
                // dx still follows the finger.
                move(dx, Math.max(dy, 0f));
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                handler.removeCallbacks(longPress);
                if (dragging) {
                    float dy = event.getRawY() - downY;
                    dragging = false;
                    // Only an UP past the distance closes the screen: with the default of 500, a
                    // release at dy 520 finishes, while a release at dy 300 or any CANCEL springs
                    // back.
                    if (dy > distance && event.getActionMasked() == MotionEvent.ACTION_UP) {
                        if (listener != null) {
                            listener.onSwipeFinish(true);
                        }
                        if (!shareElementMode && activity != null) {
                            activity.finish();
                        }
                    } else {
                        reset();
                    }
                    return true;
                }
                // A tap needs an UP with no move past the slop and no fired long press.
                if (!moved && !longTapped && event.getActionMasked() == MotionEvent.ACTION_UP && clickListener != null) {
                    clickListener.onClick(childView, false);
                }
                return false;
            default:
                return false;
        }
    }

    private void move(float dx, float dy) {
        // Drag progress as a share of the parent's height, capped at 1, with max(1, …) keeping the
        // divisor above zero before layout. With a height of 1000 and dy 400, the fraction is 0.4,
        // the scale 0.8 and the alpha 153.
        float fraction = Math.min(1f, dy / Math.max(1, parentView.getHeight()));
        float scale = 1f - fraction / 2f;
        childView.setTranslationX(dx);
        childView.setTranslationY(dy);
        childView.setScaleX(scale);
        childView.setScaleY(scale);
        if (parentView.getBackground() != null) {
            // mutate() keeps this alpha change off other users of the same drawable's shared
            // state.
            parentView.getBackground().mutate().setAlpha((int) (255 * (1f - fraction)));
        }
        if (listener != null) {
            listener.onSwipeProgress(fraction);
        }
    }

    /** Springs the child back to its place, then tells the listener the drag was cancelled. */
    private void reset() {
        final float startX = childView.getTranslationX();
        final float startY = childView.getTranslationY();
        // Scales the starting offset from 1 to 0 over 200 ms through move(), so the scale,
        // background alpha and progress return together with the position.
        ValueAnimator animator = ValueAnimator.ofFloat(1f, 0f);
        animator.setDuration(200L);
        animator.addUpdateListener(a -> move(startX * (float) a.getAnimatedValue(), startY * (float) a.getAnimatedValue()));
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (listener != null) {
                    // The cancel is reported only once the animation has ended.
                    listener.onSwipeCancel();
                }
            }
        });
        animator.start();
    }
}
