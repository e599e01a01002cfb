/*
 * Binds the registration layout's 43 id-bearing views plus its root. mapBindings fills a 44-entry
 * array using the id-to-index table, and the constructor passes each slot, cast to its widget
 * type, to RegisterBindingBase, which keeps them as final fields. After construction the root's
 * tag is cleared, the binding is recorded on the root view, and invalidateAll marks it dirty.
 * Rebind bookkeeping uses a single dirtyFlags word under the instance lock. executeBindings only
 * clears it, because no variables or observable fields are bound.
 */
package app.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.quavovik.common.view.DrawableTextView;
import com.quavovik.login.R;

public class RegisterBinding extends RegisterBindingBase {

    /**
     * Passed to mapBindings as the included-layout table; null resolves no included layouts.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * The initial -1 is overwritten with 1 by invalidateAll in the constructor; nonzero means a
     * rebind is pending.
     */
    public long dirtyFlags = -1L;

    // View ids mapped to their index in the bindings array
    static {
        // Slots start at 1 because mapBindings places the root view in slot 0. SparseIntArray.put
        // overwrites on a repeated key, so a duplicated id would keep only its last index.
        sViewsWithIds.put(R.id.register_tool, 1);
        sViewsWithIds.put(R.id.register_phone_cl, 2);
        sViewsWithIds.put(R.id.register_phone_line1, 3);
        sViewsWithIds.put(R.id.register_phone_line2, 4);
        sViewsWithIds.put(R.id.register_phone_num_tv, 5);
        sViewsWithIds.put(R.id.register_phone_et, 6);
        sViewsWithIds.put(R.id.register_verification_code_tv, 7);
        sViewsWithIds.put(R.id.register_get_verification, 8);
        sViewsWithIds.put(R.id.register_verification_et, 9);
        sViewsWithIds.put(R.id.register_agree_cl, 10);
        sViewsWithIds.put(R.id.register_agree_cb, 11);
        sViewsWithIds.put(R.id.register_agree_tv, 12);
        sViewsWithIds.put(R.id.register_user_protocol, 13);
        sViewsWithIds.put(R.id.register_proxy_protocol, 14);
        sViewsWithIds.put(R.id.register_name_cl, 15);
        sViewsWithIds.put(R.id.register_name_line1, 16);
        sViewsWithIds.put(R.id.register_name_line2, 17);
        sViewsWithIds.put(R.id.register_name_line3, 18);
        sViewsWithIds.put(R.id.register_name_line31, 19);
        sViewsWithIds.put(R.id.register_account_name_tv, 20);
        sViewsWithIds.put(R.id.register_account_et, 21);
        sViewsWithIds.put(R.id.register_name_tv, 22);
        sViewsWithIds.put(R.id.register_sex_radio_group, 23);
        sViewsWithIds.put(R.id.register_sex_radio_man, 24);
        sViewsWithIds.put(R.id.register_sex_radio_woman, 25);
        sViewsWithIds.put(R.id.register_name_et, 26);
        sViewsWithIds.put(R.id.register_area_tv, 27);
        sViewsWithIds.put(R.id.register_area_iv, 28);
        sViewsWithIds.put(R.id.register_area_et, 29);
        sViewsWithIds.put(R.id.register_choose_scene_tv, 30);
        sViewsWithIds.put(R.id.register_choose_scene_radio_group, 31);
        sViewsWithIds.put(R.id.register_choose_scene_yes, 32);
        sViewsWithIds.put(R.id.register_choose_scene_no, 33);
        sViewsWithIds.put(R.id.register_scene_cl, 34);
        sViewsWithIds.put(R.id.register_name_line4, 35);
        sViewsWithIds.put(R.id.register_scene_tv, 36);
        sViewsWithIds.put(R.id.register_scene_iv, 37);
        sViewsWithIds.put(R.id.register_scene_et, 38);
        sViewsWithIds.put(R.id.register_scene_bg, 39);
        sViewsWithIds.put(R.id.register_area_bg, 40);
        sViewsWithIds.put(R.id.register_agree_bt, 41);
        sViewsWithIds.put(R.id.register_customer_tv, 42);
        // Adding a view means appending its id here with the next index, raising the array size
        // below to match, and adding a cast argument in the base class's parameter order.
        sViewsWithIds.put(R.id.register_index_w_auth, 43);
    }

    public RegisterBinding(DataBindingComponent bindingComponent, View root) {
        // 44 is the highest index (43, register_index_w_auth) plus one; a smaller size would leave
        // no slot for that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, includedLayouts, sViewsWithIds));
    }

    public RegisterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows RegisterBindingBase's parameters, not array index. For example,
        // accountEt comes first and is bindings[21], the slot of register_account_et. The root
        // from bindings[0] is the seventeenth view argument and is stored by the base class, not
        // here.
        super(bindingComponent, root, 0
                , (EditText) bindings[21]
                , (TextView) bindings[20]
                , (Button) bindings[41]
                , (CheckBox) bindings[11]
                , (ConstraintLayout) bindings[10]
                , (TextView) bindings[12]
                , (View) bindings[40]
                , (EditText) bindings[29]
                , (ImageView) bindings[28]
                , (TextView) bindings[27]
                , (RadioButton) bindings[33]
                , (RadioGroup) bindings[31]
                , (TextView) bindings[30]
                , (RadioButton) bindings[32]
                , (TextView) bindings[42]
                , (TextView) bindings[8]
                , (ConstraintLayout) bindings[0]
                , (DrawableTextView) bindings[43]
                , (ConstraintLayout) bindings[15]
                , (EditText) bindings[26]
                , (View) bindings[16]
                , (View) bindings[17]
                , (View) bindings[18]
                , (View) bindings[19]
                , (View) bindings[35]
                , (TextView) bindings[22]
                , (ConstraintLayout) bindings[2]
                , (EditText) bindings[6]
                , (View) bindings[3]
                , (View) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[14]
                , (View) bindings[39]
                , (ConstraintLayout) bindings[34]
                , (EditText) bindings[38]
                , (ImageView) bindings[37]
                , (TextView) bindings[36]
                , (RadioGroup) bindings[23]
                , (RadioButton) bindings[24]
                , (RadioButton) bindings[25]
                , (MaterialToolbar) bindings[1]
                , (TextView) bindings[13]
                , (TextView) bindings[7]
                , (EditText) bindings[9]
        );
        // this.root is the base-class field filled from bindings[0], so this line must follow the
        // super call; its tag is cleared once mapping is done.
        this.root.setTag(null);
        // root here is the constructor's View parameter, not the field; setRootTag records this
        // binding on it.
        setRootTag(root);
        // Sets dirtyFlags to 1 and requests a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings write with, because
            // plain long accesses are not guaranteed atomic in Java.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every variableId is reported as set, yet nothing is stored and no rebind is requested.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because a local field count of 0 was passed to super, so false is
        // always returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole effect: no views are updated, and hasPendingBindings
            // returns false afterwards.
            dirtyFlags = 0L;
        }
    }

}
