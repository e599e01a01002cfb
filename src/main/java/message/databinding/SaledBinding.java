/*
 * Binds a screen's views by id for SaledBaseBinding and keeps the real root in rootLayout4. The
 * static block gives eight child ids the indices 1 to 8, and the short constructor collects them
 * with mapBindings into a 9-slot array. The array constructor casts and forwards them. Rebinding
 * does nothing but reset the dirty flag, since no variables or observed fields exist.
 */
package message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavovik.message.R;

public class SaledBinding extends SaledBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // views
    public final ConstraintLayout rootLayout4;

    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message_saled_top_Cl, 1);
        sViewsWithIds.put(R.id.message_saled_top_rl_back, 2);
        sViewsWithIds.put(R.id.message_saled_top_title_center, 3);
        sViewsWithIds.put(R.id.message_saled_top_title_clear, 4);
        sViewsWithIds.put(R.id.message_saled_srl, 5);
        sViewsWithIds.put(R.id.message_saled_null_cl, 6);
        sViewsWithIds.put(R.id.message_saled_null_img, 7);
        sViewsWithIds.put(R.id.message_saled_rv, 8);
    }

    public SaledBinding(DataBindingComponent bindingComponent, View root) {
        // 9 is the highest index, 8, plus one for the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public SaledBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass's rootLayout receives slot 6, the message_saled_null_cl view, and
        // topLayout receives slot 1, the message_saled_top_Cl view.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[6],
                (ImageView) bindings[7],
                (RecyclerView) bindings[8],
                (SmartRefreshLayout) bindings[5],
                (ConstraintLayout) bindings[1],
                (LinearLayout) bindings[2],
                (TextView) bindings[3],
                (ImageView) bindings[4]
        );
        // Slot 0 is the inflated root, which no entry in sViewsWithIds covers.
        this.rootLayout4 = (ConstraintLayout) bindings[0];
        this.rootLayout4.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules the first pass.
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
        return false;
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

}
