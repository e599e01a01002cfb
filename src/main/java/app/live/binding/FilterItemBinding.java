/*
 * Binds a 13-view layout under a CardView root to the named fields of FilterItemBindingBase. The
 * slot table maps each child id to a position from 1 to 12, and mapBindings resolves them into an
 * array with the root at 0. The constructor casts the views and forwards them in the base's
 * parameter order. The binding keeps no variables and tracks only a dirty flag.
 */
package app.live.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.quavovik.live.R;

public class FilterItemBinding extends FilterItemBindingBase  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must stay below 13, the array length given to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adapter_live_filter_riv, 1);
        sViewsWithIds.put(R.id.adapter_live_filter_flag, 2);
        sViewsWithIds.put(R.id.adapter_live_filter_bg, 3);
        sViewsWithIds.put(R.id.adapter_live_filter_tv1, 4);
        sViewsWithIds.put(R.id.adapter_live_filter_money, 5);
        sViewsWithIds.put(R.id.adapter_live_filter_rate, 6);
        sViewsWithIds.put(R.id.adapter_live_filter_tv2, 7);
        sViewsWithIds.put(R.id.adapter_live_filter_title, 8);
        sViewsWithIds.put(R.id.adapter_live_filter_tv3, 9);
        sViewsWithIds.put(R.id.adapter_live_filter_tv4, 10);
        sViewsWithIds.put(R.id.adapter_live_filter_price, 11);
        sViewsWithIds.put(R.id.adapter_live_filter_sale, 12);
    }
    // views
    public final androidx.cardview.widget.CardView rootCard;

    public FilterItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FilterItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, adapter_live_filter_riv maps to slot 1, so bindings[1] is cast to
        // RoundImageView and passed sixth, where the base stores it as imageView.
        // adapter_live_filter_bg, in slot 3, is passed first and becomes background.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (com.quavovik.base.widget.custom.imageview.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the root's plain tag; setRootTag then attaches this binding to root.
        this.rootCard.setTag(null);

        setRootTag(root);
        // Changes mDirtyFlags from its all-ones initial value to 1, so hasPendingBindings stays
        // true until the first executeBindings.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
