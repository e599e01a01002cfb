/*
 * Drives every programmatic movement of a PDFView: flings through an OverScroller, and 400 ms
 * decelerating ValueAnimators for moving along one axis or zooming around a point. Starting any
 * movement first cancels the running animator and stops any fling, so only one motion is active at
 * a time. Each animation frame moves or zooms the view and notifies it. When a motion ends or is
 * cancelled, the listeners call onMovementEnd, clear the animating flag for offset moves, and hide
 * the scroll handle. A fling is advanced only by repeated computeScroll calls, which finish it
 * once the scroller stops.
 */
package pdf.render;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.animation.DecelerateInterpolator;
import android.widget.OverScroller;

import com.quavovik.pdfviewer.PDFView;

public class PdfScrollController {
    public PDFView pdfView;
    /**
     * The animator currently running, or null once cancelled. Every new animation replaces it.
     */
    public ValueAnimator animator;
    public OverScroller scroller;
    /** Whether a fling is in progress */
    public boolean scrolling = false;
    /** Whether an offset animation is running */
    public boolean animating = false;

    public PdfScrollController(final PDFView pdfView) {
        this.pdfView = pdfView;
        scroller = new OverScroller(pdfView.getContext());
    }

    /**
     * Static accessors that the inner listener classes call to reach the enclosing controller's
     * state.
     */
    public static PDFView getPdfView(PdfScrollController controller) {
        return controller.pdfView;
    }

    /**
     * Returns the value it was given, so it can be used inside an expression.
     */
    public static boolean setAnimating(PdfScrollController controller, boolean animating) {
        controller.animating = animating;
        return animating;
    }

    public static void finishScrollAnimation(PdfScrollController controller) {
        controller.hideScrollHandle();
    }

