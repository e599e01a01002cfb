/*
 * Binds the search list title row onto the SearchListBaseBinding fields. mapBindings fills a
 * four-slot array with the root plus three id-keyed views. The constructor casts each slot to the
 * type the parent expects and uses the root itself as contentLayout. Nothing is bound from data:
 * mDirtyFlags only records whether a rebind is pending, set to 0x1 by invalidateAll and cleared by
 * executeBindings.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavovik.home.R;

public class AdapterHomeSearchTitleBinding extends SearchListBaseBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null; //无include布局
    public static final SparseIntArray sViewsWithIds;//控件id对应的绑定下标
    public long mDirtyFlags = -1L; //标记是否刷新

    static {
        sViewsWithIds = new SparseIntArray();
        // search_list_title_top goes to slot 1 and is passed as the parent's last argument, so it
        // becomes the top divider.
        sViewsWithIds.put(R.id.search_list_title_top, 1);
        sViewsWithIds.put(R.id.search_list_progress, 2);
        sViewsWithIds.put(R.id.search_list_title, 3);
    }

    public AdapterHomeSearchTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Size 4 covers slots 0 to 3. Raise it together with any new index added to sViewsWithIds.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public AdapterHomeSearchTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        //bindings = mapBindings 上面传数据下来
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (View) bindings[1]
        );

        // contentLayout was assigned by the super constructor from slot 0, so it is the root.
        // Clearing its plain tag only works after super() has stored it.
        this.contentLayout.setTag(null);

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
        // Always ends in false, because no field is observed.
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
