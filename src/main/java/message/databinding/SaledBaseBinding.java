/*
 * Holds eight views of a list screen in final fields. They are a RecyclerView in a
 * SmartRefreshLayout, an empty-state ImageView, and a top bar made of a ConstraintLayout, a back
 * LinearLayout, a title TextView and a clear ImageView. Callers read the stored views directly
 * instead of searching the tree.
 */
package message.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class SaledBaseBinding extends ViewDataBinding {

    // views
    public final ConstraintLayout rootLayout;
    public final ImageView nullImage;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    /**
     * topLayout and rootLayout share a type, as do nullImage and clearImage, so a subclass that
     * swaps either pair still compiles.
     */
    public final ConstraintLayout topLayout;
    public final LinearLayout topBackLayout;
    public final TextView titleText;
    public final ImageView clearImage;

    public SaledBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , ImageView nullImage
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
        , ConstraintLayout topLayout
        , LinearLayout topBackLayout
        , TextView titleText
        , ImageView clearImage
    ) {
        // The observed field count goes to ViewDataBinding; the views themselves are kept only in
        // this class's fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.nullImage = nullImage;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.topLayout = topLayout;
        this.topBackLayout = topBackLayout;
        this.titleText = titleText;
        this.clearImage = clearImage;
    }

}
