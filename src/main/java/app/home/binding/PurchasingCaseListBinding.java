/*
 * Holds the views of a purchasing case list item: an outer RelativeLayout, an inner
 * ConstraintLayout, a rounded cover image, title, sale, price and discount texts, and an
 * empty-state icon. The constructor stores each one in the field of the same name.
 */
package app.home.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quavovik.base.widget.custom.imageview.RoundImageView;

public abstract class PurchasingCaseListBinding extends ViewDataBinding {

    /**
     * Filled from purchasing_case_list_cl, slot 1; the root RelativeLayout goes to itemLayout
     * instead.
     */
    public final ConstraintLayout listContainer;
    public final RelativeLayout itemLayout;
    public final TextView discountText;
    public final ImageView emptyIcon;
    public final TextView priceText;
    public final RoundImageView coverImage;
    public final TextView saleText;
    public final TextView titleText;

    /**
     * Parameters match the fields in name and order, so the implementation's casts can be read
     * straight against the field list.
     */
    public PurchasingCaseListBinding(Object bindingComponent,
                                     View root,
                                     int localFieldCount,
                                     ConstraintLayout listContainer,
                                     RelativeLayout itemLayout,
                                     TextView discountText,
                                     ImageView emptyIcon,
                                     TextView priceText,
                                     RoundImageView coverImage,
                                     TextView saleText,
                                     TextView titleText) {
        // localFieldCount is 0 from the implementation, so the base class watches nothing.
        super(bindingComponent, root, localFieldCount);
        this.listContainer = listContainer;
        this.itemLayout = itemLayout;
        this.discountText = discountText;
        this.emptyIcon = emptyIcon;
        this.priceText = priceText;
        this.coverImage = coverImage;
        this.saleText = saleText;
        this.titleText = titleText;
    }
}
