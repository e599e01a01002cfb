/*
 * Builds the subscribe-find binding from one scan of the view tree. mapBindings fills 25 slots:
 * slot 0 is the root FrameLayout and slots 1 to 24 are the views whose ids sViewsWithIds lists.
 * The constructor casts each slot and passes 24 of them to the parent in its parameter order. It
 * then keeps the root in rootFrame, clears the root's tag and registers the binding on root. No
 * variables are declared, so rebinding only clears a dirty flag.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavovik.base.widget.custom.layout.PDDFoldLayout;
import com.quavovik.home.R;

public class SubscribeFindBindingImpl extends SubscribeFindBinding  {

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id but keeps nothing.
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
            // Only resets the flag; no view values are computed.
            mDirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag means invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The lock keeps this write from interleaving with the reset in executeBindings before
            // requestRebind schedules it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }


    /**
     * Replaced with 1 by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;

    public static final IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot map; values must stay unique and below the 25 passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Example: subscribe_find_cl fills slot 1, which is cast to ConstraintLayout and passed
        // first, becoming findRoot.
        sViewsWithIds.put(R.id.subscribe_find_cl, 1);
        sViewsWithIds.put(R.id.subscribe_find_status_view, 2);
        sViewsWithIds.put(R.id.subscribe_find_top_cl, 3);
        sViewsWithIds.put(R.id.subscribe_find_top_back, 4);
        sViewsWithIds.put(R.id.subscribe_find_filter, 5);
        sViewsWithIds.put(R.id.subscribe_find_et, 6);
        sViewsWithIds.put(R.id.subscribe_find_clear, 7);
        sViewsWithIds.put(R.id.subscribe_find_filter_search_rlv, 8);
        sViewsWithIds.put(R.id.subscribe_find_nsv, 9);
        sViewsWithIds.put(R.id.subscribe_find_history_title, 10);
        sViewsWithIds.put(R.id.subscribe_find_history_clear, 11);
        sViewsWithIds.put(R.id.subscribe_find_history_pdd, 12);
        sViewsWithIds.put(R.id.subscribe_find_list_cl, 13);
        sViewsWithIds.put(R.id.subscribe_find_list_status_view, 14);
        sViewsWithIds.put(R.id.subscribe_find_list_top_cl, 15);
        sViewsWithIds.put(R.id.subscribe_find_list_back, 16);
        sViewsWithIds.put(R.id.subscribe_find_list_search_btn, 17);
        sViewsWithIds.put(R.id.subscribe_find_list_et, 18);
        sViewsWithIds.put(R.id.subscribe_find_list_clear, 19);
        sViewsWithIds.put(R.id.subscribe_find_list_refresh, 20);
        sViewsWithIds.put(R.id.subscribe_find_list_null, 21);
        sViewsWithIds.put(R.id.subscribe_find_list_null_title, 22);
        sViewsWithIds.put(R.id.subscribe_find_list_null_content, 23);
        sViewsWithIds.put(R.id.subscribe_find_list_rlv, 24);
    }
    // views
    public final FrameLayout rootFrame;

    public SubscribeFindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's parameters, not the slot numbers: slot 7 is passed second
        // as findClearIv and slot 6 third as findEt. A wrongly typed slot throws
        // ClassCastException while the binding is built.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (ImageView) bindings[7]
                , (EditText) bindings[6]
                , (TextView) bindings[5]
                , (RecyclerView) bindings[8]
                , (ImageView) bindings[11]
                , (PDDFoldLayout) bindings[12]
                , (TextView) bindings[10]
                , (LinearLayout) bindings[16]
                , (ConstraintLayout) bindings[13]
                , (ImageView) bindings[19]
                , (EditText) bindings[18]
                , (LinearLayout) bindings[21]
                , (TextView) bindings[23]
                , (TextView) bindings[22]
                , (SmartRefreshLayout) bindings[20]
                , (RecyclerView) bindings[24]
                , (TextView) bindings[17]
                , (View) bindings[14]
                , (ConstraintLayout) bindings[15]
                , (NestedScrollView) bindings[9]
                , (View) bindings[2]
                , (LinearLayout) bindings[4]
                , (ConstraintLayout) bindings[3]
        );
        // Slot 0 is the root, captured here because it has no entry in sViewsWithIds.
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public SubscribeFindBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 25 is one past 24, the highest index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
}
