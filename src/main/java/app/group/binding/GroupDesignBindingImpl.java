/*
 * Connects GroupDesignBinding to an inflated layout that has no variables or expressions. The
 * two-argument constructor has mapBindings walk the view tree into an array indexed by
 * sViewsWithIds, and the array constructor casts each slot into the base fields. Binding state is
 * a single dirty flag: invalidateAll sets it and requests a rebind, and executeBindings only
 * clears it.
 */
package app.group.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.group.R;

public class GroupDesignBindingImpl extends GroupDesignBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view ID to its slot in the bindings array; slot 0 is kept for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.group_design_top_title_cl, 1);
        sViewsWithIds.put(R.id.group_design_back, 2);
        sViewsWithIds.put(R.id.group_design_title, 3);
        sViewsWithIds.put(R.id.group_design_process, 4);
        sViewsWithIds.put(R.id.group_design_web, 5);
        sViewsWithIds.put(R.id.group_design_phone, 6);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public GroupDesignBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root plus the six ID entries, filling slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public GroupDesignBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked. Slots follow
        // sViewsWithIds, so bindings[2] is group_design_back and becomes backButton.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[6]
            , (ProgressBar) bindings[4]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[1]
            , (WebView) bindings[5]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves hasPendingBindings returning true until the scheduled executeBindings clears the
        // flag.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable ID as accepted but stores nothing, because the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
