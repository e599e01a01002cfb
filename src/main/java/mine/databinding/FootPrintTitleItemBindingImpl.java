/*
 * Concrete binding for the list-item layout. Three ids map to slots 1 to 3, mapBindings fills a
 * four-slot array, and the constructor hands the root and the three views to the parent. The
 * layout has no variables, so a single dirty flag, set by invalidateAll and cleared by
 * executeBindings, is the whole binding state.
 */
package mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.mine.R;

public class FootPrintTitleItemBindingImpl extends FootPrintTitleItemBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.foot_print_cb, 1);
    sViewsWithIds.put(R.id.foot_print_month, 2);
    sViewsWithIds.put(R.id.foot_print_day, 3);
  }

  // Non-zero while bindings are pending.
  public long mDirtyFlags = -1L;

  public FootPrintTitleItemBindingImpl(DataBindingComponent bindingComponent, View root) {
      // 4 slots: the root plus three ids.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public FootPrintTitleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 becomes rootLayout. day and month run opposite to slot order: day comes from slot 3
    // and month from slot 2.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.CheckBox) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // Uses the field the parent just set, so this must come after super. It clears the root's
    // marker tag.
    rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Every id is accepted and nothing is stored.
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
    // There are no expressions to evaluate; only the flag is reset.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from construction until executeBindings first runs.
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
