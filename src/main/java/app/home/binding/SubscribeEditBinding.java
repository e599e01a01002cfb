/*
 * Keeps the six views of the subscription edit screen (tabs, back control, title bar and pager) as
 * final fields. Three getters return the back container, tab layout and pager under other names. A
 * subclass passes the views once through the constructor.
 */
package app.home.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class SubscribeEditBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TabLayout tab;
    @NonNull
    public final LinearLayout back;
    @NonNull
    public final ImageView backIv;
    @NonNull
    public final ConstraintLayout topCl;
    @NonNull
    public final TextView title;
    @NonNull
    public final ViewPager2 vp2;

    /**
     * Parameter order is tab, back, backIv, topCl, title, vp2; SubscribeEditBindingImpl passes its
     * slots in exactly this order.
     */
    public SubscribeEditBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TabLayout tab
            , LinearLayout back
            , ImageView backIv
            , ConstraintLayout topCl
            , TextView title
            , ViewPager2 vp2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tab = tab;
        this.back = back;
        this.backIv = backIv;
        this.topCl = topCl;
        this.title = title;
        this.vp2 = vp2;
    }

    // The names SubscribeEditActivity reads the views by.
    public LinearLayout getBackLayout() { return back; }
    public TabLayout getTabLayout() { return tab; }
    public ViewPager2 getViewPager() { return vp2; }
}
