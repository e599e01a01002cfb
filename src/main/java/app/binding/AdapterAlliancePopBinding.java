/*
 * Binds an item layout that stores no variables. A static table gives four view ids slots 1 to 4,
 * and mapBindings fills a five-slot array. The second constructor casts those slots into the
 * superclass constructor and keeps slot 0 as the root LinearLayout. executeBindings only clears
 * the dirty flag, and invalidateAll sets it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;

import com.quavovik.common.view.ItemLinearLayout;
import com.quavovik.goods.R;

public class AdapterAlliancePopBinding extends AbstractAllianceSingleBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots index the array mapBindings returns; slot 0 is absent from this table and is read
        // as the root below.
        sViewsWithIds.put(R.id.adapter_alliance_pop_thumb, 1);
        sViewsWithIds.put(R.id.adapter_alliance_pop_code, 2);
        sViewsWithIds.put(R.id.adapter_alliance_pop_money, 3);
        sViewsWithIds.put(R.id.adapter_alliance_pop_ill, 4);
    }

    // views
    @NonNull
    public final LinearLayout root;

    public AdapterAlliancePopBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 5 slots: the highest slot in the table is 4, plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public AdapterAlliancePopBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 means no observed fields; a cast that does not match the inflated
        // view's class throws ClassCastException here.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (ItemLinearLayout) bindings[4]
                , (TextView) bindings[3]
                , (ImageFilterView) bindings[1]
        );
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);

        // root here is the View parameter, which shadows the field; this call ties the binding to
        // that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock also covers this write because a long field write is not guaranteed atomic;
            // requestRebind is called after leaving it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    //dirty flag
    public long mDirtyFlags = -1;
}
