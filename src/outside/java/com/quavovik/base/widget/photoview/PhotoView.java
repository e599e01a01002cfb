package com.quavovik.base.widget.photoview;

import android.content.Context;
import android.util.AttributeSet;

/** Zoomable image view of the preview screens (pinch, double tap, matrix callbacks). */
public class PhotoView extends com.luck.picture.lib.photoview.PhotoView {

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
