/*
 * Declares the views of a multi-select filter layout and exposes them again through getters named
 * after layout ids. A subclass passes the views in constructor order. The constructor stores them,
 * and each getter returns one stored field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MultiCommonBaseBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final TextView positiveButton;
    public final TextView negativeButton;
    public final ImageView closeIcon;
    public final TextView filterLabel;
    public final TextView rateText;
    public final View filterDivider;
    public final LinearLayout nullLayout;
    public final RecyclerView storeList;

    /**
     * The three TextViews and the two ConstraintLayout/LinearLayout slots are easy to swap. A
     * subclass must follow this exact order, because the compiler catches only mismatched types.
     */
    public MultiCommonBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, TextView positiveButton, TextView negativeButton,
            ImageView closeIcon, TextView filterLabel, TextView rateText, LinearLayout nullLayout,
            View filterDivider, RecyclerView storeList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.closeIcon = closeIcon;
        this.filterLabel = filterLabel;
        this.rateText = rateText;
        this.filterDivider = filterDivider;
        this.nullLayout = nullLayout;
        this.storeList = storeList;
    }

    // The generated view names (from the layout ids) that the code reads.
    public ConstraintLayout getMultiCommonFilter() { return rootLayout; }
    public ImageView getMultiCommonFilterCloseIv() { return closeIcon; }
    public RecyclerView getMultiCommonStoreRlv() { return storeList; }
    public TextView getMultiCommonFilterBt1() { return positiveButton; }
    public TextView getMultiCommonFilterBt2() { return negativeButton; }
    public TextView getMultiCommonFilterLabel() { return filterLabel; }
    public TextView getMultiCommonFilterRate() { return rateText; }
    /**
     * Returns filterDivider, the plain View the subclass fills from the multi_common_null slot.
     */
    public View getMultiCommonNull() { return filterDivider; }
}
