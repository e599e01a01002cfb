/*
 * Abstract ViewDataBinding that stores forty-six final view references for one screen: nine
 * DrawableTextViews, twelve TextViews, eight ImageViews, seven ConstraintLayouts, four
 * LinearLayouts, two RecyclerViews, two plain Views, a ConsecutiveScrollerLayout and a
 * SmartRefreshLayout. MineFragmentBindingImpl fills them from slots 1 to 46 of its mapped array
 * and keeps the root separately, so every view reachable here is a descendant of that root. The
 * class itself reads and changes none of the references.
 */
package mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavovik.common.view.DrawableTextView;

public abstract class MineFragmentBindingBase extends ViewDataBinding {

    public final View bgView;

    public final ConstraintLayout card1;

    public final ConstraintLayout card2;

    public final ConstraintLayout card3;

    public final DrawableTextView collectTv;

    public final DrawableTextView footTv;

    public final LinearLayout goodsNull;

    public final RecyclerView goodsRecycler;

    public final ConstraintLayout indexAccountCl;

    public final ImageView indexAvatar;

    public final ImageView indexCertificationIv;

    public final ConsecutiveScrollerLayout indexScroller;

    public final ConstraintLayout visitorCl;

    public final TextView memberCenterTv;

    public final ConstraintLayout memberCenterCl;

    public final LinearLayout memberCenterLl1;

    public final LinearLayout memberCenterLl2;

    public final LinearLayout memberCenterLl3;

    public final ImageView messageImg;

    /**
     * messageImg1, nameTv1, settingImg1 and totalCountTv1 are views separate from their unsuffixed
     * namesakes. MineFragmentBindingImpl fills them from slots 44, 43, 46 and 45, whose ids follow
     * mine_title_ll, so code that updates one copy leaves the other unchanged.
     */
    public final ImageView messageImg1;

    public final TextView nameTv;

    public final TextView nameTv1;

    public final ImageView eyeImg;

    /**
     * A plain View, separate from eyeImg. The subclass fills it from slot 11
     * (mine_open_close_eye_img_v), next to eyeImg at slot 10.
     */
    public final View eyeImgV;

    public final DrawableTextView orderCenterTv;

    /**
     * Each of these DrawableTextViews sits in a slot adjacent to a TextView in the subclass:
     * pendingPayTv 30 with pendingPayCountTv 31, toBeShippedTv 32 with sendingCountTv 33,
     * shippedTv 34 with sendedCountTv 35, and saledTv 27 with saledCountTv 28. The count fields'
     * names do not match their neighbours' names, so go by slot.
     */
    public final DrawableTextView pendingPayTv;

    public final TextView pendingPayCountTv;

    public final TextView rmbTv;

    public final DrawableTextView saledTv;

    public final TextView saledCountTv;

    public final TextView sendedCountTv;

    public final TextView sendingCountTv;

    public final RecyclerView serviceRecycler;

    public final TextView serviceTv;

    public final ImageView settingImg;

    public final ImageView settingImg1;

    public final DrawableTextView shippedTv;

    /**
     * Filled from slot 1 (mine_srl) in the subclass. The layout's root, a RelativeLayout in slot
     * 0, is held by MineFragmentBindingImpl, not here.
     */
    public final SmartRefreshLayout refreshLayout;

    public final DrawableTextView subscribeStoreTv;

    public final ConstraintLayout titleLayout;

    public final DrawableTextView toBeShippedTv;

    public final TextView totalCountTv;

    public final TextView totalCountTv1;

    public final TextView tv15Text;

    public final ImageView vipImg;

    public final DrawableTextView walletTv;

