/*
 * Binds the group index screen, whose layout includes another layout. sIncludes tells mapBindings
 * to build a nested binding for the included title layout inside slot 1 and store it in slot 2 of
 * a 27-slot array. The constructor casts the slots into the base fields, registers the nested
 * binding as contained, and keeps slots 0 and 1 as rootLayout and scrollerLayout. executeBindings
 * runs recommendTitle, hasPendingBindings asks it, and invalidateAll invalidates it, so parent and
 * child stay in step.
 */
package app.group.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quavovik.group.R;
import recommend.binding.RecommendTitleBaseBinding;

public class GroupIndexBinding extends GroupIndexBaseBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized 27 to match the binding array that mapBindings fills.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        // The include sits inside the view at slot 1, and its binding goes into slot 2. The
        // binding is built from adapter_common_recommend_title in the recommend module's
        // resources, not this module's R.
        sIncludes.setIncludes(1
            , new String[]{"adapter_common_recommend_title"}
            , new int[]{2}
            , new int[]{com.quavovik.recommend.R.layout.adapter_common_recommend_title});
        // Covers slots 3 to 26. Slots 0 and 1 are the root and the scroller, and slot 2 is the
        // included binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.group_index_status_view, 3);
        sViewsWithIds.put(R.id.group_index_title_toolbar, 4);
        sViewsWithIds.put(R.id.group_index_srl, 5);
        sViewsWithIds.put(R.id.group_index_recommend, 6);
        sViewsWithIds.put(R.id.group_index_sign, 7);
        sViewsWithIds.put(R.id.group_index_title_tv, 8);
        sViewsWithIds.put(R.id.group_index_grv, 9);
        sViewsWithIds.put(R.id.group_index_suit_title_tv, 10);
        sViewsWithIds.put(R.id.group_index_suit_cl, 11);
        sViewsWithIds.put(R.id.group_index_suit_bg, 12);
        sViewsWithIds.put(R.id.group_index_suit_view, 13);
        sViewsWithIds.put(R.id.group_index_suit_tv1, 14);
        sViewsWithIds.put(R.id.group_index_suit_tv2, 15);
        sViewsWithIds.put(R.id.group_index_suit_tv3, 16);
        sViewsWithIds.put(R.id.group_index_suit_rv, 17);
        sViewsWithIds.put(R.id.group_index_gallery_title_tv, 18);
        sViewsWithIds.put(R.id.group_index_gallery_cl, 19);
        sViewsWithIds.put(R.id.group_index_gallery_bg, 20);
        sViewsWithIds.put(R.id.group_index_gallery_view, 21);
        sViewsWithIds.put(R.id.group_index_gallery_tv1, 22);
        sViewsWithIds.put(R.id.group_index_gallery_tv2, 23);
        sViewsWithIds.put(R.id.group_index_gallery_tv3, 24);
        sViewsWithIds.put(R.id.group_index_gallery_grv, 25);
        sViewsWithIds.put(R.id.group_index_recommend_rv, 26);
    }
    public final com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout scrollerLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public GroupIndexBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Layout of the 27 slots: 0 is the root, 1 the scroller, 2 the included binding, and 3 to
        // 26 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public GroupIndexBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 local field. invalidateAll then marks the binding dirty with bit 0x2, and none
        // of the methods shown here set bit 0x1.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.quavovik.base.widget.custom.recyclerview.GridRecyclerView) bindings[25]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[21]
            , (com.quavovik.base.widget.custom.recyclerview.GridRecyclerView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (RecommendTitleBaseBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.ImageView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.quavovik.base.widget.custom.recyclerview.GridRecyclerView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[13]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        // Makes this binding the container of recommendTitle, so the nested binding's rebind
        // requests go through this one.
        setContainedBinding(this.recommendTitle);
        this.scrollerLayout = (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[1];
        // The scroller's marker tag is cleared just as the root's is.
        this.scrollerLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    /**
     * Holds 0x2 after invalidateAll and 0 after executeBindings. The nested binding keeps its own
     * flags.
     */
    public long dirtyFlags = -1;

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
        synchronized(this) {
                dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.recommendTitle);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (recommendTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        recommendTitle.invalidateAll();
        requestRebind();
    }
}
