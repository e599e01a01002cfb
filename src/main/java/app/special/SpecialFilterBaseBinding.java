/*
 * Holds the seven views of a filter layout: two ConstraintLayouts, two RecyclerViews, a
 * LinearLayout and two TextViews. Subclasses pass all seven already cast, and the fields stay
 * fixed for the binding's life.
 */
package app.special;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * 筛选 布局文件 基类
 */
@SuppressWarnings("all")
public abstract class SpecialFilterBaseBinding extends ViewDataBinding {


    public final ConstraintLayout filterOneLayout;
    public final ConstraintLayout filterTwoLayout;
    public final LinearLayout filterButtonsLayout;
    public final TextView filterResetText;
    public final androidx.recyclerview.widget.RecyclerView filterOneList;
    public final TextView filterOkText;
    public final androidx.recyclerview.widget.RecyclerView filterTwoList;

    /**
     * Parameters are positional, and six of them come in same-typed pairs, so a subclass that
     * swaps two views of one type still compiles. Match each argument to its parameter name.
     */
    public SpecialFilterBaseBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout filterOneLayout
        , ConstraintLayout filterTwoLayout
        , LinearLayout filterButtonsLayout
        , TextView filterResetText
        , androidx.recyclerview.widget.RecyclerView filterOneList
        , TextView filterOkText
        , androidx.recyclerview.widget.RecyclerView filterTwoList
    ) {
        super(bindingComponent, root, localFieldCount);
        this.filterOneLayout = filterOneLayout;
        this.filterTwoLayout = filterTwoLayout;
        this.filterButtonsLayout = filterButtonsLayout;
        this.filterResetText = filterResetText;
        this.filterOneList = filterOneList;
        this.filterOkText = filterOkText;
        this.filterTwoList = filterTwoList;
    }
}
