package app.special;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.special.R;

public class RankSetBindingImpl extends RankSetBinding {

  /**  Included layouts */
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**  Views */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 1 is the text view, and slot 0 is the root LinearLayout.
    sViewsWithIds.put(R.id.special_rank_set_tv, 1);
  }

  public long dirtyFlags = -1;

  public RankSetBindingImpl(DataBindingComponent bindingComponent, View root) {
    // There are 2 slots: the root plus special_rank_set_tv.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2
        , sIncludes, sViewsWithIds));
  }

  public RankSetBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The root goes to the base class as rootLayout, so no separate root field is kept here.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (TextView) bindings[1]
        );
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
    synchronized (this) {
        // No variables are bound, so only the pending flag is cleared.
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
