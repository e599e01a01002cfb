/*
 * Binds a filter list item whose root is a CardView. mapBindings fills a seven-slot array; six
 * slots go to GoodsItemBinding's constructor and slot 0 becomes root, which is then tagged with
 * this binding. There are no variables, so only mDirtyFlags changes: invalidateAll sets it and
 * executeBindings clears it.
 */
package app.special;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.quavovik.special.R;

/**
 * 筛选列表条目 - 布局文件绑定
 */
@SuppressWarnings("all")
public class SpecialFilterItemBinding extends GoodsItemBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids take slots 1 to 6; slot 0 is the root CardView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adapter_special_filter_riv, 1);
        sViewsWithIds.put(R.id.adapter_special_filter_sale, 2);
        sViewsWithIds.put(R.id.adapter_special_filter_tv1, 3);
        sViewsWithIds.put(R.id.adapter_special_filter_price, 4);
        sViewsWithIds.put(R.id.adapter_special_filter_discount, 5);
        sViewsWithIds.put(R.id.adapter_special_filter_title, 6);
    }

    @NonNull
    public final CardView root;
    public long mDirtyFlags = -1L;

    public SpecialFilterItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is six ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public SpecialFilterItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in alphabetical order of their ids, 5, 4, 1, 2, 6, 3, and that order
        // has to line up with the parameters of GoodsItemBinding's constructor. Only slot 1 is
        // cast to RoundImageView; the rest are cast to TextView.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (com.quavovik.base.widget.custom.imageview.RoundImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
        );
        this.root = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the CardView's plain tag before setRootTag ties the view to this binding.
        this.root.setTag(null);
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
            // True from construction until the first executeBindings, because invalidateAll left
            // the flag at 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Skip all since this layout doesn't have any variable
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
