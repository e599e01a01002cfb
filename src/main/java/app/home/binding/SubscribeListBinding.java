/*
 * Binds the subscribe list screen. mapBindings fills ten slots: the ConstraintLayout root at 0 and
 * nine id-keyed views at 1 to 9. The constructor casts slots 1 to 9 into the base fields and keeps
 * slot 0 as rootLayout. Nothing is bound from data: invalidateAll sets mDirtyFlags to 0x1 at the
 * end of construction, and executeBindings resets it to 0.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.quavovik.home.R;

public class SubscribeListBinding extends SubscribeListBaseBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null; //无include布局
    public static final SparseIntArray sViewsWithIds;//控件id对应的绑定下标
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L; //标记是否刷新

    static {
        sViewsWithIds = new SparseIntArray();
        // Indexes run from 1 to 9 without gaps, and array size 10 leaves slot 0 for the root.
        sViewsWithIds.put(R.id.subscribe_list_status_view, 1);
        sViewsWithIds.put(R.id.subscribe_list_top_cl, 2);
        sViewsWithIds.put(R.id.subscribe_list_top_back, 3);
        sViewsWithIds.put(R.id.subscribe_list_top_back_iv, 4);
        sViewsWithIds.put(R.id.subscribe_list_top_title, 5);
        // subscribe_list_edit_tv (slot 6) is passed first, so it becomes the base's titleTv, while
        // subscribe_list_top_title (slot 5) becomes topTitleTv.
        sViewsWithIds.put(R.id.subscribe_list_edit_tv, 6);
        sViewsWithIds.put(R.id.subscribe_list_search_iv, 7);
        sViewsWithIds.put(R.id.subscribe_list_tab, 8);
        sViewsWithIds.put(R.id.subscribe_list_vp2, 9);
    }

    public SubscribeListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings writes each mapped view into the slot named above; an index of 10 or more
        // would not fit this array.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public SubscribeListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        //bindings = mapBindings 上面传数据下来
        super(bindingComponent, root, 0
                , (TextView) bindings[6]
                , (ImageFilterView) bindings[7]
                , (View) bindings[1]
                , (TabLayout) bindings[8]
                , (LinearLayout) bindings[3]
                , (ImageView) bindings[4]
                , (ConstraintLayout) bindings[2]
                , (TextView) bindings[5]
                , (ViewPager2) bindings[9]
        );
        // The cast fails if the layout root is not a ConstraintLayout. topLayout (slot 2) is a
        // separate view from this root.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Last step: leaves mDirtyFlags at 0x1, so hasPendingBindings() stays true until
        // executeBindings clears it.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch, so no observed change ever requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;//清除标记
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1;
        }
        requestRebind();//手动刷新ui
    }
}
