/*
 * Maps the 13-slot view tree of a rule dialog layout, whose root is a ConstraintLayout, to typed
 * references. The twelve id-mapped views go to the superclass, while the root is kept in this
 * class's own field. After construction the binding is dirty. executeBindings clears the flag and
 * binds no data, and hasPendingBindings reports whether it is non-zero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.quavovik.goods.R;

public class MultiAllianceRuleDialogBinding extends ItemPriceBinding {

  public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * Each index is read by a cast below, e.g. slot 3 must be the NestedScrollView.
   */
  public static final SparseIntArray sparseIdMap = new SparseIntArray();

  // view ids mapped to their slots in the bindings array
  static {
    sparseIdMap.put(R.id.multi_alliance_dialog_rule_title, 1);
    sparseIdMap.put(R.id.multi_alliance_dialog_rule_close_iv, 2);
    sparseIdMap.put(R.id.multi_alliance_dialog_rule_nsv, 3);
    sparseIdMap.put(R.id.multi_alliance_dialog_rule_time_label, 4);
    sparseIdMap.put(R.id.multi_alliance_dialog_rule_time, 5);
    sparseIdMap.put(R.id.multi_alliance_dialog_rule_orders_name_label, 6);
    sparseIdMap.put(R.id.multi_alliance_dialog_rule_orders_name, 7);
    sparseIdMap.put(R.id.multi_alliance_dialog_rule_orders_desc_label, 8);
    sparseIdMap.put(R.id.multi_alliance_dialog_rule_orders_desc, 9);
    sparseIdMap.put(R.id.multi_alliance_dialog_rule_notes_label, 10);
    sparseIdMap.put(R.id.multi_alliance_dialog_rule_notes, 11);
    sparseIdMap.put(R.id.multi_alliance_dialog_rule_ok, 12);
  }

  /**
   * Held here because the superclass constructor receives only slots 1 to 12.
   */
  public final ConstraintLayout rootLayout;

  /**
   * Starts at -1, which hasPendingBindings treats as dirty until executeBindings sets 0.
   */
  public long dirtyFlags = -1;

  public MultiAllianceRuleDialogBinding(DataBindingComponent bindingComponent, View root) {
    // 13 slots: the root at 0 and the twelve ids above at 1 to 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, sparseIdMap));
  }

  public MultiAllianceRuleDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Superclass parameter order differs from slot order, e.g. slot 2 first and slot 1 last, so
    // the casts must follow the parameters, not the id table.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (TextView) bindings[11]
        , (TextView) bindings[10]
        , (NestedScrollView) bindings[3]
        , (TextView) bindings[12]
        , (TextView) bindings[9]
        , (TextView) bindings[8]
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
    );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's tag after mapBindings has used it, before setRootTag stores the binding
    // there.
    this.rootLayout.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Returns true for any id without storing it, since nothing is bound from variables.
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
      // Clearing the flag is the whole pass; the dialog's texts are not set here.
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
    // Leaves the timing of the next executeBindings to the base class.
    requestRebind();
  }
}
