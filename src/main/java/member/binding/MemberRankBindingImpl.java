/*
 * Concrete binding for the member rank layout. Five view ids get slots 1 to 5, mapBindings fills a
 * six-slot array with the root in slot 0, and the constructor casts the slots into the superclass
 * fields. There are no variables or observed fields, so executeBindings does nothing but clear
 * mDirtyFlags.
 */
package member.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.member.R;

public class MemberRankBindingImpl extends MemberRankBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;
  static {
    // These indices must match the casts in the three-argument constructor; for example
    // member_rank_avatar maps to 3, which is read as bindings[3].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.member_rank_iv, 1);
    sViewsWithIds.put(R.id.member_rank_tv, 2);
    sViewsWithIds.put(R.id.member_rank_avatar, 3);
    sViewsWithIds.put(R.id.member_rank_name, 4);
    sViewsWithIds.put(R.id.member_rank_point, 5);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Starts with every bit set, so hasPendingBindings() reports true until executeBindings() clears it.
   */
  public long mDirtyFlags = -1L;

  public MemberRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the five listed ids plus the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public MemberRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageFilterView) bindings[3], (ImageFilterView) bindings[1], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding on the root view so it can be found from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id and returns true without keeping the value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The switch has no cases, so field changes never trigger a rebind.
    switch (localFieldId) {
    }
    return false;
  }

  /**
   * Clears all flags under the instance lock, the same lock hasPendingBindings() and invalidateAll() take.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero bit counts as pending; after invalidateAll the value is 1, so this returns
      // true until executeBindings runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Sets only bit 0x1, not -1, then calls requestRebind() outside the lock.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
