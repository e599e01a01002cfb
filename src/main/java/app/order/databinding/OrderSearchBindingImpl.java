/*
 * Builds the order search binding from an inflated layout. The static block gives 81 view ids the
 * slots 1 to 81, mapBindings fills an 82-slot array from the root, and the three-argument
 * constructor casts each slot to its widget type and hands it to the abstract class. The only
 * state shared across methods is the mDirtyFlags long, guarded by the instance monitor:
 * invalidateAll sets it, hasPendingBindings tests it and executeBindings clears it. There are no
 * variables or observable fields, so setVariable and onFieldChange change nothing and a rebind
 * updates no view.
 */
package app.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quavovik.order.R;

public class OrderSearchBindingImpl extends OrderSearchBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Values run 1 to 81 with no gaps or repeats; slot 0 is left for the root, which has no entry.
     */
    public static final SparseIntArray sViewsWithIds;
    // view ids and their slots in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The status view, the toolbar and the bottom bar take the first five slots; the scroll
        // view follows at 6.
        sViewsWithIds.put(R.id.order_search_status_view, 1);
        sViewsWithIds.put(R.id.order_search_toolbar, 2);
        sViewsWithIds.put(R.id.order_search_bottom_cl, 3);
        sViewsWithIds.put(R.id.order_search_bottom_reset, 4);
        sViewsWithIds.put(R.id.order_search_bottom_ok, 5);
        sViewsWithIds.put(R.id.order_search_nsv, 6);
        // Keyword section, slots 7 to 22: lines at 8 to 12, then each label followed by its
        // EditText, e.g. label1 at 13 and word_et at 14.
        sViewsWithIds.put(R.id.order_search_keyword_cl, 7);
        sViewsWithIds.put(R.id.order_search_keyword_line1, 8);
        sViewsWithIds.put(R.id.order_search_keyword_line2, 9);
        sViewsWithIds.put(R.id.order_search_keyword_line3, 10);
        sViewsWithIds.put(R.id.order_search_keyword_line4, 11);
        sViewsWithIds.put(R.id.order_search_keyword_line5, 12);
        sViewsWithIds.put(R.id.order_search_keyword_label1, 13);
        sViewsWithIds.put(R.id.order_search_keyword_word_et, 14);
        sViewsWithIds.put(R.id.order_search_keyword_label2, 15);
        sViewsWithIds.put(R.id.order_search_keyword_name_et, 16);
        sViewsWithIds.put(R.id.order_search_keyword_label3, 17);
        sViewsWithIds.put(R.id.order_search_keyword_phone_et, 18);
        sViewsWithIds.put(R.id.order_search_keyword_label4, 19);
        sViewsWithIds.put(R.id.order_search_keyword_goodsno_et, 20);
        sViewsWithIds.put(R.id.order_search_keyword_label5, 21);
        sViewsWithIds.put(R.id.order_search_keyword_size_et, 22);
        // Type section, slots 23 to 33: lines at 24 and 25, then labels, image, select pair and
        // the date pair around the hor line at 32.
        sViewsWithIds.put(R.id.order_search_type_cl, 23);
        sViewsWithIds.put(R.id.order_search_type_line1, 24);
        sViewsWithIds.put(R.id.order_search_type_line2, 25);
        sViewsWithIds.put(R.id.order_search_type_label1, 26);
        sViewsWithIds.put(R.id.order_search_type_img1, 27);
        sViewsWithIds.put(R.id.order_search_type_select_type, 28);
        sViewsWithIds.put(R.id.order_search_type_select_view, 29);
        sViewsWithIds.put(R.id.order_search_type_label2, 30);
        sViewsWithIds.put(R.id.order_search_type_start_date, 31);
        sViewsWithIds.put(R.id.order_search_type_hor_line, 32);
        sViewsWithIds.put(R.id.order_search_type_end_date, 33);
        // Store section, slots 34 to 81: eleven lines at 35 to 45, then labels 1 to 11, each
        // followed by one to three ids, ending with start_date 79, hor_line 80 and end_date 81.
        sViewsWithIds.put(R.id.order_search_store_cl, 34);
        sViewsWithIds.put(R.id.order_search_store_line1, 35);
        sViewsWithIds.put(R.id.order_search_store_line2, 36);
        sViewsWithIds.put(R.id.order_search_store_line3, 37);
        sViewsWithIds.put(R.id.order_search_store_line4, 38);
        sViewsWithIds.put(R.id.order_search_store_line5, 39);
        sViewsWithIds.put(R.id.order_search_store_line6, 40);
        sViewsWithIds.put(R.id.order_search_store_line7, 41);
        sViewsWithIds.put(R.id.order_search_store_line8, 42);
        sViewsWithIds.put(R.id.order_search_store_line9, 43);
        sViewsWithIds.put(R.id.order_search_store_line10, 44);
        sViewsWithIds.put(R.id.order_search_store_line11, 45);
        sViewsWithIds.put(R.id.order_search_store_label1, 46);
        sViewsWithIds.put(R.id.order_search_store_booking_et, 47);
        sViewsWithIds.put(R.id.order_search_store_label2, 48);
        sViewsWithIds.put(R.id.order_search_store_alloc_et, 49);
        sViewsWithIds.put(R.id.order_search_store_label3, 50);
        sViewsWithIds.put(R.id.order_search_store_brand_et, 51);
        sViewsWithIds.put(R.id.order_search_store_label4, 52);
        sViewsWithIds.put(R.id.order_search_store_wang_et, 53);
        sViewsWithIds.put(R.id.order_search_store_label5, 54);
        sViewsWithIds.put(R.id.order_search_store_img1, 55);
        sViewsWithIds.put(R.id.order_search_store_error_state, 56);
        sViewsWithIds.put(R.id.order_search_store_error_view, 57);
        sViewsWithIds.put(R.id.order_search_store_label6, 58);
        sViewsWithIds.put(R.id.order_search_store_img2, 59);
        sViewsWithIds.put(R.id.order_search_store_child_account, 60);
        sViewsWithIds.put(R.id.order_search_store_child_view, 61);
        sViewsWithIds.put(R.id.order_search_store_label7, 62);
        sViewsWithIds.put(R.id.order_search_store_img3, 63);
        sViewsWithIds.put(R.id.order_search_store_restart_booking, 64);
        sViewsWithIds.put(R.id.order_search_store_restart_view, 65);
        sViewsWithIds.put(R.id.order_search_store_label8, 66);
        sViewsWithIds.put(R.id.order_search_store_img4, 67);
        sViewsWithIds.put(R.id.order_search_store_brand_name, 68);
        sViewsWithIds.put(R.id.order_search_store_brand_view, 69);
        sViewsWithIds.put(R.id.order_search_store_label9, 70);
        sViewsWithIds.put(R.id.order_search_store_img5, 71);
        sViewsWithIds.put(R.id.order_search_store_alloc_name, 72);
        sViewsWithIds.put(R.id.order_search_store_alloc_view, 73);
        sViewsWithIds.put(R.id.order_search_store_label10, 74);
        sViewsWithIds.put(R.id.order_search_store_img6, 75);
        sViewsWithIds.put(R.id.order_search_store_alloc_state, 76);
        sViewsWithIds.put(R.id.order_search_store_state_view, 77);
        sViewsWithIds.put(R.id.order_search_store_label11, 78);
        sViewsWithIds.put(R.id.order_search_store_start_date, 79);
        sViewsWithIds.put(R.id.order_search_store_hor_line, 80);
        sViewsWithIds.put(R.id.order_search_store_end_date, 81);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Resolves all slots from the root first, then delegates, so the other constructor does all
     * field setup.
     */
    public OrderSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 82 is the 81 listed slots plus slot 0. An id put above with an index of 82 or more would
        // fall outside this array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 82, sIncludes, sViewsWithIds));
    }
    /**
     * Takes a ready slot array whose length must be at least 82, since bindings[81] is read.
     */
    public OrderSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the abstract constructor's lexical order, so slot numbers jump:
        // bottomContainer reads bindings[3], keywordGoodsNoEdit reads bindings[20], statusView
        // reads bindings[1], and storeLabel10Text and storeLabel11Text read bindings[74] and
        // bindings[78] right after storeLabel1Text reads bindings[46]. Each cast must match the
        // real widget; if slot 2 is not a MaterialToolbar, the cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.EditText) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.view.View) bindings[1]
            , (android.widget.EditText) bindings[49]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[76]
            , (android.view.View) bindings[73]
            , (android.widget.EditText) bindings[47]
            , (android.widget.EditText) bindings[51]
            , (android.widget.TextView) bindings[68]
            , (android.view.View) bindings[69]
            , (android.widget.TextView) bindings[60]
            , (android.view.View) bindings[61]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[56]
            , (android.view.View) bindings[57]
            , (android.view.View) bindings[80]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[67]
            , (android.widget.ImageView) bindings[71]
            , (android.widget.ImageView) bindings[75]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[70]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[43]
            , (android.widget.TextView) bindings[64]
            , (android.view.View) bindings[65]
            , (android.widget.TextView) bindings[79]
            , (android.view.View) bindings[77]
            , (android.widget.EditText) bindings[53]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.TextView) bindings[33]
            , (android.view.View) bindings[32]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[30]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[29]
            , (android.widget.TextView) bindings[31]
            );
        // Slot 0 has no entry in sViewsWithIds. It is read as the root ConstraintLayout and kept
        // only in mboundView0, since the abstract class has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag(root) and invalidateAll() run only after every field and mboundView0 have been assigned.
        setRootTag(root);
        // The field initializer set mDirtyFlags to all ones (-1L) once super returned. invalidateAll()
        // replaces that value with 1, so a new binding finishes construction with mDirtyFlags == 1
        // and hasPendingBindings() returning true.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No field in this class stores a variable, so the argument is ignored and true comes back
        // for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and the empty switch
        // always falls through to false.
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Clears every dirty bit under the instance lock. After this, hasPendingBindings() returns false until invalidateAll() runs
     * again.
     */
    @Override
    public void executeBindings() {
        // Nothing else runs here: clearing the flag is the whole rebind, and no view is touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        // The lock makes this read see the latest write from invalidateAll or executeBindings on
        // another thread; a long read without it is not guaranteed atomic.
        synchronized(this) {
            // Example: after construction the value is 1, so this returns true; after
            // executeBindings it is 0 and this returns false.
            return mDirtyFlags != 0;
        }
    }

    /**
     * Sets the flags to exactly 1, dropping any other bits. It then calls requestRebind() after leaving the
     * synchronized block, so the lock is not held during that call.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        // requestRebind is called on every invalidateAll, even when the flags already held 1.
        requestRebind();
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
