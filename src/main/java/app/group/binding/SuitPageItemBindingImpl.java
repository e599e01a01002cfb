/*
 * Connects SuitPageItemBinding to an inflated item layout that has no variables. The two-argument
 * constructor has mapBindings fill a ten-slot array according to sViewsWithIds, and the array
 * constructor casts those slots into the base fields and keeps slot 0 as rootLayout.
 * invalidateAll, executeBindings and hasPendingBindings share the one mDirtyFlags value under the
 * instance lock.
 */
package app.group.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavovik.base.widget.custom.textview.CollapsibleTextView;
import com.quavovik.group.R;
import com.zhpan.bannerview.BannerViewPager;

public class SuitPageItemBindingImpl extends SuitPageItemBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine IDs mapped to slots 1 to 9; slot 0 is reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.suit_page_item_banner, 1);
        sViewsWithIds.put(R.id.suit_page_item_page, 2);
        sViewsWithIds.put(R.id.suit_page_item_indicator_rv, 3);
        sViewsWithIds.put(R.id.suit_page_item_price, 4);
        sViewsWithIds.put(R.id.suit_page_item_price_label, 5);
        sViewsWithIds.put(R.id.suit_page_item_mark_price, 6);
        sViewsWithIds.put(R.id.suit_page_item_title, 7);
        sViewsWithIds.put(R.id.suit_page_item_desc, 8);
        sViewsWithIds.put(R.id.suit_page_item_pay, 9);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public SuitPageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus nine mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public SuitPageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order, for example bindings[8] from
        // suit_page_item_desc becomes descText and bindings[2] from suit_page_item_page becomes
        // pageView.
        super(bindingComponent, root, 0
            , (BannerViewPager) bindings[1]
            , (CollapsibleTextView) bindings[8]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind right after construction.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Claims every variable without storing it, since the layout has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because no fields are observed, so the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole bind step, since there are no expressions to evaluate.
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings write it
        // under.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
