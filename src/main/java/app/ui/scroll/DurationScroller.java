/*
 * Extends Scroller so scrolls run for a fixed duration. The constructors chain down to one that
 * passes the interpolator and flywhell flag to Scroller and keeps the duration in a public field
 * that the five-argument startScroll uses.
 */
package app.ui.scroll;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class DurationScroller extends Scroller {
	public int duration;

	public DurationScroller(Context context , int duration) {
		this(context , null , duration);
	}

	public DurationScroller(Context context , Interpolator interpolator , int duration) {
		this(context , interpolator , false , duration);
	}

	public DurationScroller(Context context , Interpolator interpolator , boolean flywhell , int duration) {
		super(context , interpolator , flywhell);
		this.duration = duration;
	}

	/**
	 * Passes straight to Scroller, so a four-argument call gets no special duration handling here.
	 */
	@Override public void startScroll(int startX , int startY , int dx , int dy) {
		super.startScroll(startX , startY , dx , dy);
	}

	// The requested duration is ignored in favour of the configured one
	@Override public void startScroll(int startX , int startY , int dx , int dy , int duration) {
		super.startScroll(startX , startY , dx , dy , this.duration);
	}
}
