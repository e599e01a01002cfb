/*
 * Binds a goods card layout with no variables, whose CardView root holds an image and three text
 * views tagged by id. A static table maps the ids to slots 1 to 4 of the array that mapBindings
 * fills, with the root at slot 0; the constructor casts each slot and passes it to the base class
 * in that class's parameter order. The root is kept in cardRoot, the binding is registered on it
 * and marked dirty, and executeBindings only clears the flag.
 */
package app.special;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.quavovik.base.widget.custom.imageview.RoundImageView;
import com.quavovik.special.R;

public class SpecialNameGoodsCardBinding extends AbstractSpecialNameGoodsBinding {

    @Nullable
    public static final IncludedLayouts sIncludes =
    null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots must stay unique and below the 5 passed to mapBindings, or they would index past
        // the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.special_name_goods_img, 1);
        sViewsWithIds.put(R.id.special_name_goods_dsr_tv, 2);
        sViewsWithIds.put(R.id.special_name_goods_price_tv, 3);
        sViewsWithIds.put(R.id.special_name_discount_tv, 4);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final CardView cardRoot;

    public SpecialNameGoodsCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public SpecialNameGoodsCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.special_name_goods_img maps to 1, so bindings[1] is cast to
        // RoundImageView and becomes goodsImg.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (RoundImageView) bindings[1]
            , (TextView) bindings[3]
            );
        // The base class has no root field, so the CardView root from slot 0 is kept here; the
        // cast fails if the layout's root is another view type.
        this.cardRoot = (CardView) bindings[0];
        this.cardRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, counts as pending until executeBindings
            // stores 0.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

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
        requestRebind();
    }
}
