/*
 * Concrete binding for the purchasing list row. mapBindings collects the row's views into an
 * eight-slot array using sViewsWithIds, and the constructor hands the entries to the parent. It
 * then clears the root tag, registers itself on the root and invalidates. There are no variables
 * or observed fields, so a rebind only clears dirtyFlags and touches no views.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavovik.home.R;
import com.quavovik.home.views.PurchasingCardListLayout;

public class AdapterPurchasingListItemBindingImpl extends AdapterPurchasingListItemBinding {

    /**
     * Null, so mapBindings expands no included layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    /**
     * The ids take slots 1 to 7 and slot 0 is the root LinearLayout. For example,
     * purchasing_list_item_acll is slot 7, which the constructor passes as cardList.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.purchasing_list_item_fl, 1);
        sViewsWithIds.put(R.id.purchasing_list_item_avatar1, 2);
        sViewsWithIds.put(R.id.purchasing_list_item_avatar2, 3);
        sViewsWithIds.put(R.id.purchasing_list_item_arrow, 4);
        sViewsWithIds.put(R.id.purchasing_list_item_title, 5);
        sViewsWithIds.put(R.id.purchasing_list_item_name, 6);
        sViewsWithIds.put(R.id.purchasing_list_item_acll, 7);
    }
    /**
     * -1L sets every bit, so the binding is dirty until executeBindings() clears it.
     */
    public long dirtyFlags = -1L;

    /**
     * The eight slots are the seven ids plus slot 0 for the root.
     */
    public AdapterPurchasingListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, sViewsWithIds));
    }
    /**
     * Indexes follow the parent's parameter list: slot 7 is cardList, 4 is arrow, 2 and 3 are the
     * avatars, 0 is root, 1 is frame, 6 is name and 5 is title. A wrong index fails the cast or
     * hands over the wrong view.
     */
    public AdapterPurchasingListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (PurchasingCardListLayout) bindings[7]
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[0]
            , (FrameLayout) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        // Clears the binding tag that inflation left on the root LinearLayout.
        this.root.setTag(null);
        // Registers this binding on the root view so DataBindingUtil can return it from the view.
        setRootTag(root);
        // Runs after all fields are set and leaves the binding dirty until the first
        // executeBindings.
        invalidateAll();
    }

    /**
     * Returns true for any id and stores nothing, so no value set here reaches a view.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The switch has no cases, so no field change is ever handled and none triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * The only work of a rebind here: dirtyFlags is reset under the instance lock.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
    }

    /**
     * Returns true while dirtyFlags is nonzero, which means construction or invalidateAll has run
     * since the last executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets dirtyFlags to 1L under the lock, then calls requestRebind after releasing it, so the
     * library schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

}
