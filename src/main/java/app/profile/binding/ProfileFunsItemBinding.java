/*
 * Binds the adapter_profile_funs item layout. The constructor collects the root plus seven
 * id-bearing views into an eight-slot array, casts them into the base-class fields, sets the dirty
 * flag and requests a rebind. No variables or observables exist, so executeBindings only clears
 * mDirtyFlags under the instance lock.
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

public class ProfileFunsItemBinding extends BaseProfileFunsItemBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * adapter_profile_funs_line goes to slot 7 and becomes divider, a TextView. A view of another
   * type at that id would fail the cast in the constructor.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
      sViewsWithIds.put(R.id.adapter_profile_funs_head_iv, 1);
      sViewsWithIds.put(R.id.adapter_profile_funs_ll, 2);
      sViewsWithIds.put(R.id.adapter_profile_funs_nickname_tv, 3);
      sViewsWithIds.put(R.id.adapter_profile_funs_count_tv, 4);
      sViewsWithIds.put(R.id.adapter_profile_funs_post_count_tv, 5);
      sViewsWithIds.put(R.id.adapter_profile_funs_hasfouc_tv, 6);
      sViewsWithIds.put(R.id.adapter_profile_funs_line, 7);
  }

  public long mDirtyFlags = -1;

  public ProfileFunsItemBinding(DataBindingComponent _bindingComponent, View root) {
    // Slot 0 is the root, which becomes rootLayout, and slots 1 to 7 come from sViewsWithIds.
    this(_bindingComponent, root, mapBindings(_bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public ProfileFunsItemBinding(DataBindingComponent _bindingComponent, View _root,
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so every change callback returns false.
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
