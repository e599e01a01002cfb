/*
 * Binds a six-view layout whose ConstraintLayout root is kept in a field of its own, while the
 * five children go to BottomSheetBinding's constructor. It has no variables, and binding only
 * clears a dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.quavovik.goods.R;

public class UpdateAddressPopBinding extends BottomSheetBinding {

  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 1 to 5 are for the child ids; the root needs no entry and lands in slot 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.update_address_title, 1);
    sViewsWithIds.put(R.id.update_address_close, 2);
    sViewsWithIds.put(R.id.update_address_bottom, 3);
    sViewsWithIds.put(R.id.update_address_ok, 4);
    sViewsWithIds.put(R.id.update_address_rlv, 5);
  }
  // views
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public UpdateAddressPopBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public UpdateAddressPopBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passed in the base's parameter order: slot 3 (update_address_bottom) comes first and slot 1
    // (update_address_title) comes last.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.Button) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[1]
        );
    // The root is cast to ConstraintLayout here instead of being passed to the base. A root of any
    // other type throws ClassCastException.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
