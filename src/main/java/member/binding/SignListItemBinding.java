/*
 * Concrete binding for a sign list item. The constructor maps the item's view tree into a six-slot
 * array, passes five cast widgets to MemberItemBinding, keeps the root, and marks itself dirty.
 * With no variables or observed fields, the only state is the dirty flag. invalidateAll sets it to
 * 1 with a rebind request, executeBindings clears it, and hasPendingBindings reports it.
 */
package member.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.member.R;

public class SignListItemBinding extends MemberItemBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    public final ConstraintLayout mRootView;

    // View ids mapped to their slot in the bindings array
    static {
        // Slots 1 to 5, plus the root at 0, give the count of 6 used by mapBindings.
        sViewsWithIds.put(R.id.member_adapter_sign_list_ifv, 1);
        sViewsWithIds.put(R.id.member_adapter_sign_list_btn, 2);
        sViewsWithIds.put(R.id.member_adapter_sign_list_title, 3);
        sViewsWithIds.put(R.id.member_adapter_sign_list_content, 4);
        sViewsWithIds.put(R.id.member_adapter_sign_list_flag, 5);
    }

    public SignListItemBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 6, sIncludes, sViewsWithIds));
    }

    public SignListItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Passes slots 2, 4, 5, 1 and 3 in that order. The button at slot 2 is cast to TextView
        // and the image at slot 1 to ImageFilterView, so the layout's widgets must have those
        // types.
        super(component, root, 0, (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[5], (ImageFilterView) bindings[1], (TextView) bindings[3]);
        this.mDirtyFlags = -1;
        // The root at slot 0, cast to ConstraintLayout.
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        // Replaces -1 with 1, so the item has a pending binding until executeBindings runs.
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
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
