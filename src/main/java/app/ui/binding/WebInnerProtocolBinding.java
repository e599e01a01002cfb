/*
 * Binds the inner protocol web page layout. A five-entry id table lets mapBindings fill six slots
 * with the root at 0. The constructor passes slots 2, 4, 3, 5 and 1 to the base class and keeps
 * slot 0 as rootLayout, then tags the root and schedules the first rebind. No variables or
 * observed fields exist, so mDirtyFlags is the only state, set by invalidateAll() and cleared by
 * executeBindings() under this object's lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavovik.shop.R;

public class WebInnerProtocolBinding extends WebInnerProtocolBaseBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_inner_top_title_cl, 1);
        // web_inner_protocol_back is slot 2, which the constructor casts to LinearLayout and
        // passes as contentLayout.
        sViewsWithIds.put(R.id.web_inner_protocol_back, 2);
        sViewsWithIds.put(R.id.web_inner_protocol_title, 3);
        sViewsWithIds.put(R.id.web_inner_protocol_process, 4);
        // The WebView at slot 5 is the highest index, so six slots are requested.
        sViewsWithIds.put(R.id.web_inner_protocol_web, 5);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public WebInnerProtocolBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public WebInnerProtocolBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order: 2, 4, 3, 5, 1; a view of
        // the wrong type in a slot throws ClassCastException.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (ProgressBar) bindings[4]
            , (TextView) bindings[3]
            , (WebView) bindings[5]
            , (ConstraintLayout) bindings[1]
            );
        // Slot 0 is the root and must be a ConstraintLayout for this cast.
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag before setRootTag(root) stores this binding on the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves one rebind pending from construction.
        invalidateAll();
    }


    // marks all bindings dirty and requests a rebind
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Scheduled after the flag is set and the lock is released.
        requestRebind();
    }

    // reports whether a rebind is pending
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, so the 0x1 set by invalidateAll() is enough.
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
        // No local fields were registered, so nothing is handled and the result is false.
        switch (localFieldId) {
        }
        return false;
    }

    // clears the pending bindings
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound to views; the pass only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
