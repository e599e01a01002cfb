/*
 * Binds a thirteen-view tree: a root ConstraintLayout plus the twelve Views held by
 * SpecialIndexSkeletonWideBaseBinding. The public constructor has mapBindings fill a 13-slot
 * array. The second constructor casts each slot, passes slots 1 to 12 to the base, keeps slot 0 as
 * rootLayout and stores this binding on the root. invalidateAll, executeBindings and
 * hasPendingBindings share dirtyFlags under one lock to record a pending bind pass.
 */
package app.special;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.special.R;

public class SpecialIndexSkeletonWideBinding extends SpecialIndexSkeletonWideBaseBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The ids v1 to v12 map to slots 1 to 12, so each index equals the id's suffix.
   * SpecialIndexSkeletonBinding maps the same ids one slot higher; each class reads only its own
   * map.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.special_index_skeleton_v1, 1);
    sViewsWithIds.put(R.id.special_index_skeleton_v2, 2);
    sViewsWithIds.put(R.id.special_index_skeleton_v3, 3);
    sViewsWithIds.put(R.id.special_index_skeleton_v4, 4);
    sViewsWithIds.put(R.id.special_index_skeleton_v5, 5);
    sViewsWithIds.put(R.id.special_index_skeleton_v6, 6);
    sViewsWithIds.put(R.id.special_index_skeleton_v7, 7);
    sViewsWithIds.put(R.id.special_index_skeleton_v8, 8);
    sViewsWithIds.put(R.id.special_index_skeleton_v9, 9);
    sViewsWithIds.put(R.id.special_index_skeleton_v10, 10);
    sViewsWithIds.put(R.id.special_index_skeleton_v11, 11);
    sViewsWithIds.put(R.id.special_index_skeleton_v12, 12);
  }
  // views
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  /**
   * Every bit is set at start, so hasPendingBindings() is true until executeBindings() clears them.
   */
  public long dirtyFlags = -1L;

  public SpecialIndexSkeletonWideBinding(DataBindingComponent bindingComponent, View root) {
    // 13 is the largest index (12) plus one.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  public SpecialIndexSkeletonWideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments go 1, 10, 11, 12, then 2 to 9, to match the base parameters. Sorting them to 1
    // through 12 would put bindings[2] into skeletonV10 with no compile error, since every
    // argument is a View.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[12]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[9]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Leaves only bit 0x1 set and calls requestRebind() after all fields are in place.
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
   * Only clears the flags; no view is changed, and hasPendingBindings returns false afterwards.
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
