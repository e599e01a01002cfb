/*
 * Holds a category screen's views: two RecyclerViews, a goods title block made of a layout, a text
 * and a line, and a SmartRefreshLayout. A subclass locates the views and passes them in, and the
 * constructor stores each one once in a final field.
 */
package app.home.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class HomeCategoryBinding extends ViewDataBinding {
    public final RecyclerView categoryList;
    public final RecyclerView goodsList;
    public final ConstraintLayout goodsTitleLayout;
    public final TextView goodsTitleText;
    public final View goodsTitleLine;
    public final SmartRefreshLayout refreshLayout;

    /**
     * Parameter order is what decides each field. categoryList2 and goodsList2 are both
     * RecyclerViews, so passing them swapped would compile and wire the wrong list.
     */
    public HomeCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView categoryList2, RecyclerView goodsList2, ConstraintLayout goodsTitleLayout2, TextView goodsTitleText2, View goodsTitleLine2, SmartRefreshLayout refreshLayout2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryList = categoryList2;
        this.goodsList = goodsList2;
        this.goodsTitleLayout = goodsTitleLayout2;
        this.goodsTitleText = goodsTitleText2;
        this.goodsTitleLine = goodsTitleLine2;
        this.refreshLayout = refreshLayout2;
    }
}
