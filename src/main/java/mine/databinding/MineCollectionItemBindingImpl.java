/*
 * Builds the binding for an item layout whose root is a SwipeMenuLayout. Eighteen view ids map to
 * slots 1 to 18, and mapBindings gathers the views into a 19-slot array. The constructor casts
 * each slot to the type the superclass constructor expects and passes them in that constructor's
 * parameter order, keeping the root in mboundView0. Binding state is one dirty flag: invalidateAll
 * sets it and asks for a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.mine.R;

public class MineCollectionItemBindingImpl extends MineCollectionItemBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Slots run from 1 to 18 with no gaps, and slot 0 is reserved for the root. A repeated id would
   * overwrite its earlier entry in the SparseIntArray.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.adapter_mine_collection_left_cl, 1);
    sViewsWithIds.put(R.id.adapter_mine_collection_cb, 2);
    sViewsWithIds.put(R.id.adapter_mine_collection_img, 3);
    sViewsWithIds.put(R.id.adapter_mine_collection_notify_flag, 4);
    sViewsWithIds.put(R.id.adapter_mine_collection_top_flag, 5);
    sViewsWithIds.put(R.id.adapter_mine_collection_img_disable_cl, 6);
    sViewsWithIds.put(R.id.adapter_mine_collection_title, 7);
    sViewsWithIds.put(R.id.adapter_mine_collection_goodsno, 8);
    sViewsWithIds.put(R.id.adapter_mine_collection_price, 9);
    sViewsWithIds.put(R.id.adapter_mine_collection_discount, 10);
    sViewsWithIds.put(R.id.adapter_mine_collection_down_label, 11);
    sViewsWithIds.put(R.id.adapter_mine_collection_down_money, 12);
    sViewsWithIds.put(R.id.adapter_mine_collection_buy, 13);
    sViewsWithIds.put(R.id.adapter_mine_collection_down, 14);
    sViewsWithIds.put(R.id.adapter_mine_collection_right_cl, 15);
    sViewsWithIds.put(R.id.adapter_mine_collection_right_top, 16);
    sViewsWithIds.put(R.id.adapter_mine_collection_right_top_tv, 17);
    sViewsWithIds.put(R.id.adapter_mine_collection_right_cancel, 18);
  }
  // views
  public final com.quavovik.base.widget.swipemenulayout.SwipeMenuLayout mboundView0;

  // Non-zero while bindings are pending.
  public long mDirtyFlags = -1L;

  public MineCollectionItemBindingImpl(DataBindingComponent bindingComponent, View root) {
      // 19 is the root slot plus the 18 ids; the length must be greater than the highest slot
      // number.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  public MineCollectionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass constructor's order. The first is slot 13, the CheckBox is
    // slot 2, the ImageFilterView is slot 3, and the final ImageView is slot 5. Many TextViews sit
    // side by side, so swapping two of their slot numbers would still compile and cast while
    // giving those fields the wrong views.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[13]
        , (android.widget.CheckBox) bindings[2]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[8]
        , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[9]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[5]
        );
    // The root is kept only here, typed as SwipeMenuLayout; a root of any other class throws
    // ClassCastException.
    this.mboundView0 = (com.quavovik.base.widget.swipemenulayout.SwipeMenuLayout) bindings[0];
    // Clears the marker tag that mapBindings read.
    this.mboundView0.setTag(null);
    // Lets the binding be found from the root view later.
    setRootTag(root);
    // Sets the flag to 1 and requests a rebind, so a new binding reports pending work.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Every id is accepted and the value is not stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so there is nothing to match.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Clears the flag; no view is updated.
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // True from construction until the first executeBindings, and again after each invalidateAll.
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
