/*
 * Binds the bulk search layout. Ten view ids map to slots 1 to 10, and mapBindings collects them
 * plus the root into an 11-slot array. The constructor casts each slot into
 * BaseBulkSearchBinding's fields. The root LinearLayout in slot 0 goes to the inherited rootLayout
 * rather than to a field of its own. With no variables, the dirty flag only marks whether the
 * first pass is still owed.
 */
package app.bulk.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.base.widget.custom.layout.PDDFoldLayout;
import com.quavovik.bulk.R;

public class BulkSearchBinding extends BaseBulkSearchBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bulk_search_status_view, 1);
        sViewsWithIds.put(R.id.bulk_search_top_cl, 2);
        sViewsWithIds.put(R.id.bulk_search_back, 3);
        sViewsWithIds.put(R.id.bulk_search_filter, 4);
        sViewsWithIds.put(R.id.bulk_search_et, 5);
        sViewsWithIds.put(R.id.bulk_search_clear, 6);
        sViewsWithIds.put(R.id.bulk_search_history_cl, 7);
        sViewsWithIds.put(R.id.bulk_search_history_title, 8);
        sViewsWithIds.put(R.id.bulk_search_history_clear, 9);
        sViewsWithIds.put(R.id.bulk_search_history_pdd, 10);
    }

    public BulkSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the ten mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public BulkSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matches the base parameters: back is slot 3, root 0, clear 6, EditText 5, filter
        // 4, history layout 7, history clear 9, fold layout 10, title 8, status view 1 and top bar
        // 2.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[0]
                , (ImageView) bindings[6]
                , (EditText) bindings[5]
                , (TextView) bindings[4]
                , (LinearLayout) bindings[7]
                , (ImageView) bindings[9]
                , (PDDFoldLayout) bindings[10]
                , (TextView) bindings[8]
                , (View) bindings[1]
                , (ConstraintLayout) bindings[2]
        );
        // rootLayout is only assigned by the super call from slot 0, so the root's layout tag has
        // to be cleared after that call.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules the pass that runs executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
