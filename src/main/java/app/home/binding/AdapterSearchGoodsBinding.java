/*
 * Binds the adapter_search_goods layout. mapBindings collects the root and five id-matched views
 * into a six-slot array, the constructor passes them to the base class, and then it marks
 * everything dirty. No variable or observable field is bound, so a rebind only resets the dirty
 * flag.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.home.R;

public class AdapterSearchGoodsBinding extends AdapterSearchGoodsBase {

    public static final IncludedLayouts INCLUDES = null;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Slot numbers here must stay in step with the bindings indices read in the array
        // constructor below.
        VIEW_IDS.put(R.id.adapter_search_goods_riv, 1);
        VIEW_IDS.put(R.id.adapter_search_goods_title, 2);
        VIEW_IDS.put(R.id.adapter_search_goods_title2, 3);
        VIEW_IDS.put(R.id.adapter_search_goods_price, 4);
        VIEW_IDS.put(R.id.adapter_search_goods_sale, 5);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public AdapterSearchGoodsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }

    public AdapterSearchGoodsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: adapter_search_goods_price is slot 4, so price gets bindings[4]; the title2 id is
        // slot 3 and lands in subtitle.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[1]
                , (android.view.View) bindings[5]
                , (android.view.View) bindings[2]
                , (android.view.View) bindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];

        // Clears the tag the root carries once mapBindings has read it; setRootTag then stores
        // this binding on the root view so it can be fetched from that view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
            this.dirtyFlags = 0;
        }
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
