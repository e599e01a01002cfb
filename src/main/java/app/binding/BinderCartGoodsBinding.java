/*
 * Concrete binding for a cart goods item, built on the cart header base. Its id table sends eleven
 * views to slots 1 through 11, and mapBindings collects them plus the root in slot 0. The array
 * constructor casts each slot to the type the base constructor expects. The root is kept in
 * rootLayout, and the binding is tagged onto the root and invalidated. From then on only
 * mDirtyFlags changes: invalidateAll sets it, executeBindings clears it, and hasPendingBindings
 * reads it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.goods.R;
import com.quavovik.goods.views.RectCoverView;

public class BinderCartGoodsBinding extends AbstractBinderCartHeaderBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  /**
   * Starts at -1 (all bits set), so the binding counts as pending until the first executeBindings.
   * invalidateAll later sets only bit 0.
   */
  public long mDirtyFlags = -1L;
  public final ConstraintLayout rootLayout;

  static {
    sIncludes = null;
    // Each id gets a distinct slot from 1 to 11, and the constructor reads back exactly these
    // numbers.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.binder_cart_goods_cb_ll, 1);
    sViewsWithIds.put(R.id.binder_cart_goods_cb, 2);
    sViewsWithIds.put(R.id.binder_cart_goods_thumb, 3);
    sViewsWithIds.put(R.id.binder_cart_goods_type, 4);
    sViewsWithIds.put(R.id.binder_cart_goods_thumb_mask, 5);
    sViewsWithIds.put(R.id.binder_cart_goods_thumb_mask_tv, 6);
    sViewsWithIds.put(R.id.binder_cart_goods_title, 7);
    sViewsWithIds.put(R.id.binder_cart_goods_no, 8);
    sViewsWithIds.put(R.id.binder_cart_type_tv, 9);
    sViewsWithIds.put(R.id.binder_cart_desc, 10);
    sViewsWithIds.put(R.id.binder_cart_goods_item, 11);
  }

  public BinderCartGoodsBinding(DataBindingComponent bindingComponent, View root) {
    // Twelve slots: the root at 0 plus the eleven ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  public BinderCartGoodsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 10 (binder_cart_desc) becomes descTv and slot 2 (binder_cart_goods_cb) becomes
    // cartCheckBox, matching the first two base parameters. Slot 11 is passed as a plain View.
    super(bindingComponent, root, 0
        , (TextView) bindings[10]
        , (CheckBox) bindings[2]
        , (LinearLayout) bindings[1]
        , (View) bindings[11]
        , (TextView) bindings[8]
        , (ImageFilterView) bindings[3]
        , (RectCoverView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[4]
        , (TextView) bindings[9]
        );
    // The cast to ConstraintLayout throws ClassCastException if the layout's root is another type.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Attaches this binding to the root so it can be found again from the view.
    setRootTag(root);
    // The rebind this requests ends in executeBindings, which for this layout only clears the
    // flags.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Nothing is stored, because the layout declares no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so no change is ever handled.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Guarded by the same lock as the other flag accesses, so a concurrent hasPendingBindings
      // sees either the old value or 0.
      mDirtyFlags = 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    // Called outside the lock, after the flag has been set.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true for any nonzero flag value.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
