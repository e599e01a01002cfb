/*
 * Binds the browse row layout. A static table maps six view ids to slots 1 to 6, and mapBindings
 * fills a seven-slot array from the inflated tree. The constructor then casts each slot to its
 * widget type for the base class. No variables or observable fields exist, so the binding cycle
 * only moves dirtyFlags between 1 and 0: invalidateAll schedules a rebind, and executeBindings
 * clears the flag.
 */
package member.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.member.R;

public class MemberBrowseItemBinding extends MemberBrowseBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot numbers here must stay below the array size 7 passed to mapBindings. For example,
     * member_adapter_browse_list_ifv lands in slot 3, which the constructor passes as avatarImage.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.member_adapter_browse_list_index, 1);
        viewsWithIds.put(R.id.member_adapter_browse_list_rank, 2);
        viewsWithIds.put(R.id.member_adapter_browse_list_ifv, 3);
        viewsWithIds.put(R.id.member_adapter_browse_list_title, 4);
        viewsWithIds.put(R.id.member_adapter_browse_list_iv1, 5);
        viewsWithIds.put(R.id.member_adapter_browse_list_point, 6);
    }
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 1; it is read
     * and written only inside blocks synchronized on this object.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MemberBrowseItemBinding(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root,
            @NonNull Object[] bindings
    ) {
        super(
                bindingComponent,
                root,
                0,
                (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[3],
                (android.widget.TextView) bindings[1],
                (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[5],
                (android.widget.TextView) bindings[6],
                (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[2],
                (android.widget.TextView) bindings[4]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Slot 0 is the root, found through its layout tag. Clearing the tag stops it being mapped
        // again, and setRootTag then records this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        // Stores nothing and reports every variableId as accepted.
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
        synchronized (this) {
            dirtyFlags = 0;
        }
    }


    public MemberBrowseItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
}
