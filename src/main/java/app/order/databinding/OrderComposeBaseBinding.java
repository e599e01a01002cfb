/*
 * Holds typed references to the twenty-nine views of the order compose screen. It mixes AndroidX
 * containers (a CoordinatorLayout, an AppBarLayout and two RecyclerViews) with a
 * SmartRefreshLayout and a ConsecutiveScrollerLayout. It also holds header ConstraintLayouts with
 * icons and TextViews, empty-state layouts, a select-all CheckBox, a pay Button and total
 * TextViews. The constructor only stores the references it receives, in alphabetical order of
 * field name. A subclass locates the views, and none is configured here.
 */
package app.order.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract. OrderComposeBindingImpl is the subclass that supplies these views and keeps the root
 * ConstraintLayout itself.
 */
public abstract class OrderComposeBaseBinding extends ViewDataBinding {

    /**
     * Every field is final and assigned once, so a binding instance always refers to the same view
     * objects.
     */
    public final AppBarLayout orderComposeAbl;
    public final CheckBox orderComposeAllSelect;
    public final TextView orderComposeAllSelectLabel;
    public final ConstraintLayout orderComposeBottomCl;
    public final CoordinatorLayout orderComposeCdl;
    /**
     * Held as its concrete library type, so callers can use that layout's own methods without a
     * cast.
     */
    public final ConsecutiveScrollerLayout orderComposeCsl;
    public final ConstraintLayout orderComposeHeaderAll;
    public final ImageView orderComposeHeaderArrow;
    public final ConstraintLayout orderComposeHeaderCl;
    public final TextView orderComposeHeaderCount;
    public final ConstraintLayout orderComposeHeaderReplenishCl;
    public final ImageView orderComposeHeaderReplenishIcon;
    public final TextView orderComposeHeaderReplenishTv;
    public final ConstraintLayout orderComposeHeaderTrackCl;
    public final ImageView orderComposeHeaderTrackIcon;
    public final TextView orderComposeHeaderTrackTv;
    public final RelativeLayout orderComposeNull;
    public final LinearLayout orderComposeNullLl;
    public final LinearLayout orderComposeNullRecommend;
    public final Button orderComposePay;
    public final RecyclerView orderComposeRecommendRlv;
    public final TextView orderComposeRecommendTitle;
    /**
     * Held as SmartRefreshLayout; any refresh listener is attached outside this class.
     */
    public final SmartRefreshLayout orderComposeRefresh;
    /**
     * orderComposeRlv and orderComposeRecommendRlv share the RecyclerView type, so only their
     * constructor positions tell them apart.
     */
    public final RecyclerView orderComposeRlv;
    public final View orderComposeTopPoint;
    public final ConstraintLayout orderComposeTotalCl;
    public final TextView orderComposeTotalLabel;
    public final TextView orderComposeTotalMoney;
    public final TextView orderComposeTotalSign;

    /**
     * Parameters run alphabetically by field name. Eight are TextViews, six are ConstraintLayouts,
     * three are ImageViews, two are LinearLayouts and two are RecyclerViews. Swapping two of the
     * same type compiles but binds the wrong view, so this order must match the subclass call.
     */
    public OrderComposeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout orderComposeAbl, CheckBox orderComposeAllSelect,
        TextView orderComposeAllSelectLabel, ConstraintLayout orderComposeBottomCl,
        CoordinatorLayout orderComposeCdl, ConsecutiveScrollerLayout orderComposeCsl,
        ConstraintLayout orderComposeHeaderAll, ImageView orderComposeHeaderArrow,
        ConstraintLayout orderComposeHeaderCl, TextView orderComposeHeaderCount,
        ConstraintLayout orderComposeHeaderReplenishCl, ImageView orderComposeHeaderReplenishIcon,
        TextView orderComposeHeaderReplenishTv, ConstraintLayout orderComposeHeaderTrackCl,
        ImageView orderComposeHeaderTrackIcon, TextView orderComposeHeaderTrackTv,
        RelativeLayout orderComposeNull, LinearLayout orderComposeNullLl,
        LinearLayout orderComposeNullRecommend, Button orderComposePay,
        RecyclerView orderComposeRecommendRlv, TextView orderComposeRecommendTitle,
        SmartRefreshLayout orderComposeRefresh, RecyclerView orderComposeRlv,
        View orderComposeTopPoint, ConstraintLayout orderComposeTotalCl,
        TextView orderComposeTotalLabel, TextView orderComposeTotalMoney,
        TextView orderComposeTotalSign) {
        // _localFieldCount goes to the superclass unchanged; the subclass passes 0 because nothing
        // is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.orderComposeAbl = orderComposeAbl;
        this.orderComposeAllSelect = orderComposeAllSelect;
        this.orderComposeAllSelectLabel = orderComposeAllSelectLabel;
        this.orderComposeBottomCl = orderComposeBottomCl;
        this.orderComposeCdl = orderComposeCdl;
        this.orderComposeCsl = orderComposeCsl;
        this.orderComposeHeaderAll = orderComposeHeaderAll;
        this.orderComposeHeaderArrow = orderComposeHeaderArrow;
        this.orderComposeHeaderCl = orderComposeHeaderCl;
        this.orderComposeHeaderCount = orderComposeHeaderCount;
        this.orderComposeHeaderReplenishCl = orderComposeHeaderReplenishCl;
        this.orderComposeHeaderReplenishIcon = orderComposeHeaderReplenishIcon;
        this.orderComposeHeaderReplenishTv = orderComposeHeaderReplenishTv;
        this.orderComposeHeaderTrackCl = orderComposeHeaderTrackCl;
        this.orderComposeHeaderTrackIcon = orderComposeHeaderTrackIcon;
        this.orderComposeHeaderTrackTv = orderComposeHeaderTrackTv;
        this.orderComposeNull = orderComposeNull;
        this.orderComposeNullLl = orderComposeNullLl;
        this.orderComposeNullRecommend = orderComposeNullRecommend;
        this.orderComposePay = orderComposePay;
        this.orderComposeRecommendRlv = orderComposeRecommendRlv;
        this.orderComposeRecommendTitle = orderComposeRecommendTitle;
        this.orderComposeRefresh = orderComposeRefresh;
        this.orderComposeRlv = orderComposeRlv;
        this.orderComposeTopPoint = orderComposeTopPoint;
        this.orderComposeTotalCl = orderComposeTotalCl;
        this.orderComposeTotalLabel = orderComposeTotalLabel;
        this.orderComposeTotalMoney = orderComposeTotalMoney;
        this.orderComposeTotalSign = orderComposeTotalSign;
    }
}
