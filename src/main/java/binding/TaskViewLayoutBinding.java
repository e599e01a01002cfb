/*
 * Binds the task view layout's progress bar and text view to fields and adds a static inflate
 * shortcut. inflate hands the layout id to DataBindingUtil, which inflates the layout and returns
 * its binding. The public constructor runs mapBindings, and the private one casts the slots, tags
 * the root and marks the binding dirty. Rebinding only clears the dirty flags, as no variables or
 * observed fields exist.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.task.R;

/** Binding for the task_view_layout layout (root tag "layout/task_view_layout_0"), which has no binding expressions: it only resolves views and keeps dirty flags. */
public class TaskViewLayoutBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.task_progress, 1);
        sViewsWithIds.put(R.id.task_tv, 2);
    }
    /**
     * Named progressBar and textView although their ids are task_progress (slot 1) and task_tv
     * (slot 2).
     */
    public final android.widget.ProgressBar progressBar;
    public final android.widget.TextView textView;

    @NonNull
    public static TaskViewLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, a given root only supplies layout params and the caller adds
        // the view; with true, it is added to root at once.
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.task_view_layout, root, attachToRoot);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TaskViewLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, task_progress and task_tv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TaskViewLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.progressBar = (android.widget.ProgressBar) bindings[1];
        this.textView = (android.widget.TextView) bindings[2];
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
