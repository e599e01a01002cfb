/*
 * Abstract base for search list rows. It stores a progress image, a title, the parent layout and a
 * top divider exactly as passed in; AdapterHomeSearchTitleBinding supplies these from its own
 * layout.
 */
package app.home.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class SearchListBaseBinding extends androidx.databinding.ViewDataBinding {

    // views -进度
    public final ImageView progressIv;
    // views -标题
    public final TextView titleTv;
    // views 父
    public final ConstraintLayout contentLayout;
    /**
     * Typed as a plain View, so any view class can serve as the top divider.
     */
    public final View topDivider;

    public SearchListBaseBinding(Object bindingComponent
            , View rootView
            , int localFieldCount
            , ImageView progressIv
            , TextView titleTv
            , ConstraintLayout contentLayout
            , View topDivider
    ) {
        // localFieldCount goes straight to ViewDataBinding. The subclasses shown pass 0.
        super(bindingComponent, rootView, localFieldCount);
        this.progressIv = progressIv;
        this.titleTv = titleTv;
        this.contentLayout = contentLayout;
        this.topDivider = topDivider;
    }

}
