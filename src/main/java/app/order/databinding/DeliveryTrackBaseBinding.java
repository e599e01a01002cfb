/*
 * Holds typed references to the twenty views of the delivery tracking screen. These are an app
 * bar, a toolbar, a tab layout with a separate dot view, a ViewPager2, three detail
 * ConstraintLayouts with their TextViews, a right-hand select container and two bottom TextViews.
 * The constructor only stores what it receives and has no inflate method. A subclass must locate
 * the views and pass them in this parameter order.
 */
package app.order.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract. The shown subclass is DeliveryTrackBindingImpl, which also keeps the root
 * ConstraintLayout that has no field here.
 */
public abstract class DeliveryTrackBaseBinding extends ViewDataBinding {

    /**
     * Every field is final and set once in the constructor, so a binding can never point at a
     * different view later.
     */
    public final AppBarLayout deliveryTrackAbl;
    public final TextView deliveryTrackBottomSelectGoods;
    public final TextView deliveryTrackBottomSelectOrder;
    public final ConstraintLayout deliveryTrackDetailCl1;
    public final ConstraintLayout deliveryTrackDetailCl2;
    public final ConstraintLayout deliveryTrackDetailCl3;
    public final View deliveryTrackDetailLine;
    public final TextView deliveryTrackDetailSendedNum;
    public final TextView deliveryTrackDetailTotalNum;
    public final TextView deliveryTrackDetailTv1;
    public final TextView deliveryTrackDetailTv3;
    public final TextView deliveryTrackDetailTv5;
    public final TextView deliveryTrackDetailUnsendNum;
    public final RelativeLayout deliveryTrackRightSelect;
    public final TextView deliveryTrackRightSelectTv;
    public final View deliveryTrackStatusView;
    /**
     * The TabLayout and the ViewPager2 are only referenced. Nothing in this class connects them or
     * sets an adapter.
     */
    public final TabLayout deliveryTrackTab;
    /**
     * A plain View rather than a typed widget, so only View methods are available without a cast.
     */
    public final View deliveryTrackTabDot;
    public final MaterialToolbar deliveryTrackToolbar;
    public final ViewPager2 deliveryTrackVp2;

    /**
     * Parameters run alphabetically by field name. Nine are TextViews, three are Views and three
     * are ConstraintLayouts, so a swapped pair of the same type compiles but binds the wrong view.
     */
    public DeliveryTrackBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout deliveryTrackAbl, TextView deliveryTrackBottomSelectGoods,
        TextView deliveryTrackBottomSelectOrder, ConstraintLayout deliveryTrackDetailCl1,
        ConstraintLayout deliveryTrackDetailCl2, ConstraintLayout deliveryTrackDetailCl3,
        View deliveryTrackDetailLine, TextView deliveryTrackDetailSendedNum,
        TextView deliveryTrackDetailTotalNum, TextView deliveryTrackDetailTv1,
        TextView deliveryTrackDetailTv3, TextView deliveryTrackDetailTv5,
        TextView deliveryTrackDetailUnsendNum, RelativeLayout deliveryTrackRightSelect,
        TextView deliveryTrackRightSelectTv, View deliveryTrackStatusView,
        TabLayout deliveryTrackTab, View deliveryTrackTabDot, MaterialToolbar deliveryTrackToolbar,
        ViewPager2 deliveryTrackVp2) {
        // _localFieldCount sizes the superclass's table of observed fields; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.deliveryTrackAbl = deliveryTrackAbl;
        this.deliveryTrackBottomSelectGoods = deliveryTrackBottomSelectGoods;
        this.deliveryTrackBottomSelectOrder = deliveryTrackBottomSelectOrder;
        this.deliveryTrackDetailCl1 = deliveryTrackDetailCl1;
        this.deliveryTrackDetailCl2 = deliveryTrackDetailCl2;
        this.deliveryTrackDetailCl3 = deliveryTrackDetailCl3;
        this.deliveryTrackDetailLine = deliveryTrackDetailLine;
        this.deliveryTrackDetailSendedNum = deliveryTrackDetailSendedNum;
        this.deliveryTrackDetailTotalNum = deliveryTrackDetailTotalNum;
        this.deliveryTrackDetailTv1 = deliveryTrackDetailTv1;
        this.deliveryTrackDetailTv3 = deliveryTrackDetailTv3;
        this.deliveryTrackDetailTv5 = deliveryTrackDetailTv5;
        this.deliveryTrackDetailUnsendNum = deliveryTrackDetailUnsendNum;
        this.deliveryTrackRightSelect = deliveryTrackRightSelect;
        this.deliveryTrackRightSelectTv = deliveryTrackRightSelectTv;
        this.deliveryTrackStatusView = deliveryTrackStatusView;
        this.deliveryTrackTab = deliveryTrackTab;
        this.deliveryTrackTabDot = deliveryTrackTabDot;
        this.deliveryTrackToolbar = deliveryTrackToolbar;
        this.deliveryTrackVp2 = deliveryTrackVp2;
    }
}
