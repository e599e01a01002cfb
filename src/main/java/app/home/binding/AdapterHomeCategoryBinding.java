/*
 * Binds the home category item layout. mapBindings collects the root and five id-keyed views into
 * a six-slot array. The three-argument constructor casts those slots into the parent's fields and
 * keeps the root as categoryLayout. No variables or observable fields are bound, so mDirtyFlags
 * only records whether a rebind is pending: invalidateAll sets it, requestRebind schedules a pass,
 * and executeBindings clears it without touching any view.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavovik.home.R;

public class AdapterHomeCategoryBinding extends ItemImageTextBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null; //无include布局
    /**
     * Maps each layout id to its slot in the bindings array. Every index must stay below the size
     * 6 given to mapBindings, and slot 0 is left for the root.
     */
    public static final SparseIntArray sViewsWithIds;//控件id对应的绑定下标
    public final ConstraintLayout categoryLayout;
    /**
     * Starts at -1 (all bits set), but invalidateAll() in the constructor overwrites it with 0x1
     * before construction ends.
     */
    public long mDirtyFlags = -1L; //标记是否刷新

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adapter_home_category_iv_rl, 1);
        sViewsWithIds.put(R.id.adapter_home_category_iv, 2);
        sViewsWithIds.put(R.id.adapter_home_category_more_iv, 3);
        sViewsWithIds.put(R.id.adapter_home_category_tv, 4);
        sViewsWithIds.put(R.id.adapter_home_category_tag, 5);
    }

    public AdapterHomeCategoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Size 6 is one more than the highest mapped index (5). A newly mapped view needs both a
        // new sViewsWithIds entry and a larger size, or mapBindings writes past the array.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * Arguments follow the parent constructor's order, not slot order. The
     * adapter_home_category_iv view (slot 2) goes first, then the _iv_rl layout (slot 1), then the
     * more icon (3), the tag text (5) and the category text (4).
     */
    public AdapterHomeCategoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        //bindings = mapBindings 上面传数据下来
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (RelativeLayout) bindings[1]
                , (ImageView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
        );
        // Slot 0 is the root. The cast throws ClassCastException if the layout's root is not a
        // ConstraintLayout.
        this.categoryLayout = (ConstraintLayout) bindings[0];
        this.categoryLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Ignores both the id and the value and reports success for any variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch: no observable field is registered, so no field change ever marks this
        // binding dirty.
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
