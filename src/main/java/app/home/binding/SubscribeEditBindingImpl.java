/*
 * Finds the six views of the subscription edit screen for SubscribeEditBinding and keeps the root
 * ConstraintLayout in its own field. It binds no data expressions. mapBindings fills a 7-slot
 * array from the id table. The constructor passes slots 5, 2, 3, 1, 4 and 6 to the parent in its
 * parameter order, then tags the root and schedules a rebind that only clears dirtyFlags.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.quavovik.home.R;

public class SubscribeEditBindingImpl extends SubscribeEditBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * All bits set, so a pending rebind is reported until executeBindings clears it.
     */
    public long dirtyFlags = -1L;

    // views
    @NonNull
    public final ConstraintLayout root;

    static {
        // Entries are keyed by id, so their order here does not matter; the slots are 1 to 6, with
        // subscribe_edit_top_cl at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subscribe_edit_tab, 5);
        sViewsWithIds.put(R.id.subscribe_edit_top_back, 2);
        sViewsWithIds.put(R.id.subscribe_edit_top_back_iv, 3);
        sViewsWithIds.put(R.id.subscribe_edit_top_cl, 1);
        sViewsWithIds.put(R.id.subscribe_edit_top_title, 4);
        sViewsWithIds.put(R.id.subscribe_edit_vp2, 6);
    }

    public SubscribeEditBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the six mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public SubscribeEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tab is the first parameter but comes from slot 5; a view whose layout type differs from
        // its cast throws ClassCastException here.
        super(bindingComponent, root, 0
                , (TabLayout) bindings[5]
                , (LinearLayout) bindings[2]
                , (ImageView) bindings[3]
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[4]
                , (ViewPager2) bindings[6]
        );
        // The parent has no root field, so slot 0 is stored here.
        this.root = (ConstraintLayout) bindings[0];
        // The qualified this.root is the field; the bare root on the next line is the
        // constructor's View parameter.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // The empty switch means no field change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions are evaluated, so only the flag is cleared.
            dirtyFlags = 0x0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 marks the binding dirty; requestRebind then schedules executeBindings.
            dirtyFlags = 0x1;
        }
        requestRebind();
    }
}
