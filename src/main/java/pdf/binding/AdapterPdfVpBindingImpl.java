/*
 * Concrete binding for the PDF pager item, with one mapped view. The id sits in slot 1,
 * mapBindings returns a two-entry array with the root in slot 0, and the constructor passes slot 1
 * up as the image view. The dirty-flag methods only track a pending rebind, since nothing is
 * bound.
 */
package pdf.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.pdf.R;
import com.quavovik.pdf.subscaleview.SubsamplingScaleImageView;

public class AdapterPdfVpBindingImpl extends AdapterPdfVpBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.adapter_pdf_vp_ssiv, 1);
  }

  public long mDirtyFlags = -1L;
  public final ConstraintLayout mRoot;

  public AdapterPdfVpBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Length 2 must stay one more than the highest slot number registered in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public AdapterPdfVpBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (SubsamplingScaleImageView) bindings[1]
        );
    mRoot = (ConstraintLayout) bindings[0];
    mRoot.setTag(null);
    setRootTag(root);
    // Marks the binding dirty right away and schedules a rebind, which executeBindings answers by
    // clearing the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
    // The switch is empty because no local field ids exist, so this always reports no change.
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
}
