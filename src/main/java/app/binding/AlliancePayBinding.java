/*
 * Binds a layout of 24 view slots made of ConstraintLayouts, TextViews, ImageViews, a
 * RecyclerView, a Button and a LinearLayout. The views are looked up by id into an array and
 * handed by position to StoreDetailBinding, which also receives the root. After construction the
 * binding is dirty. executeBindings() clears the flags without touching any view, and
 * setVariable() and onFieldChange() bind nothing.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavovik.goods.R;

public class AlliancePayBinding extends StoreDetailBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set. The invalidateAll() call in the constructor sets it to 1.
     */
    public long mDirtyFlags = -1;

    // View id -> index in the mapped bindings array
    static {
        // Indices run 1 to 23 with no gaps. Slot 0 is the root, which the constructor casts to
        // ConstraintLayout.
        sViewsWithIds.put(R.id.alliance_pay_title, 1);
        sViewsWithIds.put(R.id.top_title_back, 2);
        sViewsWithIds.put(R.id.top_title_center, 3);
        sViewsWithIds.put(R.id.alliance_pay_address_default, 4);
        sViewsWithIds.put(R.id.alliance_pay_address_icon, 5);
        sViewsWithIds.put(R.id.alliance_pay_address_region, 6);
        sViewsWithIds.put(R.id.alliance_pay_address_arrow, 7);
        sViewsWithIds.put(R.id.alliance_pay_address_content, 8);
        sViewsWithIds.put(R.id.alliance_pay_address_master, 9);
        sViewsWithIds.put(R.id.alliance_pay_address_phone, 10);
        sViewsWithIds.put(R.id.alliance_pay_address_null, 11);
        sViewsWithIds.put(R.id.alliance_pay_address_null_icon, 12);
        sViewsWithIds.put(R.id.alliance__pay_warn_tip, 13);
        sViewsWithIds.put(R.id.alliance_pay_rlv, 14);
        sViewsWithIds.put(R.id.alliance_pay_total_cl, 15);
        sViewsWithIds.put(R.id.alliance_pay_price_iv, 16);
        sViewsWithIds.put(R.id.alliance_pay_price, 17);
        sViewsWithIds.put(R.id.alliance_pay_logistic_iv, 18);
        sViewsWithIds.put(R.id.alliance_pay_logistic_total, 19);
        sViewsWithIds.put(R.id.alliance_pay_total_label, 20);
        sViewsWithIds.put(R.id.alliance_pay_total_sign, 21);
        sViewsWithIds.put(R.id.alliance_pay_total_money, 22);
        sViewsWithIds.put(R.id.alliance_pay_bt, 23);
    }

    public AlliancePayBinding(DataBindingComponent bindingComponent, View root) {
        // 24 is the highest index, 23, plus one. A new id above 23 needs this count raised too, or
        // its slot falls outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    public AlliancePayBinding(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Each cast must match the view's type in the layout, or construction throws
        // ClassCastException. For example, R.id.alliance_pay_bt maps to 23 and is cast to Button.
        // The root, bindings[0], goes to the superclass as its twelfth view rather than into a
        // field of this class.
        super(bindingComponent, root, 0,
            (ImageView) bindings[7],
            (TextView) bindings[8],
            (ConstraintLayout) bindings[4],
            (ImageView) bindings[5],
            (TextView) bindings[9],
            (ConstraintLayout) bindings[11],
            (ImageView) bindings[12],
            (TextView) bindings[10],
            (TextView) bindings[6],
            (Button) bindings[23],
            (ConstraintLayout) bindings[0],
            (ImageView) bindings[18],
            (TextView) bindings[19],
            (TextView) bindings[17],
            (ImageView) bindings[16],
            (RecyclerView) bindings[14],
            (ConstraintLayout) bindings[1],
            (ConstraintLayout) bindings[15],
            (TextView) bindings[20],
            (TextView) bindings[22],
            (TextView) bindings[21],
            (TextView) bindings[13],
            (LinearLayout) bindings[2],
            (TextView) bindings[3]);
        // Only this view's tag is cleared here. Tags of the id-mapped views are left as they are.
        this.bottomLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any variableId and keeps nothing, since this binding declares no
        // variables.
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
            // Resetting to 0 is all this does; with no bound expressions, no view changes.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means pending: true right after construction, false after executeBindings().
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * requestRebind() runs after the synchronized block, so it is never called while this monitor is held.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
