/*
 * Concrete binding for the member browse layout. sViewsWithIds gives each of twelve view ids a
 * slot, mapBindings fills a 13-slot array with the root in slot 0, and the constructor casts the
 * slots into the superclass fields. The layout declares no variables or observed fields, so
 * binding only clears the dirty flags. mDirtyFlags is shared by invalidateAll, executeBindings and
 * hasPendingBindings, and each of them touches it under the instance lock.
 */
package member.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavovik.member.R;

public class MemberBrowseBindingImpl extends MemberBrowseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;
  static {
    // Each entry is the array index where that view lands; the constructor reads the same indices,
    // so any change here must be mirrored there.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.member_browse_top_bg_view, 1);
    sViewsWithIds.put(R.id.member_browse_top_cl, 2);
    sViewsWithIds.put(R.id.member_browse_top_back, 3);
    sViewsWithIds.put(R.id.member_browse_top_back_iv, 4);
    sViewsWithIds.put(R.id.member_browse_top_title, 5);
    sViewsWithIds.put(R.id.member_browse_refresh, 6);
    sViewsWithIds.put(R.id.member_browse_cdl, 7);
    sViewsWithIds.put(R.id.member_browse_abl, 8);
    sViewsWithIds.put(R.id.member_browse_head_tv1, 9);
    sViewsWithIds.put(R.id.member_browse_head_time, 10);
    sViewsWithIds.put(R.id.member_browse_tab, 11);
    sViewsWithIds.put(R.id.member_browse_viewpager, 12);
  }

  /**
   * Slot 0, which no table entry assigns; mapBindings puts the root view there.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * All bits start set, so hasPendingBindings() reports true until executeBindings() runs.
   */
  public long mDirtyFlags = -1L;

  public MemberBrowseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 slots: the twelve listed ids plus the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  public MemberBrowseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example member_browse_abl is mapped to 8, so bindings[8] becomes memberBrowseAbl.
    super(bindingComponent, root, 0, (AppBarLayout) bindings[8], (CoordinatorLayout) bindings[7], (TextView) bindings[10], (TextView) bindings[9], (SmartRefreshLayout) bindings[6], (TabLayout) bindings[11], (LinearLayout) bindings[3], (ImageView) bindings[4], (View) bindings[1], (ConstraintLayout) bindings[2], (TextView) bindings[5], (ViewPager2) bindings[12]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // setRootTag stores this binding on the root view so it can be found from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every id and value, though nothing is stored.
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
      mDirtyFlags = 0L;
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

  /**
   * Sets bit 0x1 only, then calls requestRebind() after releasing the lock.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
