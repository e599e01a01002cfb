/*
 * Stores six views for a screen with a top bar, back control, title, list, bottom area and OK
 * button, and forwards the binding component, root and observed-field count to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractBatchExpressBinding extends ViewDataBinding {

    public final RelativeLayout bottom;
    public final Button okButton;
    public final RecyclerView recyclerView;
    public final TextView title;
    public final LinearLayout topBack;
    public final ConstraintLayout topLayout;

    /**
     * BatchExpressBinding supplies these from its bindings array, for example bottom from index 4
     * and okButton from index 5, in this parameter order rather than index order.
     */
    public AbstractBatchExpressBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout bottom, Button okButton, RecyclerView recyclerView, TextView title, LinearLayout topBack, ConstraintLayout topLayout) {
        super(bindingComponent, root, localFieldCount);
        this.bottom = bottom;
        this.okButton = okButton;
        this.recyclerView = recyclerView;
        this.title = title;
        this.topBack = topBack;
        this.topLayout = topLayout;
    }
}
