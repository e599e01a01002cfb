/*
 * Gives an order screen's 48 views final fields for a subclass binding to fill. Each constructor
 * parameter has the same name as its field, so the constructor is a straight copy. The parameter
 * order, not the field order, is what a subclass's super call must follow. Apart from the three
 * leading arguments passed to ViewDataBinding, no value is checked or changed.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.quavovik.goods.views.SizeListLayout;

public abstract class GoodsOrderBaseBinding extends ViewDataBinding {
    /**
     * Declaration order here carries no meaning; read the constructor for the positional order.
     */
    public final ConstraintLayout detailLayout;

    public final ImageView backIcon;
    public final ConstraintLayout reviewLayout;
    public final TextView addCartText;
    public final View bottomDivider;
    public final TextView bottomText;
    public final View dividerView;
    public final TextView brandText;
    public final ConstraintLayout priceLayout;
    public final TextView stockText;
    public final TextView sellerText;
    public final RelativeLayout titleLayout;
    public final View divider2;
    public final TextView videoText;
    public final ImageView brandIcon;
    public final TextView reviewText;
    public final TextView ratingText;
    public final TextView sizeLabel;
    public final TextView stockLabel;
    public final ImageView sellerIcon;
    public final TextView hintText;
    public final TextView detailText;
    public final ConstraintLayout serviceLayout;
    public final TextView promoLabel;
    public final RelativeLayout bottomBar;
    public final TextView weightText;
    public final ImageView postIcon;
    public final TextView commentText;

    public final TextView serviceText;
    public final TextView promoText;
    public final ConstraintLayout shopLayout;
    public final TextView countdownText;
    public final ImageView shopIcon;
    public final TextView shopText;
    public final TextView originalPriceText;
    public final TextView priceText;
    public final TextView tipText;
    /**
     * scrollView is the only NestedScrollView, so the compiler rejects any other view type in its
     * slot.
     */
    public final NestedScrollView scrollView;
    public final TextView moreText;
    public final ImageView shareIcon;
    public final ImageView moreIcon;
    /**
     * sizeList and colorList share the SizeListLayout type and sit far apart in the parameter
     * list, as the 26th and 48th view arguments, so swapping them still compiles.
     */
    public final SizeListLayout sizeList;
    public final ImageView coverImage;
    public final TextView saleLabel;
    public final TextView titleText;
    public final ImageView favIcon;
    public final TextView saleText;
    public final SizeListLayout colorList;

    /**
     * _bindingComponent, _root and _localFieldCount go unchanged to ViewDataBinding, and the 48
     * views follow. There are long runs of same-typed arguments, such as the five TextViews from
     * originalPriceText to titleText and the five from priceText to saleLabel. Inside such a run
     * only the position decides which field a view fills.
     */
    public GoodsOrderBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ImageView backIcon, RelativeLayout titleLayout, ImageView shareIcon, ImageView favIcon,
                                  ConstraintLayout priceLayout, TextView originalPriceText, TextView sizeLabel, TextView stockText, TextView brandText,
                                  TextView titleText, ImageView brandIcon, ConstraintLayout detailLayout, TextView detailText, ConstraintLayout shopLayout,
                                  TextView shopText, ImageView shopIcon, ConstraintLayout serviceLayout, TextView ratingText,
                                  TextView commentText, TextView serviceText, View dividerView, TextView tipText, RelativeLayout bottomBar, NestedScrollView scrollView,
                                  TextView weightText, SizeListLayout sizeList, TextView sellerText, View bottomDivider,
                                  ImageView coverImage, TextView addCartText, TextView saleText, TextView stockLabel, TextView hintText, ImageView sellerIcon,
                                  TextView priceText, TextView promoText, TextView promoLabel, TextView countdownText,
                                  TextView saleLabel, ImageView postIcon, TextView videoText, ImageView moreIcon, TextView moreText,
                                  View divider2, TextView bottomText, ConstraintLayout reviewLayout, TextView reviewText, SizeListLayout colorList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.titleLayout = titleLayout;
        this.shareIcon = shareIcon;
        this.favIcon = favIcon;
        this.priceLayout = priceLayout;
        this.originalPriceText = originalPriceText;
        this.sizeLabel = sizeLabel;
        this.stockText = stockText;
        this.brandText = brandText;
        this.titleText = titleText;
        this.brandIcon = brandIcon;
        this.detailLayout = detailLayout;
        this.detailText = detailText;
        this.shopLayout = shopLayout;
        this.shopText = shopText;
        this.shopIcon = shopIcon;
        this.serviceLayout = serviceLayout;
        this.ratingText = ratingText;
        this.commentText = commentText;
        this.serviceText = serviceText;
        // dividerView, bottomDivider and divider2 are plain Views, so any View fits their slots
        // and only the position tells them apart.
        this.dividerView = dividerView;
        this.tipText = tipText;
        this.bottomBar = bottomBar;
        this.scrollView = scrollView;
        this.weightText = weightText;
        this.sizeList = sizeList;
        this.sellerText = sellerText;
        this.bottomDivider = bottomDivider;
        this.coverImage = coverImage;
        this.addCartText = addCartText;
        this.saleText = saleText;
        this.stockLabel = stockLabel;
        this.hintText = hintText;
        this.sellerIcon = sellerIcon;
        this.priceText = priceText;
        this.promoText = promoText;
        this.promoLabel = promoLabel;
        this.countdownText = countdownText;
        this.saleLabel = saleLabel;
        this.postIcon = postIcon;
        this.videoText = videoText;
        this.moreIcon = moreIcon;
        this.moreText = moreText;
        this.divider2 = divider2;
        this.bottomText = bottomText;
        this.reviewLayout = reviewLayout;
        this.reviewText = reviewText;
        // colorList is the last parameter and the last field assigned.
        this.colorList = colorList;
    }
}
