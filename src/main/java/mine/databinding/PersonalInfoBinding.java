/*
 * Binds the personal information layout. Thirty-four ids map to slots 1 to 34, mapBindings fills a
 * 35-entry array, and the constructor passes every slot, including the root at slot 0, to
 * PersonalInfoBindingBase. The root reference therefore lives in the base class, and the
 * constructor can clear its tag only after super returns. As in the other plain bindings,
 * mDirtyFlags is the only state: invalidateAll sets it and schedules a rebind, executeBindings
 * clears it, and hasPendingBindings checks it.
 */
package mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.mine.R;

public class PersonalInfoBinding extends PersonalInfoBindingBase {

    /**
     * Null because the layout has no included layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1 so every bit reads as dirty; it is accessed only under the instance lock.
     */
    public long mDirtyFlags = -1;

    static {
        // Each entry sends one view id to one slot.
        sIncludes = null;
        // view id -> slot in the mapped bindings array
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is absent because it is the root, located without an id.
        sViewsWithIds.put(R.id.personal_top_status_view, 1);
        sViewsWithIds.put(R.id.personal_top_title_cl, 2);
        sViewsWithIds.put(R.id.personal_top_title_back, 3);
        sViewsWithIds.put(R.id.personal_top_title_center, 4);
        sViewsWithIds.put(R.id.personal_top_title_right_tv, 5);
        // For example, personal_head_view is slot 6, which the constructor casts to View and
        // passes as headView.
        sViewsWithIds.put(R.id.personal_head_view, 6);
        sViewsWithIds.put(R.id.personal_tv1, 7);
        sViewsWithIds.put(R.id.personal_head_img, 8);
        sViewsWithIds.put(R.id.personal_go_img1, 9);
        sViewsWithIds.put(R.id.personal_line1, 10);
        sViewsWithIds.put(R.id.personal_name_view, 11);
        sViewsWithIds.put(R.id.personal_tv2, 12);
        sViewsWithIds.put(R.id.personal_name_tv, 13);
        sViewsWithIds.put(R.id.personal_go_img2, 14);
        sViewsWithIds.put(R.id.personal_line2, 15);
        sViewsWithIds.put(R.id.personal_nick_name_view, 16);
        sViewsWithIds.put(R.id.personal_tv5, 17);
        sViewsWithIds.put(R.id.personal_nick_name_tv, 18);
        sViewsWithIds.put(R.id.personal_go_img5, 19);
        sViewsWithIds.put(R.id.personal_line5, 20);
        sViewsWithIds.put(R.id.personal_sex_view, 21);
        sViewsWithIds.put(R.id.personal_tv3, 22);
        sViewsWithIds.put(R.id.personal_sex_tv, 23);
        sViewsWithIds.put(R.id.personal_go_img3, 24);
        sViewsWithIds.put(R.id.personal_line3, 25);
        sViewsWithIds.put(R.id.personal_birthday_view, 26);
        sViewsWithIds.put(R.id.personal_tv4, 27);
        sViewsWithIds.put(R.id.personal_birthday_tv, 28);
        sViewsWithIds.put(R.id.personal_go_img4, 29);
        sViewsWithIds.put(R.id.personal_line4, 30);
        sViewsWithIds.put(R.id.personal_certification_cl, 31);
        sViewsWithIds.put(R.id.personal_certification_tv1, 32);
        sViewsWithIds.put(R.id.personal_certification_img, 33);
        sViewsWithIds.put(R.id.personal_certification_value, 34);
    }

    public PersonalInfoBinding(DataBindingComponent bindingComponent,
                               View root) {
        // 35 slots cover the root plus ids up to 34.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35,
                sIncludes, sViewsWithIds));
    }
    public PersonalInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0. Arguments follow the base's parameter order: slot 28
        // (personal_birthday_tv) comes first as birthdayText, and slot 0 appears in the middle as
        // rootLayout. Many arguments share a type (View, ImageView, TextView), so a misplaced
        // index compiles and only misroutes a view.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[28]
                , (android.view.View) bindings[26]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
                , (android.widget.ImageView) bindings[33]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[34]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.ImageView) bindings[29]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[8]
                , (android.view.View) bindings[6]
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[15]
                , (android.view.View) bindings[25]
                , (android.view.View) bindings[30]
                , (android.view.View) bindings[20]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[13]
                , (android.view.View) bindings[11]
                , (android.widget.TextView) bindings[18]
                , (android.view.View) bindings[16]
                , (android.widget.TextView) bindings[23]
                , (android.view.View) bindings[21]
                , (android.view.View) bindings[1]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[17]
        );
        // rootLayout was set by the base constructor from slot 0; it was found by tag, so that tag
        // is cleared here.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view for later lookup.
        setRootTag(root);
        // Schedules the first binding pass with the dirty bit set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are declared, so true is returned for any id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole pass; no view values are computed.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit replaces the initial -1 and stays set until executeBindings.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
