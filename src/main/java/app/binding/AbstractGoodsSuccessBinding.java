/*
 * Stores eighteen final view references for a goods-success screen: refresh and consecutive-scroll
 * containers, an info block, two lists with titles and dividers, and a top bar. The binding
 * component, root and observed-field count go unchanged to ViewDataBinding, and
 * GoodsSuccessBinding decides which inflated view lands in each field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class AbstractGoodsSuccessBinding extends ViewDataBinding {

    public final ConsecutiveScrollerLayout scrollerLayout;
    public final TextView goDetail;
    public final ConstraintLayout infoLayout;
    public final TextView infoContent;
    public final TextView infoTitle;
    public final TextView postageLabel;
    public final RecyclerView recommendRecycler;
    public final TextView recommendTitle;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    /**
     * Both dividers are plain View; GoodsSuccessBinding fills them from goods_success_rlv_sp1
     * (index 8) and goods_success_rlv_sp2 (index 11).
     */
    public final View divider1;
    public final View divider2;
    public final TextView rlvTitle;
    public final LinearLayout topBack;
    public final ImageView topBackIcon;
    public final ConstraintLayout topLayout;
    public final TextView topRight;
    public final TextView topTitle;

    /**
     * Parameters are assigned in the order given, and many share the TextView or RecyclerView
     * type, so a subclass that misorders them still compiles but wires, for instance, recyclerView
     * and recommendRecycler the wrong way round.
     */
    public AbstractGoodsSuccessBinding(Object bindingComponent, View root, int localFieldCount, ConsecutiveScrollerLayout scrollerLayout, TextView goDetail, ConstraintLayout infoLayout, TextView infoContent, TextView infoTitle, TextView postageLabel, RecyclerView recommendRecycler, TextView recommendTitle, SmartRefreshLayout refreshLayout, RecyclerView recyclerView, View divider1, View divider2, TextView rlvTitle, LinearLayout topBack, ImageView topBackIcon, ConstraintLayout topLayout, TextView topRight, TextView topTitle) {
        super(bindingComponent, root, localFieldCount);
        this.scrollerLayout = scrollerLayout;
        this.goDetail = goDetail;
        this.infoLayout = infoLayout;
        this.infoContent = infoContent;
        this.infoTitle = infoTitle;
        this.postageLabel = postageLabel;
        this.recommendRecycler = recommendRecycler;
        this.recommendTitle = recommendTitle;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.rlvTitle = rlvTitle;
        this.topBack = topBack;
        this.topBackIcon = topBackIcon;
        this.topLayout = topLayout;
        this.topRight = topRight;
        this.topTitle = topTitle;
    }
}
