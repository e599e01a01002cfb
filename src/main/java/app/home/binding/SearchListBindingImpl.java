package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.quavovik.home.R;

/**
 * Concrete binding for the search list screen. mapBindings gathers twelve views into an array
 * using sViewsWithIds, and the constructor passes slots 1 to 11 to the parent in its parameter
 * order. The root ConstraintLayout from slot 0 is kept in this class's own field. The constructor
 * then clears the root tag, registers the binding on the root and calls invalidateAll. No
 * variables or observed fields exist, so executeBindings only resets dirtyFlags.
 */
public class SearchListBindingImpl extends SearchListBinding {

    /**
     * Null, so mapBindings expands no included layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    /**
     * The 11 ids take slots 1 to 11 and slot 0 holds the root. For example, search_list_et is slot
     * 5 and search_list_fab is slot 11.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.search_list_status_view, 1);
        sViewsWithIds.put(R.id.search_list_top_cl, 2);
        sViewsWithIds.put(R.id.search_list_back, 3);
        sViewsWithIds.put(R.id.search_list_search_btn, 4);
        sViewsWithIds.put(R.id.search_list_et, 5);
        sViewsWithIds.put(R.id.search_list_clear, 6);
        sViewsWithIds.put(R.id.search_list_cdl, 7);
        sViewsWithIds.put(R.id.search_list_abl, 8);
        sViewsWithIds.put(R.id.search_list_tab, 9);
        sViewsWithIds.put(R.id.search_list_frame, 10);
        sViewsWithIds.put(R.id.search_list_fab, 11);
    }
    /**
     * Taken from slot 0 after the super call; the parent has no field for it.
     */
    @NonNull
    public final ConstraintLayout root;
    /**
     * -1L sets all bits, so the binding is dirty until executeBindings() clears it.
     */
    public long dirtyFlags = -1L;

    /**
     * The twelve slots are the 11 ids plus slot 0 for the root. A smaller size would leave no room
     * for slot 11.
     */
    public SearchListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, sViewsWithIds));
    }
    /**
     * Each index must match sViewsWithIds and the view's real class. Example trace: slot 8 is
     * search_list_abl, cast to AppBarLayout and passed first as appBar, while slot 2,
     * search_list_top_cl, is passed last as topLayout.
     */
    public SearchListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[8]
            , (LinearLayout) bindings[3]
            , (CoordinatorLayout) bindings[7]
            , (ImageView) bindings[6]
            , (EditText) bindings[5]
            , (FloatingActionButton) bindings[11]
            , (FrameLayout) bindings[10]
            , (TextView) bindings[4]
            , (View) bindings[1]
            , (TabLayout) bindings[9]
            , (ConstraintLayout) bindings[2]
            );
        // Must follow the super call; the tag calls below read it.
        this.root = (ConstraintLayout) bindings[0];
        // Clears the binding tag left on the root during inflation.
        this.root.setTag(null);
        // Stores this binding on the root so DataBindingUtil can return it from the view.
        setRootTag(root);
        // Runs last, leaving dirtyFlags nonzero until the first executeBindings.
        invalidateAll();
    }

    /**
     * Returns true for any id without storing the value, so no value set here reaches a view.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The switch has no cases, so every change is reported as unhandled and none causes a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * The only work of a rebind here: dirtyFlags is cleared under the same lock that invalidateAll
     * and hasPendingBindings take.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
    }

    /**
     * Returns true while dirtyFlags is nonzero, for example right after construction, and false
     * once executeBindings has cleared it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets dirtyFlags to 1L under the lock, then calls requestRebind after releasing it, so the
     * library schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

}
