/*
 * Maps an 11-slot card view tree to typed references for the superclass and tracks only a dirty
 * flag. The CardView root sits in slot 0 and the ten ids fill slots 1 to 10. The constructor tags
 * the root and calls invalidateAll; executeBindings then clears the flag without touching any
 * view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.quavovik.base.widget.custom.imageview.RoundImageView;
import com.quavovik.goods.R;

public class MultiAllianceItemBinding extends CardItemBinding {

  public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * Indices here are read back by the casts in the second constructor, so both sides must change
   * together.
   */
  public static final SparseIntArray sparseIdMap = new SparseIntArray();

  // view ids mapped to their slots in the bindings array
  static {
    sparseIdMap.put(R.id.adapter_multi_alliance_cl, 1);
    sparseIdMap.put(R.id.adapter_multi_alliance_riv, 2);
    sparseIdMap.put(R.id.adapter_multi_alliance_will_start, 3);
    sparseIdMap.put(R.id.adapter_multi_alliance_state_tv, 4);
    sparseIdMap.put(R.id.adapter_multi_alliance_discount, 5);
    sparseIdMap.put(R.id.adapter_multi_alliance_tv1, 6);
    sparseIdMap.put(R.id.adapter_multi_alliance_price, 7);
    sparseIdMap.put(R.id.adapter_multi_alliance_price_label, 8);
    sparseIdMap.put(R.id.adapter_multi_alliance_title, 9);
    sparseIdMap.put(R.id.adapter_multi_alliance_empty_iv, 10);
  }

  /**
   * -1 means dirty from the start, before invalidateAll sets it to 1.
   */
  public long dirtyFlags = -1;

  public MultiAllianceItemBinding(DataBindingComponent bindingComponent, View root) {
    // 11 slots: the root at 0 and the ten ids above at 1 to 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, sparseIdMap));
  }

  public MultiAllianceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order must match the superclass parameters: the CardView root goes second, and slot 2
    // must be a RoundImageView or the cast throws ClassCastException.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (CardView) bindings[0]
        , (TextView) bindings[5]
        , (ImageView) bindings[10]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (RoundImageView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[9]
        , (TextView) bindings[6]
        , (RelativeLayout) bindings[3]
    );
    this.cardView.setTag(null);

    // Stores the binding on the root view's tag so the binding can be looked up from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Returns true for any id and holds no value, because executeBindings uses none.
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
      // The pass sets no view properties; it only lets hasPendingBindings report false again.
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
