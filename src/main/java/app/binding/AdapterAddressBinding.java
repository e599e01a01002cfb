/*
 * Concrete binding for the address list item. A static table maps each view id to a slot, and the
 * two-argument constructor has mapBindings walk the inflated tree into a 19-slot array. The array
 * constructor casts each slot to its view type and hands it to the base binding. No variables or
 * observable fields are bound, so the remaining methods only keep mDirtyFlags in step:
 * invalidateAll sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings
 * reads it under the same lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.goods.R;
import com.quavovik.goods.views.ToggleCheckBox;

public class AdapterAddressBinding extends ToggleItemBaseBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Slot numbers start at 1 because mapBindings reserves slot 0 for the root view. The highest
   * slot is 18, hence the array size of 19.
   */
  public static final SparseIntArray sViewsWithIds;
  /**
   * -1 sets all bits, so hasPendingBindings() is true from construction until executeBindings() runs.
   */
  public long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.adapter_address_content_cl, 1);
    sViewsWithIds.put(R.id.adapter_address_icon_cl, 2);
    sViewsWithIds.put(R.id.adapter_address_icon_def, 3);
    sViewsWithIds.put(R.id.adapter_address_icon_tv, 4);
    sViewsWithIds.put(R.id.adapter_address_area_tv, 5);
    sViewsWithIds.put(R.id.adapter_address_def_flag, 6);
    sViewsWithIds.put(R.id.adapter_address_val_flag, 7);
    sViewsWithIds.put(R.id.adapter_address_edit_img, 8);
    sViewsWithIds.put(R.id.adapter_address_detail_tv, 9);
    sViewsWithIds.put(R.id.adapter_address_name_tv, 10);
    sViewsWithIds.put(R.id.adapter_address_phone_tv, 11);
    sViewsWithIds.put(R.id.adapter_address_divider, 12);
    sViewsWithIds.put(R.id.adapter_address_def_tv, 13);
    sViewsWithIds.put(R.id.adapter_address_delete_tv, 14);
    sViewsWithIds.put(R.id.adapter_address_copy, 15);
    sViewsWithIds.put(R.id.adapter_address_edit, 16);
    sViewsWithIds.put(R.id.adapter_address_origin_address, 17);
    sViewsWithIds.put(R.id.adapter_address_select_other_tv, 18);
  }

  public AdapterAddressBinding(DataBindingComponent bindingComponent, View root) {
    // The count 19 must be larger than every slot number in sViewsWithIds, or mapBindings would
    // index past the end of the array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  public AdapterAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are read out of order to fit the base constructor's parameter order. For example,
    // R.id.adapter_address_area_tv maps to 5, so bindings[5] is the first TextView passed, and
    // slot 0, the root, goes in as a ConstraintLayout.
    super(bindingComponent, root, 0
        , (TextView) bindings[5]
        , (ConstraintLayout) bindings[0]
        , (ConstraintLayout) bindings[1]
        , (TextView) bindings[15]
        , (TextView) bindings[6]
        , (ToggleCheckBox) bindings[13]
        , (TextView) bindings[14]
        , (TextView) bindings[9]
        , (View) bindings[12]
        , (TextView) bindings[16]
        , (ImageView) bindings[8]
        , (ConstraintLayout) bindings[2]
        , (ImageView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[10]
        , (ImageView) bindings[17]
        , (TextView) bindings[11]
        , (TextView) bindings[18]
        , (TextView) bindings[7]
        );
    // leftLayout is inherited from the base class. Its tag is cleared now that mapping is done.
    this.leftLayout.setTag(null);
    // Stores this binding on the root view as a keyed tag, so the binding can later be looked up
    // from that view.
    setRootTag(root);
    // Marks the binding dirty and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // No variables exist, so nothing is stored and every id is reported as set.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldCount was 0, so no observable field is ever registered and there is no case to
    // handle.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Writes under the same lock as invalidateAll and hasPendingBindings, so the 64-bit flag is
      // seen whole and up to date across threads.
      mDirtyFlags = 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value means a rebind is due, whether it is the initial -1 or the 1 set by
      // invalidateAll.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
