/*
 * Defines an abstract binding base holding four views for a refreshable list: the root
 * RelativeLayout, the SmartRefreshLayout, the RecyclerView and an empty-state TextView. Its
 * constructor forwards the binding parameter, root view and local field count to ViewDataBinding,
 * then stores each view in a final field.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBaseBinding extends ViewDataBinding {
    public final RelativeLayout rootLayout;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView listRecycler;
    public final TextView emptyText;

    /**
     * Unlike the cart and item bindings, the root arrives as an argument, so a subclass must pass
     * its slot-0 view here.
     */
    public RefreshListBaseBinding(Object bindingParameter, View rootView, int localFieldCount,
                                     RelativeLayout rootLayout, SmartRefreshLayout refreshLayout, RecyclerView listRecycler,
                                     TextView emptyText
    ) {
        // localFieldCount sizes ViewDataBinding's tracking of observed fields.
        super(bindingParameter, rootView, localFieldCount);

        this.rootLayout = rootLayout;
        this.refreshLayout = refreshLayout;
        this.listRecycler = listRecycler;
        this.emptyText = emptyText;
    }

}
