package app.start;

import android.widget.ViewAnimator;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Lets ViewAnimator (the ViewFlipper of TextBannerView) run its own code, as on a device: Robolectric's own shadow
 * counts children apart from the real class, so a flipper filled by addView showed no child and one flipped while
 * empty divided by zero. Registered in robolectric.properties.
 */
@Implements(ViewAnimator.class)
public class RealViewAnimator extends ShadowViewGroup {
}
