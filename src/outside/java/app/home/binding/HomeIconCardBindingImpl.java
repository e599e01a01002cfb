package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.quavovik.home.R;

/**
 * Two mapped views, with the root CardView held at slot 0.
 */
public class HomeIconCardBindingImpl extends ImageTextBinding {

    public static final androidx.databinding.l_2.i_2 includes = null;
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.adapter_home_1x1_iv, 1);
        viewsWithIds.put(R.id.adapter_home_1x1_tv, 2);
    }
    // views
    public final androidx.cardview.widget.CardView cardView;

    public HomeIconCardBindingImpl(androidx.databinding.f_2 bindingComponent, View root) {
        // 3 slots: the root at 0, the image view at 1 and the text view at 2.
        this(bindingComponent, root, t(bindingComponent, root, 3, includes, viewsWithIds));
    }
    public HomeIconCardBindingImpl(androidx.databinding.f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        // The tag is cleared only once the field is assigned, since the field is null before that.
        this.cardView.setTag(null);
        y(root);
        // Runs after the all-ones initializer and leaves only bit 0 set.
        q();
    }

    @Override
    public void h() {
        synchronized(this) {
            dirtyFlags = 0x0L;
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
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        w();
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
