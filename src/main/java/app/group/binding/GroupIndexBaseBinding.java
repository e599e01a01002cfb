/*
 * Holds the group index screen's views as typed final fields, plus recommendTitle, which is a
 * nested binding for an included layout rather than a view. A subclass finds the 25 objects and
 * passes them to the constructor in one fixed order. Each field is assigned once, in the
 * constructor.
 */
package app.group.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavovik.base.widget.custom.recyclerview.GridRecyclerView;
import recommend.binding.RecommendTitleBaseBinding;

public abstract class GroupIndexBaseBinding extends ViewDataBinding {

    /**
     * The gallery fields and the suit fields further down form two parallel groups. Each group has
     * a background image, a container, a grid list, a title, three texts and a plain View.
     */
    public final ImageView galleryBg;
    public final ConstraintLayout galleryCl;
    public final GridRecyclerView galleryGrv;
    public final TextView galleryTitleTv;
    public final TextView galleryTv1;
    public final TextView galleryTv2;
    public final TextView galleryTv3;
    public final View galleryView;
    public final GridRecyclerView indexGrv;
    public final ImageView recommendIv;
    /**
     * A binding object, not a view; its own views are reached through it. GroupIndexBinding
     * forwards executeBindings, hasPendingBindings and invalidateAll to it.
     */
    public final RecommendTitleBaseBinding recommendTitle;
    public final RecyclerView recommendRv;
    public final ImageView signIv;
    public final SmartRefreshLayout refreshLayout;
    public final View statusView;
    public final ImageView suitBg;
    public final ConstraintLayout suitCl;
    public final GridRecyclerView suitRv;
    public final TextView suitTitleTv;
    public final TextView suitTv1;
    public final TextView suitTv2;
    public final TextView suitTv3;
    public final View suitView;
    public final MaterialToolbar titleToolbar;
    public final TextView titleTv;

    /**
     * Many neighbouring parameters share a type, so the argument order in the subclass's super
     * call must match this list exactly; a swap would compile and bind the wrong view.
     */
    public GroupIndexBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView galleryBg, ConstraintLayout galleryCl, GridRecyclerView galleryGrv
        , TextView galleryTitleTv, TextView galleryTv1, TextView galleryTv2
        , TextView galleryTv3, View galleryView, GridRecyclerView indexGrv
        , ImageView recommendIv, RecommendTitleBaseBinding recommendTitle, RecyclerView recommendRv
        , ImageView signIv, SmartRefreshLayout refreshLayout, View statusView
        , ImageView suitBg, ConstraintLayout suitCl, GridRecyclerView suitRv
        , TextView suitTitleTv, TextView suitTv1, TextView suitTv2, TextView suitTv3, View suitView, MaterialToolbar titleToolbar
        , TextView titleTv
    ) {
        // _localFieldCount sizes ViewDataBinding's tracking of observed fields. GroupIndexBinding
        // passes 1 here.
        super(_bindingComponent, _root, _localFieldCount);
        this.galleryBg = galleryBg;
        this.galleryCl = galleryCl;
        this.galleryGrv = galleryGrv;
        this.galleryTitleTv = galleryTitleTv;
        this.galleryTv1 = galleryTv1;
        this.galleryTv2 = galleryTv2;
        this.galleryTv3 = galleryTv3;
        this.galleryView = galleryView;
        this.indexGrv = indexGrv;
        this.recommendIv = recommendIv;
        this.recommendTitle = recommendTitle;
        this.recommendRv = recommendRv;
        this.signIv = signIv;
        this.refreshLayout = refreshLayout;
        this.statusView = statusView;
        this.suitBg = suitBg;
        this.suitCl = suitCl;
        this.suitRv = suitRv;
        this.suitTitleTv = suitTitleTv;
        this.suitTv1 = suitTv1;
        this.suitTv2 = suitTv2;
        this.suitTv3 = suitTv3;
        this.suitView = suitView;
        this.titleToolbar = titleToolbar;
        this.titleTv = titleTv;
    }
}
