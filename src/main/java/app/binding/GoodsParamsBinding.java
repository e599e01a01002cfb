/*
 * Binds the goods-parameters screen. mapBindings fills 14 slots from the id table, and slots 1 to
 * 13 are cast to the views ExpandableDetailBinding expects. These include a Button, a
 * NestedScrollView, an ExpandLinearLayout, five TextViews and two ConstraintLayouts; slot 0
 * becomes rootLayout. The constructor then registers the binding on the root and calls
 * invalidateAll. A synchronized dirtyFlags long records pending work, and executeBindings clears
 * it without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.goods.R;

public class GoodsParamsBinding extends ExpandableDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * goods_params_rich_content is the highest slot, 13, so the count passed to mapBindings is 14;
     * slot 0 is reserved for the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.goods_params_top_cl, 1);
        sViewsWithIds.put(R.id.goods_params_top_back, 2);
        sViewsWithIds.put(R.id.goods_params_top_title, 3);
        sViewsWithIds.put(R.id.goods_params_goto_order, 4);
        sViewsWithIds.put(R.id.goods_params_scroll, 5);
        sViewsWithIds.put(R.id.goods_params_info, 6);
        sViewsWithIds.put(R.id.goods_params_info_title, 7);
        sViewsWithIds.put(R.id.goods_params_info_arrow_iv, 8);
        sViewsWithIds.put(R.id.goods_params_info_arrow, 9);
        sViewsWithIds.put(R.id.goods_params_info_el, 10);
        sViewsWithIds.put(R.id.goods_params_info_more, 11);
        sViewsWithIds.put(R.id.goods_params_tv1, 12);
        sViewsWithIds.put(R.id.goods_params_rich_content, 13);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public GoodsParamsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public GoodsParamsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes slot 4, the Button, first. An index that points at a view of
        // another type fails with ClassCastException only when this runs.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (com.quavovik.base.widget.custom.layout.ExpandLinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            );
        // Slot 0 is the layout root, kept here because the superclass receives only slots 1 to 13.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock pairs with the one in hasPendingBindings, so a reader never sees a
                // partly written long.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                // Pending from construction until the first executeBindings, since invalidateAll
                // leaves the value 0x1.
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
        // No observed fields appear in this switch, so every change is ignored and false is
        // returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
