/*
 * Concrete binding for a record screen. The constructor maps the view tree into a 13-slot array,
 * casts twelve widgets into RecordBindingBase, and keeps the ConstraintLayout root in mRootView.
 * There are no variables or observed fields, so only the dirty flag changes. invalidateAll sets it
 * to 1 and asks for a rebind, executeBindings clears it to 0, and hasPendingBindings is true while
 * it is nonzero.
 */
package member.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.quavovik.member.R;

public class RecordBinding extends RecordBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    public final ConstraintLayout mRootView;

    // View ids mapped to their slot in the bindings array
    static {
        // Slots 1 to 12, with the root taking slot 0; together they give the 13 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.member_record_view, 1);
        sViewsWithIds.put(R.id.member_record_tool, 2);
        sViewsWithIds.put(R.id.member_record_rank, 3);
        sViewsWithIds.put(R.id.member_record_vp, 4);
        sViewsWithIds.put(R.id.member_record_abl, 5);
        sViewsWithIds.put(R.id.member_record_delay_time, 6);
        sViewsWithIds.put(R.id.member_record_points, 7);
        sViewsWithIds.put(R.id.member_record_growth, 8);
        sViewsWithIds.put(R.id.member_record_today_points, 9);
        sViewsWithIds.put(R.id.member_record_freeze_points, 10);
        sViewsWithIds.put(R.id.member_record_consumed, 11);
        sViewsWithIds.put(R.id.member_record_tab, 12);
    }

    public RecordBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 13, sIncludes, sViewsWithIds));
    }

    public RecordBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Seven TextViews appear among the arguments, ordered by the base class fields rather than
        // by slot. For example, slot 11 comes first as consumedText and slot 3 comes seventh as
        // rankText. Each cast throws ClassCastException if the layout's widget at that slot has
        // another type.
        super(component, root, 0, (AppBarLayout) bindings[5], (TextView) bindings[11], (TextView) bindings[6], (TextView) bindings[10], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[3], (TabLayout) bindings[12], (TextView) bindings[9], (MaterialToolbar) bindings[2], (View) bindings[1], (ViewPager2) bindings[4]);
        this.mDirtyFlags = -1;
        // The root at slot 0. The base class has no field for it, so it is cast and kept here.
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        // Overwrites the initial -1 with 1 and schedules the first rebind.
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
        // No field is observed, so every call returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the flag without touching any widget.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
