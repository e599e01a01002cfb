package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds 29 view references for subclasses that know their layout. The fields are final, so a view
 * cannot be replaced after construction.
 */
public abstract class GoodsInfoBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView leftIcon;
    @NonNull
    public final android.widget.ImageView rightIcon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final android.widget.ImageView badgeIcon;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView priceText;
    @NonNull
    public final android.widget.TextView originalPriceText;
    @NonNull
    public final android.widget.TextView salesText;
    @NonNull
    public final android.widget.TextView stockText;
    @NonNull
    public final android.widget.LinearLayout topRowLayout;
    @NonNull
    public final android.widget.LinearLayout bottomRowLayout;
    @NonNull
    public final com.quavovik.goods.views.ImageListLayout imageList;
    @NonNull
    public final android.view.View dividerTop;
    @NonNull
    public final android.view.View dividerBottom;
    @NonNull
    public final android.widget.EditText inputEdit;
    @NonNull
    public final android.widget.TextView labelText;
    @NonNull
    public final android.widget.ImageView arrowIcon;
    @NonNull
    public final android.widget.TextView valueText;
    @NonNull
    public final android.widget.ImageView checkIcon;
    @NonNull
    public final android.widget.ImageView closeIcon;
    @NonNull
    public final android.widget.TextView hintText;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.ImageView thumbIcon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    @NonNull
    public final android.widget.TextView noteText;
    @NonNull
    public final com.quavovik.common.view.ItemLinearLayout infoLayout;
    @NonNull
    public final android.widget.TextView extraText;
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView filterImage;

    /**
     * Parameters are assigned by position. Many share ImageView, TextView or View, so a caller
     * passing them out of order still compiles but leaves fields pointing at the wrong views.
     */
    public GoodsInfoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView leftIcon
        , android.widget.ImageView rightIcon
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , android.widget.ImageView badgeIcon
        , android.widget.TextView titleText
        , android.widget.TextView priceText
        , android.widget.TextView originalPriceText
        , android.widget.TextView salesText
        , android.widget.TextView stockText
        , android.widget.LinearLayout topRowLayout
        , android.widget.LinearLayout bottomRowLayout
        , com.quavovik.goods.views.ImageListLayout imageList
        , android.view.View dividerTop
        , android.view.View dividerBottom
        , android.widget.EditText inputEdit
        , android.widget.TextView labelText
        , android.widget.ImageView arrowIcon
        , android.widget.TextView valueText
        , android.widget.ImageView checkIcon
        , android.widget.ImageView closeIcon
        , android.widget.TextView hintText
        , android.view.View divider
        , android.widget.TextView subtitleText
        , android.widget.ImageView thumbIcon
        , androidx.constraintlayout.widget.ConstraintLayout footerLayout
        , androidx.constraintlayout.widget.ConstraintLayout headerLayout
        , android.widget.TextView noteText
        , com.quavovik.common.view.ItemLinearLayout infoLayout
        , android.widget.TextView extraText
        , androidx.constraintlayout.utils.widget.ImageFilterView filterImage
    ) {
        // Must run first, as Java requires. The local field count tells the parent how many
        // observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        // Every field is marked NonNull, yet nothing here checks that. A null argument shows up
        // only when the field is used.
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.contentLayout = contentLayout;
        this.badgeIcon = badgeIcon;
        this.titleText = titleText;
        this.priceText = priceText;
        this.originalPriceText = originalPriceText;
        this.salesText = salesText;
        this.stockText = stockText;
        this.topRowLayout = topRowLayout;
        this.bottomRowLayout = bottomRowLayout;
        this.imageList = imageList;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.inputEdit = inputEdit;
        this.labelText = labelText;
        this.arrowIcon = arrowIcon;
        this.valueText = valueText;
        this.checkIcon = checkIcon;
        this.closeIcon = closeIcon;
        this.hintText = hintText;
        this.divider = divider;
        this.subtitleText = subtitleText;
        this.thumbIcon = thumbIcon;
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
        this.noteText = noteText;
        this.infoLayout = infoLayout;
        this.extraText = extraText;
        // All 29 parameters must be stored. A final field left unassigned would not compile.
        this.filterImage = filterImage;
    }


}
