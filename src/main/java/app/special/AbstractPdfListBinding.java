/*
 * Declares the fourteen view references of a list layout: an app bar with a collapsing toolbar
 * inside a coordinator layout, a refreshable recycler list, large and small empty-state blocks,
 * and a top bar with a back control and titles. A concrete subclass finds each view in the
 * inflated tree and hands them to the constructor in a fixed parameter order. The fields are
 * final, so each is set once at construction and never replaced. Callers reach the views through
 * these fields instead of looking them up by id.
 */
package app.special;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract, so only a subclass that knows the layout's view table can build it; the binding
 * lifecycle itself comes from ViewDataBinding.
 */
public abstract class AbstractPdfListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView messageNullImg;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ImageView pdfListBackImg;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final RecyclerView pdfListRecycler;
    @NonNull
    public final TextView pdfListTitle;
    @NonNull
    public final ConstraintLayout pdfListNullLayout;
    @NonNull
    public final SmartRefreshLayout pdfListRefresh;
    @NonNull
    public final ConstraintLayout pdfListSmallNullLayout;
    @NonNull
    public final ImageView pdfListSmallNullImg;
    @NonNull
    public final TextView pdfListListTitle;
    @NonNull
    public final LinearLayout pdfListTopBack;
    @NonNull
    public final ConstraintLayout pdfListTopLayout;

    /**
     * Arguments are matched only by position, so swapping two of the three ConstraintLayout or
     * three ImageView slots still compiles but wires the wrong view to a field; keep this order in
     * step with the subclass's super call.
     */
    public AbstractPdfListBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , ImageView messageNullImg
        , AppBarLayout appBarLayout
        , ImageView pdfListBackImg
        , CoordinatorLayout coordinatorLayout
        , CollapsingToolbarLayout collapsingToolbar
        , RecyclerView pdfListRecycler
        , TextView pdfListTitle
        , ConstraintLayout pdfListNullLayout
        , SmartRefreshLayout pdfListRefresh
        , ConstraintLayout pdfListSmallNullLayout
        , ImageView pdfListSmallNullImg
        , TextView pdfListListTitle
        , LinearLayout pdfListTopBack
        , ConstraintLayout pdfListTopLayout
    ) {
        // The base constructor runs before any view field is assigned and receives the root view
        // and the count of observable fields the subclass tracks.
        super(bindingComponent, root, localFieldCount);
        this.messageNullImg = messageNullImg;
        this.appBarLayout = appBarLayout;
        this.pdfListBackImg = pdfListBackImg;
        this.coordinatorLayout = coordinatorLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.pdfListRecycler = pdfListRecycler;
        this.pdfListTitle = pdfListTitle;
        this.pdfListNullLayout = pdfListNullLayout;
        this.pdfListRefresh = pdfListRefresh;
        this.pdfListSmallNullLayout = pdfListSmallNullLayout;
        this.pdfListSmallNullImg = pdfListSmallNullImg;
        this.pdfListListTitle = pdfListListTitle;
        this.pdfListTopBack = pdfListTopBack;
        this.pdfListTopLayout = pdfListTopLayout;
    }
}
