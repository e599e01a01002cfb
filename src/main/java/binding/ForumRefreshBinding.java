/*
 * Declares a binding type that stores six views in final fields. Three are renamed on the way in:
 * rootLayout becomes emptyView, icon becomes emptyActionView and title becomes emptyText.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavovik.base.widget.custom.imageview.FabImageView;

/**
 * Holds the views of a refreshable list with its empty view (image and text) and a fab.
 */
public abstract class ForumRefreshBinding extends ViewDataBinding {

    public final LinearLayout emptyView;
    public final FabImageView fab;
    public final ImageView emptyActionView;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final TextView emptyText;

    /**
     * Subclasses must pass arguments in this parameter order, which differs from the field order.
     * The LinearLayout comes first and the RecyclerView last.
     */
    public ForumRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, FabImageView fab, ImageView icon, TextView title, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = rootLayout;
        this.fab = fab;
        this.emptyActionView = icon;
        this.emptyText = title;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
}
