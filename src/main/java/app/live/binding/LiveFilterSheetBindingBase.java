/*
 * Holds typed references to the views of a filter sheet: two parallel expandable filter groups, a
 * bottom filter list, three min/max entry pairs, and confirm, reset and apply text views. Each of
 * the 32 public final fields is assigned once in the constructor from the parameter with the same
 * name. Parameter order differs from field order, so callers must pass views in the order of the
 * parameter list.
 */
package app.live.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.quavovik.base.widget.custom.layout.ExpandConstrainLayout;
import com.quavovik.live.views.FilterListView;

public abstract class LiveFilterSheetBindingBase extends ViewDataBinding {

    // views
    public final View amountDivider;
    public final TextView amountTitleTv;
    public final TextView applyTv;
    public final FilterListView bottomFilterList;
    public final TextView bottomTitleTv;
    public final ConstraintLayout contentLayout;
    public final TextView confirmTv;
    /**
     * The left and right groups mirror each other. Each has an ExpandConstrainLayout, a
     * FilterListView, a header layout, an arrow ImageView, a title and a count TextView.
     */
    public final ExpandConstrainLayout leftExpandLayout;
    public final FilterListView leftFilterList;
    public final ImageView leftArrowIv;
    public final TextView leftTitleTv;
    public final ConstraintLayout leftHeaderLayout;
    public final TextView leftCountTv;
    public final ExpandConstrainLayout rightExpandLayout;
    public final FilterListView rightFilterList;
    public final ImageView rightArrowIv;
    public final TextView rightTitleTv;
    public final ConstraintLayout rightHeaderLayout;
    public final TextView rightCountTv;
    /**
     * The price, range and amount pairs each arrive as max before min in the parameter list.
     */
    public final EditText maxAmountEt;
    public final EditText minAmountEt;
    public final EditText maxPriceEt;
    public final EditText minPriceEt;
    public final EditText maxRangeEt;
    public final EditText minRangeEt;
    public final View priceDivider;
    public final TextView priceTitleTv;
    public final TextView priceHintTv;
    public final View rangeDivider;
    public final TextView rangeTitleTv;
    public final TextView resetTv;
    /**
     * The scroll view is passed in the middle of the price parameters, between priceTitleTv and
     * priceHintTv.
     */
    public final NestedScrollView scrollView;

    public LiveFilterSheetBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout contentLayout
        , ExpandConstrainLayout leftExpandLayout
        , FilterListView leftFilterList
        , ImageView leftArrowIv
        , TextView leftTitleTv
        , ConstraintLayout leftHeaderLayout
        , TextView leftCountTv
        , ExpandConstrainLayout rightExpandLayout
        , FilterListView rightFilterList
        , ImageView rightArrowIv
        , TextView rightTitleTv
        , ConstraintLayout rightHeaderLayout
        , TextView rightCountTv
        , EditText maxPriceEt
        , EditText minPriceEt
        , View priceDivider
        , TextView priceTitleTv
        , NestedScrollView scrollView
        , TextView priceHintTv
        , EditText maxRangeEt
        , EditText minRangeEt
        , View rangeDivider
        , TextView rangeTitleTv
        , EditText maxAmountEt
        , EditText minAmountEt
        , View amountDivider
        , TextView amountTitleTv
        , TextView confirmTv
        , TextView resetTv
        , TextView applyTv
        , FilterListView bottomFilterList
        , TextView bottomTitleTv
        ) {
        // Runs first. The assignments below follow field order, not parameter order, so each one
        // must be matched to its parameter by name.
        super(_bindingComponent, _root, _localFieldCount);
        this.amountDivider = amountDivider;
        this.amountTitleTv = amountTitleTv;
        this.applyTv = applyTv;
        this.bottomFilterList = bottomFilterList;
        this.bottomTitleTv = bottomTitleTv;
        this.contentLayout = contentLayout;
        this.confirmTv = confirmTv;
        this.leftExpandLayout = leftExpandLayout;
        this.leftFilterList = leftFilterList;
        this.leftArrowIv = leftArrowIv;
        this.leftTitleTv = leftTitleTv;
        this.leftHeaderLayout = leftHeaderLayout;
        this.leftCountTv = leftCountTv;
        this.rightExpandLayout = rightExpandLayout;
        this.rightFilterList = rightFilterList;
        this.rightArrowIv = rightArrowIv;
        this.rightTitleTv = rightTitleTv;
        this.rightHeaderLayout = rightHeaderLayout;
        this.rightCountTv = rightCountTv;
        this.maxAmountEt = maxAmountEt;
        this.minAmountEt = minAmountEt;
        this.maxPriceEt = maxPriceEt;
        this.minPriceEt = minPriceEt;
        this.maxRangeEt = maxRangeEt;
        this.minRangeEt = minRangeEt;
        this.priceDivider = priceDivider;
        this.priceTitleTv = priceTitleTv;
        this.priceHintTv = priceHintTv;
        this.rangeDivider = rangeDivider;
        this.rangeTitleTv = rangeTitleTv;
        this.resetTv = resetTv;
        this.scrollView = scrollView;
    }

}
