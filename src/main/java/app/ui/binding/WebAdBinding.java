/*
 * Binds the ad web page layout. A five-entry id table lets mapBindings fill six slots with the
 * root at 0. The constructor passes slots 4, 5, 2, 3 and 1 to the base class and keeps slot 0 as
 * rootLayout, then tags the root and requests the first rebind. With no variables or observed
 * fields, the only state is mDirtyFlags, which invalidateAll() and executeBindings() write under
 * this object's lock.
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

public class WebAdBinding extends WebAdBaseBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_top_title_cl, 1);
        // web_ad_back is slot 2, which the constructor casts to LinearLayout and stores as
        // contentLayout.
        sViewsWithIds.put(R.id.web_ad_back, 2);
        sViewsWithIds.put(R.id.web_ad_title, 3);
        sViewsWithIds.put(R.id.splash_ad_pb, 4);
        // The WebView is slot 5, the highest index, which is why mapBindings is asked for six
        // slots.
        sViewsWithIds.put(R.id.splash_ad_web, 5);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public WebAdBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public WebAdBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, progress bar first from slot 4; a
        // view of another type in a slot throws ClassCastException.
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[4]
            , (WebView) bindings[5]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[1]
            );
        // Slot 0 is the root and must be a ConstraintLayout.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Construction ends with mDirtyFlags at 1 and a rebind requested.
        invalidateAll();
    }


    // marks all bindings dirty and requests a rebind
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requested after the lock is released.
        requestRebind();
    }

    // reports whether a rebind is pending
    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll() and executeBindings() write under, so a change made on another
        // thread is seen here.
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
        // No local fields exist, so every notification returns false.
        switch (localFieldId) {
        }
        return false;
    }

    // clears the pending bindings
    @Override
    public void executeBindings() {
        synchronized(this) {
            // A binding pass has no views to update and only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
