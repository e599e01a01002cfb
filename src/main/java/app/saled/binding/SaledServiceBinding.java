/*
 * maps 26 view ids plus the root into a 27-slot array and keeps the root ConstraintLayout as
 * mRoot. the cast views go to SaledServiceBindingBase in that class's parameter order. the static
 * table fixes which slot each id lands in, and the public constructor runs mapBindings with it.
 * the array constructor does the casts, clears the root's tag, attaches the binding to the root
 * and marks it dirty. no variables or observable fields are bound, so executeBindings only clears
 * mDirtyFlags, which hasPendingBindings and invalidateAll also use under the instance lock.
 */
package app.saled.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.quavovik.saled.R;

public class SaledServiceBinding extends SaledServiceBindingBase  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * ids get slots 1 through 26 in the order listed; slot 0 stays for the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // for example, saled_service_status_view takes slot 1, which the constructor passes on as
        // the base's statusView.
        sViewsWithIds.put(R.id.saled_service_status_view, 1);
        sViewsWithIds.put(R.id.saled_service_toolbar, 2);
        sViewsWithIds.put(R.id.saled_service_goods_cl, 3);
        sViewsWithIds.put(R.id.saled_service_thumb, 4);
        sViewsWithIds.put(R.id.saled_service_goods_name, 5);
        sViewsWithIds.put(R.id.saled_service_size_info, 6);
        sViewsWithIds.put(R.id.saled_service_commit, 7);
        sViewsWithIds.put(R.id.saled_service_apply_cl, 8);
        sViewsWithIds.put(R.id.saled_service_lable1, 9);
        sViewsWithIds.put(R.id.saled_service_arrow_iv, 10);
        sViewsWithIds.put(R.id.saled_service_cause_tv, 11);
        sViewsWithIds.put(R.id.saled_service_address_ll, 12);
        sViewsWithIds.put(R.id.saled_service_address_title, 13);
        sViewsWithIds.put(R.id.saled_service_address_default, 14);
        sViewsWithIds.put(R.id.saled_service_address_icon, 15);
        sViewsWithIds.put(R.id.saled_service_address_region, 16);
        sViewsWithIds.put(R.id.saled_service_address_arrow, 17);
        sViewsWithIds.put(R.id.saled_service_address_content, 18);
        sViewsWithIds.put(R.id.saled_service_address_master, 19);
        sViewsWithIds.put(R.id.saled_service_address_phone, 20);
        sViewsWithIds.put(R.id.saled_service_address_null, 21);
        sViewsWithIds.put(R.id.saled_service_address_null_icon, 22);
        sViewsWithIds.put(R.id.saled_service_address_null_title, 23);
        sViewsWithIds.put(R.id.saled_service_et, 24);
        sViewsWithIds.put(R.id.saled_service_rlv, 25);
        sViewsWithIds.put(R.id.saled_service_introduce_cl, 26);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mRoot;

    public SaledServiceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 27 is the 26 mapped ids plus the root. an id added to the table needs this count raised
        // as well, or its slot falls outside the array.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public SaledServiceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // arguments follow the base's parameters, which are not in slot order. addressArrow gets
        // bindings[17] (saled_service_address_arrow), label1Text gets bindings[9]
        // (saled_service_lable1), and the last one, toolbar, gets bindings[2] as a
        // MaterialToolbar. a cast that doesn't match the layout's view class throws
        // ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            );
        // slot 0 is the root, which is not passed to the base.
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // done after all fields are set. it switches mDirtyFlags from all ones to 0x1 and
        // schedules a rebind.
        invalidateAll();
    }
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // the switch is empty because no observable fields are registered. every call returns
        // false, so no rebind follows.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // no binding expressions, only the dirty flags are cleared
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // nonzero means invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

	@Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
