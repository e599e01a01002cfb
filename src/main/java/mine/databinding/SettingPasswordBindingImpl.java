/*
 * Concrete binding for the same layout. Ten ids map to slots 1 to 10, mapBindings fills an
 * eleven-slot array, and the constructor passes the root and the views to the parent. One dirty
 * flag is the only binding state: invalidateAll sets it and asks for a rebind, executeBindings
 * clears it, and hasPendingBindings reads it.
 */
package mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.mine.R;

public class SettingPasswordBindingImpl extends SettingPasswordBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Ten ids fill slots 1 to 10; slot 0 is the root.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.seeting_password_top_title_cl, 1);
    sViewsWithIds.put(R.id.seeting_password_top_title_back, 2);
    sViewsWithIds.put(R.id.seeting_password_top_title_center, 3);
    sViewsWithIds.put(R.id.setting_password_view1, 4);
    sViewsWithIds.put(R.id.setting_password_tv1, 5);
    sViewsWithIds.put(R.id.setting_password_img1, 6);
    sViewsWithIds.put(R.id.setting_password_img1g_line1, 7);
    sViewsWithIds.put(R.id.setting_password_view2, 8);
    sViewsWithIds.put(R.id.setting_password_tv2, 9);
    sViewsWithIds.put(R.id.setting_password_img2, 10);
  }

  // Non-zero while bindings are pending.
  public long mDirtyFlags = -1L;

  public SettingPasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
      // 11 is the root slot plus the ten ids.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  public SettingPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // rootLayout is slot 0, img1 slot 6, img2 slot 10, tv1 slot 5, tv2 slot 9, line1 slot 7, view1
    // slot 4 and view2 slot 8.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[6]
        , (android.view.View) bindings[7]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[8]
        );
    // Must follow super because rootLayout is set there; it clears the root's marker tag.
    rootLayout.setTag(null);
    setRootTag(root);
    // Starts with a pending rebind.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Every id is accepted and the value discarded.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields exist, so nothing is handled.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Only the flag is reset.
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True until executeBindings runs after construction or after invalidateAll.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the flag under the lock; the rebind is requested after the lock is released.
        mDirtyFlags = 1;
    }
    requestRebind();
  }

}
