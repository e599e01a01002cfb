/*
 * Types the seven views with ids on the feedback page: content area, close area, star rating, text
 * input, tips, cancel and ok. mapBindings fills an eight-slot array from sViewsWithIds and the
 * private constructor casts each slot into its field. The root in slot 0 is a FrameLayout, and the
 * cast there depends on that. There are no variables or expressions, so the binding never has
 * pending work.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.feedback.R;
import com.quavovik.feedback.view.StarRatingView;

/** Binding of feedback_activity_page (feature feedback): no variables, only the views with ids. */
public class FeedbackPageBinding extends ViewDataBinding {
    /**
     * Each id's slot must match the cast of the same slot in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.feedback_page_content, 1);
        sViewsWithIds.put(R.id.feedback_page_close_rl, 2);
        sViewsWithIds.put(R.id.feedback_page_rating, 3);
        sViewsWithIds.put(R.id.feedback_page_input, 4);
        sViewsWithIds.put(R.id.feedback_page_tips, 5);
        sViewsWithIds.put(R.id.feedback_page_cancel, 6);
        sViewsWithIds.put(R.id.feedback_page_ok, 7);
    }

    public final LinearLayout feedbackPageContent;
    public final LinearLayout feedbackPageCloseRl;
    public final StarRatingView feedbackPageRating;
    public final EditText feedbackPageInput;
    public final TextView feedbackPageTips;
    public final TextView feedbackPageCancel;
    public final TextView feedbackPageOk;

    public FeedbackPageBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is the root plus the seven views with ids; a new id needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FeedbackPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields are observed, so onFieldChange never has anything to react to.
        super(bindingComponent, root, 0);
        feedbackPageContent = (LinearLayout) bindings[1];
        feedbackPageCloseRl = (LinearLayout) bindings[2];
        feedbackPageRating = (StarRatingView) bindings[3];
        feedbackPageInput = (EditText) bindings[4];
        feedbackPageTips = (TextView) bindings[5];
        feedbackPageCancel = (TextView) bindings[6];
        feedbackPageOk = (TextView) bindings[7];
        ((FrameLayout) bindings[0]).setTag(null);
        // Puts this binding on the root view so it can be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so any id is refused.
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
        // With nothing bound, no work is ever pending.
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }
}
