/*
 * Holds the views of the complaint post screen for code that drives them directly. The public
 * constructor has mapBindings walk the inflated tree once, putting the root in slot 0 and each
 * listed view in slots 1 to 8. The private constructor then casts those slots into the final
 * fields. Nothing is ever bound, so a rebind pass requested by invalidateAll runs an empty
 * executeBindings.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.message.R;

/** Binding of complaint_activity_post (a message with pictures to a complaint): no variables, only the views with ids. */
public class ComplaintPostBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.complaint_post_top_cancel, 1);
        sViewsWithIds.put(R.id.complaint_post_send, 2);
        sViewsWithIds.put(R.id.complaint_post_content, 3);
        sViewsWithIds.put(R.id.complaint_post_image_list, 4);
        sViewsWithIds.put(R.id.complaint_post_bottom_layout, 5);
        sViewsWithIds.put(R.id.complaint_post_image, 6);
        sViewsWithIds.put(R.id.complaint_post_arrow, 7);
        sViewsWithIds.put(R.id.complaint_post_delete, 8);
    }

    public final TextView complaintPostTopCancel;
    public final TextView complaintPostSend;
    public final EditText complaintPostContent;
    public final RecyclerView complaintPostImageList;
    public final LinearLayout complaintPostBottomLayout;
    public final ImageView complaintPostImage;
    public final ImageView complaintPostArrow;
    public final TextView complaintPostDelete;

    public ComplaintPostBinding(DataBindingComponent bindingComponent, View root) {
        // The count must stay one above the highest slot number, which is 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ComplaintPostBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Casts go by slot number and must match each view's class in the layout, or construction
        // throws ClassCastException.
        complaintPostTopCancel = (TextView) bindings[1];
        complaintPostSend = (TextView) bindings[2];
        complaintPostContent = (EditText) bindings[3];
        complaintPostImageList = (RecyclerView) bindings[4];
        complaintPostBottomLayout = (LinearLayout) bindings[5];
        complaintPostImage = (ImageView) bindings[6];
        complaintPostArrow = (ImageView) bindings[7];
        complaintPostDelete = (TextView) bindings[8];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is refused with false, so a caller setting a variable learns that it is not
        // known here.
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
        // Always false, even right after invalidateAll, since there is no dirty state to track.
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }
}
