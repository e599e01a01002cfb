/*
 * Builds the filter item binding from an inflated view whose root is a CardView. mapBindings
 * gathers the root and nine id-tagged views into a ten-slot array, and the second constructor
 * casts the id-tagged slots into the base fields and keeps the root as rootCard. No variables or
 * observed fields exist, so only the dirty flag changes: set at construction, cleared by
 * executeBindings.
 */
package presale.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.base.widget.custom.imageview.RoundImageView;
import com.quavovik.presale.R;

public class PresaleFilterItemBindingImpl extends PresaleFilterItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Nine ids fill slots 1 to 9, and slot 0 holds the root, so the array asked for below has
        // 10 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adapter_presale_filter_riv, 1);
        sViewsWithIds.put(R.id.adapter_presale_filter_state_iv, 2);
        sViewsWithIds.put(R.id.adapter_presale_filter_arrive, 3);
        sViewsWithIds.put(R.id.adapter_presale_filter_discount, 4);
        sViewsWithIds.put(R.id.adapter_presale_filter_tv1, 5);
        sViewsWithIds.put(R.id.adapter_presale_filter_price, 6);
        sViewsWithIds.put(R.id.adapter_presale_filter_price_label, 7);
        sViewsWithIds.put(R.id.adapter_presale_filter_storage, 8);
        sViewsWithIds.put(R.id.adapter_presale_filter_title, 9);
    }

    /**
     * -1 at first, then 1 once the constructor calls invalidateAll. Any non-zero value means a
     * rebind is pending.
     */
    public long mDirtyFlags = -1L;
    /**
     * Taken from slot 0 and cast to CardView, so the layout root must be a CardView or
     * construction throws ClassCastException.
     */
    public final CardView rootCard;

    public PresaleFilterItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public PresaleFilterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: slot 5, id adapter_presale_filter_tv1, is the last argument and becomes tv1.
        // Slot 1, id adapter_presale_filter_riv, is cast to RoundImageView for riv.
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[7], (RoundImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[5]);
        this.rootCard = (CardView) bindings[0];
        // The root's layout tag has served mapBindings and is cleared. setRootTag then links this
        // binding to the root view.
        this.rootCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id and value while storing nothing; no view depends on a
        // variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields there is nothing to match, so false is returned and no rebind
        // is requested.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The pass has nothing to apply, so it only marks the binding clean.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flag before requesting a rebind, so hasPendingBindings already reports true
            // while the rebind is still scheduled.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
