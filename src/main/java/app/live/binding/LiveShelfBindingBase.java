/*
 * Stores the five shelf-screen views as public final fields, each assigned once by the constructor
 * after the ViewDataBinding super call.
 */
package app.live.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.quavovik.base.widget.viewpager.NoScrollViewPager;

public abstract class LiveShelfBindingBase extends ViewDataBinding {

    // views
    public final LinearLayout shelfLayout;
    public final ConstraintLayout topLayout;
    public final EditText searchEt;
    public final TabLayout shelfTabLayout;
    public final NoScrollViewPager shelfViewPager;

    public LiveShelfBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout shelfLayout
        , EditText searchEt
        , TabLayout shelfTabLayout
        , ConstraintLayout topLayout
        , NoScrollViewPager shelfViewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Receives the first LinearLayout the subclass passes, which is the view mapped from
        // R.id.live_shelf_back.
        this.shelfLayout = shelfLayout;
        this.searchEt = searchEt;
        this.shelfTabLayout = shelfTabLayout;
        this.topLayout = topLayout;
        this.shelfViewPager = shelfViewPager;
    }

}
