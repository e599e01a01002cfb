/*
 * Holds typed references to one filter-list item's views: an image, a title, a subtitle, and price
 * and discount text. BulkFilterItemBinding locates these views and passes them to the constructor,
 * which only stores them.
 */
package app.bulk.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.quavovik.base.widget.custom.imageview.RoundImageView;

public abstract class BaseBulkFilterItemBinding extends ViewDataBinding {

    public final TextView discountTv;
    public final TextView priceTv;
    @NonNull
    public final RoundImageView imageView;
    public final TextView titleTv;
    /**
     * Filled from id adapter_bulk_filter_tv1 (slot 2), while titleTv comes from
     * adapter_bulk_filter_title (slot 5).
     */
    public final TextView subtitleTv;

    public BaseBulkFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView discountTv
            , TextView priceTv
            , RoundImageView imageView
            , TextView titleTv
            , TextView subtitleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.discountTv = discountTv;
        this.priceTv = priceTv;
        this.imageView = imageView;
        this.titleTv = titleTv;
        this.subtitleTv = subtitleTv;
    }
}
