/*
 * Abstract ViewDataBinding holding six final view references that a subclass resolves and passes
 * in this parameter order: an ImageFilterView, a SmartRefreshLayout, three TextViews and a
 * RecyclerView.
 */
package mine.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FootPrintBindingBase extends ViewDataBinding {

    public final ImageFilterView emptyImage;

    public final SmartRefreshLayout refreshLayout;

    public final TextView emptyText;

    public final TextView goToHomeTv;

    public final TextView recommendLabel;

    public final RecyclerView recommendRecycler;

    public FootPrintBindingBase(Object _bindingComponent, 
            View _root, 
            int _localFieldCount, 
            ImageFilterView emptyImage, 
            SmartRefreshLayout refreshLayout, 
            TextView emptyText, 
            TextView goToHomeTv, 
            TextView recommendLabel, 
            RecyclerView recommendRecycler) {
        // The superclass gets the component, root and local field count first. The three TextView
        // parameters are positional, so swapping them in a subclass compiles but mislabels the
        // views.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyImage = emptyImage;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
        this.goToHomeTv = goToHomeTv;
        this.recommendLabel = recommendLabel;
        this.recommendRecycler = recommendRecycler;
    }

}
