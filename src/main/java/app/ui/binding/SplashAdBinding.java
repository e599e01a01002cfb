/*
 * Binds the splash ad layout. A three-entry id table lets mapBindings fill four slots, with the
 * root in slot 0. The constructor hands slots 1, 3 and 2 to the base class as image, time label
 * and plain view, and keeps the root as rootLayout. With no variables or observed fields, the only
 * state is mDirtyFlags, which invalidateAll() sets and executeBindings() clears under this
 * object's lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavovik.shop.R;

public class SplashAdBinding extends SplashAdBaseBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot order differs from the base constructor's parameter order: splash_ad_time is slot 3
        // but the second argument, so the constructor reads slots 1, 3, 2.
        sViewsWithIds.put(R.id.splash_ad_iv, 1);
        sViewsWithIds.put(R.id.splash_ad_view, 2);
        sViewsWithIds.put(R.id.splash_ad_time, 3);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public SplashAdBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three ids in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public SplashAdBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, matching the empty onFieldChange.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (View) bindings[2]
            );
        // Slot 0 is the root view; it must be a ConstraintLayout for this cast to succeed.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Ends construction with mDirtyFlags at 1 and a rebind requested.
        invalidateAll();
    }


    // marks all bindings dirty and requests a rebind
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts as all ones, but this invalidateAll() call at the end of the constructor
                // replaces it with 0x1.
                mDirtyFlags = 0x1L;
        }
        // Called after the synchronized block, so the scheduling step does not run while holding
        // this object's monitor.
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
        // With no registered fields, no notification is handled and the result is false.
        switch (localFieldId) {
        }
        return false;
    }

    // clears the pending bindings
    @Override
    public void executeBindings() {
        synchronized(this) {
            // No values are written to views, so a pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
