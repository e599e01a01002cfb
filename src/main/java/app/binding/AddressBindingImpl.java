/*
 * Builds the address screen binding: mapBindings sorts the inflated tree into an eight-slot array,
 * and the array constructor casts the slots into the superclass's view fields. The root
 * RelativeLayout stays in mboundView0. With no variables or observed fields, the rest of the class
 * only maintains mDirtyFlags under the object's lock and asks the base class for a rebind when
 * invalidated.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavovik.goods.R;

public class AddressBindingImpl extends AddressBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Seven ids take slots 1 to 7, from the top bar (slots 1 to 3) down to the list (slot 7). Slot
     * 0 is reserved for the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.address_top_rl, 1);
        sViewsWithIds.put(R.id.address_top_back, 2);
        sViewsWithIds.put(R.id.address_title_tv, 3);
        sViewsWithIds.put(R.id.add_address_bt, 4);
        sViewsWithIds.put(R.id.address_refresh, 5);
        sViewsWithIds.put(R.id.address_list_null, 6);
        sViewsWithIds.put(R.id.address_rv, 7);
    }

    public final RelativeLayout mboundView0;
    public long mDirtyFlags = -1L;

    public AddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots: the seven mapped ids plus the root.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public AddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass's parameter order, not slot order. For example, slot
        // 4 (the add_address_bt id) is first and cast to Button, and slot 1 (the top bar) is last.
        super(bindingComponent, root, 0
                , (Button) bindings[4]
                , (LinearLayout) bindings[6]
                , (SmartRefreshLayout) bindings[5]
                , (RecyclerView) bindings[7]
                , (TextView) bindings[3]
                , (LinearLayout) bindings[2]
                , (ConstraintLayout) bindings[1]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Drops the tag that mapBindings used to spot the root, so setRootTag can then store this
        // binding on the root.
        this.mboundView0.setTag(null);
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
        synchronized (this) {
            // Nothing is bound to any view, so a pass only resets the flag. hasPendingBindings
            // then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
