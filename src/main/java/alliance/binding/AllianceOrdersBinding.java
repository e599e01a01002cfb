/*
 * Binds the orders screen layout to typed view fields. The static table gives each of 18 view ids
 * a slot from 1 to 18. The two-argument constructor has mapBindings fill 19 slots, passes slots 1
 * to 18 to the base constructor and keeps slot 0 as the ConstraintLayout root in its own field. It
 * then marks the binding dirty. Nothing is observed and no variables are bound, so a rebind pass
 * only clears dirtyFlags. The lock on this keeps flag reads and writes consistent across threads.
 */
package alliance.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavovik.alliance.R;
import com.quavovik.base.widget.floatlayout.OffsetConstraintLayout;

public class AllianceOrdersBinding extends AllianceOrdersBindingBase {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers run from 1 to 18; slot 0 is kept for the root.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.alliance_orders_status_view, 1);
    sViewsWithIds.put(R.id.alliance_orders_navigation_cl, 2);
    sViewsWithIds.put(R.id.alliance_orders_back, 3);
    sViewsWithIds.put(R.id.alliance_orders_search_icon, 4);
    sViewsWithIds.put(R.id.alliance_orders_search_et, 5);
    sViewsWithIds.put(R.id.alliance_orders_clear, 6);
    sViewsWithIds.put(R.id.alliance_orders_cdl, 7);
    sViewsWithIds.put(R.id.alliance_orders_abl, 8);
    sViewsWithIds.put(R.id.alliance_orders_multiple_cl, 9);
    sViewsWithIds.put(R.id.alliance_orders_introduce_tv, 10);
    sViewsWithIds.put(R.id.alliance_orders_properties, 11);
    sViewsWithIds.put(R.id.alliance_orders_source, 12);
    sViewsWithIds.put(R.id.alliance_orders_state, 13);
    sViewsWithIds.put(R.id.alliance_orders_warn_cl, 14);
    sViewsWithIds.put(R.id.alliance_orders_warn_tip, 15);
    sViewsWithIds.put(R.id.alliance_orders_refresh, 16);
    sViewsWithIds.put(R.id.alliance_orders_list_null, 17);
    sViewsWithIds.put(R.id.alliance_orders_rlv, 18);
  }

  /**
   * Declared here rather than in the base class, so only this class exposes the root.
   */
  public final ConstraintLayout rootLayout;

  /**
   * Nonzero means a rebind is pending. Starting at -1 sets every bit before the first
   * invalidateAll.
   */
  public long dirtyFlags = -1;

  public AllianceOrdersBinding(DataBindingComponent bindingComponent, View root) {
    // 19 is the 18 mapped ids plus slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  public AllianceOrdersBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The cast order must match the base constructor's parameters. For example, slot 8 is the app
    // bar, slot 16 the refresh layout and slot 18 the list.
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[8]
        , (LinearLayout) bindings[3]
        , (CoordinatorLayout) bindings[7]
        , (ImageView) bindings[6]
        , (TextView) bindings[10]
        , (LinearLayout) bindings[17]
        , (OffsetConstraintLayout) bindings[9]
        , (ConstraintLayout) bindings[2]
        , (TextView) bindings[11]
        , (SmartRefreshLayout) bindings[16]
        , (RecyclerView) bindings[18]
        , (EditText) bindings[5]
        , (ImageView) bindings[4]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        , (View) bindings[1]
        , (OffsetConstraintLayout) bindings[14]
        , (TextView) bindings[15]
        );
    // The root must be assigned before the next line uses it; it comes from slot 0, which the id
    // table does not list.
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's layout tag after mapping and links this binding to the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the flag and requests the first rebind.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Returns true for any id and stores nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields are registered, so every change report returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing under the lock keeps this from racing with invalidateAll.
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the flag under the same lock that writers use.
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    // Setting 1 marks work pending; requestRebind then schedules executeBindings.
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }
}
