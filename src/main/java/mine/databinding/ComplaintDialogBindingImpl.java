/*
 * Creates the concrete binding for the dialog layout. It maps six view ids to array slots, lets
 * mapBindings collect the views, and casts them into the parent's fields. A single dirty flag
 * stands in for binding state: invalidateAll sets it and requests a rebind, executeBindings clears
 * it, and hasPendingBindings reports whether it is set.
 */
package mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.mine.R;

public class ComplaintDialogBindingImpl extends ComplaintDialogBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * The six ids take slots 1 to 6; slot 0 holds the root ConstraintLayout.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mine_dialog_complaint_line, 1);
    sViewsWithIds.put(R.id.mine_dialog_complaint_title, 2);
    sViewsWithIds.put(R.id.mine_dialog_complaint_close, 3);
    sViewsWithIds.put(R.id.mine_dialog_complaint_nsv, 4);
    sViewsWithIds.put(R.id.mine_dialog_complaint_rlv, 5);
    sViewsWithIds.put(R.id.mine_dialog_complaint_btn, 6);
  }
  // views
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  // Non-zero while bindings are pending.
  public long mDirtyFlags = -1L;

  public ComplaintDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
      // 7 slots: the root plus the six mapped ids.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public ComplaintDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are read in the parent's parameter order. For example, btn is read from slot 6 and
    // title from slot 2. Each cast must match the view's real class, or construction throws.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[6]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.view.View) bindings[1]
        , (androidx.core.widget.NestedScrollView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Removes the marker tag from the root once it has been collected.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves mDirtyFlags at 1, so a rebind is pending right after construction.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Any variable id is accepted and its value discarded.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observable fields, so no change ever triggers a rebind.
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
    // Reads the flag under the same lock its writers use, so a flag set by invalidateAll on
    // another thread is seen.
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

}
