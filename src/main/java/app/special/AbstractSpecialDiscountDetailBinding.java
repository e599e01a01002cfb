/*
 * Declares the fifteen view references of a detail layout built around a coordinator layout with
 * an app bar, a collapsing toolbar and a material toolbar, plus a tab bar, a refreshable recycler
 * grid, header images and an empty-state block. A concrete subclass resolves each view from the
 * inflated tree and passes it to the constructor, which stores it in a final public field. Screens
 * then reach the views through these fields instead of searching by id.
 */
package app.special;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Adds no behaviour beyond holding the views; the subclass supplies them and the binding lifecycle
 * comes from ViewDataBinding.
 */
public abstract class AbstractSpecialDiscountDetailBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView messageSysNullImg;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ImageFilterView backgroundImg;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final MaterialToolbar detailToolbar;
    @NonNull
    public final RecyclerView grid;
    @NonNull
    public final RelativeLayout moreLayout;
    @NonNull
    public final ConstraintLayout nullLayout;
    @NonNull
    public final SmartRefreshLayout refresh;
    /**
     * Typed as plain View, so the subclass passes whatever view sits in that slot without
     * narrowing it to a more specific class.
     */
    @NonNull
    public final View statusView;
    @NonNull
    public final ConstraintLayout tabLayout2;
    @NonNull
    public final ConstraintLayout hasLayout;
    @NonNull
    public final TabLayout indexTab;
    @NonNull
    public final ImageFilterView noBrandIcon;

    /**
     * Arguments are matched only by position, and several slots share a type (two ImageFilterView,
     * three ConstraintLayout), so a swapped pair compiles without error but wires the wrong view;
     * keep this order in step with the subclass's call.
     */
    public AbstractSpecialDiscountDetailBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , ImageView messageSysNullImg
        , AppBarLayout appBarLayout
        , ImageFilterView backgroundImg
        , CoordinatorLayout coordinatorLayout
        , CollapsingToolbarLayout collapsingToolbar
        , MaterialToolbar detailToolbar
        , RecyclerView grid
        , RelativeLayout moreLayout
        , ConstraintLayout nullLayout
        , SmartRefreshLayout refresh
        , View statusView
        , ConstraintLayout tabLayout2
        , ConstraintLayout hasLayout
        , TabLayout indexTab
        , ImageFilterView noBrandIcon
    ) {
        super(bindingComponent, root, localFieldCount);
        this.messageSysNullImg = messageSysNullImg;
        this.appBarLayout = appBarLayout;
        this.backgroundImg = backgroundImg;
        this.coordinatorLayout = coordinatorLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.detailToolbar = detailToolbar;
        this.grid = grid;
        this.moreLayout = moreLayout;
        this.nullLayout = nullLayout;
        this.refresh = refresh;
        this.statusView = statusView;
        this.tabLayout2 = tabLayout2;
        this.hasLayout = hasLayout;
        this.indexTab = indexTab;
        this.noBrandIcon = noBrandIcon;
    }
}
