/*
 * Holds the typed view references for the collection screen. A subclass passes each view exactly
 * once through the constructor, and the final fields never change afterwards. No binding logic
 * lives here. The data component, root and local field count go straight to ViewDataBinding, and
 * everything else is plain field assignment.
 */
package mine.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import recommend.binding.RecommendTitleBaseBinding;

/**
 * Abstract, so only a concrete binding that knows the slot layout can supply the views.
 */
public abstract class CollectBindingBase extends ViewDataBinding {

    public final CheckBox allSelectCheck;
    public final TextView allSelectLabel;
    public final ConstraintLayout bottomLayout;
    /**
     * This scroller is also the view that hosts titleInclude's layout.
     */
    public final ConsecutiveScrollerLayout collectScroller;
    public final Button deleteButton;
    public final TextView filterCategory;
    public final ConstraintLayout filterLayout;
    public final TextView filterState;
    public final TextView filterTime;
    public final ConstraintLayout nullLayout;
    /**
     * Refresh wrapper from the SmartRefresh library.
     */
    public final SmartRefreshLayout refreshLayout;
    public final ConstraintLayout smallNullLayout;
    public final View statusView;
    public final TextView topEdit;
    public final ImageView topSearch;
    public final LinearLayout topBack;
    public final TextView topCenter;
    public final ConstraintLayout topTitleLayout;
    public final ImageView nullImage;
    /**
     * A nested binding rather than a view; the subclass must register it as contained and drive
     * its rebinds.
     */
    public final RecommendTitleBaseBinding titleInclude;
    /**
     * The two RecyclerView fields share a type, so only argument position tells this one apart
     * from collectionRecycler.
     */
    public final RecyclerView recommendRecycler;
    public final RecyclerView collectionRecycler;
    public final ImageView smallNullImage;

    /**
     * Parameter order is the contract with subclasses. Swapping two arguments of the same type,
     * such as the two RecyclerViews or any of the ConstraintLayouts, still compiles but wires the
     * wrong view to a field.
     */
    public CollectBindingBase(Object data, View root, int localFieldCount, CheckBox allSelectCheck, TextView allSelectLabel, ConstraintLayout bottomLayout, ConsecutiveScrollerLayout collectScroller, Button deleteButton, TextView filterCategory, ConstraintLayout filterLayout, TextView filterState, TextView filterTime, ConstraintLayout nullLayout, SmartRefreshLayout refreshLayout, ConstraintLayout smallNullLayout, View statusView, TextView topEdit, ImageView topSearch, LinearLayout topBack, TextView topCenter, ConstraintLayout topTitleLayout, ImageView nullImage, RecommendTitleBaseBinding titleInclude, RecyclerView recommendRecycler, RecyclerView collectionRecycler, ImageView smallNullImage) {
        // Runs first, as Java requires, so ViewDataBinding is set up before any view field is
        // assigned.
        super(data, root, localFieldCount);
        this.allSelectCheck = allSelectCheck;
        this.allSelectLabel = allSelectLabel;
        this.bottomLayout = bottomLayout;
        this.collectScroller = collectScroller;
        this.deleteButton = deleteButton;
        this.filterCategory = filterCategory;
        this.filterLayout = filterLayout;
        this.filterState = filterState;
        this.filterTime = filterTime;
        this.nullLayout = nullLayout;
        this.refreshLayout = refreshLayout;
        this.smallNullLayout = smallNullLayout;
        this.statusView = statusView;
        this.topEdit = topEdit;
        this.topSearch = topSearch;
        this.topBack = topBack;
        this.topCenter = topCenter;
        this.topTitleLayout = topTitleLayout;
        this.nullImage = nullImage;
        this.titleInclude = titleInclude;
        this.recommendRecycler = recommendRecycler;
        this.collectionRecycler = collectionRecycler;
        this.smallNullImage = smallNullImage;
    }
}
