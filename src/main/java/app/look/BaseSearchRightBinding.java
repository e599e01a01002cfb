/*
 * Keeps final references to the views of a search filter panel: five list sections, price and
 * discount range inputs, a size input, a scroll container, and reset and ok buttons. A concrete
 * subclass resolves the views and passes all 49 of them through the single constructor, which
 * stores each in its same-named field without checking it. Callers then read the fields directly.
 * The class keeps no other state and leaves dirty-flag and rebinding work to its subclasses.
 */
package app.look;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.quavovik.base.widget.custom.layout.ExpandConstrainLayout;
import com.quavovik.look.views.SearchListView;

public abstract class BaseSearchRightBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The big section has an outer layout, expandable container, list, icon, title, and a toggle
     * row with its text. The brand, season and small sections repeat this exact seven-field order.
     */
    public final ConstraintLayout bigLayout;
    public final ExpandConstrainLayout bigExpandLayout;
    public final SearchListView bigList;
    public final ImageView bigIcon;
    public final TextView bigTitle;
    public final ConstraintLayout bigToggle;
    public final TextView bigText;
    public final ConstraintLayout bottomLayout;
    public final ConstraintLayout brandLayout;
    public final ExpandConstrainLayout brandExpandLayout;
    public final SearchListView brandList;
    public final ImageView brandIcon;
    public final TextView brandTitle;
    public final ConstraintLayout brandToggle;
    public final TextView brandText;
    /**
     * rootLayout sits between the section groups rather than first, so subclasses pass their root
     * view at this position, the sixteenth view parameter.
     */
    public final ConstraintLayout rootLayout;
    /**
     * The discount group has a container, a min and max EditText pair, a line view and a title;
     * the price group below has the same five-part shape.
     */
    public final ConstraintLayout discountLayout;
    public final EditText discountMinEdit;
    public final EditText discountMaxEdit;
    public final View discountLine;
    public final TextView discountTitle;
    public final NestedScrollView scrollView;
    /**
     * okButton and resetButton are TextView like the section titles, so only their position in the
     * parameter list, not their type, keeps them apart.
     */
    public final TextView okButton;
    public final ConstraintLayout priceLayout;
    public final EditText priceMinEdit;
    public final EditText priceMaxEdit;
    public final View priceLine;
    public final TextView priceTitle;
    public final TextView resetButton;
    public final ConstraintLayout seasonLayout;
    public final ExpandConstrainLayout seasonExpandLayout;
    public final SearchListView seasonList;
    public final ImageView seasonIcon;
    public final TextView seasonTitle;
    public final ConstraintLayout seasonToggle;
    public final TextView seasonText;
    /**
     * The sex section keeps only a container, a list and a title, with no expandable container,
     * icon or toggle.
     */
    public final ConstraintLayout sexLayout;
    public final SearchListView sexList;
    public final TextView sexTitle;
    /**
     * The size section uses a single EditText rather than a min and max pair.
     */
    public final ConstraintLayout sizeLayout;
    public final EditText sizeEdit;
    public final TextView sizeTitle;
    public final ConstraintLayout smallLayout;
    public final ExpandConstrainLayout smallExpandLayout;
    public final SearchListView smallList;
    public final ImageView smallIcon;
    public final TextView smallTitle;
    public final ConstraintLayout smallToggle;
    public final TextView smallText;

    /**
     * Parameters mirror the field order exactly. Runs of equal types, such as discountMinEdit and
     * discountMaxEdit or the many ConstraintLayout arguments, compile in any order, so a subclass
     * that shifts one argument silently stores views in the wrong fields.
     */
    public BaseSearchRightBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout bigLayout
        , ExpandConstrainLayout bigExpandLayout
        , SearchListView bigList
        , ImageView bigIcon
        , TextView bigTitle
        , ConstraintLayout bigToggle
        , TextView bigText
        , ConstraintLayout bottomLayout
        , ConstraintLayout brandLayout
        , ExpandConstrainLayout brandExpandLayout
        , SearchListView brandList
        , ImageView brandIcon
        , TextView brandTitle
        , ConstraintLayout brandToggle
        , TextView brandText
        , ConstraintLayout rootLayout
        , ConstraintLayout discountLayout
        , EditText discountMinEdit
        , EditText discountMaxEdit
        , View discountLine
        , TextView discountTitle
        , NestedScrollView scrollView
        , TextView okButton
        , ConstraintLayout priceLayout
        , EditText priceMinEdit
        , EditText priceMaxEdit
        , View priceLine
        , TextView priceTitle
        , TextView resetButton
        , ConstraintLayout seasonLayout
        , ExpandConstrainLayout seasonExpandLayout
        , SearchListView seasonList
        , ImageView seasonIcon
        , TextView seasonTitle
        , ConstraintLayout seasonToggle
        , TextView seasonText
        , ConstraintLayout sexLayout
        , SearchListView sexList
        , TextView sexTitle
        , ConstraintLayout sizeLayout
        , EditText sizeEdit
        , TextView sizeTitle
        , ConstraintLayout smallLayout
        , ExpandConstrainLayout smallExpandLayout
        , SearchListView smallList
        , ImageView smallIcon
        , TextView smallTitle
        , ConstraintLayout smallToggle
        , TextView smallText
    ) {
        // The observed-field count is handed to ViewDataBinding before any view field is set.
        // Reading a field inside the superclass constructor would therefore see null.
        super(bindingComponent, root, localFieldCount);
        this.bigLayout = bigLayout;
        this.bigExpandLayout = bigExpandLayout;
        this.bigList = bigList;
        this.bigIcon = bigIcon;
        this.bigTitle = bigTitle;
        this.bigToggle = bigToggle;
        this.bigText = bigText;
        this.bottomLayout = bottomLayout;
        this.brandLayout = brandLayout;
        this.brandExpandLayout = brandExpandLayout;
        this.brandList = brandList;
        this.brandIcon = brandIcon;
        this.brandTitle = brandTitle;
        this.brandToggle = brandToggle;
        this.brandText = brandText;
        this.rootLayout = rootLayout;
        this.discountLayout = discountLayout;
        this.discountMinEdit = discountMinEdit;
        this.discountMaxEdit = discountMaxEdit;
        this.discountLine = discountLine;
        this.discountTitle = discountTitle;
        this.scrollView = scrollView;
        this.okButton = okButton;
        this.priceLayout = priceLayout;
        this.priceMinEdit = priceMinEdit;
        this.priceMaxEdit = priceMaxEdit;
        this.priceLine = priceLine;
        this.priceTitle = priceTitle;
        this.resetButton = resetButton;
        this.seasonLayout = seasonLayout;
        this.seasonExpandLayout = seasonExpandLayout;
        this.seasonList = seasonList;
        this.seasonIcon = seasonIcon;
        this.seasonTitle = seasonTitle;
        this.seasonToggle = seasonToggle;
        this.seasonText = seasonText;
        this.sexLayout = sexLayout;
        this.sexList = sexList;
        this.sexTitle = sexTitle;
        this.sizeLayout = sizeLayout;
        this.sizeEdit = sizeEdit;
        this.sizeTitle = sizeTitle;
        this.smallLayout = smallLayout;
        this.smallExpandLayout = smallExpandLayout;
        this.smallList = smallList;
        this.smallIcon = smallIcon;
        this.smallTitle = smallTitle;
        this.smallToggle = smallToggle;
        this.smallText = smallText;
    }

}
