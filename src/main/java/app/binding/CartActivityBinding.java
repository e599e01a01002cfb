/*
 * Concrete binding for the cart screen. The id table places the title bar, back button, titles,
 * divider, params text, tabs, content frame and empty-state views in slots 1 through 11.
 * mapBindings fills a twelve-slot array with the root at 0, and the array constructor casts slots
 * 1 to 11 and forwards them to the cart base binding. No variables are bound, so after
 * construction only mDirtyFlags moves between set and cleared.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.quavovik.goods.R;

public class CartActivityBinding extends AbstractCartBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  /**
   * Begins at -1 so hasPendingBindings is true before any rebind has run.
   */
  public long mDirtyFlags = -1L;
  /**
   * The root view from slot 0, which the base class does not keep.
   */
  public final ConstraintLayout rootLayout;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cart_top_title, 1);
    sViewsWithIds.put(R.id.top_title_back, 2);
    sViewsWithIds.put(R.id.cart_title_center, 3);
    sViewsWithIds.put(R.id.cart_title_right, 4);
    sViewsWithIds.put(R.id.cart_content_divider, 5);
    sViewsWithIds.put(R.id.cart_content_params, 6);
    sViewsWithIds.put(R.id.cart_content_tab, 7);
    sViewsWithIds.put(R.id.cart_content_frame, 8);
    sViewsWithIds.put(R.id.cart_content_empty_cl, 9);
    sViewsWithIds.put(R.id.cart_list_null_iv, 10);
    sViewsWithIds.put(R.id.cart_list_null_tv, 11);
  }

  public CartActivityBinding(DataBindingComponent bindingComponent, View root) {
    // Twelve slots: the root at 0 plus the eleven ids, the highest being cart_list_null_tv at 11.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  public CartActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Base order differs from slot order: dividerView is slot 5 and emptyLayout is slot 9. Each
    // index must follow the id table, not its position in this list.
    super(bindingComponent, root, 0
        , (View) bindings[5]
        , (ConstraintLayout) bindings[9]
        , (FrameLayout) bindings[8]
        , (TextView) bindings[6]
        , (TabLayout) bindings[7]
        , (ImageView) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (ConstraintLayout) bindings[1]
        , (LinearLayout) bindings[2]
        );
    // A ConstraintLayout cast fails with ClassCastException if the layout's root is another type.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Tags the root with this binding so it can later be looked up from the view.
    setRootTag(root);
    // Sets the flag to 1 and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // No variables exist, so every id returns true and nothing is kept.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing to observe, since localFieldCount is 0.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing under the lock makes the zero visible to hasPendingBindings on any thread.
      mDirtyFlags = 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    // Runs after the lock is released, with the flag already set.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value, whether -1 or 1, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
