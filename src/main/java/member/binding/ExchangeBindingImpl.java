/*
 * Supplies the concrete binding for ExchangeBinding's layout. A static table gives each view id an
 * index, and mapBindings walks the inflated view tree into an Object[] using those indices. The
 * second constructor casts each slot to the superclass's parameter types and keeps slot 0, the
 * root ConstraintLayout, in rootLayout. The layout declares no variables or observables, so
 * setVariable, onFieldChange and executeBindings do no view work. The only state is mDirtyFlags,
 * read and written under the instance lock: invalidateAll raises it and executeBindings clears it.
 */
package member.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavovik.member.R;

public class ExchangeBindingImpl extends ExchangeBinding  {

    /**
     * Null because the layout has no included layouts to bind; mapBindings receives it as is.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view id resources and values are slots in the bindings array. Slots 1 to 25 are
        // used, each once, and slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.member_exchange_top_cl, 1);
        sViewsWithIds.put(R.id.member_exchange_top_back, 2);
        sViewsWithIds.put(R.id.member_exchange_top_back_iv, 3);
        sViewsWithIds.put(R.id.member_exchange_top_title, 4);
        sViewsWithIds.put(R.id.member_exchange_bottom_cl, 5);
        sViewsWithIds.put(R.id.member_exchange_bottom_money_label, 6);
        sViewsWithIds.put(R.id.member_exchange_bottom_money, 7);
        sViewsWithIds.put(R.id.member_exchange_bottom_btn, 8);
        sViewsWithIds.put(R.id.member_exchange_center_cl, 9);
        sViewsWithIds.put(R.id.member_exchange_address_default, 10);
        sViewsWithIds.put(R.id.member_exchange_address_icon, 11);
        sViewsWithIds.put(R.id.member_exchange_address_region, 12);
        sViewsWithIds.put(R.id.member_exchange_address_arrow, 13);
        sViewsWithIds.put(R.id.member_exchange_address_content, 14);
        sViewsWithIds.put(R.id.member_exchange_address_master, 15);
        sViewsWithIds.put(R.id.member_exchange_address_phone, 16);
        sViewsWithIds.put(R.id.member_exchange_address_null, 17);
        sViewsWithIds.put(R.id.member_exchange_address_null_icon, 18);
        sViewsWithIds.put(R.id.member_exchange_goods_cl, 19);
        sViewsWithIds.put(R.id.member_exchange_goods_tv1, 20);
        sViewsWithIds.put(R.id.member_exchange_goods_ifv, 21);
        sViewsWithIds.put(R.id.member_exchange_goods_title, 22);
        sViewsWithIds.put(R.id.member_exchange_goods_point, 23);
        sViewsWithIds.put(R.id.member_exchange_goods_price, 24);
        sViewsWithIds.put(R.id.member_exchange_goods_size, 25);
    }
    
    /**
     * Slot 0 from mapBindings. It is kept in this class, unlike the other views, which go to the
     * superclass.
     */
    public final ConstraintLayout rootLayout;
    /**
     * -1 sets every bit, so hasPendingBindings() is true from construction until executeBindings() runs. invalidateAll() resets it to 1.
     */
    public long mDirtyFlags = -1L;

    public ExchangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 26 is the array size: the root at slot 0 plus the 25 ids in sViewsWithIds. For example,
        // the view with id member_exchange_bottom_btn lands in slot 8.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public ExchangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ExchangeBinding's parameter order, not slot order. For example,
        // exchangeButton takes bindings[8], the slot of member_exchange_bottom_btn, and moneyValue
        // takes bindings[7]. A cast throws ClassCastException if the view in the layout has a
        // different class.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.Button) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag that data binding placed on the root, once mapping no longer
        // needs it.
        this.rootLayout.setTag(null);
        // Records this binding on the root view so the library can find the binding from that
        // view.
        setRootTag(root);
        // Runs last, after every field is set. The field initializer has already stored -1 by this
        // point, and this call overwrites it with 1, so a new instance ends construction holding
        // 1.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The layout declares no variables, so any id and value are ignored and true is still
        // returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, since 0 was passed as the local field count. The switch
        // therefore has no cases, and a change is never reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // No bound expressions; only the dirty flags are cleared.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as the writers in executeBindings() and invalidateAll(), so their updates are seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings() true; no other bits are used.
                mDirtyFlags = 1L;
        }
        // Asks the library to run the pending bindings later. Because executeBindings() only zeros
        // the flags, that pass changes no view.
        requestRebind();
    }
}
