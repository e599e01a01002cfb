/*
 * Defines an abstract binding base that holds the views of a cart screen as public final fields.
 * Those views include the refresh layout, list, empty-state views and the bottom bar with
 * select-all, totals and action buttons. Its one constructor forwards the binding parameter, root
 * view and local field count to ViewDataBinding and then stores each view argument. A subclass
 * such as CartGroupBinding supplies these views already cast from its mapped bindings array.
 * Because every field is final, each reference is fixed for the life of the binding.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class CartGroupBaseBinding extends ViewDataBinding {

    /**
     * Stores a reference to the floating action button received as the first view argument of the
     * constructor.
     */
    public final FloatingActionButton contentFab;
    public final Button addCollectButton;
    public final TextView allMoneyText;
    public final CheckBox allSelectCheckBox;
    public final ConstraintLayout bottomLayout;
    public final TextView bottomTextView;
    public final Button settleButton;
    public final ConstraintLayout centerLayout;
    public final TextView cleanText;
    public final ConsecutiveScrollerLayout consecutiveLayout;
    public final TextView cutPricesText;
    public final Button deleteButton;
    public final RelativeLayout nullLayout;
    public final ImageView nullImage;
    public final ConstraintLayout nullInfoLayout;
    public final TextView nullText;
    /**
     * Stores the pull-to-refresh container that wraps the cart content.
     */
    public final SmartRefreshLayout refreshLayout;
    /**
     * Holds the cart list. It is filled from the constructor parameter named recyclerView, not a
     * parameter named listRecycler.
     */
    public final RecyclerView listRecycler;
    public final TextView selectNumText;
    public final AppBarLayout siftAppBar;
    public final ConstraintLayout siftLayout;
    public final TextView tv2Text;
    public final TextView tv3Text;

    /**
     * The parameter order is the contract with subclasses, and a subclass that passes two views of
     * the same type in swapped positions still compiles. Each argument is stored in the field with
     * the same name, except recyclerView, which goes to listRecycler.
     */
    public CartGroupBaseBinding(Object bindingParameter, View rootView, int localFieldCount,
                                   FloatingActionButton contentFab, Button addCollectButton, TextView allMoneyText,
                                   CheckBox allSelectCheckBox, ConstraintLayout bottomLayout, TextView bottomTextView,
                                   Button settleButton, ConstraintLayout centerLayout, TextView cleanText,
                                   ConsecutiveScrollerLayout consecutiveLayout, TextView cutPricesText,
                                   Button deleteButton, RelativeLayout nullLayout,
                                   ImageView nullImage, ConstraintLayout nullInfoLayout, TextView nullText,
                                   SmartRefreshLayout refreshLayout, RecyclerView recyclerView, TextView selectNumText,
                                   AppBarLayout siftAppBar, ConstraintLayout siftLayout, TextView tv2Text, TextView tv3Text
    ) {
        // ViewDataBinding uses localFieldCount to size its tracking of observed fields.
        // CartGroupBinding passes 0, so nothing is observed.
        super(bindingParameter, rootView, localFieldCount);

        this.contentFab = contentFab;
        this.addCollectButton = addCollectButton;
        this.allMoneyText = allMoneyText;
        this.allSelectCheckBox = allSelectCheckBox;
        this.bottomLayout = bottomLayout;
        this.bottomTextView = bottomTextView;
        this.settleButton = settleButton;
        this.centerLayout = centerLayout;
        this.cleanText = cleanText;
        this.consecutiveLayout = consecutiveLayout;
        this.cutPricesText = cutPricesText;
        this.deleteButton = deleteButton;
        this.nullLayout = nullLayout;
        this.nullImage = nullImage;
        this.nullInfoLayout = nullInfoLayout;
        this.nullText = nullText;
        this.refreshLayout = refreshLayout;
        // The only assignment whose parameter name differs from its field name.
        this.listRecycler = recyclerView;
        this.selectNumText = selectNumText;
        this.siftAppBar = siftAppBar;
        this.siftLayout = siftLayout;
        this.tv2Text = tv2Text;
        this.tv3Text = tv3Text;
    }


}
