/*
 * Binds a goods item layout whose root container and eleven id-tagged views are handed to
 * SpecialItemBaseBinding. A static table maps the ids to slots 1 to 11 of the array that
 * mapBindings fills, with the root at slot 0. The constructor casts each slot in the base
 * constructor's parameter order, clears the root's tag, registers the binding on the root and
 * marks it dirty. executeBindings only clears that flag, so no view content is set here.
 */
package app.special;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;

import com.quavovik.special.R;

public class SpecialDiscountGoodsBinding extends SpecialItemBaseBinding {

    @Nullable
    public static final IncludedLayouts sIncludes =
    null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots must stay unique and below the 12 given to mapBindings; for example,
        // R.id.special_discount_pb maps to 10, so bindings[10] is the view later cast to
        // ContentLoadingProgressBar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.special_discount_goods_img, 1);
        sViewsWithIds.put(R.id.special_limit_reduction, 2);
        sViewsWithIds.put(R.id.special_discount_desc_tv, 3);
        sViewsWithIds.put(R.id.special_discount_price_tv, 4);
        sViewsWithIds.put(R.id.special_discount_hor_price_tv, 5);
        sViewsWithIds.put(R.id.special_discount_num_tv, 6);
        sViewsWithIds.put(R.id.special_discount_sales_num_tv, 7);
        sViewsWithIds.put(R.id.special_discount_progress_cl, 8);
        sViewsWithIds.put(R.id.special_discount_tv1, 9);
        sViewsWithIds.put(R.id.special_discount_pb, 10);
        sViewsWithIds.put(R.id.special_discount_percent_tv, 11);
    }
    public long mDirtyFlags = -1L;

    public SpecialDiscountGoodsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 is one root slot plus the eleven id entries in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public SpecialDiscountGoodsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow SpecialItemBaseBinding's constructor parameters by position, starting
        // with the root at bindings[0] as a ConstraintLayout; reordering them compiles when the
        // types match but wires different views.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            , (ImageFilterView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (ContentLoadingProgressBar) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            );
        // rootLayout is a superclass field, and this line dereferences it, so the superclass
        // constructor must have set it by this point.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and keeps nothing, returning true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every field change returns false and marks nothing dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        // Schedules the pending bindings to run later instead of running executeBindings at once.
        requestRebind();
    }
}
