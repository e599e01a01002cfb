/*
 * Binds the H5 splash layout. A four-entry id table lets mapBindings fill five slots, which the
 * constructor passes to the base class in the order 4, 0, 2, 1, 3. Unlike the sibling bindings it
 * keeps no root field of its own: the root in slot 0 goes to the base class as topBarLayout, and
 * slot 1 goes in as rootLayout. No variables or observed fields exist, so mDirtyFlags is the only
 * state, set by invalidateAll() and cleared by executeBindings().
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavovik.shop.R;

public class SplashH5Binding extends SplashH5BaseBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.splash_h5_top_cl, 1);
        sViewsWithIds.put(R.id.splash_h5_top_back, 2);
        sViewsWithIds.put(R.id.splash_h5_top_title, 3);
        // splash_h5_model_ll is slot 4, passed first to the base constructor as modelLayout.
        sViewsWithIds.put(R.id.splash_h5_model_ll, 4);
    }

    public SplashH5Binding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public SplashH5Binding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root view, is passed as topBarLayout, so the root must be a RelativeLayout
        // for that cast to succeed; slot 1 (splash_h5_top_cl) becomes rootLayout.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (RelativeLayout) bindings[0]
            , (LinearLayout) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[3]
            );
        // topBarLayout holds the root view, so this clears the root's layout tag before
        // setRootTag(root) stores the binding on it.
        this.topBarLayout.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1 with a rebind requested.
        invalidateAll();
    }


    // marks all bindings dirty and requests a rebind
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Scheduled outside the synchronized block, after the flag is written.
        requestRebind();
    }

    // reports whether a rebind is pending
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were passed to super, so this never handles a case and returns false.
        switch (localFieldId) {
        }
        return false;
    }

    // clears the pending bindings
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound to views; the pass just resets the flag under the lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
