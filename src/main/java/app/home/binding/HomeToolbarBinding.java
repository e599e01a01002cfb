/*
 * Holds the views of a screen built from a CoordinatorLayout, an AppBarLayout with a
 * MaterialToolbar, a SmartRefreshLayout with a RecyclerView, two OffsetConstraintLayouts, and a
 * set of TextView labels and divider Views. The constructor only stores each view in a final
 * field, so a subclass must locate the views and pass them in the parameter order. Three getters
 * at the end give other names to the left title, the right title and the seventh label.
 */
package app.home.binding;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavovik.base.widget.floatlayout.OffsetConstraintLayout;

public abstract class HomeToolbarBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final OffsetConstraintLayout bottomOffsetLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final View fifthDivider;
    public final TextView fifthLabel;
    public final View firstDivider;
    public final TextView firstLabel;
    public final View fourthDivider;
    public final TextView leftTitle;
    public final RecyclerView listView;
    public final SmartRefreshLayout refreshLayout;
    public final TextView rightTitle;
    public final View secondDivider;
    public final TextView secondLabel;
    public final View seventhDivider;
    public final TextView seventhLabel;
    public final View sixthDivider;
    public final TextView sixthLabel;
    public final View thirdDivider;
    public final TextView thirdLabel;
    public final MaterialToolbar toolbar;
    public final OffsetConstraintLayout topOffsetLayout;

    /**
     * Parameter order differs from field order. The offset layouts come after fourthDivider,
     * seventhLabel comes before seventhDivider, and toolbar is last. Many parameters share
     * TextView or View, so a misplaced argument compiles and only shows as a wrongly wired view.
     */
    public HomeToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout2, TextView leftTitle2, TextView rightTitle2, CoordinatorLayout coordinatorLayout2, View firstDivider2, TextView firstLabel2, View secondDivider2, TextView secondLabel2, View thirdDivider2, TextView thirdLabel2, View fourthDivider2, OffsetConstraintLayout topOffsetLayout2, OffsetConstraintLayout bottomOffsetLayout2, View fifthDivider2, TextView fifthLabel2, SmartRefreshLayout refreshLayout2, RecyclerView listView2, View sixthDivider2, TextView sixthLabel2, TextView seventhLabel2, View seventhDivider2, MaterialToolbar toolbar2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout2;
        this.leftTitle = leftTitle2;
        this.rightTitle = rightTitle2;
        this.coordinatorLayout = coordinatorLayout2;
        this.firstDivider = firstDivider2;
        this.firstLabel = firstLabel2;
        this.secondDivider = secondDivider2;
        this.secondLabel = secondLabel2;
        this.thirdDivider = thirdDivider2;
        this.thirdLabel = thirdLabel2;
        this.fourthDivider = fourthDivider2;
        this.topOffsetLayout = topOffsetLayout2;
        this.bottomOffsetLayout = bottomOffsetLayout2;
        this.fifthDivider = fifthDivider2;
        this.fifthLabel = fifthLabel2;
        this.refreshLayout = refreshLayout2;
        this.listView = listView2;
        this.sixthDivider = sixthDivider2;
        this.sixthLabel = sixthLabel2;
        this.seventhLabel = seventhLabel2;
        this.seventhDivider = seventhDivider2;
        this.toolbar = toolbar2;
    }

    // The generated view names (from the layout ids) that the purchasing-case screen reads.
    public TextView getPurchasingCaseBrand() { return leftTitle; }
    /**
     * Another name for rightTitle, so both names reach the same TextView.
     */
    public TextView getPurchasingCaseCategory() { return rightTitle; }
    /**
     * Returns seventhLabel, the label passed just before seventhDivider.
     */
    public TextView getPurchasingCaseSex() { return seventhLabel; }
}
