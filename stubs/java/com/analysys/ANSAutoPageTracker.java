// Stand-in for Analysys analytics (not served by any registry here), written from the app's callers;
// the page-tracking interface its screens implement (nothing reads it: no analytics are sent).
package com.analysys;

import java.util.Map;

public interface ANSAutoPageTracker {
    Map<String, ?> registerPageProperties();

    String registerPageUrl();
}
