/*
 * Declares 39 public final view fields for a layout with no variables. They are filled once from
 * the constructor's arguments, in the same order as the fields are declared. Any concrete binding
 * must pass its mapped views by position, so the parameter list is the contract between that
 * subclass and these fields. Apart from storing the references and forwarding the first three
 * arguments to ViewDataBinding, the class does no work.
 */
package app.live.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavovik.base.widget.custom.layout.ExpandLinearLayout;
import com.quavovik.live.views.FilterSizeView;

public abstract class FilterPageBindingBase extends androidx.databinding.ViewDataBinding {

    // views
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView tagText;
    public final TextView actionText;
    /**
     * confirmButton is the only Button, so a plain TextView passed in its place does not compile.
     */
    public final Button confirmButton;
    public final RelativeLayout headerLayout;
    public final ImageView closeIcon;
    public final ImageView backIcon;
    public final ConstraintLayout footerLayout;
    public final RelativeLayout footerRow;
    public final ImageView footerIcon;
    public final TextView footerText;
    public final ConstraintLayout contentLayout;
    public final View divider;
    public final ImageView expandIcon;
    public final ExpandLinearLayout expandLayout;
    public final TextView expandText;
    public final View dividerBottom;
    public final TextView priceText;
    public final TextView marketText;
    public final ImageView filterIcon;
    /**
     * sortText1 to sortText4 are separate fields in parameter positions 22 to 25.
     */
    public final TextView sortText1;
    public final TextView sortText2;
    public final TextView sortText3;
    public final TextView sortText4;
    /**
     * SmartRefreshLayout is the pull-to-refresh container from the SmartRefreshLayout library;
     * this field only holds the reference.
     */
    public final SmartRefreshLayout refreshLayout;
    public final TextView resultText;
    public final TextView countText;
    public final NestedScrollView scrollView;
    public final TextView hintText;
    public final TextView emptyText;
    /**
     * This is the only FilterSizeView parameter, so the compiler catches a misplaced argument
     * here, unlike the TextView positions.
     */
    public final FilterSizeView sizeView;
    /**
     * rangeMin and rangeMax are adjacent TextView parameters in positions 33 and 34, so their
     * order is easy to swap without noticing.
     */
    public final TextView rangeMin;
    public final TextView rangeMax;
    public final ConstraintLayout resetLayout;
    public final TextView applyText;
    public final TextView cancelText;
    public final TextView doneText;
    public final TextView tipText;

    /**
     * 22 of the parameters are TextView. If a caller swaps two of them, the code still compiles
     * and silently attaches each field to the wrong view; the only guard is checking each argument
     * against the field it fills. No argument is checked for null.
     */
    public FilterPageBindingBase(Object bindingComponent, View root, int localFieldCount
        , TextView titleText, TextView subtitleText, TextView tagText, TextView actionText
        , Button confirmButton, RelativeLayout headerLayout, ImageView closeIcon, ImageView backIcon
        , ConstraintLayout footerLayout, RelativeLayout footerRow, ImageView footerIcon
        , TextView footerText, ConstraintLayout contentLayout, View divider, ImageView expandIcon
        , ExpandLinearLayout expandLayout, TextView expandText, View dividerBottom
        , TextView priceText, TextView marketText, ImageView filterIcon, TextView sortText1
        , TextView sortText2, TextView sortText3, TextView sortText4
        , SmartRefreshLayout refreshLayout, TextView resultText, TextView countText
        , NestedScrollView scrollView, TextView hintText, TextView emptyText, FilterSizeView sizeView
        , TextView rangeMin, TextView rangeMax, ConstraintLayout resetLayout, TextView applyText
        , TextView cancelText, TextView doneText, TextView tipText) {
        // bindingComponent is typed Object, and localFieldCount sets how many observable fields
        // the base will track. Both go to ViewDataBinding before any view field is set.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.tagText = tagText;
        this.actionText = actionText;
        this.confirmButton = confirmButton;
        this.headerLayout = headerLayout;
        this.closeIcon = closeIcon;
        this.backIcon = backIcon;
        this.footerLayout = footerLayout;
        this.footerRow = footerRow;
        this.footerIcon = footerIcon;
        this.footerText = footerText;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.expandIcon = expandIcon;
        this.expandLayout = expandLayout;
        this.expandText = expandText;
        this.dividerBottom = dividerBottom;
        this.priceText = priceText;
        this.marketText = marketText;
        this.filterIcon = filterIcon;
        this.sortText1 = sortText1;
        this.sortText2 = sortText2;
        this.sortText3 = sortText3;
        this.sortText4 = sortText4;
        this.refreshLayout = refreshLayout;
        this.resultText = resultText;
        this.countText = countText;
        this.scrollView = scrollView;
        this.hintText = hintText;
        this.emptyText = emptyText;
        this.sizeView = sizeView;
        this.rangeMin = rangeMin;
        this.rangeMax = rangeMax;
        this.resetLayout = resetLayout;
        this.applyText = applyText;
        this.cancelText = cancelText;
        this.doneText = doneText;
        this.tipText = tipText;
    }
}
