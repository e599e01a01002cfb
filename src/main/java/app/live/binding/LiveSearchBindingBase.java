/*
 * Holds the six typed views of the live search layout in final fields, set once by the constructor
 * from the array that LiveSearchBinding builds; the int argument goes on to ViewDataBinding as its
 * local field count.
 */
package app.live.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LiveSearchBindingBase extends ViewDataBinding {

    public final ImageView clearButton;

    public final EditText keywordInput;

    public final TextView filterButton;

    public final FrameLayout frameLayout;

    public final ConstraintLayout topLayout;

    public final LinearLayout tabLayout;

    /**
     * Parameter order differs from the bindings array indices, e.g. clearButton comes from index 5
     * and keywordInput from index 4, so callers must match by position and type.
     */
    public LiveSearchBindingBase(Object obj, View view, int i,
        ImageView clearButton,
        EditText keywordInput,
        TextView filterButton,
        FrameLayout frameLayout,
        ConstraintLayout topLayout,
        LinearLayout tabLayout
    ) {
        super(obj, view, i);
        this.clearButton = clearButton;
        this.keywordInput = keywordInput;
        this.filterButton = filterButton;
        this.frameLayout = frameLayout;
        this.topLayout = topLayout;
        this.tabLayout = tabLayout;
    }
}
