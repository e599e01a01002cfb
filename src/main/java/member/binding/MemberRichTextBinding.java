/*
 * Binds the rich text screen layout. Five view ids map to slots 1 to 5, and mapBindings fills six
 * slots. The constructor casts slots 1 to 5 for SimpleItemBindingBase and keeps the root
 * ConstraintLayout from slot 0 as rootLayout. No variables or observed fields exist, so binding
 * only flips dirtyFlags between 1 and 0.
 */
package member.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.member.R;

public class MemberRichTextBinding extends SimpleItemBindingBase{

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.member_richtext_top_cl, 1);
        viewsWithIds.put(R.id.member_richtext_top_back, 2);
        viewsWithIds.put(R.id.member_richtext_top_back_iv, 3);
        viewsWithIds.put(R.id.member_richtext_top_title, 4);
        viewsWithIds.put(R.id.member_richtext_top_content, 5);
    }
    public long dirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MemberRichTextBinding(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root,
            @NonNull Object[] bindings
    ) {
        // Arguments follow SimpleItemBindingBase's parameter order, not slot order. Slot 2
        // (member_richtext_top_back) is cast to LinearLayout and passed first, and slot 4, the
        // title, is passed last as a TextView.
        super(
                bindingComponent,
                root,
                0,
                (android.widget.LinearLayout) bindings[2],
                (android.widget.ImageView) bindings[3],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
                (android.widget.RelativeLayout) bindings[5],
                (android.widget.TextView) bindings[4]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag once slot 0 is taken, then setRootTag stores this binding
        // on the root.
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


    public MemberRichTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 must exceed the largest slot in viewsWithIds, which is 5 for
        // member_richtext_top_content.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
}
