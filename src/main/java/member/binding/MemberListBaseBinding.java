/*
 * Exposes a single RecyclerView as a final field. A subclass supplies it, along with the binding
 * component, the root and the observed field count that go to ViewDataBinding.
 */
package member.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MemberListBaseBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    
    public MemberListBaseBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
          androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

}
