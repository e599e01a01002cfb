/*
 * Holds final references to the presale cart views so callers reach them through the binding. The
 * subclass finds the views and passes them to the constructor, which forwards the component, root
 * and field count to ViewDataBinding and stores each view once.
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

public abstract class CartPresaleBindingBase extends ViewDataBinding {

    // views
    public final FloatingActionButton contentFab;
    /**
     * Filled by CartPresaleBinding from slot 10, the cart_presale_all_money_tv id.
     */
    public final TextView allMoneyText;
    public final CheckBox allSelectCheckBox;
    public final ConstraintLayout bottomLayout;
    public final TextView bottomText;
    public final Button submitButton;
    public final ConstraintLayout centerLayout;
    public final TextView depositText;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final TextView selectNumText;
    /**
     * Filled from the cart_presale_tv2 slot by CartPresaleBinding; text3 is filled from
     * cart_presale_tv3.
     */
    public final TextView text2;
    public final TextView text3;

    /**
     * Many parameters share a type, so callers must keep this order. Swapping two TextView
     * arguments still compiles but points each field at the other view.
     */
    public CartPresaleBindingBase(Object bindingComponent, View root, int localFieldCount
        , FloatingActionButton contentFab, TextView allMoneyText, CheckBox allSelectCheckBox, ConstraintLayout bottomLayout, TextView bottomText, Button submitButton, ConstraintLayout centerLayout, TextView depositText, SmartRefreshLayout refreshLayout, RecyclerView recyclerView, TextView selectNumText, TextView text2, TextView text3
    ) {
        super(bindingComponent, root, localFieldCount
        );
        this.contentFab = contentFab;
        this.allMoneyText = allMoneyText;
        this.allSelectCheckBox = allSelectCheckBox;
        this.bottomLayout = bottomLayout;
        this.bottomText = bottomText;
        this.submitButton = submitButton;
        this.centerLayout = centerLayout;
        this.depositText = depositText;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.selectNumText = selectNumText;
        this.text2 = text2;
        this.text3 = text3;
    }

}
