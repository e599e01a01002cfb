/*
 * Contract for recording page views and events from a context with a parameter map.
 */
package tracking;

import android.content.Context;

import java.util.HashMap;

public interface EventTracker {
    void trackPage(Context context, HashMap params);

    void trackEvent(Context context, HashMap params);
}
