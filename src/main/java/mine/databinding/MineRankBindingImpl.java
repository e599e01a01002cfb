/*
 * Concrete binding for the same layout. Eleven ids map to slots 1 to 11, mapBindings collects the
 * views into a twelve-slot array, and the constructor casts them into the parent's fields, keeping
 * the root in mboundView0. With no variables or observable fields, one dirty flag is all the
 * state: invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads it under
 * the same lock.
 */
package mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.mine.R;

public class MineRankBindingImpl extends MineRankBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Eleven ids take slots 1 to 11; slot 0 is the root.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mine_tv11, 1);
    sViewsWithIds.put(R.id.mine_rank_tv, 2);
    sViewsWithIds.put(R.id.mine_updown_num_tv, 3);
    sViewsWithIds.put(R.id.mine_up_down_img, 4);
    sViewsWithIds.put(R.id.mine_tv12, 5);
    sViewsWithIds.put(R.id.mine_month_num_tv, 6);
    sViewsWithIds.put(R.id.mine_tv13, 7);
    sViewsWithIds.put(R.id.mine_week_num_tv, 8);
    sViewsWithIds.put(R.id.mine_tv14, 9);
    sViewsWithIds.put(R.id.mine_year_num_tv, 10);
    sViewsWithIds.put(R.id.mine_week_rank_ok, 11);
  }
  // views
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  // Non-zero while bindings are pending.
  public long mDirtyFlags = -1L;

  public MineRankBindingImpl(DataBindingComponent bindingComponent, View root) {
      // 12 is the root slot plus the eleven ids.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  public MineRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's alphabetical parameters, so slot numbers jump around. monthNum
    // is slot 6, rank slot 2, tv11 slot 1, weekRankOk slot 11 and yearNum slot 10.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (android.widget.Button) bindings[11]
        , (android.widget.TextView) bindings[10]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's marker tag after collection.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starts with the flag at 1 and a rebind requested.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Any id is accepted and the value ignored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields exist, so the result is always false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Only the flag is cleared, because there is nothing to bind.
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
        // Sets the flag under the lock; requestRebind runs outside the lock.
        mDirtyFlags = 1;
    }
    requestRebind();
  }

}
