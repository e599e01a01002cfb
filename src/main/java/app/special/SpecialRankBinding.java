/*
 * Binds a layout with a RelativeLayout root and 26 id-mapped views. mapBindings walks the inflated
 * tree into a 27-slot array; the array constructor passes slots 1 to 26 to
 * SpecialFragmentBinding's constructor and keeps slot 0 as root. It then tags the root with this
 * binding and marks it dirty. No variables or observed fields exist, so after construction the
 * only state is mDirtyFlags, and a bind pass only clears it.
 */
package app.special;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.quavovik.special.R;

/**
 * 排行榜 布局文件绑定
 */
public class SpecialRankBinding extends SpecialFragmentBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id gets a distinct slot from 1 to 26; slot 0 is reserved for the root
        // RelativeLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.special_rank_refresh, 1);
        sViewsWithIds.put(R.id.special_rank_cdl, 2);
        sViewsWithIds.put(R.id.special_rank_abl, 3);
        sViewsWithIds.put(R.id.special_rank_cl, 4);
        sViewsWithIds.put(R.id.special_rank_bg, 5);
        sViewsWithIds.put(R.id.special_rank_title, 6);
        sViewsWithIds.put(R.id.special_rank_change_time, 7);
        sViewsWithIds.put(R.id.special_rank_change_title, 8);
        sViewsWithIds.put(R.id.special_rank_change_tv, 9);
        sViewsWithIds.put(R.id.special_rank_change_iv, 10);
        sViewsWithIds.put(R.id.special_rank_change, 11);
        sViewsWithIds.put(R.id.special_rank_cl1, 12);
        sViewsWithIds.put(R.id.special_show_pop_point, 13);
        sViewsWithIds.put(R.id.special_rank_show_pop_ll, 14);
        sViewsWithIds.put(R.id.special_rank_show_pop_tv, 15);
        sViewsWithIds.put(R.id.special_rank_hor_rv, 16);
        sViewsWithIds.put(R.id.special_rank_row_rlv, 17);
        sViewsWithIds.put(R.id.special_rank_three_all_tv, 18);
        sViewsWithIds.put(R.id.special_rank_three_rv, 19);
        sViewsWithIds.put(R.id.special_rank_null_cl, 20);
        sViewsWithIds.put(R.id.message_sys_null_img, 21);
        sViewsWithIds.put(R.id.special_rank_goods_rv, 22);
        sViewsWithIds.put(R.id.special_rank_detail_title_cl, 23);
        sViewsWithIds.put(R.id.special_rank_top_title, 24);
        sViewsWithIds.put(R.id.special_rank_detail_back, 25);
        // Slot 26 is the highest, which sets the array size below.
        sViewsWithIds.put(R.id.special_rank_back_img, 26);
    }

    @NonNull
    public final RelativeLayout root;
    /**
     * Holds -1, marking everything dirty, until the constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public SpecialRankBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is 26 mapped ids plus the root at slot 0. A new id needs both a slot in sViewsWithIds
        // and a larger size here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    public SpecialRankBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every slot from 1 to 26 is passed exactly once, in alphabetical order of the id names
        // rather than slot order: message_sys_null_img, slot 21, comes first, and
        // special_show_pop_point, slot 13, comes last. Each cast must match the view type in the
        // layout, or construction throws ClassCastException. Two arguments of the same type can
        // trade places with no error at all.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[21]
                , (com.google.android.material.appbar.AppBarLayout) bindings[3]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.ImageView) bindings[5]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
                , (android.view.View) bindings[11]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (android.widget.RelativeLayout) bindings[25]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
                , (com.quavovik.base.widget.custom.recyclerview.GridRecyclerView) bindings[22]
                , (androidx.recyclerview.widget.RecyclerView) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[17]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[18]
                , (androidx.recyclerview.widget.RecyclerView) bindings[19]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[24]
                , (android.view.View) bindings[13]
        );
        this.root = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then attaches this binding to the root view.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set under the lock, so a thread calling hasPendingBindings sees a consistent value.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for every variableId, so a caller that sets a variable on this binding learns
     * it was not accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Skip all since this layout doesn't have any variable
        return false;
    }

    /**
     * With 0 local fields passed to super, nothing is observed, and the method reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The pass clears the flags and sets nothing on any view.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