    public MineFragmentBindingBase(Object _bindingComponent, 
            View _root, 
            int _localFieldCount, 
            View bgView, 
            ConstraintLayout card1, 
            ConstraintLayout card2, 
            ConstraintLayout card3, 
            DrawableTextView collectTv, 
            DrawableTextView footTv, 
            LinearLayout goodsNull, 
            RecyclerView goodsRecycler, 
            ConstraintLayout indexAccountCl, 
            ImageView indexAvatar, 
            ImageView indexCertificationIv, 
            ConsecutiveScrollerLayout indexScroller, 
            ConstraintLayout visitorCl, 
            TextView memberCenterTv, 
            ConstraintLayout memberCenterCl, 
            LinearLayout memberCenterLl1, 
            LinearLayout memberCenterLl2, 
            LinearLayout memberCenterLl3, 
            ImageView messageImg, 
            ImageView messageImg1, 
            TextView nameTv, 
            TextView nameTv1, 
            ImageView eyeImg, 
            View eyeImgV, 
            DrawableTextView orderCenterTv, 
            DrawableTextView pendingPayTv, 
            TextView pendingPayCountTv, 
            TextView rmbTv, 
            DrawableTextView saledTv, 
            TextView saledCountTv, 
            TextView sendedCountTv, 
            TextView sendingCountTv, 
            RecyclerView serviceRecycler, 
            TextView serviceTv, 
            ImageView settingImg, 
            ImageView settingImg1, 
            DrawableTextView shippedTv, 
            SmartRefreshLayout refreshLayout, 
            DrawableTextView subscribeStoreTv, 
            ConstraintLayout titleLayout, 
            DrawableTextView toBeShippedTv, 
            TextView totalCountTv, 
            TextView totalCountTv1, 
            TextView tv15Text, 
            ImageView vipImg, 
            DrawableTextView walletTv) {
        // The superclass gets the component, root and local field count first. All forty-six view
        // parameters are positional and many share a type (twelve TextViews, nine
        // DrawableTextViews, eight ImageViews), so a subclass must keep this exact order, because
        // a swap compiles and points a field at the wrong view.
        super(_bindingComponent, _root, _localFieldCount);
        this.bgView = bgView;
        this.card1 = card1;
        this.card2 = card2;
        this.card3 = card3;
        this.collectTv = collectTv;
        this.footTv = footTv;
        this.goodsNull = goodsNull;
        this.goodsRecycler = goodsRecycler;
        this.indexAccountCl = indexAccountCl;
        this.indexAvatar = indexAvatar;
        this.indexCertificationIv = indexCertificationIv;
        this.indexScroller = indexScroller;
        this.visitorCl = visitorCl;
        this.memberCenterTv = memberCenterTv;
        this.memberCenterCl = memberCenterCl;
        this.memberCenterLl1 = memberCenterLl1;
        this.memberCenterLl2 = memberCenterLl2;
        this.memberCenterLl3 = memberCenterLl3;
        this.messageImg = messageImg;
        this.messageImg1 = messageImg1;
        this.nameTv = nameTv;
        this.nameTv1 = nameTv1;
        this.eyeImg = eyeImg;
        this.eyeImgV = eyeImgV;
        this.orderCenterTv = orderCenterTv;
        this.pendingPayTv = pendingPayTv;
        this.pendingPayCountTv = pendingPayCountTv;
        this.rmbTv = rmbTv;
        this.saledTv = saledTv;
        this.saledCountTv = saledCountTv;
        this.sendedCountTv = sendedCountTv;
        this.sendingCountTv = sendingCountTv;
        this.serviceRecycler = serviceRecycler;
        this.serviceTv = serviceTv;
        this.settingImg = settingImg;
        this.settingImg1 = settingImg1;
        this.shippedTv = shippedTv;
        this.refreshLayout = refreshLayout;
        this.subscribeStoreTv = subscribeStoreTv;
        this.titleLayout = titleLayout;
        this.toBeShippedTv = toBeShippedTv;
        this.totalCountTv = totalCountTv;
        this.totalCountTv1 = totalCountTv1;
        this.tv15Text = tv15Text;
        this.vipImg = vipImg;
        this.walletTv = walletTv;
    }

}
