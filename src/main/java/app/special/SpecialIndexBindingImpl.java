package app.special;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavovik.special.R;

public class SpecialIndexBindingImpl extends SpecialIndexBinding {

  /**  Included layouts */
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**  Views */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each id maps to its slot in the bindings array. Slot 0 is the root ConstraintLayout, so the
    // ids use slots 1 to 13.
    sViewsWithIds.put(R.id.special_index_status_view, 1);
    sViewsWithIds.put(R.id.special_index_title_cl, 2);
    sViewsWithIds.put(R.id.special_index_pdf, 3);
    sViewsWithIds.put(R.id.special_index_refresh, 4);
    sViewsWithIds.put(R.id.special_index_abl, 5);
    sViewsWithIds.put(R.id.special_index_ctl, 6);
    sViewsWithIds.put(R.id.special_index_background_iv, 7);
    sViewsWithIds.put(R.id.special_index_tab_cl, 8);
    sViewsWithIds.put(R.id.special_index_more_rl, 9);
    sViewsWithIds.put(R.id.special_index_tab, 10);
    sViewsWithIds.put(R.id.special_index_null_cl, 11);
    sViewsWithIds.put(R.id.special_index_null_img, 12);
    sViewsWithIds.put(R.id.special_index_grv, 13);
  }

  public long dirtyFlags = -1;
  public final ConstraintLayout rootLayout;

  public SpecialIndexBindingImpl(DataBindingComponent bindingComponent, View root) {
    // There are 14 slots: the root plus the thirteen ids above. This count has to grow with the
    // map.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14
        , sIncludes, sViewsWithIds));
  }

  public SpecialIndexBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in SpecialIndexBinding's parameter order, not in slot order.
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[5]
        , (ImageFilterView) bindings[7]
        , (CollapsingToolbarLayout) bindings[6]
        , (RecyclerView) bindings[13]
        , (RelativeLayout) bindings[9]
        , (ConstraintLayout) bindings[11]
        , (ImageView) bindings[12]
        , (TextView) bindings[3]
        , (SmartRefreshLayout) bindings[4]
        , (View) bindings[1]
        , (TabLayout) bindings[10]
        , (ConstraintLayout) bindings[8]
        , (MaterialToolbar) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on the root.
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
        // No variables are bound, so executing only clears the pending flag.
        dirtyFlags = 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // A value of 1 marks a rebind as pending until executeBindings clears it.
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
