/*
 * Concrete binding for the video preview layout: it resolves the root and the video view by id,
 * passes them to the parent and tracks one dirty flag, as the layout declares no variables.
 */
package preview.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quavovik.preview.R;
import com.quavovik.preview.views.PreviewVideoView;

public class VideoPreviewBindingImpl extends VideoPreviewBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The video view goes to slot 1; slot 0 holds the root, so mapBindings is given a size of 2.
    sViewsWithIds.put(R.id.preview_video_pvv, 1);
  }

  // State Invalidator.
  public long mDirtyFlags = -1L;
  public VideoPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public VideoPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (PreviewVideoView) bindings[1]
        );
    this.root.setTag(null);
    setRootTag(root);
    // Initial invalidation sets the flag to 1 and requests a rebind; executeBindings clears it
    // without touching any view.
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
        // The read is synchronised with the writers in executeBindings and invalidateAll, so it
        // never interleaves with their updates.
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
