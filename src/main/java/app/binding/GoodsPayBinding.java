/*
 * Gives typed access to the checkout screen views by mapping the inflated layout into a 55-slot
 * array with ViewDataBinding.mapBindings. Each slot is found by its R.id in VIEWS_WITH_IDS. The
 * long constructor casts all 55 slots, including the root in slot 0, into GoodsPayBaseBinding's
 * arguments. It then clears the root's tag, attaches this binding to the root and marks everything
 * pending. After construction only mDirtyFlags changes, and no view text or state is written by
 * these methods.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.goods.R;
import com.quavovik.goods.views.SizeListLayout;

public class GoodsPayBinding extends GoodsPayBaseBinding {

    /**
     * Null tells mapBindings that this layout has no included sub-layouts.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Holds 54 entries with slots 1 to 54, so the array size of 55 leaves slot 0 for the root
     * container.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    // view id -> index in the bindings array
    static {
        VIEWS_WITH_IDS.put(R.id.goods_pay_title, 1);
        VIEWS_WITH_IDS.put(R.id.top_title_back, 2);
        VIEWS_WITH_IDS.put(R.id.top_title_center, 3);
        VIEWS_WITH_IDS.put(R.id.goods_pay_address_default, 4);
        VIEWS_WITH_IDS.put(R.id.goods_pay_address_icon, 5);
        VIEWS_WITH_IDS.put(R.id.goods_pay_address_region, 6);
        VIEWS_WITH_IDS.put(R.id.goods_pay_address_flag, 7);
        VIEWS_WITH_IDS.put(R.id.goods_pay_address_arrow, 8);
        VIEWS_WITH_IDS.put(R.id.goods_pay_address_content, 9);
        VIEWS_WITH_IDS.put(R.id.goods_pay_address_master, 10);
        VIEWS_WITH_IDS.put(R.id.goods_pay_address_phone, 11);
        VIEWS_WITH_IDS.put(R.id.goods_pay_address_null, 12);
        VIEWS_WITH_IDS.put(R.id.goods_pay_address_null_icon, 13);
        VIEWS_WITH_IDS.put(R.id.goods_pay_goods_thumb, 14);
        VIEWS_WITH_IDS.put(R.id.goods_pay_goods_title, 15);
        VIEWS_WITH_IDS.put(R.id.goods_pay_goods_no, 16);
        VIEWS_WITH_IDS.put(R.id.goods_pay_goods_divider, 17);
        VIEWS_WITH_IDS.put(R.id.goods_pay_storage_title, 18);
        VIEWS_WITH_IDS.put(R.id.goods_pay_storage_own_iv, 19);
        VIEWS_WITH_IDS.put(R.id.goods_pay_storage_return_iv, 20);
        VIEWS_WITH_IDS.put(R.id.goods_pay_storage_dewu_iv, 21);
        VIEWS_WITH_IDS.put(R.id.goods_pay_storage_clip_iv, 22);
        VIEWS_WITH_IDS.put(R.id.goods_pay_storage_warn, 23);
        VIEWS_WITH_IDS.put(R.id.goods_pay_storage_source_cl, 24);
        VIEWS_WITH_IDS.put(R.id.goods_pay_storage_source_mark, 25);
        VIEWS_WITH_IDS.put(R.id.goods_pay_storage_source_tv, 26);
        VIEWS_WITH_IDS.put(R.id.goods_pay_storage_source, 27);
        VIEWS_WITH_IDS.put(R.id.goods_pay_goods_divider2, 28);
        VIEWS_WITH_IDS.put(R.id.goods_pay_storage_view, 29);
        VIEWS_WITH_IDS.put(R.id.goods_pay_size_sll, 30);
        VIEWS_WITH_IDS.put(R.id.goods_pay_goods_divider3, 31);
        VIEWS_WITH_IDS.put(R.id.goods_pay_goods_divider4, 32);
        VIEWS_WITH_IDS.put(R.id.goods_pay_goods_divider5, 33);
        VIEWS_WITH_IDS.put(R.id.goods_pay_goods_label1, 34);
        VIEWS_WITH_IDS.put(R.id.goods_pay_goods_arrow, 35);
        VIEWS_WITH_IDS.put(R.id.goods_pay_logistics_money, 36);
        VIEWS_WITH_IDS.put(R.id.goods_pay_logistic_name, 37);
        VIEWS_WITH_IDS.put(R.id.goods_pay_goods_label2, 38);
        VIEWS_WITH_IDS.put(R.id.goods_pay_info_et, 39);
        VIEWS_WITH_IDS.put(R.id.goods_pay_goods_logistics, 40);
        VIEWS_WITH_IDS.put(R.id.goods_pay_goods_remarks, 41);
        VIEWS_WITH_IDS.put(R.id.goods_pay_goods_count, 42);
        VIEWS_WITH_IDS.put(R.id.goods_pay_goods_money, 43);
        VIEWS_WITH_IDS.put(R.id.goods_pay_goods_total_sign, 44);
        VIEWS_WITH_IDS.put(R.id.goods_pay_goods_total_label, 45);
        VIEWS_WITH_IDS.put(R.id.goods_pay_total_cl, 46);
        VIEWS_WITH_IDS.put(R.id.goods_pay_price_iv, 47);
        VIEWS_WITH_IDS.put(R.id.goods_pay_price, 48);
        VIEWS_WITH_IDS.put(R.id.goods_pay_logistic_iv, 49);
        VIEWS_WITH_IDS.put(R.id.goods_pay_logistic_total, 50);
        VIEWS_WITH_IDS.put(R.id.goods_pay_total_label, 51);
        VIEWS_WITH_IDS.put(R.id.goods_pay_total_sign, 52);
        VIEWS_WITH_IDS.put(R.id.goods_pay_total_money, 53);
        VIEWS_WITH_IDS.put(R.id.goods_pay_bt, 54);
    }

    /**
     * Starts at -1, is set to 1 during construction, and drops to 0 after executeBindings.
     */
    public long mDirtyFlags = -1L;

    public GoodsPayBinding(DataBindingComponent bindingComponent, View root) {
        // The size 55 must stay one more than the highest slot. A view mapped to slot 55 would
        // need the size raised to 56.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 55, INCLUDES, VIEWS_WITH_IDS));
    }

    /**
     * The casts follow GoodsPayBaseBinding's parameter order, not slot order, so slots cross over.
     * For example, goodsDivider1 receives bindings[42], mapped from goods_pay_goods_count, and
     * goodsDivider2 receives bindings[17]. Every cast must match the real view class, or
     * construction throws ClassCastException.
     */
    public GoodsPayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,

                (ImageView) bindings[8],
                (TextView) bindings[9],
                (ConstraintLayout) bindings[4],
                (TextView) bindings[7],
                (ImageView) bindings[5],
                (TextView) bindings[10],
                (ConstraintLayout) bindings[12],
                (ImageView) bindings[13],
                (TextView) bindings[11],
                (TextView) bindings[6],
                (Button) bindings[54],
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[35],
                (View) bindings[42],
                (View) bindings[17],
                (View) bindings[28],
                (View) bindings[31],
                (View) bindings[32],
                (View) bindings[33],
                (TextView) bindings[34],
                (TextView) bindings[38],
                (View) bindings[40],
                (TextView) bindings[43],
                (TextView) bindings[16],
                (View) bindings[41],
                (ImageFilterView) bindings[14],
                (TextView) bindings[15],
                (TextView) bindings[45],
                (TextView) bindings[44],
                (EditText) bindings[39],
                (ImageView) bindings[49],
                (TextView) bindings[37],
                (TextView) bindings[50],
                (TextView) bindings[36],
                (TextView) bindings[48],
                (ImageView) bindings[47],
                (SizeListLayout) bindings[30],
                (ImageView) bindings[22],
                (ImageView) bindings[21],
                (ImageView) bindings[19],
                (ImageView) bindings[20],
                (TextView) bindings[27],
                (ConstraintLayout) bindings[24],
                (View) bindings[25],
                (TextView) bindings[26],
                (TextView) bindings[18],
                (View) bindings[29],
                (TextView) bindings[23],
                (ConstraintLayout) bindings[1],
                (ConstraintLayout) bindings[46],
                (TextView) bindings[51],
                (TextView) bindings[53],
                (TextView) bindings[52],
                (LinearLayout) bindings[2],
                (TextView) bindings[3]
        );

        // rootLayout is the inherited base field, set from bindings[0] in the call above, so it is
        // already assigned when its tag is cleared here.
        this.rootLayout.setTag(null);

        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Leaves mDirtyFlags at 1 and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every variableId and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because no fields are observed with a local field count of 0.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the pending flag only, under the lock shared with invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending for any non-zero value.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }

        // Schedules executeBindings to run later, outside the lock.
        requestRebind();
    }

}