    /**
     * Each call moves the view to the scroller's current position while the fling runs. The first
     * call after the scroller stops clears scrolling before the end steps, so movement end, handle
     * hiding and page snapping happen once per fling.
     */
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            pdfView.moveTo(scroller.getCurrX(), scroller.getCurrY());
            pdfView.onOffsetChanged();
        } else if (scrolling) {
            scrolling = false;
            pdfView.onMovementEnd();
            hideScrollHandle();
            pdfView.snapToPage();
        }
    }

    /**
     * The scroll handle may be absent, so it is only hidden when the view has one.
     */
    public final void hideScrollHandle() {
        if (pdfView.getScrollHandle() != null) {
            pdfView.getScrollHandle().hide();
        }
    }

    public boolean isScrollingOrAnimating() {
        return scrolling || animating;
    }

    public void fling(
            int startX,
            int startY,
            int velocityX,
            int velocityY,
            int minX,
            int maxX,
            int minY,
            int maxY) {
        // Must come before scrolling is set: cancelAnimation calls stopFling, which clears the
        // flag again.
        cancelAnimation();

        scrolling = true;

        scroller.fling(
                startX, startY, velocityX, velocityY,
                minX, maxX, minY, maxY
        );
    }

    /**
     * Animates only the axis the view scrolls along, starting from its current offset on that
     * axis.
     */
    public void animateToOffset(float finalPositionOffset) {
        if (pdfView.isVerticalScroll()) {
            animateYOffset(
                    pdfView.getCurrentYOffset(),
                    finalPositionOffset
            );
        } else {
            animateXOffset(
                    pdfView.getCurrentXOffset(),
                    finalPositionOffset
            );
        }
        // Set after the animation starts because starting it cancels the previous animator. That
        // animator's cancel callback clears animating, and setting the flag earlier would lose it.
        animating = true;
    }

    /**
     * Scroll in the horizontal (left and right) direction per frame
     */
    public void animateXOffset(float curr, float target) {
        // Cancelling here fires the old animator's listener callbacks, so the previous motion
        // finishes before this one begins.
        cancelAnimation();

        animator = ValueAnimator.ofFloat(curr, target);

        // One object serves as both the per-frame update listener and the end and cancel listener.
        XOffsetListener listener = new XOffsetListener();

        animator.setInterpolator(new DecelerateInterpolator());

        animator.addUpdateListener(listener);
        animator.addListener(listener);

        // Lasts 400 ms with a decelerating curve. For example, going from 0 to -800 covers more
        // than half the distance in the first half of the time.
        animator.setDuration(400);
        animator.start();
    }

    /**
     * Animates the vertical offset frame by frame
     */
    public void animateYOffset(float curr, float target) {
        cancelAnimation();

        animator = ValueAnimator.ofFloat(curr, target);

        YOffsetListener listener = new YOffsetListener();

        animator.setInterpolator(new DecelerateInterpolator());

        animator.addUpdateListener(listener);
        animator.addListener(listener);

        animator.setDuration(400);
        animator.start();
    }

    /**
     * The animated value is the zoom level, going from curr to target, and the view zooms around
     * the fixed point (centerX, centerY) on every frame.
     */
    public void animateZoom(float centerX, float centerY, float curr, float target) {
        cancelAnimation();

        animator = ValueAnimator.ofFloat(curr, target);
        animator.setInterpolator(new DecelerateInterpolator());

        ZoomListener listener = new ZoomListener(centerX, centerY);

        animator.addUpdateListener(listener);
        animator.addListener(listener);

        animator.setDuration(400);
        animator.start();
    }

    /**
     * ValueAnimator.cancel delivers the cancel callbacks synchronously before the field is
     * cleared. The fling is stopped too, so after this call nothing is moving.
     */
    public void cancelAnimation() {
        if (animator != null) {
            animator.cancel();

            animator = null;
        }
        stopFling();
    }

    public void stopFling() {
        scrolling = false;

        // Forcing the scroller to finish makes its next computeScrollOffset return false. Because
        // scrolling is already false, computeScroll then skips the end-of-fling steps.
        scroller.forceFinished(true);
    }

    public class XOffsetListener extends AnimatorListenerAdapter implements ValueAnimator.AnimatorUpdateListener{

        @Override
        public void onAnimationUpdate(ValueAnimator valueAnimator) {
            // Keeps the current Y while moving X, so a horizontal animation never shifts the view
            // vertically.
            float animatedXOffset = (Float) valueAnimator.getAnimatedValue();

            getPdfView(PdfScrollController.this).moveTo(
                    animatedXOffset,
                    getPdfView(PdfScrollController.this).getCurrentYOffset()
            );

            getPdfView(PdfScrollController.this).onOffsetChanged();
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            getPdfView(PdfScrollController.this).onMovementEnd();

            // Clearing the flag on both end and cancel lets isScrollingOrAnimating report idle
            // however the animation stops.
            setAnimating(PdfScrollController.this, false);

            finishScrollAnimation(PdfScrollController.this);
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            getPdfView(PdfScrollController.this).onMovementEnd();

            setAnimating(PdfScrollController.this, false);

            finishScrollAnimation(PdfScrollController.this);
        }
    }

    public class YOffsetListener extends AnimatorListenerAdapter implements ValueAnimator.AnimatorUpdateListener {

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // Keeps the current X while moving Y.
            float animatedYOffset = (Float) animation.getAnimatedValue();

            getPdfView(PdfScrollController.this).moveTo(
                    getPdfView(PdfScrollController.this).getCurrentXOffset(),
                    animatedYOffset
            );

            getPdfView(PdfScrollController.this).onOffsetChanged();
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            getPdfView(PdfScrollController.this).onMovementEnd();

            setAnimating(PdfScrollController.this, false);

            finishScrollAnimation(PdfScrollController.this);
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            getPdfView(PdfScrollController.this).onMovementEnd();

            setAnimating(PdfScrollController.this, false);

            finishScrollAnimation(PdfScrollController.this);
        }

    }

    /**
     * Handles a zoom animation, which only ever changes the zoom level. On a normal end it also
     * snaps to a page, but on cancel it does not, because the motion that replaced it takes over
     * positioning.
     */
    public class ZoomListener implements ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {

        public final float centerX;
        public final float centerY;

        public ZoomListener(float centerX, float centerY) {
            this.centerX = centerX;
            this.centerY = centerY;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // The animated value is the zoom level to apply on this frame.
            float zoom = (float) animation.getAnimatedValue();

            getPdfView(PdfScrollController.this).zoomCenteredTo(
                    zoom,
                    new PointF(
                            centerX,
                            centerY
                    )
            );
        }

        @Override
        public void onAnimationStart(Animator animation) {}

        @Override
        public void onAnimationEnd(Animator animation) {
            getPdfView(PdfScrollController.this).onMovementEnd();
            getPdfView(PdfScrollController.this).snapToPage();

            finishScrollAnimation(PdfScrollController.this);
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            getPdfView(PdfScrollController.this).onMovementEnd();

            finishScrollAnimation(PdfScrollController.this);
        }

        @Override
        public void onAnimationRepeat(Animator animation) {}

    }

}
