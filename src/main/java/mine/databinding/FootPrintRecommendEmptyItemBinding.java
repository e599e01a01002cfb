/*
 * Builds the binding for the empty-recommendation layout by mapping its views into a two-slot
 * array and passing the root and the image to the base class. Pending work is tracked in
 * dirtyFlags only, and executeBindings clears it without touching any view.
 */
package mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.mine.R;

public class FootPrintRecommendEmptyItemBinding extends FootPrintRecommendEmptyItemBaseBinding {

    @Nullable
    public static final IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        // The image id goes to slot 1; slot 0 holds the root, so mapBindings is called with a size
        // of 2.
        viewsWithIds.put(R.id.goods_common_params_null_iv, 1);
    }

    public FootPrintRecommendEmptyItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    public FootPrintRecommendEmptyItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[1]
        );
        // Clears the root's tag after mapping; setRootTag then records this binding on the root,
        // so the binding can be looked up from that view later.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Accepts any id and value by returning true without storing anything, because this binding
     * keeps no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
