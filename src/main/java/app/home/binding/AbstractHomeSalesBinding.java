/*
 * Exposes four views of a sales screen as public final fields, set once by a subclass constructor:
 * a ConsecutiveScrollerLayout, two RecyclerViews and a SmartRefreshLayout.
 */
package app.home.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class AbstractHomeSalesBinding extends ViewDataBinding {

    
    public final ConsecutiveScrollerLayout scrollerLayout;
    
    
    public final RecyclerView postList;
    
    
    public final SmartRefreshLayout refreshLayout;
    
    
    public final RecyclerView tabList;
    
/**
 * postList and tabList are both RecyclerViews, so passing them in the wrong order compiles but
 * puts the tab list where the post list is expected.
 */
public AbstractHomeSalesBinding(Object bindingComponent, View root, int localFieldCount
        , ConsecutiveScrollerLayout scrollerLayout
        , RecyclerView postList
        , SmartRefreshLayout refreshLayout
        , RecyclerView tabList
        ) {
    super(bindingComponent, root, localFieldCount);
        this.scrollerLayout = scrollerLayout;
        this.postList = postList;
        this.refreshLayout = refreshLayout;
        this.tabList = tabList;
    }
}
