/*
 * Concrete binding for the order detail layout. The constructor maps the view tree into a 37-slot
 * array and passes 36 cast widgets to AbstractOrderDetailBinding in that class's field order. It
 * then keeps the root itself and marks the binding dirty. With no variables or observed fields,
 * the remaining overrides only run a dirty flag: invalidateAll sets it to 1 and requests a rebind,
 * executeBindings sets it to 0, and hasPendingBindings reports it.
 */
package member.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.member.R;

public class OrderDetailBinding extends AbstractOrderDetailBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    /**
     * The root from slot 0. The base class has no field for it, so it is kept here.
     */
    public final ConstraintLayout mRootView;

    // View ids mapped to their slot in the bindings array
    static {
        // Slots are numbered 1 to 36 in this table's order, which differs from the base class's
        // argument order. The constructor's super call does the reordering.
        sViewsWithIds.put(R.id.member_order_top_v, 1);
        sViewsWithIds.put(R.id.member_order_top_cl, 2);
        sViewsWithIds.put(R.id.member_order_top_back, 3);
        sViewsWithIds.put(R.id.member_order_top_back_iv, 4);
        sViewsWithIds.put(R.id.member_order_top_title, 5);
        sViewsWithIds.put(R.id.member_order_process_cl, 6);
        sViewsWithIds.put(R.id.member_detail_process_iv1, 7);
        sViewsWithIds.put(R.id.member_detail_process_iv2, 8);
        sViewsWithIds.put(R.id.member_order_result_cl, 9);
        sViewsWithIds.put(R.id.member_order_result_tv, 10);
        sViewsWithIds.put(R.id.member_order_address_cl, 11);
        sViewsWithIds.put(R.id.member_order_address_icon, 12);
        sViewsWithIds.put(R.id.member_order_address_name, 13);
        sViewsWithIds.put(R.id.member_order_address_phone, 14);
        sViewsWithIds.put(R.id.member_order_address_address, 15);
        sViewsWithIds.put(R.id.member_detail_goods_info_cl, 16);
        sViewsWithIds.put(R.id.member_detail_goods_no, 17);
        sViewsWithIds.put(R.id.member_detail_goods_line, 18);
        sViewsWithIds.put(R.id.member_detail_goods_ifv, 19);
        sViewsWithIds.put(R.id.member_detail_goods_money, 20);
        sViewsWithIds.put(R.id.member_detail_goods_name, 21);
        sViewsWithIds.put(R.id.member_detail_goods_type_tv, 22);
        sViewsWithIds.put(R.id.member_detail_goods_size_info, 23);
        sViewsWithIds.put(R.id.member_detail_goods_size_num, 24);
        sViewsWithIds.put(R.id.member_detail_remark_label, 25);
        sViewsWithIds.put(R.id.member_detail_remark_info, 26);
        sViewsWithIds.put(R.id.member_detail_goods_click_v, 27);
        sViewsWithIds.put(R.id.member_detail_order_label1, 28);
        sViewsWithIds.put(R.id.member_detail_info_code, 29);
        sViewsWithIds.put(R.id.member_detail_info_copy, 30);
        sViewsWithIds.put(R.id.member_detail_order_label2, 31);
        sViewsWithIds.put(R.id.member_detail_info_time, 32);
        sViewsWithIds.put(R.id.member_detail_order_label3, 33);
        sViewsWithIds.put(R.id.member_detail_info_price, 34);
        sViewsWithIds.put(R.id.member_detail_order_label4, 35);
        sViewsWithIds.put(R.id.member_detail_info_exchange, 36);
    }

    public OrderDetailBinding(DataBindingComponent component, View view) {
        // 37 is the 36 id slots plus the root at slot 0. Adding an id at slot 37 needs this raised
        // to 38.
        this(component, view, mapBindings(component, view, 37, sIncludes, sViewsWithIds));
    }

    public OrderDetailBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Each cast must match the widget type in the layout, or ClassCastException is thrown
        // here. For example, slot 3 must be a LinearLayout for backLayout and slot 19 an
        // ImageFilterView for goodsImage.
        super(component, root, 0, (View) bindings[27], (ImageFilterView) bindings[19], (ConstraintLayout) bindings[16], (View) bindings[18], (TextView) bindings[20], (TextView) bindings[21], (TextView) bindings[17], (TextView) bindings[23], (TextView) bindings[24], (TextView) bindings[22], (TextView) bindings[29], (TextView) bindings[30], (TextView) bindings[36], (TextView) bindings[34], (TextView) bindings[32], (TextView) bindings[28], (TextView) bindings[31], (TextView) bindings[33], (TextView) bindings[35], (ImageView) bindings[7], (ImageView) bindings[8], (TextView) bindings[26], (TextView) bindings[25], (TextView) bindings[15], (ConstraintLayout) bindings[11], (ImageView) bindings[12], (TextView) bindings[13], (TextView) bindings[14], (ConstraintLayout) bindings[6], (RelativeLayout) bindings[9], (TextView) bindings[10], (LinearLayout) bindings[3], (ImageView) bindings[4], (ConstraintLayout) bindings[2], (TextView) bindings[5], (View) bindings[1]);
        this.mDirtyFlags = -1;
        // Cast to ConstraintLayout, so a root of another type fails at construction.
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        // Replaces the -1 set above with 1, so hasPendingBindings returns true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable id and reports it as set, but stores nothing, since this class has
        // no field that holds a variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so this always returns false and no field change ever triggers
        // a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Runs outside the lock, after the flag is set, so the scheduled pass sees the dirty
        // state.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
