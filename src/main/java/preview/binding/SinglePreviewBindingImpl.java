/*
 * Concrete binding for the single preview layout that maps five views by id into the parent's
 * fields and keeps one dirty flag; with no variables, executing bindings only clears that flag.
 */
package preview.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quavovik.base.widget.photoview.PhotoView;
import com.quavovik.preview.R;

public class SinglePreviewBindingImpl extends SinglePreviewBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.preview_single_image_pv, 1);
    sViewsWithIds.put(R.id.preview_single_top_cl, 2);
    sViewsWithIds.put(R.id.preview_single_top_back, 3);
    // Slots are 0 root, 1 photo view, 2 top bar, 3 back, 4 delete; mapBindings below is told 5 so
    // every slot fits.
    sViewsWithIds.put(R.id.preview_single_top_delete, 4);
  }

  // State Invalidator.
  public long mDirtyFlags = -1L;
  public SinglePreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public SinglePreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order: back is slot 3 and the top
    // bar slot 2, so swapping these two casts would throw a ClassCastException, as a
    // ConstraintLayout is not a LinearLayout.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (PhotoView) bindings[1]
        , (LinearLayout) bindings[3]
        , (ConstraintLayout) bindings[2]
        , (LinearLayout) bindings[4]
        );
    this.root.setTag(null);
    setRootTag(root);
    // Marks everything dirty and requests a rebind, so hasPendingBindings reports true until
    // executeBindings resets the flag to 0.
    invalidateAll();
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
        mDirtyFlags = 0L;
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
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

}
