package presalebinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.EditText;
import android.widget.TextView;

import com.quavovik.presale.R;

/** Binding for the presale_activity_filter layout (root tag "layout/presale_activity_filter_0"), which has no binding expressions: it only resolves views and keeps dirty flags. */
public class PresaleFilterActivityBindingImpl extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.presale_filter_back, 1);
        sViewsWithIds.put(R.id.presale_filter_clear, 2);
        sViewsWithIds.put(R.id.presale_filter_compose, 3);
        sViewsWithIds.put(R.id.presale_filter_discount, 4);
        sViewsWithIds.put(R.id.presale_filter_et, 5);
        sViewsWithIds.put(R.id.presale_filter_introduce_tv, 6);
        sViewsWithIds.put(R.id.presale_filter_search_btn, 7);
    }
    public final View presaleFilterBack;
    public final View presaleFilterClear;
    public final View presaleFilterCompose;
    public final View presaleFilterDiscount;
    public final EditText presaleFilterEt;
    public final TextView presaleFilterIntroduceTv;
    public final TextView presaleFilterSearchBtn;

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PresaleFilterActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PresaleFilterActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.presaleFilterBack = (View) bindings[1];
        this.presaleFilterClear = (View) bindings[2];
        this.presaleFilterCompose = (View) bindings[3];
        this.presaleFilterDiscount = (View) bindings[4];
        this.presaleFilterEt = (EditText) bindings[5];
        this.presaleFilterIntroduceTv = (TextView) bindings[6];
        this.presaleFilterSearchBtn = (TextView) bindings[7];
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
