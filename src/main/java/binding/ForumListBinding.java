/*
 * Declares the binding type for a layout with a single RecyclerView, kept in a final field that
 * the constructor sets.
 */
package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ForumListBinding extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public ForumListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
