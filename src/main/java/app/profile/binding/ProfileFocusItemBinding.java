/*
 * Binds the adapter_profile_focus item layout. The root and seven id-bearing views are gathered
 * into an eight-slot array and cast into the base-class fields, then the binding is marked dirty
 * and a rebind is requested. There are no variables or observed fields, so executeBindings only
 * resets mDirtyFlags, and callers fill the public view fields themselves.
 */
package app.profile.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.profile.R;

public class ProfileFocusItemBinding extends BaseProfileFocusItemBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Each id gets a slot from 1 to 7. For example, adapter_profile_focus_hasfouc_tv goes to slot 6,
   * which the constructor passes as followText.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
      sViewsWithIds.put(R.id.adapter_profile_focus_head_iv, 1);
      sViewsWithIds.put(R.id.adapter_profile_focus_ll, 2);
      sViewsWithIds.put(R.id.adapter_profile_focus_nickname_tv, 3);
      sViewsWithIds.put(R.id.adapter_profile_focus_count_tv, 4);
      sViewsWithIds.put(R.id.adapter_profile_focus_post_count_tv, 5);
      sViewsWithIds.put(R.id.adapter_profile_focus_hasfouc_tv, 6);
      sViewsWithIds.put(R.id.adapter_profile_focus_line, 7);
  }

  public long mDirtyFlags = -1;

  public ProfileFocusItemBinding(DataBindingComponent _bindingComponent, View root) {
    this(_bindingComponent, root, mapBindings(_bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public ProfileFocusItemBinding(DataBindingComponent _bindingComponent, View _root,
      Object[] _bindings) {
    super(_bindingComponent, _root, 0
        , (ConstraintLayout) _bindings[0]
        , (TextView) _bindings[4]
        , (TextView) _bindings[6]
        , (ImageView) _bindings[1]
        , (TextView) _bindings[7]
        , (RelativeLayout) _bindings[2]
        , (TextView) _bindings[3]
        , (TextView) _bindings[5]
        );
    this.rootLayout.setTag(null);
    setRootTag(_root);
    // Sets mDirtyFlags to 1, so hasPendingBindings returns true until executeBindings sets it back
    // to 0.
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
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Returns true for any variable id and stores nothing.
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
