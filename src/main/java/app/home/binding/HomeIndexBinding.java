/*
 * Holds the child views of the home index screen as final fields. The screen has a banner, a
 * custom section, discount and goods panels, a channel row, 1x1, 1x2 and 1x4 image blocks, a
 * recommend list, a login prompt and the refresh wrapper. A subclass finds all thirty-one views
 * and passes them to the constructor, which stores each in its field. No adapter, listener or
 * content is set here.
 */
package app.home.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

public abstract class HomeIndexBinding extends ViewDataBinding {

    // banner
    public final BannerViewPager banner;

    /**
     * Filled from home_index_custom_cl in the implementation.
     */
    public final ConstraintLayout customContainer;

    public final RelativeLayout customIndicatorLayout;

    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    public final View customLine;

    /**
     * Like the other RecyclerView fields, it gets no adapter or layout manager from this binding.
     */
    public final RecyclerView customList;

    // 直播
    public final View liveSelectSpace;

    /**
     * Filled from home_index_live_select_iv, slot 7.
     */
    public final ImageView liveSelectIcon;

    /**
     * Filled from home_index_discount_cl, slot 9; discountTitle, the two images and the two prices
     * come from the next ids, slots 10 to 14.
     */
    public final ConstraintLayout discountContainer;

    public final TextView discountTitle;

    public final ImageFilterView discountImage1;

    public final ImageFilterView discountImage2;

    public final TextView discountPrice1;

    public final TextView discountPrice2;

    /**
     * Filled from home_index_goods_cl, slot 15. Its two images come from slots 18 and 17, in that
     * order.
     */
    public final ConstraintLayout goodsContainer;

    public final TextView goodsTitle;

    public final ImageFilterView goodsImage1;

    public final ImageFilterView goodsImage2;

    public final TextView goodsPrice1;

    public final TextView goodsPrice2;

    /**
     * Filled from home_index_channel_ll, slot 21.
     */
    public final LinearLayout channelLayout;

    public final ImageFilterView oneByTwoImageOne;

    public final ImageFilterView oneByTwoImageTwo;

    public final ImageFilterView oneByOneImage;

    /**
     * oneByOneList and oneByFourList come from home_index_1x1_rlv and home_index_1x4_rlv, slots 25
     * and 26.
     */
    public final RecyclerView oneByOneList;

    public final RecyclerView oneByFourList;

    public final TextView recommendTitle;

    public final RecyclerView recommendList;

    /**
     * loginLayout, loginIcon and loginButton come from home_index_login_rl, _iv and _bt, slots 29
     * to 31.
     */
    public final RelativeLayout loginLayout;

    public final ImageView loginIcon;

    public final TextView loginButton;

    /**
     * Assigned from the constructor parameter smartRefresh, whose name differs from the field.
     */
    public final SmartRefreshLayout refreshLayout;


    /**
     * Parameter order differs from field order, and the implementation must pass its casts in
     * exactly this sequence. Many neighbours share a type, such as the four ImageFilterView
     * discount and goods images, so a swap would compile without error.
     */
    public HomeIndexBinding(Object bindingComponent,
                            View root,
                            int localFieldCount,
                            ImageFilterView oneByOneImage,
                            RecyclerView oneByOneList,
                            ImageFilterView oneByTwoImageOne,
                            ImageFilterView oneByTwoImageTwo,
                            RecyclerView oneByFourList,
                            BannerViewPager banner,
                            LinearLayout channelLayout,
                            ConstraintLayout customContainer,
                            RelativeLayout customIndicatorLayout,
                            View customLine,
                            RecyclerView customList,
                            ConstraintLayout discountContainer,
                            TextView discountPrice1,
                            TextView discountPrice2,
                            ImageFilterView discountImage1,
                            ImageFilterView discountImage2,
                            TextView discountTitle,
                            ConstraintLayout goodsContainer,
                            TextView goodsPrice1,
                            TextView goodsPrice2,
                            ImageFilterView goodsImage1,
                            ImageFilterView goodsImage2,
                            TextView goodsTitle,
                            ImageView liveSelectIcon,
                            View liveSelectSpace,
                            TextView loginButton,
                            ImageView loginIcon,
                            RelativeLayout loginLayout,
                            RecyclerView recommendList,
                            TextView recommendTitle,
                            SmartRefreshLayout smartRefresh) {
        // The implementation passes 0 as localFieldCount, so the base class tracks no observable
        // fields.
        super(bindingComponent, root, localFieldCount);
        this.oneByOneImage = oneByOneImage;
        this.oneByOneList = oneByOneList;
        this.oneByTwoImageOne = oneByTwoImageOne;
        this.oneByTwoImageTwo = oneByTwoImageTwo;
        this.oneByFourList = oneByFourList;
        this.banner = banner;
        this.channelLayout = channelLayout;
        this.customContainer = customContainer;
        this.customIndicatorLayout = customIndicatorLayout;
        this.customLine = customLine;
        this.customList = customList;
        this.discountContainer = discountContainer;
        this.discountPrice1 = discountPrice1;
        this.discountPrice2 = discountPrice2;
        // The two discount images are assigned after the prices, in parameter order.
        this.discountImage1 = discountImage1;
        this.discountImage2 = discountImage2;
        this.discountTitle = discountTitle;
        this.goodsContainer = goodsContainer;
        this.goodsPrice1 = goodsPrice1;
        this.goodsPrice2 = goodsPrice2;
        // goodsImage1 receives the view the implementation reads from slot 18, goodsImage2 the one
        // from slot 17.
        this.goodsImage1 = goodsImage1;
        this.goodsImage2 = goodsImage2;
        this.goodsTitle = goodsTitle;
        this.liveSelectIcon = liveSelectIcon;
        this.liveSelectSpace = liveSelectSpace;
        this.loginButton = loginButton;
        this.loginIcon = loginIcon;
        this.loginLayout = loginLayout;
        this.recommendList = recommendList;
        this.recommendTitle = recommendTitle;
        this.refreshLayout = smartRefresh;
    }
}
