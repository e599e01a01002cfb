package com.quavovik.common.compose.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class TMSPTheme {
    public static final TMSPTheme INSTANCE = new TMSPTheme();

    /**
     * Reads the CustomColors held by CommonTheme's local for the current composition. The key
     * 1333159333 passed to composer.startReplaceableGroup also tags the trace event, so keep both in step. The trace
     * calls run only while ComposerKt.isTraceInProgress() is true.
     */
    public final CustomColors getColors(Composer composer, int changed) {
        composer.startReplaceableGroup(1333159333);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1333159333, changed, -1, "com.quavovik.common.compose.theme.TMSPTheme.<get-colors> (CommonTheme.kt:81)");
        }
        CustomColors customColors = composer.consume(CommonTheme.getLocalCustomColors());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return customColors;
    }
}
