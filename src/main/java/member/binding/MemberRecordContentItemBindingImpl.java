/*
 * Concrete binding for the record content item. Four view ids get slots 1 to 4, mapBindings fills
 * a five-slot array with the root in slot 0, and the constructor hands all five to the superclass.
 * No variables or observed fields exist, so executeBindings only clears mDirtyFlags under the
 * instance lock.
 */
package member.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.member.R;

public class MemberRecordContentItemBindingImpl extends MemberRecordContentItemBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.member_record_content_title, 1);
    sViewsWithIds.put(R.id.member_record_content_time, 2);
    sViewsWithIds.put(R.id.member_record_content_point, 3);
    sViewsWithIds.put(R.id.member_record_content_diving, 4);
  }

  /**
   * Starts fully set, so hasPendingBindings() returns true until executeBindings() clears it.
   */
  public long mDirtyFlags = -1L;

  public MemberRecordContentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the four listed ids plus the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public MemberRecordContentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root goes to the superclass as memberRecordContentRoot, so there is no separate
    // rootLayout field. For example member_record_content_diving maps to 4, which is read as
    // bindings[4].
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (View) bindings[4], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]
        );
    this.memberRecordContentRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id without keeping the value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The switch has no cases, so field changes never request a rebind.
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
      // Nonzero means pending; invalidateAll leaves it at 1, so this stays true until
      // executeBindings resets it to 0.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Sets only bit 0x1 under the lock, then calls requestRebind() outside it.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
