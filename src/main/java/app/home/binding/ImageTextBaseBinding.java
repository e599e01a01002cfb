/*
 * Abstract base for an image-and-text row. It holds left and right images, a title and subtitle,
 * the content layout and a divider view, each stored as the constructor receives it. It adds no
 * behaviour of its own, so the layout-specific subclass decides which views exist and how they
 * bind.
 */
package app.home.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ImageTextBaseBinding extends androidx.databinding.ViewDataBinding {

    public final ImageFilterView leftIv;
    public final ImageFilterView rightIv;
    public final TextView titleTv;
    public final TextView subtitleTv;
    public final ConstraintLayout contentLayout;
    public final View dividerView;

    public ImageTextBaseBinding(Object bindingComponent
            , View rootView
            , int localFieldCount
            , ImageFilterView leftIv
            , ImageFilterView rightIv
            , TextView titleTv
            , TextView subtitleTv
            , ConstraintLayout contentLayout
            , View dividerView
    ) {
        super(bindingComponent, rootView, localFieldCount);
        this.leftIv = leftIv;
        this.rightIv = rightIv;
        this.titleTv = titleTv;
        this.subtitleTv = subtitleTv;
        this.contentLayout = contentLayout;
        this.dividerView = dividerView;
    }

}
