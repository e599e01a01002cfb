/*
 * Holds the 20 views of a subscribed-store list item, including a SwipeMenuLayout root, a star
 * rating bar and three picture slots with captions, as final fields. Fifteen getters return some
 * of them under longer names that differ from the field names. A subclass passes the views once
 * through the constructor, in parameter order.
 */
package app.home.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quavovik.base.widget.custom.ratingbar.StarRatingBar;
import com.quavovik.base.widget.swipemenulayout.SwipeMenuLayout;

public abstract class SubscribeStoreListItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageFilterView avatar;
    /**
     * No getter returns cl, and none returns avatar, rightCancel, rightCl or tv1; read these
     * fields directly.
     */
    @NonNull
    public final ConstraintLayout cl;
    @NonNull
    public final TextView enter;
    @NonNull
    public final TextView flag;
    @NonNull
    public final ImageFilterView iv;
    @NonNull
    public final ConstraintLayout picCl;
    @NonNull
    public final ImageFilterView picOne;
    @NonNull
    public final ImageFilterView picThree;
    @NonNull
    public final TextView picTv1;
    @NonNull
    public final TextView picTv2;
    @NonNull
    public final TextView picTv3;
    @NonNull
    public final ImageFilterView picTwo;
    @NonNull
    public final TextView rightCancel;
    @NonNull
    public final ConstraintLayout rightCl;
    @NonNull
    public final ConstraintLayout shadowCl;
    /**
     * root is the SwipeMenuLayout, not a ConstraintLayout; getAdapterSubscribeStoreListSwipeLayout
     * returns it.
     */
    @NonNull
    public final SwipeMenuLayout root;
    @NonNull
    public final StarRatingBar star;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tv1;

    /**
     * Arguments go to the same-named fields. Several ImageFilterView, TextView and
     * ConstraintLayout parameters sit next to each other, so a swapped pair still compiles but
     * wires the wrong view.
     */
    public SubscribeStoreListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageFilterView avatar
            , ConstraintLayout cl
            , TextView enter
            , TextView flag
            , ImageFilterView iv
            , ConstraintLayout picCl
            , ImageFilterView picOne
            , ImageFilterView picThree
            , TextView picTv1
            , TextView picTv2
            , TextView picTv3
            , ImageFilterView picTwo
            , TextView rightCancel
            , ConstraintLayout rightCl
            , ConstraintLayout shadowCl
            , SwipeMenuLayout root
            , StarRatingBar star
            , TextView time
            , TextView title
            , TextView tv1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.cl = cl;
        this.enter = enter;
        this.flag = flag;
        this.iv = iv;
        this.picCl = picCl;
        this.picOne = picOne;
        this.picThree = picThree;
        this.picTv1 = picTv1;
        this.picTv2 = picTv2;
        this.picTv3 = picTv3;
        this.picTwo = picTwo;
        this.rightCancel = rightCancel;
        this.rightCl = rightCl;
        this.shadowCl = shadowCl;
        this.root = root;
        this.star = star;
        this.time = time;
        this.title = title;
        this.tv1 = tv1;
    }

    // The generated view names (from the layout ids) that the code reads.
    public ConstraintLayout getAdapterSubscribeStoreListPicCl() { return picCl; }
    /**
     * Returns shadowCl; rightCl, the other ConstraintLayout in the swipe area, has no getter.
     */
    public ConstraintLayout getAdapterSubscribeStoreListShadowCl() { return shadowCl; }
    public ImageFilterView getAdapterSubscribeStoreListIv() { return iv; }
    public ImageFilterView getAdapterSubscribeStoreListPicOne() { return picOne; }
    public ImageFilterView getAdapterSubscribeStoreListPicThree() { return picThree; }
    public ImageFilterView getAdapterSubscribeStoreListPicTwo() { return picTwo; }
    public TextView getAdapterSubscribeStoreListEnter() { return enter; }
    public TextView getAdapterSubscribeStoreListPicTv1() { return picTv1; }
    public TextView getAdapterSubscribeStoreListPicTv2() { return picTv2; }
    public TextView getAdapterSubscribeStoreListPicTv3() { return picTv3; }
    /**
     * The rating getter returns the star field.
     */
    public StarRatingBar getAdapterSubscribeStoreListRating() { return star; }
    /**
     * Returns time under the sub-days name.
     */
    public TextView getAdapterSubscribeStoreListSubDaysTv() { return time; }
    /**
     * Returns title under the name-text name.
     */
    public TextView getAdapterSubscribeStoreListNameTv() { return title; }
    /**
     * Returns flag under the initial-text name.
     */
    public TextView getAdapterSubscribeStoreListInitialTv() { return flag; }
    public SwipeMenuLayout getAdapterSubscribeStoreListSwipeLayout() { return root; }
}
