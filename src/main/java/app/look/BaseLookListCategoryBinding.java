/*
 * Keeps final references to the views of a filter panel with expandable list sections, price and
 * range inputs, and a scroll container. A concrete binding can hand over every view in one
 * constructor call, and callers reach them as public fields. The constructor only assigns: it does
 * no lookup, null check or cast, so whatever the subclass passes, including null, is stored as is.
 * The class holds no state beyond these references and adds nothing to the dirty-flag or rebinding
 * logic of ViewDataBinding.
 */
package app.look;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.quavovik.base.widget.custom.layout.ExpandConstrainLayout;
import com.quavovik.look.views.LookListView;

public abstract class BaseLookListCategoryBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The two outer containers are stored like every other field, and nothing here checks how they
     * relate to the root view.
     */
    public final ConstraintLayout topLayout;
    public final ConstraintLayout contentLayout;
    /**
     * The first section has an expandable container, its list, an icon, a title and a toggle row
     * with its text. Unlike the second, filter and brand sections, it has no outer layout field of
     * its own.
     */
    public final ExpandConstrainLayout firstExpandLayout;
    public final LookListView firstList;
    public final ImageView firstIcon;
    public final TextView firstTitle;
    public final ConstraintLayout firstToggleLayout;
    public final TextView firstToggleText;
    /**
     * The second section is an outer layout plus the same six-part shape as the first, and the
     * filter and brand groups below repeat this seven-field pattern in the same order.
     */
    public final ConstraintLayout secondLayout;
    public final ExpandConstrainLayout secondExpandLayout;
    public final LookListView secondList;
    public final ImageView secondIcon;
    public final TextView secondTitle;
    public final ConstraintLayout secondToggleLayout;
    public final TextView secondToggleText;
    /**
     * The third section lacks the toggle layout and toggle text that the first, second, filter and
     * brand sections carry, so toggle handling written for those sections has no views to use
     * here.
     */
    public final ConstraintLayout thirdLayout;
    public final ExpandConstrainLayout thirdExpandLayout;
    public final LookListView thirdList;
    public final ImageView thirdIcon;
    public final TextView thirdTitle;
    /**
     * The fourth section holds only a container and a title.
     */
    public final ConstraintLayout fourthLayout;
    public final TextView fourthTitle;
    /**
     * The two price edits are declared ahead of their container, priceLayout. Both are EditText,
     * so swapping them at a call site still compiles but exchanges the minimum and maximum fields.
     */
    public final EditText minPriceEdit;
    public final EditText maxPriceEdit;
    public final ConstraintLayout priceLayout;
    public final View priceDivider;
    public final TextView priceTitle;
    public final NestedScrollView priceScrollView;
    /**
     * The sort group has a container, a min and max EditText pair of the same types as the price
     * pair, a divider and a title.
     */
    public final ConstraintLayout sortLayout;
    public final EditText minEdit;
    public final EditText maxEdit;
    public final View divider;
    public final TextView sortTitle;
    /**
     * The filter section follows the seven-field shape of the second section: outer layout,
     * expandable container, list, icon, title, toggle layout and toggle text.
     */
    public final ConstraintLayout filterLayout;
    public final ExpandConstrainLayout filterExpandLayout;
    public final LookListView filterList;
    public final ImageView filterIcon;
    public final TextView filterTitle;
    public final ConstraintLayout filterToggleLayout;
    public final TextView filterToggleText;
    /**
     * The size section has a list and a title but no expandable container, icon or toggle.
     */
    public final ConstraintLayout sizeLayout;
    public final LookListView sizeList;
    public final TextView sizeTitle;
    /**
     * The brand section repeats the seven-field shape of the second and filter sections in the
     * same order.
     */
    public final ConstraintLayout brandLayout;
    public final ExpandConstrainLayout brandExpandLayout;
    public final LookListView brandList;
    public final ImageView brandIcon;
    public final TextView brandTitle;
    public final ConstraintLayout brandToggleLayout;
    public final TextView brandToggleText;
    /**
     * Two extra title views that have no container or section fields of their own in this class.
     */
    public final TextView reserveTitle1;
    public final TextView reserveTitle2;

    /**
     * Parameters follow the field declaration order one to one. Many neighbours share a type, such
     * as minPriceEdit and maxPriceEdit or reserveTitle1 and reserveTitle2, so the compiler cannot
     * catch a subclass that passes two of them in the wrong order.
     */
    public BaseLookListCategoryBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout topLayout
        , ConstraintLayout contentLayout
        , ExpandConstrainLayout firstExpandLayout
        , LookListView firstList
        , ImageView firstIcon
        , TextView firstTitle
        , ConstraintLayout firstToggleLayout
        , TextView firstToggleText
        , ConstraintLayout secondLayout
        , ExpandConstrainLayout secondExpandLayout
        , LookListView secondList
        , ImageView secondIcon
        , TextView secondTitle
        , ConstraintLayout secondToggleLayout
        , TextView secondToggleText
        , ConstraintLayout thirdLayout
        , ExpandConstrainLayout thirdExpandLayout
        , LookListView thirdList
        , ImageView thirdIcon
        , TextView thirdTitle
        , ConstraintLayout fourthLayout
        , TextView fourthTitle
        , EditText minPriceEdit
        , EditText maxPriceEdit
        , ConstraintLayout priceLayout
        , View priceDivider
        , TextView priceTitle
        , NestedScrollView priceScrollView
        , ConstraintLayout sortLayout
        , EditText minEdit
        , EditText maxEdit
        , View divider
        , TextView sortTitle
        , ConstraintLayout filterLayout
        , ExpandConstrainLayout filterExpandLayout
        , LookListView filterList
        , ImageView filterIcon
        , TextView filterTitle
        , ConstraintLayout filterToggleLayout
        , TextView filterToggleText
        , ConstraintLayout sizeLayout
        , LookListView sizeList
        , TextView sizeTitle
        , ConstraintLayout brandLayout
        , ExpandConstrainLayout brandExpandLayout
        , LookListView brandList
        , ImageView brandIcon
        , TextView brandTitle
        , ConstraintLayout brandToggleLayout
        , TextView brandToggleText
        , TextView reserveTitle1
        , TextView reserveTitle2
    ) {
        // localFieldCount goes to ViewDataBinding, which uses it to size its table of
        // observed-field listeners. The view fields are assigned only after this call returns.
        super(bindingComponent, root, localFieldCount);
        this.topLayout = topLayout;
        this.contentLayout = contentLayout;
        this.firstExpandLayout = firstExpandLayout;
        this.firstList = firstList;
        this.firstIcon = firstIcon;
        this.firstTitle = firstTitle;
        this.firstToggleLayout = firstToggleLayout;
        this.firstToggleText = firstToggleText;
        this.secondLayout = secondLayout;
        this.secondExpandLayout = secondExpandLayout;
        this.secondList = secondList;
        this.secondIcon = secondIcon;
        this.secondTitle = secondTitle;
        this.secondToggleLayout = secondToggleLayout;
        this.secondToggleText = secondToggleText;
        this.thirdLayout = thirdLayout;
        this.thirdExpandLayout = thirdExpandLayout;
        this.thirdList = thirdList;
        this.thirdIcon = thirdIcon;
        this.thirdTitle = thirdTitle;
        this.fourthLayout = fourthLayout;
        this.fourthTitle = fourthTitle;
        this.minPriceEdit = minPriceEdit;
        this.maxPriceEdit = maxPriceEdit;
        this.priceLayout = priceLayout;
        this.priceDivider = priceDivider;
        this.priceTitle = priceTitle;
        this.priceScrollView = priceScrollView;
        this.sortLayout = sortLayout;
        this.minEdit = minEdit;
        this.maxEdit = maxEdit;
        this.divider = divider;
        this.sortTitle = sortTitle;
        this.filterLayout = filterLayout;
        this.filterExpandLayout = filterExpandLayout;
        this.filterList = filterList;
        this.filterIcon = filterIcon;
        this.filterTitle = filterTitle;
        this.filterToggleLayout = filterToggleLayout;
        this.filterToggleText = filterToggleText;
        this.sizeLayout = sizeLayout;
        this.sizeList = sizeList;
        this.sizeTitle = sizeTitle;
        this.brandLayout = brandLayout;
        this.brandExpandLayout = brandExpandLayout;
        this.brandList = brandList;
        this.brandIcon = brandIcon;
        this.brandTitle = brandTitle;
        this.brandToggleLayout = brandToggleLayout;
        this.brandToggleText = brandToggleText;
        this.reserveTitle1 = reserveTitle1;
        this.reserveTitle2 = reserveTitle2;
    }

}
