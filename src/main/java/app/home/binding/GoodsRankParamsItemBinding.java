/*
 * Builds the binding for a parameter row that has a RelativeLayout root and one name TextView, and
 * passes both views to the TitleContainerBinding parent. It binds no data expressions. The
 * constructor places the views in slots, hands them up, tags the root and marks itself dirty. The
 * other overrides only keep dirtyFlags in step, so a rebind just clears the flag.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.quavovik.home.R;

public class GoodsRankParamsItemBinding extends TitleContainerBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, so hasPendingBindings reports true from construction until the
     * first executeBindings.
     */
    public long dirtyFlags = -1L;

    static {
        // Maps a view id to an array slot; slot 0 is reserved for the root, so the single id here
        // takes slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adapter_goods_rank_prams_item_name, 1);
    }

    public GoodsRankParamsItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 2 covers the root in slot 0 plus the name in slot 1; an id mapped to slot 2
        // would not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public GoodsRankParamsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (RelativeLayout) bindings[0]
        );
        // Clears the tag mapBindings read on container; setRootTag then stores this binding on the
        // root view.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; every variable id is reported as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag in use; any nonzero value counts as pending until
            // executeBindings runs.
            dirtyFlags = 0x1;
        }
        requestRebind();
    }
}
