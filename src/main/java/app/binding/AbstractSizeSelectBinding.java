/*
 * Keeps final references to the views of one selection panel: header and footer RelativeLayouts, a
 * NestedScrollView, two SizeListLayout option groups, text for price, stock and quantity, and
 * icons. A subclass resolves the views and hands them to the constructor, which passes the binding
 * component, root and observable-field count to ViewDataBinding and stores each view. No counting,
 * selection or price logic lives here; minusText, countText and plusText are plain TextViews that
 * this class never updates.
 */
package app.binding;

public abstract class AbstractSizeSelectBinding extends androidx.databinding.ViewDataBinding{

    public final android.widget.TextView stockLabel;

    public final android.widget.LinearLayout sizeContainer;

    public final android.widget.ImageView closeIcon;

    /**
     * sizeLayout and colorLayout are both SizeListLayout; choosing an option in one has no effect
     * on the other through this class.
     */
    public final com.quavovik.goods.views.SizeListLayout sizeLayout;

    public final android.widget.TextView plusText;

    public final android.widget.TextView subtitleText;

    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    public final android.view.View dividerView;

    public final android.widget.TextView priceText;

    public final android.widget.TextView stockTag;

    public final android.widget.TextView cartText;

    /**
     * NestedScrollView can nest inside another scrolling parent; this class never sets its scroll
     * position.
     */
    public final androidx.core.widget.NestedScrollView scrollView;

    public final android.widget.TextView sizeLabel;

    public final android.widget.ImageView backIcon;

    /**
     * minusText, countText and plusText are plain TextViews: nothing here keeps the count, bounds
     * it or links the buttons to the number shown.
     */
    public final android.widget.TextView minusText;

    public final android.widget.ImageView arrowIcon;

    public final android.widget.RelativeLayout footerLayout;

    public final android.widget.TextView countText;

    public final android.widget.RelativeLayout headerLayout;

    public final androidx.constraintlayout.widget.ConstraintLayout cartLayout;

    public final android.widget.TextView colorLabel;

    public final com.quavovik.goods.views.SizeListLayout colorLayout;

    public final android.widget.TextView hintText;

    public final android.widget.TextView titleText;

    public final android.view.View bottomView;

    public final android.widget.TextView priceTag;

    public final android.widget.TextView emptyText;

    public final android.widget.TextView confirmText;

    /**
     * Parameters are positional and mostly TextViews; since the compiler only checks types, a
     * subclass that swaps two text views still builds yet wires each to the wrong field.
     */
    public AbstractSizeSelectBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.RelativeLayout headerLayout
        , android.widget.ImageView closeIcon
        , android.widget.ImageView backIcon
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.TextView priceText
        , android.view.View dividerView
        , android.widget.TextView sizeLabel
        , android.widget.TextView stockLabel
        , android.widget.TextView colorLabel
        , android.widget.ImageView arrowIcon
        , android.widget.TextView hintText
        , android.widget.LinearLayout sizeContainer
        , android.widget.TextView countText
        , android.widget.TextView minusText
        , android.widget.TextView plusText
        , android.widget.TextView confirmText
        , android.widget.RelativeLayout footerLayout
        , androidx.core.widget.NestedScrollView scrollView
        , android.widget.TextView emptyText
        , com.quavovik.goods.views.SizeListLayout sizeLayout
        , android.view.View bottomView
        , android.widget.TextView priceTag
        , android.widget.TextView stockTag
        , androidx.constraintlayout.widget.ConstraintLayout cartLayout
        , android.widget.TextView cartText
        , com.quavovik.goods.views.SizeListLayout colorLayout
    ) {
        // Runs before any assignment, as Java requires; the view fields stay null until the lines
        // below.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment copies one argument into the field of the same name; a null argument is
        // kept and only fails when that field is used.
        this.headerLayout = headerLayout;
        this.closeIcon = closeIcon;
        this.backIcon = backIcon;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.dividerView = dividerView;
        this.sizeLabel = sizeLabel;
        this.stockLabel = stockLabel;
        this.colorLabel = colorLabel;
        this.arrowIcon = arrowIcon;
        this.hintText = hintText;
        this.sizeContainer = sizeContainer;
        this.countText = countText;
        this.minusText = minusText;
        this.plusText = plusText;
        this.confirmText = confirmText;
        this.footerLayout = footerLayout;
        this.scrollView = scrollView;
        this.emptyText = emptyText;
        this.sizeLayout = sizeLayout;
        this.bottomView = bottomView;
        this.priceTag = priceTag;
        this.stockTag = stockTag;
        this.cartLayout = cartLayout;
        this.cartText = cartText;
        this.colorLayout = colorLayout;
    }
}
