package com.quavovik.video.widget.controller;

import android.content.Context;
import android.util.AttributeSet;

import xyz.doikki.videoplayer.controller.GestureVideoController;

/** Gesture controller of the app's video pages; the pages add their own control components to it. */
public class TMVideoController extends GestureVideoController {

    public TMVideoController(Context context) {
        super(context);
    }

    public TMVideoController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }
}
