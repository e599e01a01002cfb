/*
 * Stores a RelativeLayout root, an ImageView, a RecyclerView and a refresh layout in final fields.
 * Each is assigned once after the binding component, root and local field count go to
 * ViewDataBinding. A subclass must pass them in root, image, list, refresh order, which is the
 * constructor's parameter order rather than the field order.
 */
package message.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RecyclerRefreshBindingBase extends androidx.databinding.ViewDataBinding {

    public final ImageView imageView;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final RelativeLayout rootLayout;

    public RecyclerRefreshBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rootLayout
        , ImageView imageView
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

}
