/*
 * Binds a view tree made of a root ConstraintLayout, an ImageFilterView, a TextView and an
 * ImageView, and tracks whether a bind pass is pending. The public constructor has mapBindings
 * fill a four-slot array, placing each of the three child ids from sViewsWithIds at its index. The
 * second constructor casts the slots, hands the children to SpecialRankBaseBinding and keeps slot
 * 0 as rootLayout. invalidateAll sets dirtyFlags, executeBindings clears it and hasPendingBindings
 * reads it, each under the same lock.
 */
package app.special;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.special.R;

public class AdapterSpecialRankThreeBinding extends SpecialRankBaseBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.special_rank_goods_img, 1);
    sViewsWithIds.put(R.id.special_rank_goods_name, 2);
    sViewsWithIds.put(R.id.special_rank_level_img, 3);
  }
  // views
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  /**
   * All bits are set, so hasPendingBindings() stays true until executeBindings() clears them.
   */
  public long dirtyFlags = -1L;

  public AdapterSpecialRankThreeBinding(DataBindingComponent bindingComponent, View root) {
    // The size 4 is the largest index in sViewsWithIds (3) plus one, so every mapped view fits;
    // slot 0 takes the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public AdapterSpecialRankThreeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs after rootLayout is assigned and tagged. It leaves bit 0x1 set and calls requestRebind().
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  /**
   * Returns false for every id, so no field change asks for a rebind; the super call registered 0
   * local fields.
   */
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
