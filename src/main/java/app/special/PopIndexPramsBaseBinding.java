/*
 * Holds three views, set once by a subclass: a ConstraintLayout, a RelativeLayout and a
 * GridRecyclerView.
 */
package app.special;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quavovik.base.widget.custom.recyclerview.GridRecyclerView;

/**
 * 设置参数弹窗 基类
 */
@SuppressWarnings("all")
public abstract class PopIndexPramsBaseBinding extends ViewDataBinding {

    /**
     * In PopSpecialIndexPramsBinding this is slot 1 of the mapped views, a child container, while
     * the inflated root is kept separately in that subclass's own root field.
     */
    public final ConstraintLayout rootLayout;
    public final RelativeLayout closeLayout;
    public final GridRecyclerView gridList;

    public PopIndexPramsBaseBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout rootLayout
        , RelativeLayout closeLayout
        , GridRecyclerView gridList
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.closeLayout = closeLayout;
        this.gridList = gridList;
    }
}
