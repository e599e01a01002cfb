/*
 * Keeps final references to twelve views, among them a SmartRefreshLayout, a RecyclerView, a
 * FloatingActionButton and a CheckBox, each set once by the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding extends ViewDataBinding {
    public final Button submitButton;
    public final TextView discountText;
    public final ConstraintLayout bottomLayout;
    public final TextView titleText;
    public final SmartRefreshLayout refreshLayout;
    public final TextView priceText;
    public final FloatingActionButton topFab;
    public final CheckBox selectAllCheckBox;
    public final RecyclerView listView;
    public final ConstraintLayout emptyLayout;
    public final TextView countText;
    public final TextView totalText;

    /**
     * A subclass must follow the parameter order, not the field order: title, checkBox, bottomLa,
     * total, submit, emptyLa, refresh, lv, price, count, discount, fab. price, count and discount
     * are three TextViews in a row, so swapping them still compiles. The first three arguments go
     * straight to ViewDataBinding.
     */
    public RefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title, CheckBox checkBox, ConstraintLayout bottomLa,
                                TextView total, Button submit, ConstraintLayout emptyLa, SmartRefreshLayout refresh,
                                RecyclerView lv, TextView price, TextView count, TextView discount,
                                FloatingActionButton fab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = title;
        this.selectAllCheckBox = checkBox;
        this.bottomLayout = bottomLa;
        this.totalText = total;
        this.submitButton = submit;
        this.emptyLayout = emptyLa;
        this.refreshLayout = refresh;
        this.listView = lv;
        this.priceText = price;
        this.countText = count;
        this.discountText = discount;
        this.topFab = fab;
    }
}
