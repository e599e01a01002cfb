/*
 * Connects the home_subscribe layout to HomeSubscribeBase. mapBindings fills fifteen slots, and
 * the array constructor casts each slot to the type the base expects and passes them in base
 * parameter order; the root is then retagged and a rebind requested. No variables or observable
 * fields are bound, so dirtyFlags is the only state and executeBindings only clears it.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.home.R;

public class HomeSubscribeBinding extends HomeSubscribeBase {

    public static final IncludedLayouts INCLUDES = null;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Fourteen ids take slots 1 to 14 and the root takes slot 0, giving the count of 15 passed
        // to mapBindings.
        VIEW_IDS.put(R.id.home_subscribe_abl, 1);
        VIEW_IDS.put(R.id.home_subscribe_pop_tv, 2);
        VIEW_IDS.put(R.id.home_subscribe_already_cl, 3);
        VIEW_IDS.put(R.id.home_subscribe_already_rlv, 4);
        VIEW_IDS.put(R.id.home_subscribe_already_null_cl, 5);
        VIEW_IDS.put(R.id.home_subscribe_already_null_v1, 6);
        VIEW_IDS.put(R.id.home_subscribe_already_null_iv, 7);
        VIEW_IDS.put(R.id.home_subscribe_already_null_v2, 8);
        VIEW_IDS.put(R.id.home_subscribe_already_null_tv1, 9);
        VIEW_IDS.put(R.id.home_subscribe_already_null_v3, 10);
        VIEW_IDS.put(R.id.home_subscribe_already_null_tv2, 11);
        VIEW_IDS.put(R.id.home_subscribe_already_null_iv2, 12);
        VIEW_IDS.put(R.id.home_subscribe_tab, 13);
        VIEW_IDS.put(R.id.home_subscribe_vp, 14);
    }

    public HomeSubscribeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, INCLUDES, VIEW_IDS));
    }

    public HomeSubscribeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: the base's fourth parameter, alreadyNullIcon, reads slot 7 from
        // home_subscribe_already_null_iv, while alreadyNullIcon2 reads slot 12 from
        // home_subscribe_already_null_iv2; the root at slot 0 goes in as the twelfth view.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[5]
                , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[7]
                , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[12]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[11]
                , (android.view.View) bindings[6]
                , (android.view.View) bindings[8]
                , (android.view.View) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (com.google.android.material.tabs.TabLayout) bindings[13]
                , (com.quavovik.base.widget.viewpager.NoScrollViewPager) bindings[14]
        );

        // rootLayout is the base field filled from slot 0; its tag is cleared before setRootTag
        // stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 1 rather than or-ing in a bit is enough, since no other bit is ever set in
            // this class.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every id is accepted and the value discarded; the method reports true regardless.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
