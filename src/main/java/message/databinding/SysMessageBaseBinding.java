/*
 * Holds four views of a list screen in final fields: an empty-state RelativeLayout, an ImageView,
 * a RecyclerView and a SmartRefreshLayout. A subclass finds them and hands them to the constructor
 * in that order.
 */
package message.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class SysMessageBaseBinding extends ViewDataBinding {

    // views
    public final RelativeLayout emptyLayout;
    public final ImageView nullImage;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;

    public SysMessageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout emptyLayout
        , ImageView nullImage
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.nullImage = nullImage;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

}
