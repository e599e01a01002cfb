/*
 * Abstract base for the goods rank filter layout. It stores the close icon, list and title views
 * exactly as the constructor receives them, and subclasses supply the binding logic.
 */
package app.home.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class GoodsRankFilterBaseBinding extends androidx.databinding.ViewDataBinding {

    // 关闭
    public final ImageFilterView filterCloseIv;
    public final RecyclerView filterRv;
    public final TextView filterTitleTv;

    public GoodsRankFilterBaseBinding(Object bindingComponent, View rootView, int localFieldCount, ImageFilterView filterCloseIv, RecyclerView filterRv, TextView filterTitleTv) {
        super(bindingComponent, rootView, localFieldCount);
        this.filterCloseIv = filterCloseIv;
        this.filterRv = filterRv;
        this.filterTitleTv = filterTitleTv;
    }

}
