/*
 * Holds typed references to the views of an order list screen. These are a title bar with back
 * area, center title and edit controls, a SmartRefreshLayout with a RecyclerView and nullLayout,
 * and a bottom bar with select-all, pay and delete controls. The subclass looks up all thirteen
 * views and passes them to the constructor, which stores each one unchanged.
 */
package app.order.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class OrderListBinding extends ViewDataBinding {
    public final ConstraintLayout bottomLayout;
    public final Button deleteButton;
    /**
     * editButton is a plain View while editText is a TextView; each comes from its own id.
     */
    public final View editButton;
    public final TextView editText;
    public final CheckBox selectAllCheck;
    public final TextView selectAllLabel;
    public final ConstraintLayout titleLayout;
    public final LinearLayout backLayout;
    public final TextView centerTitle;
    public final LinearLayout nullLayout;
    public final Button payButton;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    /**
     * Parameters start with the bottom bar's select-all pair and end with the title bar, unlike
     * the field order. The subclass passes views by position, so both lists must change together.
     */
    public OrderListBinding(Object dataBindingComponent, View root, int localFieldCount, CheckBox selectAllCheck, TextView selectAllLabel, ConstraintLayout bottomLayout, Button deleteButton, View editButton, TextView editText, LinearLayout nullLayout, Button payButton, SmartRefreshLayout refreshLayout, RecyclerView recyclerView, ConstraintLayout titleLayout, LinearLayout backLayout, TextView centerTitle) {
        super(dataBindingComponent, root, localFieldCount);
        this.selectAllCheck = selectAllCheck;
        this.selectAllLabel = selectAllLabel;
        this.bottomLayout = bottomLayout;
        this.deleteButton = deleteButton;
        this.editButton = editButton;
        this.editText = editText;
        this.nullLayout = nullLayout;
        this.payButton = payButton;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.titleLayout = titleLayout;
        this.backLayout = backLayout;
        this.centerTitle = centerTitle;
    }
}
