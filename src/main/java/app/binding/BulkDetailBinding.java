/*
 * Connects one inflated layout to its view fields. A static table gives each view id a slot,
 * mapBindings fills a 22-slot array from the views, and the second constructor casts each slot and
 * passes it to ContentBaseBinding. The root and one inner layout are held in this class instead.
 * The binding has no variables or observed fields, so a rebind only clears dirtyFlags and changes
 * no view.
 */
package app.binding;

import android.view.View;

import com.quavovik.goods.R;

public class BulkDetailBinding extends ContentBaseBinding {

    /**
     * No included layouts, so mapBindings looks only at this layout's own views.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bulk_detail_null, 2);
        sViewsWithIds.put(R.id.bulk_detail_refresh, 3);
        sViewsWithIds.put(R.id.bulk_detail_abl, 4);
        sViewsWithIds.put(R.id.bulk_detail_bg_iv, 5);
        sViewsWithIds.put(R.id.bulk_detail_price_cl, 6);
        sViewsWithIds.put(R.id.bulk_detail_price, 7);
        sViewsWithIds.put(R.id.bulk_detail_kefu_tv, 8);
        sViewsWithIds.put(R.id.bulk_detail_chart_tv, 9);
        sViewsWithIds.put(R.id.bulk_detail_title, 10);
        sViewsWithIds.put(R.id.bulk_detail_goods_no, 11);
        sViewsWithIds.put(R.id.bulk_detail_no_real, 12);
        sViewsWithIds.put(R.id.bulk_detail_info, 13);
        sViewsWithIds.put(R.id.bulk_detail_store_rlv, 14);
        sViewsWithIds.put(R.id.bulk_detail_status_view, 15);
        sViewsWithIds.put(R.id.bulk_detail_title_cl, 16);
        sViewsWithIds.put(R.id.bulk_detail_back, 17);
        sViewsWithIds.put(R.id.bulk_detail_back_iv, 18);
        sViewsWithIds.put(R.id.bulk_detail_cart, 19);
        sViewsWithIds.put(R.id.bulk_detail_cart_iv, 20);
        sViewsWithIds.put(R.id.bulk_detail_search, 21);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout innerLayout;

    public BulkDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 22 is the array length: the highest slot in sViewsWithIds is 21, so 21 + 1 slots cover
        // every index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public BulkDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match ContentBaseBinding's parameter list, and each cast must
        // match the view type in the layout; a mismatch, such as slot 4 not being an AppBarLayout,
        // throws ClassCastException while the binding is built.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[5]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag after taking the view drops the binding marker that mapBindings used to
        // find it.
        this.rootLayout.setTag(null);
        this.innerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.innerLayout.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        // Marks the binding dirty and schedules executeBindings, after every field above has been
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier value, including the all-ones initial value set by the field
            // initializer, with bit 0 alone.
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
        synchronized(this) {
            // Only clears the flags; no view is written, so after this hasPendingBindings returns
            // false until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
