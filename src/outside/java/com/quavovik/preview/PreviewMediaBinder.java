package com.quavovik.preview;

import swipe.SwipeDismissHelper;

public abstract class PreviewMediaBinder {

    /**
     * Replaces the activity's drag-close helper; any previous helper is dropped.
     */
    public static void setMediaHelper(PreviewMediaActivity activity, SwipeDismissHelper dragHelper) {
        activity.dragCloseHelper = dragHelper;
    }

}
