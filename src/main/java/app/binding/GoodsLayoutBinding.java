/*
 * Holds 45 view references for one layout as public final fields, each set once in the constructor
 * from arguments given in the same order. Subclasses look the views up and pass them in. This
 * class binds no values and declares no dirty flags, so executeBindings() and the other binding
 * methods are left to subclasses. The variable count goes straight to ViewDataBinding.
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

/**
 * Abstract, so instances come only from concrete subclasses, which must supply the binding methods
 * ViewDataBinding leaves abstract.
 */
public abstract class GoodsLayoutBinding extends ViewDataBinding {

    /**
     * Public and final: callers read views directly, and none can be swapped after construction.
     */
    public final RelativeLayout titleLayout;
    public final ImageView backIcon;
    public final ImageView shareIcon;
    public final ConstraintLayout bottomLayout;
    public final TextView priceText;
    public final TextView originalPriceText;
    public final TextView sizeText;
    public final TextView stockText;
    public final ImageView favIcon;
    public final ConstraintLayout priceLayout;
    public final ConstraintLayout topLayout;
    public final TextView titleText;
    public final ImageView coverImage;
    public final ConstraintLayout shopLayout;
    public final TextView shopText;
    public final TextView ratingText;
    public final TextView commentText;
    /**
     * Typed as plain View, like divider2 and bottomDivider, so only View methods are reachable
     * without a cast.
     */
    public final View dividerView;
    public final TextView tipText;
    public final RelativeLayout bottomBar;
    /**
     * The only NestedScrollView here; sizeList below is the only SizeListLayout.
     */
    public final NestedScrollView scrollView;
    public final TextView brandText;
    public final SizeListLayout sizeList;
    public final TextView weightText;
    public final TextView detailText;
    public final View divider2;
    public final ImageView brandIcon;
    public final TextView sellerText;
    public final TextView promoText;
    public final TextView addCartText;
    public final TextView stockLabel;
    public final ImageView sellerIcon;
    public final TextView promoLabel;
    public final TextView saleText;
    public final TextView saleLabel;
    public final TextView countdownText;
    public final TextView videoText;
    public final ImageView postIcon;
    public final ImageView moreIcon;
    public final ImageView cartIcon;
    public final TextView moreText;
    public final View bottomDivider;
    public final TextView bottomText;
    public final ConstraintLayout footerLayout;
    /**
     * hintText is the last field and the last parameter. Positions must stay aligned, because many
     * neighbours share the TextView type and a swap would still compile.
     */
    public final TextView hintText;

    /**
     * bindingComponent is typed Object and forwarded unchanged. variableCount is the number of
     * observable local fields the subclass tracks.
     */
    public GoodsLayoutBinding(Object bindingComponent, View view, int variableCount,
        RelativeLayout titleLayout,
        ImageView backIcon,
        ImageView shareIcon,
        ConstraintLayout bottomLayout,
        TextView priceText,
        TextView originalPriceText,
        TextView sizeText,
        TextView stockText,
        ImageView favIcon,
        ConstraintLayout priceLayout,
        ConstraintLayout topLayout,
        TextView titleText,
        ImageView coverImage,
        ConstraintLayout shopLayout,
        TextView shopText,
        TextView ratingText,
        TextView commentText,
        View dividerView,
        TextView tipText,
        RelativeLayout bottomBar,
        NestedScrollView scrollView,
        TextView brandText,
        SizeListLayout sizeList,
        TextView weightText,
        TextView detailText,
        View divider2,
        ImageView brandIcon,
        TextView sellerText,
        TextView promoText,
        TextView addCartText,
        TextView stockLabel,
        ImageView sellerIcon,
        TextView promoLabel,
        TextView saleText,
        TextView saleLabel,
        TextView countdownText,
        TextView videoText,
        ImageView postIcon,
        ImageView moreIcon,
        ImageView cartIcon,
        TextView moreText,
        View bottomDivider,
        TextView bottomText,
        ConstraintLayout footerLayout,
        TextView hintText) {
        // Java requires the super call first, so no field below is set yet when ViewDataBinding's
        // constructor runs.
        super(bindingComponent, view, variableCount);
        // No argument is checked for null; a null view is stored as is and fails only when used.
        this.titleLayout = titleLayout;
        this.backIcon = backIcon;
        this.shareIcon = shareIcon;
        this.bottomLayout = bottomLayout;
        this.priceText = priceText;
        this.originalPriceText = originalPriceText;
        this.sizeText = sizeText;
        this.stockText = stockText;
        this.favIcon = favIcon;
        this.priceLayout = priceLayout;
        this.topLayout = topLayout;
        this.titleText = titleText;
        this.coverImage = coverImage;
        this.shopLayout = shopLayout;
        this.shopText = shopText;
        this.ratingText = ratingText;
        this.commentText = commentText;
        this.dividerView = dividerView;
        this.tipText = tipText;
        this.bottomBar = bottomBar;
        this.scrollView = scrollView;
        this.brandText = brandText;
        this.sizeList = sizeList;
        this.weightText = weightText;
        this.detailText = detailText;
        this.divider2 = divider2;
        this.brandIcon = brandIcon;
        this.sellerText = sellerText;
        this.promoText = promoText;
        this.addCartText = addCartText;
        this.stockLabel = stockLabel;
        this.sellerIcon = sellerIcon;
        this.promoLabel = promoLabel;
        this.saleText = saleText;
        this.saleLabel = saleLabel;
        this.countdownText = countdownText;
        this.videoText = videoText;
        this.postIcon = postIcon;
        this.moreIcon = moreIcon;
        this.cartIcon = cartIcon;
        this.moreText = moreText;
        this.bottomDivider = bottomDivider;
        this.bottomText = bottomText;
        this.footerLayout = footerLayout;
        // Every parameter is assigned to the field of the same name. Adding a view means a new
        // field, a new parameter and an assignment in matching order, plus a matching argument in
        // each subclass's super call.
        this.hintText = hintText;
    }
}
