/*
 * Holds typed references to an item layout with a top and a bottom ConstraintLayout section, each
 * carrying an arrow image, a text and a price, plus one more image and an empty-state image. The
 * subclass resolves the views, and the constructor stores them once in final fields.
 */
package app.group.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class GroupAdapterSuitBinding extends ViewDataBinding {
    public final ImageView suitArrow;
    public final ImageView suitArrowTop;
    public final ConstraintLayout suitBottom;
    public final ImageView suitEmpty;
    public final ImageView suitIv;
    public final TextView suitPrice;
    public final TextView suitPriceTop;
    public final ConstraintLayout suitTop;
    public final TextView suitTv;
    public final TextView suitTvTop;

    /**
     * Parameters follow the alphabetical order of the fields. Pairs such as suitArrow and
     * suitArrowTop, or suitPrice and suitPriceTop, share a type, so swapping two arguments
     * compiles but binds the wrong view.
     */
    public GroupAdapterSuitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView suitArrow
        , android.widget.ImageView suitArrowTop
        , androidx.constraintlayout.widget.ConstraintLayout suitBottom
        , android.widget.ImageView suitEmpty
        , android.widget.ImageView suitIv
        , android.widget.TextView suitPrice
        , android.widget.TextView suitPriceTop
        , androidx.constraintlayout.widget.ConstraintLayout suitTop
        , android.widget.TextView suitTv
        , android.widget.TextView suitTvTop
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.suitArrow = suitArrow;
        this.suitArrowTop = suitArrowTop;
        this.suitBottom = suitBottom;
        this.suitEmpty = suitEmpty;
        this.suitIv = suitIv;
        this.suitPrice = suitPrice;
        this.suitPriceTop = suitPriceTop;
        this.suitTop = suitTop;
        this.suitTv = suitTv;
        this.suitTvTop = suitTvTop;
    }
}
