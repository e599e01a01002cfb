/*
 * Concrete binding for the search results screen: mapBindings fills a 16-slot array, with the root
 * CoordinatorLayout in slot 0 and the fifteen id-mapped views in slots 1 to 15. The second
 * constructor casts each slot into the parent's fields. The layout declares no variables or
 * observed fields, so the update cycle is only mDirtyFlags: invalidateAll sets it, executeBindings
 * clears it, and hasPendingBindings reads it.
 */
package app.look;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavovik.base.widget.custom.recyclerview.GridRecyclerView;
import com.quavovik.base.widget.floatlayout.OffsetConstraintLayout;
import com.quavovik.look.R;

public class LookSearchBinding extends AbstractLookSearchBinding {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers must agree with the casts below: look_search_brand is slot 12 and becomes
        // brandText, and look_search_category is slot 11 and becomes categoryText.
        sViewsWithIds.put(R.id.look_search_abl, 1);
        sViewsWithIds.put(R.id.look_search_status_view, 2);
        sViewsWithIds.put(R.id.look_search_back, 3);
        sViewsWithIds.put(R.id.look_search_search_btn, 4);
        sViewsWithIds.put(R.id.look_search_et, 5);
        sViewsWithIds.put(R.id.look_search_clear, 6);
        sViewsWithIds.put(R.id.look_search_multiple_cl, 7);
        sViewsWithIds.put(R.id.look_search_filter_tv, 8);
        sViewsWithIds.put(R.id.look_search_filter, 9);
        sViewsWithIds.put(R.id.look_search_sex, 10);
        sViewsWithIds.put(R.id.look_search_category, 11);
        sViewsWithIds.put(R.id.look_search_brand, 12);
        sViewsWithIds.put(R.id.look_search_refresh, 13);
        sViewsWithIds.put(R.id.look_search_list_null, 14);
        sViewsWithIds.put(R.id.look_search_grv, 15);
    }
    // dirty flag
    public long mDirtyFlags = -1;

    public LookSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    
    public LookSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so slot 12 comes before slot 11, and slot
        // 9 (filterView) comes before slot 8 (filterText); a mix-up between views of the same type
        // still compiles.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (CoordinatorLayout) bindings[0]
            , (ImageView) bindings[6]
            , (EditText) bindings[5]
            , (View) bindings[9]
            , (TextView) bindings[8]
            , (GridRecyclerView) bindings[15]
            , (LinearLayout) bindings[14]
            , (OffsetConstraintLayout) bindings[7]
            , (SmartRefreshLayout) bindings[13]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
            , (View) bindings[2]
            );
        // The root's marker tag is cleared, then setRootTag stores this binding on the root for
        // DataBindingUtil.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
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
        // There are no expressions to evaluate, so the bind step only marks the binding clean.
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts at -1 with all bits set, and invalidateAll narrows it to 1, so
            // this holds until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // The constructor also calls this, which is why hasPendingBindings is true right after
        // construction.
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

}
