/*
 * Binds the web screen layout. Four view ids map to slots 1 to 4, and mapBindings fills five
 * slots. The constructor casts them for MemberWebBaseBinding and keeps the root ConstraintLayout
 * as rootLayout. No variables or observed fields exist, so binding only flips dirtyFlags between 1
 * and 0.
 */
package member.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.member.R;

public class MemberWebBinding extends MemberWebBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * R.id.splash_ad_pb fills slot 3, which becomes progressBar; the other three ids use slots 1,
     * 2 and 4.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.member_web_status_view, 1);
        viewsWithIds.put(R.id.member_web_toolbar, 2);
        viewsWithIds.put(R.id.splash_ad_pb, 3);
        viewsWithIds.put(R.id.member_web_content_web, 4);
    }
    public long dirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MemberWebBinding(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root,
            @NonNull Object[] bindings
    ) {
        // Slot 4, the WebView, is passed first because the base constructor takes webView before
        // statusView, toolbar and progressBar.
        super(
                bindingComponent,
                root,
                0,
                (android.webkit.WebView) bindings[4],
                (android.view.View) bindings[1],
                (com.google.android.material.appbar.MaterialToolbar) bindings[2],
                (android.widget.ProgressBar) bindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings is true until
        // executeBindings clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0 ;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed with a local field count of 0, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }


    public MemberWebBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
}
