/*
 * Concrete binding for the sales image item. mapBindings collects the inflated views into an array
 * indexed by sViewsWithIds, and the constructor passes those entries to the abstract parent. The
 * constructor then clears the root's tag, registers this binding on the root view and calls
 * invalidateAll, which marks the binding dirty and asks the library to schedule executeBindings.
 * The layout has no variables and no observed fields, so setVariable, onFieldChange and
 * executeBindings change no views. A rebind only resets dirtyFlags.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavovik.base.widget.custom.textview.ExpandableTextView;
import com.quavovik.common.view.MultiImageView;
import com.quavovik.home.R;

public class AdapterHomeSalesImageBindingImpl extends AdapterHomeSalesImageBinding {

    /**
     * Null, so mapBindings expands no included layouts for this view tree.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps each view id to its slot in the bindings array. Slots run from 1 to 22 and slot 0 holds
     * the root. For example, adapter_sales_image_tv1 goes to slot 4, and the constructor passes
     * that slot on as extraTv.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.adapter_sales_image_avatar, 1);
        sViewsWithIds.put(R.id.adapter_sales_image_nickname, 2);
        sViewsWithIds.put(R.id.adapter_sales_image_level, 3);
        sViewsWithIds.put(R.id.adapter_sales_image_tv1, 4);
        sViewsWithIds.put(R.id.adapter_sales_image_special, 5);
        sViewsWithIds.put(R.id.adapter_sales_image_title, 6);
        sViewsWithIds.put(R.id.adapter_sales_image_price, 7);
        sViewsWithIds.put(R.id.adapter_sales_image_content, 8);
        sViewsWithIds.put(R.id.adapter_sales_image_ngv, 9);
        sViewsWithIds.put(R.id.adapter_sales_image_date, 10);
        sViewsWithIds.put(R.id.adapter_sales_image_hit, 11);
        sViewsWithIds.put(R.id.adapter_sales_image_share_iv, 12);
        sViewsWithIds.put(R.id.adapter_sales_image_share_tv, 13);
        sViewsWithIds.put(R.id.adapter_sales_image_share, 14);
        sViewsWithIds.put(R.id.adapter_sales_image_center, 15);
        sViewsWithIds.put(R.id.adapter_sales_image_comment_iv, 16);
        sViewsWithIds.put(R.id.adapter_sales_image_comment_tv, 17);
        sViewsWithIds.put(R.id.adapter_sales_image_comment, 18);
        sViewsWithIds.put(R.id.adapter_sales_image_like_tv, 19);
        sViewsWithIds.put(R.id.adapter_sales_image_like_iv, 20);
        sViewsWithIds.put(R.id.adapter_sales_image_like, 21);
        sViewsWithIds.put(R.id.adapter_sales_image_bottom_v, 22);
    }
    /**
     * Starts at -1L, all bits set, so the binding counts as dirty until executeBindings() clears it.
     */
    public long dirtyFlags = -1L;

    /**
     * The array size of 23 is the 22 id slots plus slot 0 for the root. A smaller size would leave
     * no room for the highest slot, 22.
     */
    public AdapterHomeSalesImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 23, includes, sViewsWithIds));
    }
    /**
     * Each index must agree with sViewsWithIds and with the real class of that view in the layout.
     * A wrong index gives a ClassCastException here, or silently hands over a different view of
     * the same type. Example: slot 22 is adapter_sales_image_bottom_v, passed as bottomView.
     */
    public AdapterHomeSalesImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (View) bindings[22]
            , (View) bindings[15]
            , (View) bindings[18]
            , (ImageView) bindings[16]
            , (TextView) bindings[17]
            , (ExpandableTextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            , (View) bindings[21]
            , (ImageView) bindings[20]
            , (TextView) bindings[19]
            , (MultiImageView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (View) bindings[14]
            , (ImageView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            );
        // Clears the tag that data binding placed on the root during inflation, so the root no
        // longer carries a layout binding tag.
        this.root.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding can return it from
        // that view later.
        setRootTag(root);
        // Runs last, after every field is set. It leaves dirtyFlags nonzero and requests the first
        // rebind.
        invalidateAll();
    }

    /**
     * Returns true for any id without storing the value, so nothing passed in reaches a view.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The switch has no cases, so every change is reported as unhandled and never causes a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * There are no expressions to evaluate, so a rebind consists only of clearing dirtyFlags under
     * the same lock that invalidateAll and hasPendingBindings use.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
    }

    /**
     * Returns true while dirtyFlags is nonzero, for example after construction or invalidateAll.
     * Returns false once executeBindings has run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

}
