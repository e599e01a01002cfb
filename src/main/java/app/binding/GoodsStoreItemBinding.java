/*
 * Binds a store item layout of 52 views. The static table gives 51 view ids slots 1 to 51, and
 * mapBindings() collects the views into that array with the root at slot 0. The constructor casts
 * every slot once and hands it to the product-detail parent binding. After that, only mDirtyFlags
 * changes: invalidateAll() sets it to 1 and asks for a rebind, hasPendingBindings() reports it,
 * and executeBindings() clears it without writing any view. Neither setVariable() nor
 * onFieldChange() ever marks the binding dirty.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.quavovik.goods.R;

public class GoodsStoreItemBinding extends AbstractProductDetailBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table for mapBindings(). Slots are unique and run 1 to 51 without gaps. For
     * example, R.id.adapter_goods_store_mark_price_intro is 48, the slot the constructor casts to
     * ImageFilterView. A new view needs the next free slot, a larger count below and an argument
     * in the parent call.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped.
        sIncludes = null;
        sViewsWithIds = new  SparseIntArray();
        sViewsWithIds.put(R.id.adapter_goods_store_empty_cl, 1);
        sViewsWithIds.put(R.id.adapter_goods_store_empty_tv, 2);
        sViewsWithIds.put(R.id.adapter_goods_store_content_cl, 3);
        sViewsWithIds.put(R.id.adapter_goods_store_title, 4);
        sViewsWithIds.put(R.id.adapter_goods_store_title_arrow, 5);
        sViewsWithIds.put(R.id.adapter_goods_store_flag_ll, 6);
        sViewsWithIds.put(R.id.adapter_goods_store_own_iv, 7);
        sViewsWithIds.put(R.id.adapter_goods_store_return_iv, 8);
        sViewsWithIds.put(R.id.adapter_goods_store_dewu_iv, 9);
        sViewsWithIds.put(R.id.adapter_goods_store_clip_iv, 10);
        sViewsWithIds.put(R.id.adapter_goods_store_quality_iv, 11);
        sViewsWithIds.put(R.id.adapter_goods_store_pre_arrival_tv, 12);
        sViewsWithIds.put(R.id.adapter_goods_store_just_look_flag, 13);
        sViewsWithIds.put(R.id.adapter_goods_feedback_time_cl, 14);
        sViewsWithIds.put(R.id.adapter_goods_feedback_time, 15);
        sViewsWithIds.put(R.id.adapter_goods_store_wealth_code_flag, 16);
        sViewsWithIds.put(R.id.adapter_goods_store_warn, 17);
        sViewsWithIds.put(R.id.adapter_goods_store_top, 18);
        sViewsWithIds.put(R.id.adapter_goods_store_top_v, 19);
        sViewsWithIds.put(R.id.adapter_goods_store_name_v, 20);
        sViewsWithIds.put(R.id.adapter_goods_store_support_policy, 21);
        sViewsWithIds.put(R.id.adapter_goods_store_discount, 22);
        sViewsWithIds.put(R.id.adapter_goods_store_distribute, 23);
        sViewsWithIds.put(R.id.adapter_goods_store_deadline, 24);
        sViewsWithIds.put(R.id.adapter_goods_store_deliver, 25);
        sViewsWithIds.put(R.id.adapter_goods_store_discount_label, 26);
        sViewsWithIds.put(R.id.adapter_goods_store_distribute_label, 27);
        sViewsWithIds.put(R.id.adapter_goods_store_deadline_label, 28);
        sViewsWithIds.put(R.id.adapter_goods_store_deliver_label, 29);
        sViewsWithIds.put(R.id.adapter_goods_store_cl, 30);
        sViewsWithIds.put(R.id.adapter_goods_store_divider_line1, 31);
        sViewsWithIds.put(R.id.adapter_goods_store_bg, 32);
        sViewsWithIds.put(R.id.adapter_goods_store_mark2, 33);
        sViewsWithIds.put(R.id.adapter_goods_store_source_tv, 34);
        sViewsWithIds.put(R.id.adapter_goods_store_source, 35);
        sViewsWithIds.put(R.id.adapter_goods_store_divider_line2, 36);
        sViewsWithIds.put(R.id.adapter_goods_store_size_label, 37);
        sViewsWithIds.put(R.id.adapter_goods_store_slv, 38);
        sViewsWithIds.put(R.id.adapter_other_goods_store_size_cl, 39);
        sViewsWithIds.put(R.id.adapter_other_goods_store_size_label, 40);
        sViewsWithIds.put(R.id.adapter_other_goods_store_slv, 41);
        sViewsWithIds.put(R.id.adapter_goods_star_tip_cl, 42);
        sViewsWithIds.put(R.id.adapter_goods_star_tip_tv, 43);
        sViewsWithIds.put(R.id.adapter_goods_star_tip_value, 44);
        sViewsWithIds.put(R.id.adapter_goods_store_score, 45);
        sViewsWithIds.put(R.id.adapter_goods_store_mark_price, 46);
        sViewsWithIds.put(R.id.adapter_goods_store_mark_price_label, 47);
        sViewsWithIds.put(R.id.adapter_goods_store_mark_price_intro, 48);
        sViewsWithIds.put(R.id.adapter_goods_store_price, 49);
        sViewsWithIds.put(R.id.adapter_goods_store_price_label, 50);
        sViewsWithIds.put(R.id.adapter_goods_store_buy, 51);
    }
    /**
     * Written and read only under this object's lock in executeBindings(), hasPendingBindings() and invalidateAll(). Zero means nothing is
     * pending.
     */
    public long mDirtyFlags;

    public GoodsStoreItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 52 is the array length mapBindings() fills: the 51 mapped ids plus the root at 0. Every
        // slot in the table must be below this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    /**
     * Checked one by one, every slot from 0 to 51 appears exactly once among the 52 casts, so no
     * mapped view is dropped. The 0 before them matches the empty onFieldChange(), as no fields
     * are observed.
     */
    public GoodsStoreItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real class in the layout, for example slot 45 must be a
        // StarRatingBar and slots 38 and 41 SizeListViews, or construction throws
        // ClassCastException. The argument order must follow the parent constructor, because many
        // arguments share a type: each name gets the view the store adapters use it as (sizeLayout
        // the empty row's placeholder, cartLayout the card, vipText the warehouse's name, soldText
        // its price), and the root is detailLayout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[49]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[33]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[48]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[20]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[50]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (com.quavovik.base.widget.custom.ratingbar.StarRatingBar) bindings[45]
            , (android.widget.TextView) bindings[25]
            , (com.quavovik.goods.views.SizeListView) bindings[38]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[37]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (com.quavovik.goods.views.SizeListView) bindings[41]
            );
        // Starts with all bits set; invalidateAll() below replaces this with 1.
        this.mDirtyFlags = -1L;
        // Clears the tag on detailLayout; setRootTag() then attaches this binding to root so
        // DataBindingUtil can return it for that view.
        this.detailLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at once, so hasPendingBindings() reports pending work from the first check.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any id is accepted and true is returned, but the value is neither stored nor applied to
        // a view.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no case can match, so every call returns false and never marks
        // the binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Reached from the library's pending-binding pass; after it, hasPendingBindings() returns
     * false until the next invalidateAll().
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing to 0 is the whole update; none of the 52 views is written.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as the writers, so a value set by invalidateAll() on another thread
        // is seen here.
        synchronized(this) {
            // Any nonzero value counts, so both the initial -1 and the 1 from invalidateAll()
            // report pending work.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites with 1 rather than OR-ing, so earlier bits are dropped;
            // hasPendingBindings() only tells zero from nonzero.
            this.mDirtyFlags = 1L;
        }
        // Runs after the lock is released and asks the library for a later pass that ends in
        // executeBindings().
        requestRebind();
    }

}
