/*
 * Binds a two-view tree, a RelativeLayout root and one TextView, through RelativeTextBaseBinding.
 * The public constructor has mapBindings fill a two-slot array. The second constructor passes the
 * TextView from slot 1 and the RelativeLayout from slot 0 to the base. It then clears the root's
 * tag, stores this binding on root and starts a rebind. dirtyFlags records a pending bind under
 * one lock.
 */
package app.special;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.special.R;

public class SpecialPramsItemBinding extends RelativeTextBaseBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.adapter_special_prams_item_name, 1);
  }
  /**
   * All bits are set at start, so hasPendingBindings() is true until executeBindings() clears them.
   */
  public long dirtyFlags = -1L;

  public SpecialPramsItemBinding(DataBindingComponent bindingComponent, View root) {
    // 2 is the largest index (1) plus one.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public SpecialPramsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The TextView is passed before the root, so the base's parameter order is not slot order.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.RelativeLayout) bindings[0]
        );
    this.root.setTag(null);
    setRootTag(root);
    // Called last, after the tags are set, so it leaves only bit 0x1 in dirtyFlags.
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
      dirtyFlags = 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          dirtyFlags = 0x1L;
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
