/*
 * Maps a two-slot view tree, a ConstraintLayout root and one ImageFilterView, and keeps a dirty
 * flag with no bound data. The image view goes to the superclass, while the root is kept in its
 * own field. invalidateAll at construction marks the binding dirty, and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.quavovik.goods.R;

public class ChartSizeItemBinding extends ImageFilterBinding {

  public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * Holds only slot 1; slot 0 is the root, which mapBindings fills without an id entry.
   */
  public static final SparseIntArray sparseIdMap = new SparseIntArray();

  // view ids mapped to their slots in the bindings array
  static {
    sparseIdMap.put(R.id.adapter_chart_size_item_iv, 1);
  }

  /**
   * Kept here because the superclass constructor receives only the image view.
   */
  public final ConstraintLayout rootLayout;

  /**
   * Starts at -1 (all 64 bits set), which hasPendingBindings() already treats as dirty. invalidateAll() at the end of the
   * constructor replaces it with 1.
   */
  public long dirtyFlags = -1;

  public ChartSizeItemBinding(DataBindingComponent bindingComponent, View root) {
    // 2 slots: the root at 0 and the image view at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, sparseIdMap));
  }

  public ChartSizeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageFilterView) bindings[1]
    );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's tag after mapBindings has used it, before setRootTag stores the binding on
    // the root view.
    this.rootLayout.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Returns true for any id; the value is discarded because nothing reads it.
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
      // Sets no view property, so calling it repeatedly has no effect beyond keeping the flag at
      // 0.
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  // marks everything dirty and schedules a rebind
  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }
}
