/*
 * Binds the profile_post layout, whose root is a SmartRefreshLayout. mapBindings fills a five-slot
 * array, the constructor casts the slots into the base fields, then marks the binding dirty and
 * requests a rebind. The layout has no variables, so executeBindings only clears mDirtyFlags.
 */
package app.profile.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavovik.profile.R;

public class ProfilePostBinding extends BaseProfilePostBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * The four ids take slots 1 to 4 and slot 0 is the root, which is why mapBindings is given a
   * size of 5.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
      sViewsWithIds.put(R.id.profile_post_rv, 1);
      sViewsWithIds.put(R.id.profile_post_null_cl, 2);
      sViewsWithIds.put(R.id.profile_post_null_img, 3);
      sViewsWithIds.put(R.id.profile_post_null_tv, 4);
  }

  public long mDirtyFlags = -1;

  public ProfilePostBinding(DataBindingComponent _bindingComponent, View root) {
    this(_bindingComponent, root, mapBindings(_bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public ProfilePostBinding(DataBindingComponent _bindingComponent, View _root,
      Object[] _bindings) {
    // Slot 2, profile_post_null_cl, becomes rootLayout, and slot 0, the root, becomes
    // refreshLayout. That is why the tag is cleared on refreshLayout below.
    super(_bindingComponent, _root, 0
        , (ConstraintLayout) _bindings[2]
        , (ImageView) _bindings[3]
        , (TextView) _bindings[4]
        , (RecyclerView) _bindings[1]
        , (SmartRefreshLayout) _bindings[0]
        );
    this.refreshLayout.setTag(null);
    setRootTag(_root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Non-zero from invalidateAll until executeBindings clears it.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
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
        mDirtyFlags = 0;
    }
  }
}
