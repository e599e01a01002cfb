/*
 * Concrete binding for the home index screen. mapBindings gathers 22 views into an array using
 * sViewsWithIds, and the constructor passes slots 1 to 21 to the parent in its parameter order.
 * The root ConstraintLayout from slot 0 is kept in this class's own field. The constructor then
 * clears the root tag, registers the binding on the root and invalidates. No variables or observed
 * fields exist, so executeBindings only resets dirtyFlags.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.angcyo.tablayout.DslTabLayout;
import com.quavovik.common.view.TextBannerView;
import com.quavovik.home.R;

public class HomeNewIndexBindingImpl extends HomeNewIndexBinding {

    /**
     * Null, so mapBindings expands no included layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    /**
     * The 21 ids take slots 1 to 21 and slot 0 holds the root. For example, home_new_search_tbv is
     * slot 8, passed as searchBanner, and home_new_index_cert_tip is slot 21, passed as certTip.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.home_new_index_top_bg, 1);
        sViewsWithIds.put(R.id.home_new_index_search_cl, 2);
        sViewsWithIds.put(R.id.home_new_index_message_iv, 3);
        sViewsWithIds.put(R.id.home_new_index_sign_iv, 4);
        sViewsWithIds.put(R.id.home_new_index_message_tv, 5);
        sViewsWithIds.put(R.id.home_new_index_search_bg, 6);
        sViewsWithIds.put(R.id.home_new_index_search_icon, 7);
        sViewsWithIds.put(R.id.home_new_search_tbv, 8);
        sViewsWithIds.put(R.id.home_new_search_label, 9);
        sViewsWithIds.put(R.id.home_new_search_tv, 10);
        sViewsWithIds.put(R.id.home_new_index_tab_cl, 11);
        sViewsWithIds.put(R.id.home_new_index_tab_cate_tv, 12);
        sViewsWithIds.put(R.id.home_new_index_tab_cate_iv, 13);
        sViewsWithIds.put(R.id.home_new_index_tab_cate_view, 14);
        sViewsWithIds.put(R.id.home_new_index_tab, 15);
        sViewsWithIds.put(R.id.home_new_index_frame, 16);
        sViewsWithIds.put(R.id.home_new_index_cert_cl, 17);
        sViewsWithIds.put(R.id.home_new_index_cert_icon, 18);
        sViewsWithIds.put(R.id.home_new_index_cert_close, 19);
        sViewsWithIds.put(R.id.home_new_index_cert_btn, 20);
        sViewsWithIds.put(R.id.home_new_index_cert_tip, 21);
    }
    /**
     * Kept in this class rather than the parent, and taken from slot 0 after the super call.
     */
    @NonNull
    public final ConstraintLayout root;
    /**
     * -1L marks all bits dirty until executeBindings() clears them.
     */
    public long dirtyFlags = -1L;

    /**
     * The 22 slots are the 21 ids plus slot 0 for the root. A smaller size would leave no room for
     * slot 21.
     */
    public HomeNewIndexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 22, includes, sViewsWithIds));
    }
    /**
     * Each index must match both sViewsWithIds and the view's real class. Example trace: slot 17
     * is home_new_index_cert_cl, cast to ConstraintLayout and passed as certLayout, while slot 2,
     * home_new_index_search_cl, becomes searchLayout.
     */
    public HomeNewIndexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[20]
            , (ConstraintLayout) bindings[17]
            , (ImageView) bindings[19]
            , (ImageView) bindings[18]
            , (TextView) bindings[21]
            , (FrameLayout) bindings[16]
            , (ImageView) bindings[3]
            , (TextView) bindings[5]
            , (View) bindings[6]
            , (ConstraintLayout) bindings[2]
            , (ImageView) bindings[7]
            , (ImageView) bindings[4]
            , (DslTabLayout) bindings[15]
            , (ImageView) bindings[13]
            , (TextView) bindings[12]
            , (View) bindings[14]
            , (ConstraintLayout) bindings[11]
            , (ImageView) bindings[1]
            , (TextView) bindings[9]
            , (TextBannerView) bindings[8]
            , (TextView) bindings[10]
            );
        // Must come after super returns; setTag and setRootTag below read it.
        this.root = (ConstraintLayout) bindings[0];
        // Clears the binding tag left on the root during inflation.
        this.root.setTag(null);
        // Stores this binding on the root view for DataBindingUtil lookups.
        setRootTag(root);
        // Runs last, leaving the binding dirty until the first executeBindings.
        invalidateAll();
    }

    /**
     * Returns true for any id without storing the value, so nothing reaches a view.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The switch has no cases, so no field change is ever handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * With no expressions to evaluate, a rebind only clears dirtyFlags under the lock.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
    }

    /**
     * Returns true while dirtyFlags is nonzero, that is, after construction or invalidateAll and
     * before executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets dirtyFlags to 1L under the lock, then requests a rebind after releasing it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

}
