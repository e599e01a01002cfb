/*
 * Maps the pay-action screen's inflated layout into typed view references and tracks a single
 * rebind flag. The root-only constructor has ViewDataBinding.mapBindings fill a 26-slot array
 * using sViewsWithIds, then passes every slot, cast by position, to the EditableFormBinding
 * constructor. It then clears one tag, registers the binding on the root and requests a first
 * rebind. invalidateAll, hasPendingBindings and executeBindings share dirtyFlags and touch it only
 * under synchronized(this).
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.goods.R;

public class ActionPayBinding extends EditableFormBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slot indexes; slot 0 is the root, and the top index 25 is why 26 slots
     * are requested. A new view needs an entry here, a larger count in mapBindings and a cast in
     * the super call.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.action_pay_title, 1);
        sViewsWithIds.put(R.id.top_title_back, 2);
        sViewsWithIds.put(R.id.top_title_center, 3);
        sViewsWithIds.put(R.id.action_pay_rv, 4);
        sViewsWithIds.put(R.id.action_pay_address_default, 5);
        sViewsWithIds.put(R.id.action_pay_address_icon, 6);
        sViewsWithIds.put(R.id.action_pay_address_region, 7);
        sViewsWithIds.put(R.id.action_pay_address_arrow, 8);
        sViewsWithIds.put(R.id.action_pay_address_content, 9);
        sViewsWithIds.put(R.id.action_pay_address_master, 10);
        sViewsWithIds.put(R.id.action_pay_address_phone, 11);
        sViewsWithIds.put(R.id.action_pay_address_null, 12);
        sViewsWithIds.put(R.id.action_pay_address_null_icon, 13);
        sViewsWithIds.put(R.id.action_pay_address_custom_cl, 14);
        sViewsWithIds.put(R.id.action_pay_address_custom_tv, 15);
        sViewsWithIds.put(R.id.action_pay_address_custom_et, 16);
        sViewsWithIds.put(R.id.action_pay_total_cl, 17);
        sViewsWithIds.put(R.id.action_pay_price_iv, 18);
        sViewsWithIds.put(R.id.action_pay_price, 19);
        sViewsWithIds.put(R.id.action_pay_logistic_iv, 20);
        sViewsWithIds.put(R.id.action_pay_logistic_total, 21);
        sViewsWithIds.put(R.id.action_pay_total_label, 22);
        sViewsWithIds.put(R.id.action_pay_total_sign, 23);
        sViewsWithIds.put(R.id.action_pay_total_money, 24);
        // For example, action_pay_bt lands in slot 25, which the constructor below casts to
        // Button.
        sViewsWithIds.put(R.id.action_pay_bt, 25);
    }

    public ActionPayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are cast in the superclass's parameter order, not slot order. A wrong index still
     * compiles but throws ClassCastException, or hands the superclass the wrong view, at runtime.
     */
    public ActionPayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.EditText) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag on the view held in edtLl. That field is set by the superclass
        // constructor, so this step has to follow super.
        this.edtLl.setTag(null);
        // Stores this binding on the root view, which is how DataBindingUtil.getBinding(root)
        // finds it later.
        setRootTag(root);
        // By now the field initializer has set dirtyFlags to all ones. This call replaces that
        // value with 0x1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this 64-bit write atomic for readers that also synchronize; Java does not
        // guarantee that for a plain non-volatile long.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag counts as pending, for example 0x1 right after construction, until
            // executeBindings resets it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so no field change ever asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no views to update, so executing only resets the flag, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
