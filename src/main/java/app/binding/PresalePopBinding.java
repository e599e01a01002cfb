/*
 * Gives typed access to an item layout with a thumbnail, code text, money text and an
 * ItemLinearLayout, through a five-slot array from ViewDataBinding.mapBindings. The four mapped
 * views go to FootprintItemBaseBinding, and the root LinearLayout from slot 0 stays in this class.
 * After construction, only mDirtyFlags moves between 1 and 0, and no view content is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.common.view.ItemLinearLayout;
import com.quavovik.goods.R;

public class PresalePopBinding extends FootprintItemBaseBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Slots 1 to 4 match the array size of 5, leaving slot 0 for the root.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    // view id -> index in the bindings array
    static {
        VIEWS_WITH_IDS.put(R.id.adapter_presale_pop_thumb, 1);
        VIEWS_WITH_IDS.put(R.id.adapter_presale_pop_code, 2);
        VIEWS_WITH_IDS.put(R.id.adapter_presale_pop_money, 3);
        VIEWS_WITH_IDS.put(R.id.adapter_presale_pop_ill, 4);
    }

    /**
     * Taken from slot 0. It uses LinearLayout, so the layout root must be a LinearLayout or the
     * cast fails.
     */
    public final LinearLayout rootLayout;
    public long mDirtyFlags = -1L;

    public PresalePopBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    public PresalePopBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order rather than slot order: slot 2 (code), slot 4
        // (ItemLinearLayout), slot 3 (money), then slot 1 (thumbnail).
        super(bindingComponent, root, 0,

                (TextView) bindings[2],
                (ItemLinearLayout) bindings[4],
                (TextView) bindings[3],
                (ImageFilterView) bindings[1]
        );

        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings read on the root.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Sets mDirtyFlags to 1 and schedules a rebind, so hasPendingBindings is true until
        // executeBindings resets it.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every variableId and keeps nothing.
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
            // Only clears the pending flag.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }

        requestRebind();
    }

}
