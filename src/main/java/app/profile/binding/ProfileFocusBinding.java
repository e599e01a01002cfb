/*
 * Binds the profile_focus layout. The constructor gathers the root and seven id-bearing views into
 * an eight-slot array, casts each slot into a base-class field, then marks the binding dirty and
 * requests a rebind. The layout has no variables or observables, so executeBindings only clears
 * mDirtyFlags and never writes to a view. mDirtyFlags is read and written under the instance lock.
 */
package app.profile.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavovik.profile.R;

public class ProfileFocusBinding extends BaseProfileFocusBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps view ids to array slots for mapBindings. Slot 0 is kept for the root view, so the ids
   * take slots 1 to 7 and the array needs eight entries.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
      sViewsWithIds.put(R.id.profile_focus_top_title_cl, 1);
      sViewsWithIds.put(R.id.profile_focus_top_title_back, 2);
      sViewsWithIds.put(R.id.profile_focus_top_title_center, 3);
      sViewsWithIds.put(R.id.profile_focus_srl, 4);
      sViewsWithIds.put(R.id.profile_focus_rv, 5);
      sViewsWithIds.put(R.id.profile_focus_null_cl, 6);
      sViewsWithIds.put(R.id.profile_focus_null_img, 7);
  }

  public final ConstraintLayout titleContainer;

  /**
   * Starts at -1, with every bit set, until invalidateAll in the constructor sets it to 1.
   */
  public long mDirtyFlags = -1;

  public ProfileFocusBinding(DataBindingComponent _bindingComponent, View root) {
    this(_bindingComponent, root, mapBindings(_bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public ProfileFocusBinding(DataBindingComponent _bindingComponent, View _root,
      Object[] _bindings) {
    // A view whose type differs from its cast throws ClassCastException during construction. For
    // example, profile_focus_srl sits in slot 4 and must be a SmartRefreshLayout.
    super(_bindingComponent, _root, 0
        , (ConstraintLayout) _bindings[6]
        , (ImageView) _bindings[7]
        , (RecyclerView) _bindings[5]
        , (SmartRefreshLayout) _bindings[4]
        , (LinearLayout) _bindings[2]
        , (TextView) _bindings[3]
        , (ConstraintLayout) _bindings[1]
        );
    // Slot 0 holds the root view. Clearing its tag removes the tag mapBindings used to find it.
    this.titleContainer = (ConstraintLayout) _bindings[0];
    this.titleContainer.setTag(null);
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
