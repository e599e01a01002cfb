/*
 * Binds a two-view tree, a root ConstraintLayout and one TextView, through
 * SpecialRankBnameBaseBinding. mapBindings fills a two-slot array from sViewsWithIds. The second
 * constructor hands slot 1 and slot 0 to the base, then clears the root's tag, stores this binding
 * on root and starts a rebind. dirtyFlags, under one lock, records whether a bind pass is pending.
 */
package app.special;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.special.R;

public class SpecialRankBnameBinding extends SpecialRankBnameBaseBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.special_rank_bname_tv, 1);
  }
  /**
   * Every bit is set at start; the constructor's invalidateAll narrows it to 0x1, and
   * executeBindings clears it.
   */
  public long dirtyFlags = -1L;

  public SpecialRankBnameBinding(DataBindingComponent bindingComponent, View root) {
    // 2 is the largest index (1) plus one.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public SpecialRankBnameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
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
