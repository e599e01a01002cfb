/*
 * Concrete binding for the form layout. Nineteen ids map to slots 1 to 19, mapBindings fills a
 * twenty-slot array, and the constructor passes the root and every view to the parent. The layout
 * has no variables, so binding state is one dirty flag. invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.mine.R;

public class PayPasswordBindingImpl extends PayPasswordBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Nineteen ids fill slots 1 to 19. The root takes slot 0 and is passed on as rootLayout.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.pay_pwd_top_title_cl, 1);
    sViewsWithIds.put(R.id.pay_pwd_top_title_back, 2);
    sViewsWithIds.put(R.id.pay_pwd_top_title_center, 3);
    sViewsWithIds.put(R.id.pay_pwd_tv1, 4);
    sViewsWithIds.put(R.id.pay_pwd_et1, 5);
    sViewsWithIds.put(R.id.pay_pwd_hide_show_img, 6);
    sViewsWithIds.put(R.id.pay_pwd_hide_show, 7);
    sViewsWithIds.put(R.id.pay_pwd_line1, 8);
    sViewsWithIds.put(R.id.pay_pwd_tv2, 9);
    sViewsWithIds.put(R.id.pay_pwd_et2, 10);
    sViewsWithIds.put(R.id.pay_pwd_line2, 11);
    sViewsWithIds.put(R.id.pay_pwd_tv3, 12);
    sViewsWithIds.put(R.id.pay_pwd_et3, 13);
    sViewsWithIds.put(R.id.pay_pwd_line3, 14);
    sViewsWithIds.put(R.id.pay_pwd_tv4, 15);
    sViewsWithIds.put(R.id.pay_pwd_et4, 16);
    sViewsWithIds.put(R.id.pay_pwd_line4, 17);
    sViewsWithIds.put(R.id.pay_pwd_confirm_bt, 18);
    sViewsWithIds.put(R.id.pay_pwd_forget_bt, 19);
  }

  // Non-zero while bindings are pending.
  public long mDirtyFlags = -1L;

  public PayPasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
      // 20 is the root slot plus the nineteen ids.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  public PayPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots map out of order. confirmBt is slot 18, et1 to et4 are slots 5, 10, 13 and 16, and tv1
    // to tv4 are slots 4, 9, 12 and 15. line1 is slot 8 and is cast to TextView, so that view must
    // be a TextView or construction fails.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.Button) bindings[18]
        , (android.widget.EditText) bindings[5]
        , (android.widget.EditText) bindings[10]
        , (android.widget.EditText) bindings[13]
        , (android.widget.EditText) bindings[16]
        , (android.widget.TextView) bindings[19]
        , (android.view.View) bindings[7]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[14]
        , (android.view.View) bindings[17]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[15]
        );
    // Runs after super because rootLayout is set there; it clears the root's marker tag.
    rootLayout.setTag(null);
    // Stores this binding on the root view for later lookup.
    setRootTag(root);
    // Starts with a pending rebind.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Every id is accepted and the value is dropped.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no tracked fields, no change is ever reported.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // There is nothing to evaluate; only the flag is reset.
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Non-zero means invalidateAll has run since the last executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the flag write is locked; the rebind request follows outside the lock.
        mDirtyFlags = 1;
    }
    requestRebind();
  }

}
