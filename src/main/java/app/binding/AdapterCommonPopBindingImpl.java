/*
 * Concrete binding for AdapterCommonPopBinding. VIEW_IDS puts the four named views in slots 1 to
 * 4, and mapBindings fills a five-slot array from the root. The constructor passes slots to the
 * base class in its parameter order and keeps the root LinearLayout in a field of its own. With no
 * variables or observable fields, dirtyFlags is the only binding state.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.quavovik.goods.R;

public class AdapterCommonPopBindingImpl extends AdapterCommonPopBinding  {


    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * The root view from slot 0, kept here because the base class constructor receives no
     * bindings[0].
     */
    public final android.widget.LinearLayout mboundView0;
    public long dirtyFlags = -1l;

    static {
        VIEW_IDS.put(R.id.adapter_common_pop_code, 2);
        VIEW_IDS.put(R.id.adapter_common_pop_ill, 4);
        VIEW_IDS.put(R.id.adapter_common_pop_money, 3);
        VIEW_IDS.put(R.id.adapter_common_pop_thumb, 1);
    }



    public AdapterCommonPopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: slot 0 for the root, plus slots up to the highest VIEW_IDS index, 4.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }
    public AdapterCommonPopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.quavovik.common.view.ItemLinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then records this binding on the same view.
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

    /**
     * Updates no views and only resets dirtyFlags, so hasPendingBindings becomes false once a
     * rebind runs.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any earlier value with 1, which keeps hasPendingBindings true until
            // executeBindings clears it.
            dirtyFlags = 0x1l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
