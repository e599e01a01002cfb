/*
 * Binds the protocol web page layout, including its error panel. A nine-entry id table lets
 * mapBindings fill ten slots with the root at 0. The constructor passes slots 6, 2, 7, 9, 8, 4, 3,
 * 5 and 1 to the base class, so the base field rootLayout holds the error panel from slot 6, and
 * the true root is kept here as rootLayout6. No variables or observed fields exist, so mDirtyFlags
 * is the only state, written by invalidateAll() and executeBindings() under this object's lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavovik.shop.R;

public class WebProtocolBinding extends WebProtocolBaseBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 are the page views; slots 6 to 9 belong to the error panel.
        sViewsWithIds.put(R.id.web_top_title_cl, 1);
        sViewsWithIds.put(R.id.web_protocol_back, 2);
        sViewsWithIds.put(R.id.web_protocol_title, 3);
        sViewsWithIds.put(R.id.web_protocol_process, 4);
        sViewsWithIds.put(R.id.web_protocol_web, 5);
        // error_net_cl is slot 6, passed first to the base constructor as its rootLayout.
        sViewsWithIds.put(R.id.error_net_cl, 6);
        sViewsWithIds.put(R.id.web_protocol_error_iv, 7);
        sViewsWithIds.put(R.id.web_protocol_error_tv, 8);
        // The refresh control is slot 9, the highest index, so ten slots are requested.
        sViewsWithIds.put(R.id.web_protocol_error_refresh, 9);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout6;

    public WebProtocolBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public WebProtocolBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in its slot, or construction throws
        // ClassCastException; for example slot 9 must be a Button.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[6]
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[7]
            , (Button) bindings[9]
            , (TextView) bindings[8]
            , (ProgressBar) bindings[4]
            , (TextView) bindings[3]
            , (WebView) bindings[5]
            , (ConstraintLayout) bindings[1]
            );
        // Slot 0 is the inflated root; it is stored under a separate name because the base class
        // already uses rootLayout for slot 6.
        this.rootLayout6 = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag before setRootTag(root) stores this binding on the root.
        this.rootLayout6.setTag(null);
        setRootTag(root);
        // Ends construction with mDirtyFlags at 1 and a rebind requested.
        invalidateAll();
    }


    // marks all bindings dirty and requests a rebind
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. Any nonzero value makes hasPendingBindings() return true.
                mDirtyFlags = 0x1L;
        }
        // Requested after the flag is set and the lock is released.
        requestRebind();
    }

    // reports whether a rebind is pending
    @Override
    public boolean hasPendingBindings() {
        // Reads under the same monitor used by invalidateAll() and executeBindings().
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
        // Zero local fields were passed to super, so no notification is handled and the result is
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    // clears the pending bindings
    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view values are bound, so a binding pass only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
