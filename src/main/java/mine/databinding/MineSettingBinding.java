/*
 * Wires the settings layout to its base class: mapBindings fills a 53-slot array from the inflated
 * tree, with the root in slot 0 and the 52 views with ids in slots 1 to 52. The constructor casts
 * each slot to the type its base parameter declares. No variables or observable fields are bound,
 * so the remaining methods only keep dirtyFlags, which invalidateAll sets to 1 and executeBindings
 * clears to 0.
 */
package mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.mine.R;

public class MineSettingBinding extends MineSettingBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;

    /**
     * Begins at -1, with all bits set, so the binding counts as pending until the first
     * executeBindings; the constructor's invalidateAll replaces the value with 1.
     */
    public long dirtyFlags = -1L;

    static {
        // Ids are numbered 1 to 52 here in a different order from the base constructor's
        // parameters. Adding a view means picking the next free slot, raising the 53 passed to
        // mapBindings, and inserting the cast at the matching parameter position.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.mine_setting_status_view, 1);
        viewsWithIds.put(R.id.mine_setting_top_title_cl, 2);
        viewsWithIds.put(R.id.mine_setting_top_title_back, 3);
        viewsWithIds.put(R.id.mine_setting_top_title_center, 4);
        viewsWithIds.put(R.id.mine_setting_bg_cl, 5);
        viewsWithIds.put(R.id.mine_setting_personal, 6);
        viewsWithIds.put(R.id.mine_setting_tv1, 7);
        viewsWithIds.put(R.id.mine_setting_img1, 8);
        viewsWithIds.put(R.id.mine_setting_line1, 9);
        viewsWithIds.put(R.id.mine_setting_password, 10);
        viewsWithIds.put(R.id.mine_setting_tv2, 11);
        viewsWithIds.put(R.id.mine_setting_img2, 12);
        viewsWithIds.put(R.id.mine_setting_line2, 13);
        viewsWithIds.put(R.id.mine_setting_address, 14);
        viewsWithIds.put(R.id.mine_setting_tv3, 15);
        viewsWithIds.put(R.id.mine_setting_img3, 16);
        viewsWithIds.put(R.id.mine_setting_line21, 17);
        viewsWithIds.put(R.id.mine_setting_invoice, 18);
        viewsWithIds.put(R.id.mine_setting_tv32, 19);
        viewsWithIds.put(R.id.mine_setting_img32, 20);
        viewsWithIds.put(R.id.mine_setting_line32, 21);
        viewsWithIds.put(R.id.mine_setting_invoice_head, 22);
        viewsWithIds.put(R.id.mine_setting_tv31, 23);
        viewsWithIds.put(R.id.mine_setting_img31, 24);
        viewsWithIds.put(R.id.mine_setting_line3, 25);
        viewsWithIds.put(R.id.mine_setting_protocol, 26);
        viewsWithIds.put(R.id.mine_setting_tv4, 27);
        viewsWithIds.put(R.id.mine_setting_img4, 28);
        viewsWithIds.put(R.id.mine_setting_line4, 29);
        viewsWithIds.put(R.id.mine_setting_version, 30);
        viewsWithIds.put(R.id.mine_setting_tv5, 31);
        viewsWithIds.put(R.id.mine_setting_img5, 32);
        viewsWithIds.put(R.id.mine_setting_version_value, 33);
        viewsWithIds.put(R.id.mine_setting_unregister, 34);
        viewsWithIds.put(R.id.mine_setting_tv6, 35);
        viewsWithIds.put(R.id.mine_setting_img6, 36);
        viewsWithIds.put(R.id.mine_setting_complaint, 37);
        viewsWithIds.put(R.id.mine_setting_tv8, 38);
        viewsWithIds.put(R.id.mine_setting_img8, 39);
        viewsWithIds.put(R.id.mine_setting_recommend, 40);
        viewsWithIds.put(R.id.mine_setting_tv7, 41);
        viewsWithIds.put(R.id.mine_setting_img7, 42);
        viewsWithIds.put(R.id.mine_setting_recommend_state, 43);
        viewsWithIds.put(R.id.mine_setting_cyceridentity, 44);
        viewsWithIds.put(R.id.mine_setting_cyceridentity_tv, 45);
        viewsWithIds.put(R.id.mine_setting_cyceridentity_iv, 46);
        viewsWithIds.put(R.id.mine_setting_to_c_left_day, 47);
        viewsWithIds.put(R.id.mine_setting_to_c_left_day_label, 48);
        viewsWithIds.put(R.id.mine_setting_to_c_left_day_tv, 49);
        viewsWithIds.put(R.id.mine_setting_img9, 50);
        viewsWithIds.put(R.id.mine_set_exit_bt, 51);
        viewsWithIds.put(R.id.mine_set_version_tv, 52);
    }

    public MineSettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 53 must be one more than the highest slot in viewsWithIds, 52, because slot
        // 0 is reserved for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 53, includes, viewsWithIds));
    }

    public MineSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // exitButton and versionText come from slots 51 and 52 (mine_set_exit_bt and
        // mine_set_version_tv), although they are the second and third parameters. img31 takes
        // slot 24 and img32 slot 20, while item31Text takes 23 and item32Text 19. invoiceView is
        // slot 18 and invoiceHeadView is 22. item7Text uses slot 41 and item8Text uses 38, so
        // neighbouring parameters do not map to neighbouring slots.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[51]
                , (TextView) bindings[52]
                , (View) bindings[14]
                , (ConstraintLayout) bindings[5]
                , (ConstraintLayout) bindings[37]
                , (ConstraintLayout) bindings[44]
                , (ImageView) bindings[46]
                , (TextView) bindings[45]
                , (ImageView) bindings[8]
                , (ImageView) bindings[12]
                , (ImageView) bindings[16]
                , (ImageView) bindings[24]
                , (ImageView) bindings[20]
                , (ImageView) bindings[28]
                , (ImageView) bindings[32]
                , (ImageView) bindings[36]
                , (ImageView) bindings[42]
                , (ImageView) bindings[39]
                , (ImageView) bindings[50]
                , (View) bindings[18]
                , (View) bindings[22]
                , (View) bindings[9]
                , (View) bindings[13]
                , (View) bindings[17]
                , (View) bindings[25]
                , (View) bindings[21]
                , (View) bindings[29]
                , (View) bindings[10]
                , (View) bindings[6]
                , (View) bindings[26]
                , (ConstraintLayout) bindings[40]
                , (TextView) bindings[43]
                , (View) bindings[1]
                , (ConstraintLayout) bindings[47]
                , (TextView) bindings[48]
                , (TextView) bindings[49]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[4]
                , (ConstraintLayout) bindings[2]
                , (TextView) bindings[7]
                , (TextView) bindings[11]
                , (TextView) bindings[15]
                , (TextView) bindings[23]
                , (TextView) bindings[19]
                , (TextView) bindings[27]
                , (TextView) bindings[31]
                , (TextView) bindings[35]
                , (TextView) bindings[41]
                , (TextView) bindings[38]
                , (ConstraintLayout) bindings[34]
                , (ConstraintLayout) bindings[30]
                , (TextView) bindings[33]
        );
        // Clearing the tag and then calling setRootTag leaves the root holding a reference to this
        // binding, which is how the binding is found again from the root view.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void invalidateAll() {
        // Writing dirtyFlags under the lock keeps the long write whole for threads reading it in
        // hasPendingBindings; requestRebind then schedules executeBindings rather than running it
        // at once.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true for any id without storing the value; no view depends on a variable here, so
     * the call changes nothing on screen.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The switch has no cases because no observable field is registered, so every change report
     * returns false and triggers no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void executeBindings() {
        // Only resets dirtyFlags to 0; no expression is evaluated, so the views keep whatever
        // state callers gave them.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
