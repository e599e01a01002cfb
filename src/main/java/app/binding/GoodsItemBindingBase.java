/*
 * Holds final references to the twenty-seven views of a goods item layout. These include the root
 * ConstraintLayout, an ImageListLayout next to a LinearLayout container field, an EditText and an
 * ItemLinearLayout. A subclass locates the views and passes them to the constructor, which
 * forwards the component, root and field count to ViewDataBinding and stores each view once. The
 * root is stored here as rootLayout, so a subclass needs no field of its own for it.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quavovik.common.view.ItemLinearLayout;
import com.quavovik.goods.views.ImageListLayout;

public abstract class GoodsItemBindingBase extends ViewDataBinding {

    // views
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final ConstraintLayout contentLayout;
    public final ImageView iconImage;
    public final TextView nameText;
    public final TextView priceText;
    public final TextView originPriceText;
    public final TextView tagText;
    public final TextView stockText;
    public final TextView countText;
    public final LinearLayout imageListContainer;
    public final ImageListLayout imageList;
    public final TextView descText;
    public final View dividerView;
    public final View spacerView;
    public final TextView timeText;
    /**
     * remarkEdit is the only EditText among the fields; remarkText is a separate TextView.
     */
    public final EditText remarkEdit;
    public final TextView sellerText;
    public final TextView shopText;
    public final TextView statusText;
    public final TextView remarkText;
    public final ConstraintLayout footerLayout;
    public final TextView footerText;
    public final ItemLinearLayout itemInfoLayout;
    public final TextView footerTitleText;
    public final ImageFilterView roundImage;
    public final ConstraintLayout bottomLayout;

    /**
     * Fifteen TextView parameters sit in this list, so an argument out of place still compiles and
     * leaves a field pointing at another view. Subclasses must keep this exact order.
     */
    public GoodsItemBindingBase(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout rootLayout, TextView titleText, ConstraintLayout contentLayout, ImageView iconImage, TextView nameText, TextView priceText, TextView originPriceText, TextView tagText, TextView stockText, TextView countText, LinearLayout imageListContainer, ImageListLayout imageList, TextView descText, View dividerView, View spacerView, TextView timeText, EditText remarkEdit, TextView sellerText, TextView shopText, TextView statusText, TextView remarkText, ConstraintLayout footerLayout, TextView footerText, ItemLinearLayout itemInfoLayout, TextView footerTitleText, ImageFilterView roundImage, ConstraintLayout bottomLayout
    ) {
        // localFieldCount is passed through untouched to ViewDataBinding, which sizes its
        // observed-field tracking from it.
        super(bindingComponent, root, localFieldCount
        );
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.nameText = nameText;
        this.priceText = priceText;
        this.originPriceText = originPriceText;
        this.tagText = tagText;
        this.stockText = stockText;
        this.countText = countText;
        this.imageListContainer = imageListContainer;
        this.imageList = imageList;
        this.descText = descText;
        this.dividerView = dividerView;
        this.spacerView = spacerView;
        this.timeText = timeText;
        this.remarkEdit = remarkEdit;
        this.sellerText = sellerText;
        this.shopText = shopText;
        this.statusText = statusText;
        this.remarkText = remarkText;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
        this.itemInfoLayout = itemInfoLayout;
        this.footerTitleText = footerTitleText;
        this.roundImage = roundImage;
        this.bottomLayout = bottomLayout;
    }

}
