/*
 * Exposes the splash ad screen's image view and its second view as fields, found once through
 * mapBindings when the binding is built. Construction resolves the views, clears the root's layout
 * tag, stores this binding as the root tag and calls invalidateAll. That call sets the single
 * dirty bit and asks for a rebind. With no variables, executeBindings only clears that bit, so
 * hasPendingBindings turns false after the first rebind.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;

import com.quavovik.splash.R;

/** Binding for the splash_activity_ad layout (root tag "layout/splash_activity_ad_0"), which has no binding expressions: it only resolves views and keeps dirty flags. */
public class SplashAdActivityBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.splash_ad_iv, 1);
        sViewsWithIds.put(R.id.splash_ad_view, 2);
    }
    public final ImageView splashAdIv;
    public final View splashAdView;

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SplashAdActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array of 3: the root at 0, splash_ad_iv at 1 and splash_ad_view at 2, as sViewsWithIds
        // assigns them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SplashAdActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.splashAdIv = (ImageView) bindings[1];
        this.splashAdView = (View) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist; every id is answered true and the value is dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
