/*
 * Concrete binding for an empty goods-params placeholder, built on the recommend-empty base. The
 * id table maps only the placeholder image, to slot 1. mapBindings returns a two-slot array with
 * the root in slot 0, and both go to the base constructor as rootLayout and nullIv. Nothing is
 * bound afterwards: invalidateAll flags a rebind and executeBindings clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.goods.R;

public class GoodsCommonParamsNullBinding extends AbstractRecommendEmptyItemBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  /**
   * -1 keeps hasPendingBindings() true until executeBindings() clears the flags.
   */
  public long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The only id entry; the root is found without an id and always lands in slot 0.
    sViewsWithIds.put(R.id.goods_common_params_null_iv, 1);
  }

  public GoodsCommonParamsNullBinding(DataBindingComponent bindingComponent, View root) {
    // Two slots: the root at 0 and goods_common_params_null_iv at 1.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public GoodsCommonParamsNullBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root ConstraintLayout goes first, followed by the image, matching the base parameter
    // order.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[1]
        );
    // rootLayout is the base-class field filled from slot 0, the root itself. Its tag is cleared
    // after mapping.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the flag and schedules the first rebind, which only clears it again.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // No variables are declared, so any id is accepted without effect.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Empty because no observable fields are tracked.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
