/*
 * Binds a goods card layout with no variables, whose CardView root holds six id-tagged views. A
 * static table maps the ids to slots 1 to 6 of the array that mapBindings fills, with the root at
 * slot 0; the constructor casts each slot and passes it to the base class in that class's
 * parameter order. The binding is then registered on the root and marked dirty, and
 * executeBindings only clears the flag.
 */
package app.special;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.quavovik.base.widget.custom.imageview.RoundImageView;
import com.quavovik.special.R;

public class SpecialGoodsCardBinding extends AbstractSpecialGoodsBinding {

    @Nullable
    public static final IncludedLayouts sIncludes =
    null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots must stay unique and below the 7 passed to mapBindings, or they would index past
        // the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.special_goods_card_click_cl, 1);
        sViewsWithIds.put(R.id.special_goods_img, 2);
        sViewsWithIds.put(R.id.special_goods_dsr_tv, 3);
        sViewsWithIds.put(R.id.special_discount_tv, 4);
        sViewsWithIds.put(R.id.special_goods_price_tv, 5);
        sViewsWithIds.put(R.id.special_clound_tv, 6);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final CardView cardRoot;

    public SpecialGoodsCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is one root slot plus the six id entries in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public SpecialGoodsCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.special_goods_img maps to 2, so bindings[2] is cast to RoundImageView
        // and becomes goodsImg, and R.id.special_goods_card_click_cl maps to 1 and becomes
        // cardClickLayout.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[3]
            , (RoundImageView) bindings[2]
            , (TextView) bindings[5]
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
        // Schedules the pending bindings to run later; executeBindings then clears the flag set
        // just above.
        requestRebind();
    }
}
