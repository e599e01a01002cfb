/*
 * Binds a ten-view tree: a root ConstraintLayout plus the nine children held by
 * SpecialIndexSkeletonBaseBinding. The public constructor has mapBindings fill a ten-slot array
 * using sViewsWithIds. The second constructor passes slots 1 to 9 to the base in order, keeps slot
 * 0 as rootLayout and stores this binding on the root. dirtyFlags, shared by invalidateAll,
 * executeBindings and hasPendingBindings under one lock, records whether a bind pass is pending.
 */
package app.special;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.special.R;

public class SpecialIndexSkeletonBinding extends SpecialIndexSkeletonBaseBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The ids special_index_skeleton_v0 to v8 map to slots 1 to 9, so each index is one above the
   * id's suffix.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.special_index_skeleton_v0, 1);
    sViewsWithIds.put(R.id.special_index_skeleton_v1, 2);
    sViewsWithIds.put(R.id.special_index_skeleton_v2, 3);
    sViewsWithIds.put(R.id.special_index_skeleton_v3, 4);
    sViewsWithIds.put(R.id.special_index_skeleton_v4, 5);
    sViewsWithIds.put(R.id.special_index_skeleton_v5, 6);
    sViewsWithIds.put(R.id.special_index_skeleton_v6, 7);
    sViewsWithIds.put(R.id.special_index_skeleton_v7, 8);
    sViewsWithIds.put(R.id.special_index_skeleton_v8, 9);
  }
  // views
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  /**
   * -1L sets all bits, so hasPendingBindings() is true until executeBindings() clears them.
   */
  public long dirtyFlags = -1L;

  public SpecialIndexSkeletonBinding(DataBindingComponent bindingComponent, View root) {
    // 10 is the largest index (9) plus one.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  public SpecialIndexSkeletonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        );
    // Slot 0 is the root; it is cast here because the base constructor has no parameter for it.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Leaves only bit 0x1 set and calls requestRebind() once every field is assigned.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  /**
   * Returns false for every id; the super call registered 0 local fields.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  /**
   * Only clears the flags; no view is changed here.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
