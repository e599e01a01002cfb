package app.special;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SpecialImageBindingImpl extends SpecialImageBinding {

  /**  Included layouts */
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**  Views */
  public static final SparseIntArray sViewsWithIds = null;

  public long dirtyFlags = -1;

  public SpecialImageBindingImpl(DataBindingComponent bindingComponent, View root) {
    // There is one slot and no id map, because the root view itself is the ImageFilterView in
    // bindings[0].
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1
        , sIncludes, sViewsWithIds));
  }

  public SpecialImageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageFilterView) bindings[0]
        );
    // image is the root, so this clears the root's tag before setRootTag.
    this.image.setTag(null);
    setRootTag(root);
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
    synchronized (this) {
        // Only the pending flag is cleared, since no variables are bound.
        dirtyFlags = 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

}
