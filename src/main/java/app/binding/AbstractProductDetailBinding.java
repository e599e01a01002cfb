/*
 * Keeps final references to every view of one layout: text for title, prices, stock, rating and
 * shipping, several icons, a star rating bar, an ImageFilterView cover, two SizeListView
 * selectors, plain dividers and the constraint containers that group them. A concrete subclass
 * collects the views and passes them into the long constructor. That constructor forwards the
 * binding component, root and observable-field count to ViewDataBinding and saves each view in its
 * field. Four getters at the end return some of those fields under other names. The class sets no
 * text, image or listener itself.
 */
package app.binding;

/**
 * Abstract: only a subclass that resolves the views can create it.
 */
public abstract class AbstractProductDetailBinding extends androidx.databinding.ViewDataBinding{

    public final android.widget.TextView brandText;

    public final androidx.constraintlayout.widget.ConstraintLayout actionLayout;

    public final android.widget.TextView actionText;

    public final androidx.constraintlayout.widget.ConstraintLayout cartLayout;

    public final android.widget.TextView titleText;

    public final android.widget.TextView tagText;

    public final android.widget.TextView ratingLabel;

    /**
     * sizeList and colorList are both SizeListView instances; this class only stores them, so
     * filling the options and reading the selection go through the views themselves.
     */
    public final com.quavovik.goods.views.SizeListView sizeList;

    public final android.widget.TextView reviewCountText;

    public final androidx.constraintlayout.widget.ConstraintLayout priceLayout;

    public final android.widget.TextView stockText;

    public final android.widget.TextView soldText;

    public final android.widget.TextView deliveryText;

    public final android.widget.ImageView cartIcon;

    public final android.widget.TextView priceHintText;

    public final android.widget.TextView ratingText;

    public final android.widget.ImageView videoIcon;

    public final android.view.View separatorView;

    public final com.quavovik.goods.views.SizeListView colorList;

    /**
     * maskView, shadowView, separatorView, lineView, topDivider and bottomDivider are held as
     * plain View, so only View methods such as setVisibility apply to them without a cast.
     */
    public final android.view.View maskView;

    public final androidx.constraintlayout.widget.ConstraintLayout sizeLayout;

    public final android.widget.ImageView shareIcon;

    /**
     * StarRatingBar comes from the project's base widget package; this class never sets a rating
     * on it or on ratingText.
     */
    public final com.quavovik.base.widget.custom.ratingbar.StarRatingBar ratingBar;

    public final android.widget.TextView stockLabel;

    public final android.widget.TextView colorText;

    public final android.widget.TextView saleLabel;

    public final android.widget.TextView shippingText;

    public final android.view.View shadowView;

    public final androidx.constraintlayout.widget.ConstraintLayout stockLayout;

    public final android.view.View lineView;

    public final androidx.constraintlayout.widget.ConstraintLayout detailLayout;

    public final android.widget.TextView priceUnitText;

    public final android.widget.TextView serviceText;

    public final android.widget.ImageView vipIcon;

    public final android.view.View topDivider;

    public final android.widget.ImageView likeIcon;

    public final android.widget.ImageView arrowIcon;

    /**
     * originalPrice is a TextView like the other price fields; any strike-through or number
     * formatting has to be applied where the binding is used.
     */
    public final android.widget.TextView originalPrice;

    public final android.widget.TextView materialText;

    public final android.widget.TextView commentText;

    public final androidx.constraintlayout.widget.ConstraintLayout discountLayout;

    public final android.widget.TextView vipText;

    /**
     * bottomBar is the only LinearLayout here, so children added to it stack along its orientation
     * rather than by constraints.
     */
    public final android.widget.LinearLayout bottomBar;

    public final android.view.View bottomDivider;

    public final androidx.constraintlayout.widget.ConstraintLayout shareLayout;

    public final android.widget.TextView sizeHintText;

    public final android.widget.ImageView statusIcon;

    /**
     * ImageFilterView is a ConstraintLayout ImageView subclass that supports rounding and color
     * filters; none of those attributes are set here.
     */
    public final androidx.constraintlayout.utils.widget.ImageFilterView coverImage;

    public final android.widget.TextView subtitleText;

    public final android.widget.TextView sellerText;

    public final android.widget.TextView promoText;

    public final android.widget.TextView videoText;

