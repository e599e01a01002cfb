/*
 * Holds the 24 views of the subscribe-find screen in two groups. The find group has a status view,
 * top bar, back layout, filter label, EditText with clear icon, a filter RecyclerView, and a
 * NestedScrollView of history with title, clear icon and PDDFoldLayout. The list group has its own
 * status view, top bar, back layout, EditText, clear icon, search button, SmartRefreshLayout,
 * RecyclerView, and a null-state layout with title and content. Every field is final and set once
 * by the constructor. The getters at the end return some fields under a second set of names.
 */
package app.home.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavovik.base.widget.custom.layout.PDDFoldLayout;

public abstract class SubscribeFindBinding extends ViewDataBinding {

    public final ConstraintLayout findRoot;

    public final ImageView findClearIv;

    /**
     * findEt and listEt are separate EditTexts, so this class shares no text between the find
     * field and the list field.
     */
    public final EditText findEt;

    public final TextView filterTv;

    public final RecyclerView filterRlv;

    public final ImageView historyClearIv;

    public final PDDFoldLayout historyFoldLayout;

    public final TextView historyTitleTv;

    public final LinearLayout listBackLayout;

    public final ConstraintLayout listRoot;

    public final ImageView listClearIv;

    public final EditText listEt;

    public final LinearLayout listNullLayout;

    public final TextView listNullContentTv;

    public final TextView listNullTitleTv;

    public final SmartRefreshLayout listRefresh;

    public final RecyclerView listRlv;

    public final TextView listSearchBtn;

    public final View listStatusView;

    public final ConstraintLayout listTopLayout;

    public final NestedScrollView historyScrollView;

    public final View statusView;

    public final LinearLayout topBackLayout;

    public final ConstraintLayout topLayout;

    /**
     * Takes 24 views in this order and stores each by name. Several share a type, such as four
     * ConstraintLayouts and two EditTexts, so the slot a subclass passes decides which widget each
     * field holds.
     */
    public SubscribeFindBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout findRoot
        , ImageView findClearIv
        , EditText findEt
        , TextView filterTv
        , RecyclerView filterRlv
        , ImageView historyClearIv
        , PDDFoldLayout historyFoldLayout
        , TextView historyTitleTv
        , LinearLayout listBackLayout
        , ConstraintLayout listRoot
        , ImageView listClearIv
        , EditText listEt
        , LinearLayout listNullLayout
        , TextView listNullContentTv
        , TextView listNullTitleTv
        , SmartRefreshLayout listRefresh
        , RecyclerView listRlv
        , TextView listSearchBtn
        , View listStatusView
        , ConstraintLayout listTopLayout
        , NestedScrollView historyScrollView
        , View statusView
        , LinearLayout topBackLayout
        , ConstraintLayout topLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.findRoot = findRoot;
        this.findClearIv = findClearIv;
        this.findEt = findEt;
        this.filterTv = filterTv;
        this.filterRlv = filterRlv;
        this.historyClearIv = historyClearIv;
        this.historyFoldLayout = historyFoldLayout;
        this.historyTitleTv = historyTitleTv;
        this.listBackLayout = listBackLayout;
        this.listRoot = listRoot;
        this.listClearIv = listClearIv;
        this.listEt = listEt;
        this.listNullLayout = listNullLayout;
        this.listNullContentTv = listNullContentTv;
        this.listNullTitleTv = listNullTitleTv;
        this.listRefresh = listRefresh;
        this.listRlv = listRlv;
        this.listSearchBtn = listSearchBtn;
        this.listStatusView = listStatusView;
        this.listTopLayout = listTopLayout;
        this.historyScrollView = historyScrollView;
        this.statusView = statusView;
        this.topBackLayout = topBackLayout;
        this.topLayout = topLayout;
    }

    // The generated view names (from the layout ids) that the code reads.
    public ConstraintLayout getSubscribeFindCl() { return findRoot; }
    /**
     * Returns the list EditText, not findEt.
     */
    public EditText getSubscribeFindListEt() { return listEt; }
    /**
     * Returns the clear icon of the find group; the list group's clear icon is listClearIv.
     */
    public ImageView getSubscribeFindClear() { return findClearIv; }
    public ImageView getSubscribeFindHistoryClear() { return historyClearIv; }
    /**
     * Returns the back layout of the list group; the next getter returns the one in the find top
     * bar.
     */
    public LinearLayout getSubscribeFindListBack() { return listBackLayout; }
    public LinearLayout getSubscribeFindTopBack() { return topBackLayout; }
    /**
     * Returns filterTv, the label; the filter list is filterRlv.
     */
    public TextView getSubscribeFindFilter() { return filterTv; }
    public TextView getSubscribeFindListSearchBtn() { return listSearchBtn; }
}
