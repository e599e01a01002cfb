/*
 * Builds the recommendation dialog binding: mapBindings fills an eight-slot array, with the root
 * in slot 0 and the views with ids in slots 1 to 7. The constructor passes seven of those views to
 * the base class and keeps the root in its own field. Like the other bindings, it binds no
 * variables, so only dirtyFlags changes.
 */
package mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.mine.R;

public class RecommendDialogBinding extends RecommendDialogBaseBinding {

    @Nullable
    public static final IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;

    /**
     * Holds the real root from slot 0; the inherited rootLayout is not the root but the inner
     * layout mapped from mine_dialog_recommend_cl in slot 5.
     */
    public final ConstraintLayout rootLayout11;
    public long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.mine_dialog_recommend_title, 1);
        viewsWithIds.put(R.id.mine_dialog_recommend_iv, 2);
        viewsWithIds.put(R.id.mine_dialog_recommend_close, 3);
        viewsWithIds.put(R.id.mine_dialog_recommend_content, 4);
        viewsWithIds.put(R.id.mine_dialog_recommend_cl, 5);
        viewsWithIds.put(R.id.mine_dialog_recommend_tv2, 6);
        viewsWithIds.put(R.id.mine_dialog_recommend_switch, 7);
    }

    public RecommendDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    public RecommendDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // titleText comes from slot 1, subtitleText from slot 6 (mine_dialog_recommend_tv2) and
        // the Switch from slot 7; each cast must match the view type in the layout, or a
        // ClassCastException is thrown here.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[5]
                , (View) bindings[3]
                , (TextView) bindings[4]
                , (ImageView) bindings[2]
                , (Switch) bindings[7]
                , (TextView) bindings[1]
                , (TextView) bindings[6]
        );
        rootLayout11 = (ConstraintLayout) bindings[0];
        // The tag is cleared on the real root, rootLayout11, not on the inherited rootLayout.
        rootLayout11.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
