package com.quavovik.base.widget.custom.imageview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** The floating "write a post" button of the forum lists: an image the lists slide aside while scrolling. */
public class FabImageView extends AppCompatImageView {

    public FabImageView(Context context) {
        this(context, null);
    }

    public FabImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FabImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
