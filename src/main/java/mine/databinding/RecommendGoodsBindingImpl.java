/*
 * Concrete binding for the same layout. Five ids map to slots 1 to 5, mapBindings fills a six-slot
 * array, and the constructor hands the five views to the parent while keeping the root in
 * mboundView0. Since there are no variables, one dirty flag tracks pending work: invalidateAll
 * sets it and requests a rebind, and executeBindings clears it.
 */
package mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.mine.R;

public class RecommendGoodsBindingImpl extends RecommendGoodsBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Five ids take slots 1 to 5; slot 0 is the root.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.adapter_recommend_goods_riv, 1);
    sViewsWithIds.put(R.id.adapter_recommend_goods_title, 2);
    sViewsWithIds.put(R.id.adapter_recommend_goods_title2, 3);
    sViewsWithIds.put(R.id.adapter_recommend_goods_price, 4);
    sViewsWithIds.put(R.id.adapter_recommend_goods_sale, 5);
  }
  // views
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  // Non-zero while bindings are pending.
  public long mDirtyFlags = -1L;

  public RecommendGoodsBindingImpl(DataBindingComponent bindingComponent, View root) {
      // 6 is the root slot plus the five ids.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public RecommendGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // price is slot 4, riv slot 1, sale slot 5, title slot 2 and title2 slot 3. Every cast is to
    // View, so any view class fits.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's marker tag.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves the flag at 1 with a rebind requested.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Any id is accepted and nothing is kept.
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
        // Only the flag is cleared.
        mDirtyFlags = 0;
    }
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

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

}
