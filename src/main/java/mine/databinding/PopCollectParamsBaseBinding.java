/*
 * Holds a GridRecyclerView and two TextViews that a subclass resolves from its layout and passes
 * in. The constructor forwards the binding component, root and field count to ViewDataBinding and
 * assigns each view once.
 */
package mine.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.quavovik.base.widget.custom.recyclerview.GridRecyclerView;

public abstract class PopCollectParamsBaseBinding extends ViewDataBinding {
    public final GridRecyclerView recyclerView;
    public final TextView okView;
    public final TextView resetView;
    public PopCollectParamsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , GridRecyclerView recyclerView
        , TextView okView
        , TextView resetView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.okView = okView;
        this.resetView = resetView;
    }
}
