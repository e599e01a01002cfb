package app.wallet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

public class SimpleTextBinding extends AbstractSimpleTextBinding  {

    public static final androidx.databinding.l_2.i_2 sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There is no id map, so the array built with size 1 holds only index 0.
        sViewsWithIds = null;
    }

    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;

    public SimpleTextBinding(androidx.databinding.f_2 bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.l_2.t(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public SimpleTextBinding(androidx.databinding.f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
        );
        // Index 0 is passed in as textView, so the only view held is also the one whose tag is
        // cleared.
        this.textView.setTag(null);
        y(root);
        // q() runs last, after textView is assigned.
        q();
    }

    @Override
    public void q() {
        synchronized(this) {
                // Replaces the initial -1 with the single bit 0x1.
                mDirtyFlags = 0x1L;
        }
        w();
    }

    @Override
    public boolean o() {
        synchronized(this) {
            // Any non-zero value counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // nothing is bound; only the dirty flags are cleared
    @Override
    public void h() {
        synchronized(this) {
            // Afterwards o() returns false until q() runs again.
            mDirtyFlags = 0;
        }
    }
}