    /**
     * Every view is passed by position, and the list mixes many TextView, ImageView, View and
     * ConstraintLayout slots; a subclass that swaps two arguments of the same type still compiles,
     * but each view then sits in the other's field.
     */
    public AbstractProductDetailBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView brandText
        , androidx.constraintlayout.widget.ConstraintLayout actionLayout
        , androidx.constraintlayout.widget.ConstraintLayout cartLayout
        , android.widget.TextView actionText
        , android.widget.TextView titleText
        , androidx.constraintlayout.widget.ConstraintLayout priceLayout
        , androidx.constraintlayout.widget.ConstraintLayout sizeLayout
        , android.widget.TextView tagText
        , androidx.constraintlayout.widget.ConstraintLayout stockLayout
        , android.widget.ImageView cartIcon
        , androidx.constraintlayout.widget.ConstraintLayout detailLayout
        , android.widget.TextView ratingLabel
        , android.widget.TextView reviewCountText
        , android.widget.TextView stockText
        , android.widget.TextView soldText
        , android.widget.ImageView videoIcon
        , android.widget.TextView deliveryText
        , android.widget.TextView priceHintText
        , android.widget.TextView ratingText
        , android.widget.TextView stockLabel
        , android.view.View separatorView
        , android.view.View maskView
        , androidx.constraintlayout.widget.ConstraintLayout discountLayout
        , android.widget.TextView colorText
        , android.widget.LinearLayout bottomBar
        , android.widget.TextView saleLabel
        , android.view.View shadowView
        , android.widget.TextView shippingText
        , androidx.constraintlayout.utils.widget.ImageFilterView coverImage
        , android.widget.TextView priceUnitText
        , android.view.View lineView
        , android.widget.ImageView shareIcon
        , android.widget.TextView serviceText
        , android.widget.TextView originalPrice
        , android.widget.TextView materialText
        , android.widget.ImageView vipIcon
        , android.widget.ImageView likeIcon
        , com.quavovik.base.widget.custom.ratingbar.StarRatingBar ratingBar
        , android.widget.TextView commentText
        , com.quavovik.goods.views.SizeListView sizeList
        , android.widget.TextView vipText
        , android.widget.TextView sizeHintText
        , android.widget.ImageView arrowIcon
        , android.widget.TextView subtitleText
        , android.widget.ImageView statusIcon
        , android.view.View topDivider
        , android.view.View bottomDivider
        , android.widget.TextView sellerText
        , android.widget.TextView promoText
        , androidx.constraintlayout.widget.ConstraintLayout shareLayout
        , android.widget.TextView videoText
        , com.quavovik.goods.views.SizeListView colorList
    ) {
        // The super call comes first, as Java requires, so none of the view fields is set while
        // ViewDataBinding's constructor runs.
        super(_bindingComponent, _root, _localFieldCount);
        // Assignments go by name, in an order unrelated to the parameter list; adding a view means
        // adding a field, a parameter and one line here, and every subclass call must gain the
        // matching argument.
        this.brandText = brandText;
        this.actionLayout = actionLayout;
        this.actionText = actionText;
        this.cartLayout = cartLayout;
        this.titleText = titleText;
        this.tagText = tagText;
        this.ratingLabel = ratingLabel;
        this.sizeList = sizeList;
        this.reviewCountText = reviewCountText;
        this.priceLayout = priceLayout;
        this.stockText = stockText;
        this.soldText = soldText;
        this.deliveryText = deliveryText;
        this.cartIcon = cartIcon;
        this.priceHintText = priceHintText;
        this.ratingText = ratingText;
        this.videoIcon = videoIcon;
        this.separatorView = separatorView;
        this.colorList = colorList;
        this.maskView = maskView;
        this.sizeLayout = sizeLayout;
        this.shareIcon = shareIcon;
        this.ratingBar = ratingBar;
        this.stockLabel = stockLabel;
        this.colorText = colorText;
        this.saleLabel = saleLabel;
        this.shippingText = shippingText;
        this.shadowView = shadowView;
        this.stockLayout = stockLayout;
        this.lineView = lineView;
        this.detailLayout = detailLayout;
        this.priceUnitText = priceUnitText;
        this.serviceText = serviceText;
        this.vipIcon = vipIcon;
        this.topDivider = topDivider;
        this.likeIcon = likeIcon;
        this.arrowIcon = arrowIcon;
        this.originalPrice = originalPrice;
        this.materialText = materialText;
        this.commentText = commentText;
        this.discountLayout = discountLayout;
        this.vipText = vipText;
        this.bottomBar = bottomBar;
        this.bottomDivider = bottomDivider;
        this.shareLayout = shareLayout;
        this.sizeHintText = sizeHintText;
        this.statusIcon = statusIcon;
        this.coverImage = coverImage;
        this.subtitleText = subtitleText;
        this.sellerText = sellerText;
        this.promoText = promoText;
        this.videoText = videoText;
    }

    // Names the store adapters read: the size label, the other-size block, the jb flag icon and the mini description.
    public android.widget.TextView getSizeText() { return sizeHintText; }
    /**
     * Returns shareLayout, so asking for the color layout and reading shareLayout yield the same
     * ConstraintLayout.
     */
    public androidx.constraintlayout.widget.ConstraintLayout getColorLayout() { return shareLayout; }
    /**
     * Returns vipIcon, so getFavoriteIcon() and vipIcon are one ImageView; likeIcon is a separate
     * field that no getter returns.
     */
    public android.widget.ImageView getFavoriteIcon() { return vipIcon; }
    /**
     * Returns subtitleText, not titleText; code that reads getTitleLabel() gets the subtitle view.
     */
    public android.widget.TextView getTitleLabel() { return subtitleText; }
}
