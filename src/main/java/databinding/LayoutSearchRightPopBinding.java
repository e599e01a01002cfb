/*
 * Types the seven views with ids on the search filter panel: status bar, back area, top label
 * list, left and right lists, reset and ok. mapBindings fills an eight-slot array with the root
 * LinearLayout at 0, and the private constructor casts the other slots into fields. The status
 * bar's field is statusBarView, not a name built from its id. There are no variables or
 * expressions, so nothing is ever pending.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavovik.home.R;

/** Binding of layout_search_right_pop (the search filter panel): no variables, only the views with ids. */
public class LayoutSearchRightPopBinding extends ViewDataBinding {
    /**
     * Slots 1 to 7 here must line up with the casts in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.search_right_pop_status_bar, 1);
        sViewsWithIds.put(R.id.search_right_pop_back_ll, 2);
        sViewsWithIds.put(R.id.search_right_pop_top_label_rlv, 3);
        sViewsWithIds.put(R.id.search_right_pop_left_rlv, 4);
        sViewsWithIds.put(R.id.search_right_pop_right_rlv, 5);
        sViewsWithIds.put(R.id.search_right_pop_reset, 6);
        sViewsWithIds.put(R.id.search_right_pop_ok, 7);
    }

    public final View statusBarView;
    public final LinearLayout searchRightPopBackLl;
    public final RecyclerView searchRightPopTopLabelRlv;
    public final RecyclerView searchRightPopLeftRlv;
    public final RecyclerView searchRightPopRightRlv;
    public final TextView searchRightPopReset;
    public final TextView searchRightPopOk;

    public LayoutSearchRightPopBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is the root plus the seven views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private LayoutSearchRightPopBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields are observed, matching the layout's lack of variables.
        super(bindingComponent, root, 0);
        statusBarView = (View) bindings[1];
        searchRightPopBackLl = (LinearLayout) bindings[2];
        searchRightPopTopLabelRlv = (RecyclerView) bindings[3];
        searchRightPopLeftRlv = (RecyclerView) bindings[4];
        searchRightPopRightRlv = (RecyclerView) bindings[5];
        searchRightPopReset = (TextView) bindings[6];
        searchRightPopOk = (TextView) bindings[7];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Only requests a rebind; executeBindings is empty, so nothing changes on screen.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused, since the layout has none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, because nothing is ever bound.
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }
}
