/*
 * Concrete binding for the password payment dialog. The id table assigns eleven views to slots 1
 * to 11, and mapBindings fills a twelve-slot array with the root RelativeLayout at 0. The array
 * constructor forwards slots 1 to 11 in the payment base's parameter order, and the root is kept
 * here as rootLayout. No data variables exist, so mDirtyFlags is the only state the methods
 * change: invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.goods.R;

public class PwdPayDialogBinding extends AbstractPwdPayBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  /**
   * -1 sets every bit, so the binding counts as pending from construction until executeBindings
   * first runs.
   */
  public long mDirtyFlags = -1L;
  /**
   * Typed as RelativeLayout; the constructor's cast fails if the layout's root has another type.
   */
  public final RelativeLayout rootLayout;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers 1 to 11 are the indices the array constructor reads. Changing one here without
    // changing it there moves a view into the wrong field.
    sViewsWithIds.put(R.id.pwd_pay_cl, 1);
    sViewsWithIds.put(R.id.pwd_pay_title, 2);
    sViewsWithIds.put(R.id.pwd_pay_close, 3);
    sViewsWithIds.put(R.id.pwd_pay_money_ll, 4);
    sViewsWithIds.put(R.id.pwd_pay_money_label, 5);
    sViewsWithIds.put(R.id.pwd_pay_money, 6);
    sViewsWithIds.put(R.id.pwd_pay_refund_label, 7);
    sViewsWithIds.put(R.id.pwd_pay_ll, 8);
    sViewsWithIds.put(R.id.pwd_pay_et, 9);
    sViewsWithIds.put(R.id.pwd_pay_hide_iv, 10);
    sViewsWithIds.put(R.id.pwd_pay_pay, 11);
  }

  public PwdPayDialogBinding(DataBindingComponent bindingComponent, View root) {
    // Twelve slots: the root at 0 and the highest id, pwd_pay_pay, at 11.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  public PwdPayDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example, pwd_pay_et is slot 9, so bindings[9] is passed as passwordEt. pwd_pay_pay is
    // slot 11 and becomes payButton.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (ImageView) bindings[3]
        , (EditText) bindings[9]
        , (ImageView) bindings[10]
        , (ConstraintLayout) bindings[8]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (LinearLayout) bindings[4]
        , (Button) bindings[11]
        , (TextView) bindings[7]
        , (TextView) bindings[2]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Attaches this binding to the root so it can be looked up from the view later.
    setRootTag(root);
    // Sets the flag to 1 and requests the first rebind.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // No variables exist, so every id returns true without storing anything.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Empty because localFieldCount is 0 and no field is observed.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No view is touched. Clearing the flags under the lock is the whole bind step.
      mDirtyFlags = 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Marks the binding pending before requestRebind schedules the work.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value, whether the initial -1 or the 1 from invalidateAll, reports pending
      // work.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
