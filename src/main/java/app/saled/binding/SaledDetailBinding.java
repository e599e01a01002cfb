/*
 * looks up the views of one layout by id and hands them to SaledFragmentBinding as typed
 * references. the public two-argument constructor first has mapBindings walk the root's view tree
 * into a 68-slot array, using the id-to-slot table built in the static block. the array
 * constructor then casts each slot to its view class for the superclass, keeps slot 0 as mRoot,
 * attaches the binding to the root and marks it dirty. mDirtyFlags is shared by invalidateAll,
 * executeBindings and hasPendingBindings under the instance lock. no variables or observable
 * fields are bound, so a rebind only clears those flags.
 */
package app.saled.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.quavovik.saled.R;

public class SaledDetailBinding extends SaledFragmentBinding  {

    /**
     * null because no included layouts are mapped; mapBindings receives this as its includes
     * argument.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * maps each R.id value to the array slot mapBindings should fill for that view. the 67 entries
     * use slots 1 through 67, and slot 0 is kept for the root view.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // filled once at class load, before any constructor can pass it to mapBindings.
        sViewsWithIds = new SparseIntArray();
        // for example, the view with id saled_detail_refresh lands in bindings[1], which the array
        // constructor casts to SmartRefreshLayout.
        sViewsWithIds.put(R.id.saled_detail_refresh, 1);
        sViewsWithIds.put(R.id.saled_detail_nsv, 2);
        sViewsWithIds.put(R.id.saled_detail_processing_cl, 3);
        sViewsWithIds.put(R.id.saled_detail_processing_iv1, 4);
        sViewsWithIds.put(R.id.saled_detail_processing_iv2, 5);
        sViewsWithIds.put(R.id.saled_detail_processing_iv3, 6);
        sViewsWithIds.put(R.id.saled_detail_processing_iv4, 7);
        sViewsWithIds.put(R.id.saled_detail_processing_line2, 8);
        sViewsWithIds.put(R.id.saled_detail_processing_line3, 9);
        sViewsWithIds.put(R.id.saled_detail_processing_line4, 10);
        sViewsWithIds.put(R.id.saled_detail_processing_tv1, 11);
        sViewsWithIds.put(R.id.saled_detail_processing_tv2, 12);
        sViewsWithIds.put(R.id.saled_detail_processing_tv3, 13);
        sViewsWithIds.put(R.id.saled_detail_processing_tv4, 14);
        sViewsWithIds.put(R.id.saled_detail_processing_v1, 15);
        sViewsWithIds.put(R.id.saled_detail_other_cl, 16);
        sViewsWithIds.put(R.id.saled_detail_other_iv, 17);
        sViewsWithIds.put(R.id.saled_detail_other_tv, 18);
        sViewsWithIds.put(R.id.saled_detail_goods_cl, 19);
        sViewsWithIds.put(R.id.saled_detail_thumb, 20);
        sViewsWithIds.put(R.id.saled_detail_goods_name, 21);
        sViewsWithIds.put(R.id.saled_detail_size_info, 22);
        sViewsWithIds.put(R.id.saled_detail_official_replay, 23);
        sViewsWithIds.put(R.id.saled_detail_express_ll, 24);
        sViewsWithIds.put(R.id.saled_detail_express_label1, 25);
        sViewsWithIds.put(R.id.saled_detail_express_copy, 26);
        sViewsWithIds.put(R.id.saled_detail_express_icon, 27);
        sViewsWithIds.put(R.id.saled_detail_express_name, 28);
        sViewsWithIds.put(R.id.saled_detail_express_line, 29);
        sViewsWithIds.put(R.id.saled_detail_express_code, 30);
        sViewsWithIds.put(R.id.saled_detail_express_post, 31);
        sViewsWithIds.put(R.id.saled_detail_return_cl, 32);
        sViewsWithIds.put(R.id.saled_detail_return_label1, 33);
        sViewsWithIds.put(R.id.saled_detail_return_copy, 34);
        sViewsWithIds.put(R.id.saled_detail_return_express, 35);
        sViewsWithIds.put(R.id.saled_detail_return_code, 36);
        sViewsWithIds.put(R.id.saled_detail_return_sign, 37);
        sViewsWithIds.put(R.id.saled_detail_record_cl, 38);
        sViewsWithIds.put(R.id.saled_detail_record_title, 39);
        sViewsWithIds.put(R.id.saled_detail_record_rlv, 40);
        sViewsWithIds.put(R.id.saled_detail_record_line, 41);
        sViewsWithIds.put(R.id.saled_detail_record_more, 42);
        sViewsWithIds.put(R.id.saled_detail_record_total_tv, 43);
        sViewsWithIds.put(R.id.saled_detail_record_null, 44);
        sViewsWithIds.put(R.id.saled_detail_order_label1, 45);
        sViewsWithIds.put(R.id.saled_detail_order_code, 46);
        sViewsWithIds.put(R.id.saled_detail_order_copy, 47);
        sViewsWithIds.put(R.id.saled_detail_order_label2, 48);
        sViewsWithIds.put(R.id.saled_detail_order_time, 49);
        sViewsWithIds.put(R.id.saled_detail_order_line, 50);
        sViewsWithIds.put(R.id.saled_detail_order_label3, 51);
        sViewsWithIds.put(R.id.saled_detail_order_money, 52);
        sViewsWithIds.put(R.id.saled_detail_order_label4, 53);
        sViewsWithIds.put(R.id.saled_detail_order_cause, 54);
        sViewsWithIds.put(R.id.saled_detail_title, 55);
        sViewsWithIds.put(R.id.top_title_back, 56);
        sViewsWithIds.put(R.id.top_title_back_iv, 57);
        sViewsWithIds.put(R.id.saled_detail_process_name, 58);
        sViewsWithIds.put(R.id.saled_detail_bottom_ll, 59);
        sViewsWithIds.put(R.id.saled_detail_record, 60);
        sViewsWithIds.put(R.id.saled_detail_record_red_dot, 61);
        sViewsWithIds.put(R.id.saled_detail_contact_service, 62);
        sViewsWithIds.put(R.id.saled_detail_recall_apply, 63);
        sViewsWithIds.put(R.id.saled_detail_bottom_cl, 64);
        sViewsWithIds.put(R.id.saled_detail_bottom_iv, 65);
        sViewsWithIds.put(R.id.saled_detail_bottom_label, 66);
        sViewsWithIds.put(R.id.saled_detail_bottom_money, 67);
    }
    /**
     * root ConstraintLayout taken from slot 0, which no id in sViewsWithIds uses.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout mRoot;

    /**
     * builds the slot array and delegates to the array constructor. the count 68 is the 67 mapped
     * ids plus the root slot, so a new entry in sViewsWithIds needs this count raised too. an id
     * that is not found under root leaves its slot null.
     */
    public SaledDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 68, sIncludes, sViewsWithIds));
    }
    /**
     * bindings must be the 68-slot array from mapBindings. each cast must match the class of the
     * view in the layout, or a ClassCastException is thrown while the binding is built. the views
     * follow SaledFragmentBinding's parameter order, not slot order: the first is bindings[64],
     * the saled_detail_bottom_cl view, and the last is bindings[57], the top_title_back_iv view.
     */
    public SaledDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[64]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.TextView) bindings[66]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[62]
            , (android.widget.Button) bindings[30]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[29]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.Button) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[53]
            , (android.view.View) bindings[50]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[60]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (android.widget.TextView) bindings[61]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[43]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[33]
            , (android.widget.Button) bindings[37]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.ImageView) bindings[57]
            );
        // slot 0 holds the root; its tag is cleared now that the slot lookup is done.
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        // attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // comes last, after every view is assigned, so the rebind it requests sees a fully built
        // binding; it also resets mDirtyFlags to 0x1.
        invalidateAll();
    }
    /**
     * starts with every bit set. the field initializer runs before the constructor body, so
     * invalidateAll's 0x1 replaces this value before construction ends.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // any variable id is accepted and ignored, and true is reported. nothing is stored and no
        // flag is set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are registered, so there are no cases. every call returns false,
        // which means a field change never requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // no binding expressions, only the dirty flags are cleared
        synchronized(this) {
                // runs under the same lock as invalidateAll and hasPendingBindings, so within this
                // class reads and writes of the 64-bit value don't interleave.
                mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // any set bit means work is pending. right after construction the value is 0x1, so
            // this returns true until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

	@Override
    public void invalidateAll() {
        synchronized(this) {
            // a single bit is enough because no expression reads individual flags; any nonzero
            // value makes hasPendingBindings true.
            mDirtyFlags = 0x1L;
        }
        // called after the lock is released. it asks ViewDataBinding to schedule a rebind pass
        // instead of running executeBindings here.
        requestRebind();
    }
}
