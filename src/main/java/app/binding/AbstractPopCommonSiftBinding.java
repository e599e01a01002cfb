/*
 * Stores twenty-three views for a filter popup: a top bar with title, selection text and close
 * controls; speed, service and goods option groups, each a SiftFlowLayout with a title; a size
 * title, a reset text and a filter list; and a bottom bar with cancel and OK controls. Sixteen
 * getters return the same field objects under names taken from the layout ids, so either name
 * reaches one view. The other seven fields are reachable only directly.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavovik.goods.views.SiftFlowLayout;

public abstract class AbstractPopCommonSiftBinding extends ViewDataBinding {

    /**
     * PopCommonSiftBinding fills this from pop_common_sift_bottom_cancel_btn (index 8), and
     * getPopCommonSiftBottomCancelBtn returns it.
     */
    public final TextView cancelButton;
    public final View bottomCenter;
    public final ConstraintLayout bottomLayout;
    public final TextView okEnd;
    public final ImageView okGif;
    public final LinearLayout okLayout;
    public final TextView okStart;
    public final TextView okText;
    public final RecyclerView filterRecycler;
    public final SiftFlowLayout goodsFlow;
    public final TextView goodsTitle;
    public final NestedScrollView scrollView;
    public final SiftFlowLayout serviceFlow;
    public final TextView serviceTitle;
    public final TextView sizeReset;
    public final TextView sizeTitle;
    public final SiftFlowLayout speedFlow;
    public final TextView speedTitle;
    /**
     * closeButton is a plain View from pop_common_sift_top_close (index 5), while closeIcon is the
     * ImageView from top_close_iv (index 4); of the two, only closeButton has a getter.
     */
    public final View closeButton;
    public final ImageView closeIcon;
    public final ConstraintLayout topBar;
    public final TextView topSelect;
    public final TextView topTitle;

    /**
     * The twenty-three views are stored in parameter order. PopCommonSiftBinding passes them by
     * index, for example cancelButton from index 8 and topTitle from index 2, and because most are
     * TextView a misordered call still compiles.
     */
    public AbstractPopCommonSiftBinding(Object bindingComponent, View root, int localFieldCount, TextView cancelButton, View bottomCenter, ConstraintLayout bottomLayout, TextView okEnd, ImageView okGif, LinearLayout okLayout, TextView okStart, TextView okText, RecyclerView filterRecycler, SiftFlowLayout goodsFlow, TextView goodsTitle, NestedScrollView scrollView, SiftFlowLayout serviceFlow, TextView serviceTitle, TextView sizeReset, TextView sizeTitle, SiftFlowLayout speedFlow, TextView speedTitle, View closeButton, ImageView closeIcon, ConstraintLayout topBar, TextView topSelect, TextView topTitle) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.bottomCenter = bottomCenter;
        this.bottomLayout = bottomLayout;
        this.okEnd = okEnd;
        this.okGif = okGif;
        this.okLayout = okLayout;
        this.okStart = okStart;
        this.okText = okText;
        this.filterRecycler = filterRecycler;
        this.goodsFlow = goodsFlow;
        this.goodsTitle = goodsTitle;
        this.scrollView = scrollView;
        this.serviceFlow = serviceFlow;
        this.serviceTitle = serviceTitle;
        this.sizeReset = sizeReset;
        this.sizeTitle = sizeTitle;
        this.speedFlow = speedFlow;
        this.speedTitle = speedTitle;
        this.closeButton = closeButton;
        this.closeIcon = closeIcon;
        this.topBar = topBar;
        this.topSelect = topSelect;
        this.topTitle = topTitle;
    }

    // The generated view names (from the layout ids) that the code reads.
    public ImageView getPopCommonSiftBottomOkGif() { return okGif; }
    /**
     * Of the OK controls, okLayout, okGif, okText and okEnd have getters, but okStart does not and
     * is reached only through the field.
     */
    public LinearLayout getPopCommonSiftBottomOkLl() { return okLayout; }
    public RecyclerView getPopCommonSiftFilterRlv() { return filterRecycler; }
    public SiftFlowLayout getPopCommonSiftGoodsCfl() { return goodsFlow; }
    public SiftFlowLayout getPopCommonSiftServiceCfl() { return serviceFlow; }
    public SiftFlowLayout getPopCommonSiftSpeedCfl() { return speedFlow; }
    public TextView getPopCommonSiftBottomCancelBtn() { return cancelButton; }
    public TextView getPopCommonSiftBottomOkEnd() { return okEnd; }
    public TextView getPopCommonSiftBottomOkTv() { return okText; }
    public TextView getPopCommonSiftGoodsTitle() { return goodsTitle; }
    public TextView getPopCommonSiftServiceTitle() { return serviceTitle; }
    public TextView getPopCommonSiftSizeReset() { return sizeReset; }
    public TextView getPopCommonSiftSizeTitle() { return sizeTitle; }
    public TextView getPopCommonSiftSpeedTitle() { return speedTitle; }
    public TextView getPopCommonSiftTopTitle() { return topTitle; }
    /**
     * Returns closeButton, the plain View, not the closeIcon ImageView.
     */
    public View getPopCommonSiftTopClose() { return closeButton; }
}
