/*
 * Holds a list page's views as final fields, each set once by the constructor. These are a
 * SmartRefreshLayout, a RecyclerView, a content ConstraintLayout, four TextView labels and six
 * plain Views. A subclass must locate the views and pass them in the constructor's parameter
 * order.
 */
package app.home.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ListPageBinding extends ViewDataBinding {
    public final ConstraintLayout contentLayout;
    public final View fifthView;
    public final TextView firstLabel;
    public final View firstView;
    public final TextView fourthLabel;
    public final View fourthView;
    public final TextView lastLabel;
    public final RecyclerView listView;
    public final SmartRefreshLayout refreshLayout;
    public final TextView secondLabel;
    public final View secondView;
    public final View sixthView;
    public final View thirdView;

    /**
     * The arguments interleave plain Views and labels in this order. The four TextViews share a
     * type, as do the six Views, so a subclass passing them out of place still compiles and wires
     * the wrong view.
     */
    public ListPageBinding(Object _bindingComponent, View _root, int _localFieldCount, View firstView2, TextView firstLabel2, View secondView2, TextView secondLabel2, View thirdView2, ConstraintLayout contentLayout2, View fourthView2, TextView fourthLabel2, SmartRefreshLayout refreshLayout2, RecyclerView listView2, View fifthView2, View sixthView2, TextView lastLabel2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstView = firstView2;
        this.firstLabel = firstLabel2;
        this.secondView = secondView2;
        this.secondLabel = secondLabel2;
        this.thirdView = thirdView2;
        this.contentLayout = contentLayout2;
        this.fourthView = fourthView2;
        this.fourthLabel = fourthLabel2;
        this.refreshLayout = refreshLayout2;
        this.listView = listView2;
        this.fifthView = fifthView2;
        this.sixthView = sixthView2;
        this.lastLabel = lastLabel2;
    }
}
