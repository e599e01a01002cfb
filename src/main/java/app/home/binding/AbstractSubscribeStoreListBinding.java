/*
 * Exposes a subscribed-store list screen as public final fields, set once by a subclass
 * constructor. The fields are a SmartRefreshLayout around a RecyclerView, plus a LinearLayout and
 * three TextViews whose names start with "null". A getter returns nullBtn under a name taken from
 * its layout id.
 */
package app.home.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class AbstractSubscribeStoreListBinding extends ViewDataBinding {

    
    public final TextView nullBtn;
    
    
    public final TextView nullContent;
    
    
    public final LinearLayout nullListLayout;
    
    
    public final TextView nullTitle;
    
    
    public final SmartRefreshLayout refreshLayout;
    
    
    public final RecyclerView recyclerView;
    
/**
 * nullListLayout comes first here, ahead of the three TextViews nullBtn, nullContent and
 * nullTitle. Those three share a type, so passing them in another order compiles but binds the
 * wrong text. refreshLayout and recyclerView come last.
 */
public AbstractSubscribeStoreListBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout nullListLayout
        , TextView nullBtn
        , TextView nullContent
        , TextView nullTitle
        , SmartRefreshLayout refreshLayout
        , RecyclerView recyclerView
        ) {
    super(bindingComponent, root, localFieldCount);
        this.nullBtn = nullBtn;
        this.nullContent = nullContent;
        this.nullListLayout = nullListLayout;
        this.nullTitle = nullTitle;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    // The generated view names (from the layout ids) that the code reads.
    public TextView getSubscribeStoreListNullBtn() { return nullBtn; }
}
