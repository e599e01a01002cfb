package message.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class ItemImageBinding extends ItemImageBindingBase  {

    public static final androidx.databinding.l_2.i_2 sIncludes = null;
    /**
     * No ids are mapped. Slot 0, the root image view, is the only slot read, which is why the
     * count below is 1.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public ItemImageBinding(androidx.databinding.f_2 bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.l_2.t(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemImageBinding(androidx.databinding.f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[0]
        );
        this.itemImage.setTag(null);
            y(root);
        // rebind dirty flags
            q();
    }

    @Override
    public void h() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean o() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void q() {
        // The flag is set to 1 under the lock, but w() is called only after the lock is released.
        synchronized(this) {
                this.dirtyFlags = 1;
        }
        w();
    }
    // dirty flag
    public long dirtyFlags = -1;
}
