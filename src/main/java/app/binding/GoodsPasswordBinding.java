/*
 * Binds a payment-password page: a top title bar, amount TextViews, an EditText with an ImageView
 * beside it, and a pay Button. The constructor that takes a root maps 14 id-bearing views plus the
 * root into a 15-slot array. It passes all 15 to the superclass, the root as the third view
 * argument, and keeps no root field of its own. mDirtyFlags, under the instance lock, tracks
 * whether a pass is pending. With no variables or observable fields, that pass only clears the
 * flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.goods.R;

/**
 * 商品支付密码
 */
public class GoodsPasswordBinding extends AddressEditBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 3 belong to the top title views and 4 to 14 to the password page views. Each
        // number must stay unique and below the array size.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_title_cl, 1);
        sViewsWithIds.put(R.id.top_title_back, 2);
        sViewsWithIds.put(R.id.top_title_center, 3);
        sViewsWithIds.put(R.id.goods_password_title, 4);
        sViewsWithIds.put(R.id.goods_password_account_money, 5);
        sViewsWithIds.put(R.id.goods_password_money_ll, 6);
        sViewsWithIds.put(R.id.goods_password_sign, 7);
        sViewsWithIds.put(R.id.goods_password_money, 8);
        sViewsWithIds.put(R.id.goods_password_postfee_money, 9);
        sViewsWithIds.put(R.id.goods_password_account_bg, 10);
        sViewsWithIds.put(R.id.goods_password_hide_bg, 11);
        sViewsWithIds.put(R.id.goods_password_hide_iv, 12);
        sViewsWithIds.put(R.id.goods_password_et, 13);
        sViewsWithIds.put(R.id.goods_password_pay_bt, 14);
    }

    public long mDirtyFlags;

    public GoodsPasswordBinding(DataBindingComponent bindingComponent, View root) {
        // 15 slots: the root plus the 14 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public GoodsPasswordBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments follow the superclass parameter order, so the root in slot 0 comes third and
        // the title bar in slot 1 comes last. Casts must match the layout types, or a
        // ClassCastException is thrown here.
        super(bindingComponent, root, 0, (View) bindings[10], (TextView) bindings[5],
                (ConstraintLayout) bindings[0], (EditText) bindings[13], (View) bindings[11],
                (ImageView) bindings[12], (TextView) bindings[8], (LinearLayout) bindings[6],
                (Button) bindings[14], (TextView) bindings[9], (TextView) bindings[7],
                (TextView) bindings[4], (LinearLayout) bindings[2], (TextView) bindings[3],
                (ConstraintLayout) bindings[1]);
        this.mDirtyFlags = -1L;
        // containerLayout belongs to the superclass and is read only after super has run. Its tag
        // is cleared before setRootTag attaches this binding to root.
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variable ids exist, so nothing is stored and the method reports true for any id.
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
        synchronized (this) {
            // The pass has no expressions, so it only marks the binding up to date.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means invalidateAll ran after the last pass. In the constructor the value
            // goes from -1 to 1, pending in both cases.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Requested after the flag is set, so the pending state is visible before the pass runs.
        requestRebind();
    }
}
