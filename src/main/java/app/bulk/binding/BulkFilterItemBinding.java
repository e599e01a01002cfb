/*
 * Binds the filter-list item layout. Five view ids map to slots 1 to 5, and the CardView root
 * takes slot 0. The constructor casts these slots into BaseBulkFilterItemBinding's fields. The
 * binding has no variables, so its dirty flag only records whether the first pass is still owed.
 */
package app.bulk.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.base.widget.custom.imageview.RoundImageView;
import com.quavovik.bulk.R;

public class BulkFilterItemBinding extends BaseBulkFilterItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adapter_bulk_filter_riv, 1);
        sViewsWithIds.put(R.id.adapter_bulk_filter_tv1, 2);
        sViewsWithIds.put(R.id.adapter_bulk_filter_price, 3);
        sViewsWithIds.put(R.id.adapter_bulk_filter_discount, 4);
        sViewsWithIds.put(R.id.adapter_bulk_filter_title, 5);
    }

    // views
    @NonNull
    public final CardView cardView;

    public BulkFilterItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the five mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public BulkFilterItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base parameter order: discount is slot 4, price slot 3, image slot 1
        // and title slot 5, and tv1 (slot 2) goes into subtitleTv.
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (RoundImageView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
        );
        // The root CardView is kept only in this subclass. Its tag is cleared, and setRootTag then
        // stores the binding on root.
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores the value and reports success for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the pending flag; nothing is written to the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
