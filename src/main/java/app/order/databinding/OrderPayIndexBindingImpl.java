package app.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.quavovik.order.R;

public class OrderPayIndexBindingImpl extends OrderPayIndexBinding {
  public static final IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is the root, and the two ids take slots 1 and 2.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // maps each view id to its index in the bindings array
  static {
    sViewsWithIds.put(R.id.order_pay_index_header_rlv, 1);
    sViewsWithIds.put(R.id.order_pay_index_frame_layout, 2);
  }
  // root view of the layout
  @NonNull
  public final ConstraintLayout rootLayout;

  // non-zero while the bindings still have to be executed
  public long dirtyFlags = -1L;

  public OrderPayIndexBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
    // 3 is the root plus two ids, and it must grow with the table above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public OrderPayIndexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 goes first because frameLayout is the first view parameter of OrderPayIndexBinding.
    super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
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
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
          return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Single dirty bit. Since the field starts at -1L, hasPendingBindings() already reports pending work before
        // this.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
