/*
 * Concrete binding for an alliance goods popup, built on the refresh-list base. Its id table puts
 * the title, close button, refresh layout and list in slots 1 to 4, and mapBindings collects them
 * with the root in slot 0. The array constructor forwards slots 2, 3, 4 and 1, in that order, to
 * the base. The root stays in rootLayout, and after construction the methods only set, clear and
 * read mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavovik.goods.R;

public class PopAllianceGoodsBinding extends RefreshListBaseBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  /**
   * Starts with every bit set, so hasPendingBindings() reports pending work until executeBindings() clears it.
   */
  public long mDirtyFlags = -1L;
  /**
   * Typed reference to the root from slot 0; the base constructor does not receive it.
   */
  public final ConstraintLayout rootLayout;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 4 must stay in step with the indices read in the array constructor.
    sViewsWithIds.put(R.id.pop_alliance_goods_title, 1);
    sViewsWithIds.put(R.id.pop_alliance_goods_close, 2);
    sViewsWithIds.put(R.id.pop_alliance_goods_refresh, 3);
    sViewsWithIds.put(R.id.pop_alliance_goods_rlv, 4);
  }

  public PopAllianceGoodsBinding(DataBindingComponent bindingComponent, View root) {
    // Five slots: the root plus four ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public PopAllianceGoodsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order follows the base parameters, not the slots: the close container (slot 2) comes first
    // and the title (slot 1) comes last.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[2]
        , (SmartRefreshLayout) bindings[3]
        , (RecyclerView) bindings[4]
        , (TextView) bindings[1]
        );
    // Throws ClassCastException if the popup layout's root is not a ConstraintLayout.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Schedules the first rebind, so hasPendingBindings stays true until it runs.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // No variables are declared, so nothing is stored for any id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so no change ever needs handling.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Same lock as invalidateAll and hasPendingBindings, so the 64-bit write is seen whole.
      mDirtyFlags = 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0 is set, which is still nonzero and therefore pending.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        // Reports pending work for any nonzero flag value.
        return true;
      }
    }
    return false;
  }
}
