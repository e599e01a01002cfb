/*
 * Inflates task_view and keeps typed references to its root layout, progress bar and status text.
 * inflate always inflates without attaching, then adds the root to parent only when asked. It then
 * looks the two children up by id in the new root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavovik.task.R;

/** View binding for task_view: the task progress bar and its status text. */
public final class TaskViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView textView;

    private TaskViewBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar, @NonNull TextView textView) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TaskViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout's own root, which the LinearLayout
        // cast below needs. Passing parent still supplies its layout params.
        View root = inflater.inflate(R.layout.task_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new TaskViewBinding((LinearLayout) root, root.findViewById(R.id.task_progress_bar), root.findViewById(R.id.task_text_view));
    }
}
