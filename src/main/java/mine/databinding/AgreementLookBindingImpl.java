/*
 * Builds the concrete binding for the same layout. A static table maps each view id to an array
 * slot, mapBindings fills an array with those views, and the constructor casts the slots into the
 * parent's fields. There are no variables or observable fields, so the binding's whole state is
 * one dirty flag. invalidateAll sets the flag and executeBindings clears it, and the constructor's
 * last call marks the binding dirty and asks for a rebind.
 */
package mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.mine.R;

public class AgreementLookBindingImpl extends AgreementLookBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so the
   * eleven ids fill slots 1 to 11.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    // Null means the layout includes no other bound layouts.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mine_look_top_Cl, 1);
    sViewsWithIds.put(R.id.mine_look_top_rl_back, 2);
    sViewsWithIds.put(R.id.mine_setting_top_title_center, 3);
    sViewsWithIds.put(R.id.csl_mine_bottom, 4);
    sViewsWithIds.put(R.id.mine_look_v1, 5);
    sViewsWithIds.put(R.id.anwser_commit_tv, 6);
    sViewsWithIds.put(R.id.mine_look_img1, 7);
    sViewsWithIds.put(R.id.tv1, 8);
    sViewsWithIds.put(R.id.mine_look_v2, 9);
    sViewsWithIds.put(R.id.agreement_look_tv, 10);
    sViewsWithIds.put(R.id.agreement_look_into_img, 11);
  }
  // views
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  // Non-zero while bindings are pending.
  public long mDirtyFlags = -1L;

  public AgreementLookBindingImpl(DataBindingComponent bindingComponent, View root) {
      // 12 is the array length: the root slot plus the eleven mapped ids.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  public AgreementLookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order. For example, intoImg comes
    // from slot 11 and commitTv from slot 6. A view whose class does not match its cast throws
    // ClassCastException here.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.ImageView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[9]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[8]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the marker tag on the root now that mapBindings has collected it.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so it can be found from that view later.
    setRootTag(root);
    // Sets the flag to 1 and schedules a rebind, so hasPendingBindings stays true until
    // executeBindings runs.
    invalidateAll();
  }

  /**
   * Reports success for any id and keeps no value, so setting a variable changes nothing in the
   * views.
   */
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  /**
   * No fields are tracked, so the switch has no cases and every change is ignored.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  /**
   * No view is bound to an expression, so running bindings only clears the flag under the lock.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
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
    // The lock covers only the flag write; requestRebind runs after the lock is released.
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

}
