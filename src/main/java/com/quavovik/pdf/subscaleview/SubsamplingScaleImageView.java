package com.quavovik.pdf.subscaleview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** The image view of one page of the PDF pager (adapter_pdf_vp_item), as its binding names it. */
public class SubsamplingScaleImageView extends AppCompatImageView {

    public SubsamplingScaleImageView(Context context) {
        super(context);
    }

    public SubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
