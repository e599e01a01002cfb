/*
 * Base class for each saled-list tab: subclasses only build the signed request in loadData, while
 * this class owns paging, the load mode, the list, its adapter and the presenter's responses. A
 * load starts from lazy visibility, a sticky SaledRefreshEvent, pull to refresh, pull-up load more
 * or adapter preload. Each of these sets page and loadState before calling loadData, and
 * showSaledList or showError reads loadState to close the right indicator and to replace or append
 * rows. The contact flow chains user-info and order requests through KefuSession static fields
 * before opening the chat page.
 */
package com.quavovik.saled.index.list;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import app.aftersale.SaledPresenter;
import app.aftersale.SaledView;
import app.saled.binding.SaledRefreshListBindingBase;
import app.session.UserSession;
import app.storage2.KvStore;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.therouter.TheRouter;
import com.quavovik.base.mvp.BaseMvpFragment;
import com.quavovik.base.utils.SignUtils;
import com.quavovik.saled.R;
import com.quavovik.saled.bean.SaledBean;
import com.quavovik.saled.bean.SaledResultBean;
import com.quavovik.saled.detail.SaledDetailActivity;
import com.quavovik.saled.event.SaledRefreshEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import kefu.KefuSession;

public abstract class SaledListFragment extends
        BaseMvpFragment<SaledRefreshListBindingBase, SaledPresenter> implements SaledView {

    /**
     * Compared with SaledRefreshEvent.getIndex to decide whether an event targets this tab.
     */
    public long tabIndex;
    // 0: first load, 1: pull to refresh, 2: load more, 3: preload
    public int loadState;
    public SaledListAdapter adapter;
    public SkeletonScreen skeletonScreen;

    /**
     * 1-based page sent in the request; the load-more paths increment it before the request, and
     * showError rolls it back on failure.
     */
    public int page = 1;
    public int pageSize = 20;
    /**
     * Page count from the last response; onLoadMore stops at it.
     */
    public int totalPages;
    public List items = new ArrayList<>();

    /**
     * Chat token from onTokenReceived; while it is empty, the contact flow starts with the
     * user-info request.
     */
    public String token = "";

    public abstract void loadData();

    public SaledListFragment() {
    }

    public SaledListFragment(long index) {
        this.tabIndex = index;
    }

    @Override
    public int getLayoutId() {
        return R.layout.saled_fragment_list;
    }

    @Override
    public void initView() {
        presenter = new SaledPresenter();
        // The presenter and adapter must exist before EventBus registration, since a sticky event
        // can be delivered during register and it calls loadData and initSkeleton.
        presenter.attachView(this);
        // onDestroyView nulls the list, so a recreated view needs a fresh one.
        if (items == null) {
            items = new ArrayList<>();
        }
        initAdapter();
        EventBus.getDefault().register(this);
    }

    @Override
    public void showError(int code, String msg) {
        finishLoading();
        // Only code 3 after load more or preload undoes the page increment and clears the preload
        // flag, so the next attempt asks for the same page again.
        if (code == 3 && (loadState == 2 || loadState == 3)) {
            page--;
            adapter.setPreloading(false);
        }
        if (code == 3) {
            // If the recycler still holds the skeleton's adapter, hiding the skeleton puts the
            // real adapter back.
            if (binding.listRecyclerView.getAdapter() != adapter) {
                skeletonScreen.hide();
            }
        }
        showToast(msg);
    }

    @Override
    public void onTokenReceived(String fromUser, String token) {
        dismissLoading();
        KefuSession.fromUser = fromUser;
        // Kept for the chat URL built in onLoginSucceeded. The order request that follows relies on
        // KefuSession.Talk_orderId already being set by onContactClick.
        this.token = token;
        requestOrderService();
    }

    @Override
    public void onLoginSucceeded(String toUser, String showName) {
        dismissLoading();
        // The chat URL combines the login key with fromUser, the peer, the stored order id, the
        // token and the display name; onContactClick reuses it for the same order.
        KefuSession.chatUrl = UserSession.getInstance().getLoginKey() + "?fromUser=" + KefuSession.fromUser +
                "&toUser=" + toUser + "&id=" + KefuSession.Talk_orderId + "&token=" +
                token + "&showname=" + showName;
        TheRouter.build("/shop/KeFuH5")
                .withInt("addNavBar", 1)
                .withString("navTitle", "星云助手")
                .withString("url", KefuSession.chatUrl)
                .withBoolean("isAfterSale", true)
                .navigation();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void handleRefreshEvent(SaledRefreshEvent event) {
        if (event.getIndex() == tabIndex) {
            if (hasNoNetwork()) {
                return;
            }
            // The matching tab reloads from page 1 behind a fresh skeleton; with no network it
            // returns before this and keeps its current rows.
            presenter.timeoutSeconds = event.getTimeType();
            initSkeleton();
            loadState = 0;
            page = 1;
            loadData();
        } else {
            // Another tab's event only stores the day setting and sets requesting, so onLazyLoad
            // reloads that tab when it next becomes visible.
            presenter.timeoutSeconds = event.getTimeType();
            presenter.requesting = true;
        }
    }

    @Override
    public void onDestroyView() {
        // Unregistering comes first, so no event reaches the fragment after the adapter and list
        // are dropped.
        EventBus.getDefault().unregister(this);
        adapter = null;
        items.clear();
        items = null;
        super.onDestroyView();
    }

    @Override
    public void showSaledList(SaledResultBean bean) {
        finishLoading();
        totalPages = bean.getPageCount();
        switch (loadState) {
            case 0:
            case 1:
                // The skeleton is hidden only while it is still attached; pull to refresh normally
                // finds the real adapter already in place.
                if (binding.listRecyclerView.getAdapter() != adapter) {
                    skeletonScreen.hide();
                }
                // The container shows only when the returned page has no rows.
                binding.containerLayout.setVisibility(bean.getRows().isEmpty() ? View.VISIBLE : View.INVISIBLE);
                items.clear();
                items.addAll(bean.getRows());
                adapter.notifyDataSetChanged();
                binding.listRecyclerView.scheduleLayoutAnimation();
                break;
            case 2:
            case 3:
                adapter.setPreloading(false);
                // Rows are appended: with 40 rows shown and 20 returned, start is 40, and rows 40
                // to 59 are inserted while earlier views stay in place.
                int start = items.size();
                int count = bean.getRows().size();
                items.addAll(bean.getRows());
                adapter.notifyItemRangeInserted(start, count);
                break;
        }
    }

    @Override
    public void onLazyLoad(boolean isActive) {
        // Runs when the tab becomes active, or when a refresh event for another tab left
        // requesting set; clearing the flag first stops a second reload.
        if (isActive || presenter.requesting) {
            presenter.requesting = false;
            showLoading();
            initSkeleton();
            loadState = 0;
            page = 1;
            loadData();
        }
    }

    private void initAdapter() {
        adapter = new SaledListAdapter(requireContext(), items, 10, new SaledListAdapter.SaledListAdapterListener() {
            @Override
            public void onPreload() {
                // loadState 3 makes the response append rows; finishLoading has no indicator to
                // close for this mode.
                loadState = 3;
                page++;
                loadData();
                adapter.setPreloading(true);
            }

            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(requireActivity(), SaledDetailActivity.class);
                intent.putExtra("orderID", String.valueOf(((SaledBean) items.get(position)).getOrderId()));
                startActivity(intent);
            }

            @Override
            public void onContactClick(int position) {
                String refundOrderId = String.valueOf(((SaledBean) items.get(position)).getOrderId());
                // A chat URL built for the same order is reused directly; otherwise the order id
                // is stored first, because requestOrderService and the chat URL both read it.
                if (refundOrderId.equals(KefuSession.Talk_orderId) && !TextUtils.isEmpty(KefuSession.chatUrl)) {
                    TheRouter.build("/shop/KeFuH5")
                            .withInt("addNavBar", 1)
                            .withString("navTitle", "星云助手")
                            .withString("url", KefuSession.chatUrl)
                            .withBoolean("isAfterSale", true)
                            .navigation();
                } else {
                    // Without fromUser or token, the user-info request runs first, and
                    // onTokenReceived then continues to the order request.
                    if (TextUtils.isEmpty(KefuSession.fromUser) || TextUtils.isEmpty(token)) {
                        KefuSession.Talk_orderId = refundOrderId;
                        requestUserService();
                    } else {
                        KefuSession.Talk_orderId = refundOrderId;
                        requestOrderService();
                    }
                }
            }
        });
        binding.listRecyclerView.setAdapter(adapter);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(requireContext()));
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(requireContext()));
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    private void finishLoading() {
        // loadState 3 matches no branch, since a preload starts without any indicator.
        if (loadState == 0) {
            dismissLoading();
        } else if (loadState == 1) {
            binding.refreshLayout.finishRefresh();
        } else if (loadState == 2) {
            binding.refreshLayout.finishLoadMore();
        }
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        if (hasNoNetwork()) {
            binding.refreshLayout.finishRefresh();
            return;
        }
        page = 1;
        loadState = 1;
        loadData();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // On the last page, the footer shows its no-more-data state instead of loading.
        if (page < totalPages) {
            if (hasNoNetwork()) {
                binding.refreshLayout.finishLoadMore();
                return;
            }
            // loadState switches to 2 even while a preload is pending, so that the preload's
            // response closes the footer through finishLoading instead of a second request being
            // started.
            loadState = 2;
            if (adapter.isPreloading()) {
                return;
            }
            page++;
            loadData();
        } else {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    private void requestUserService() {
        if (hasNoNetwork()) {
            return;
        }
        showLoading();
        HashMap<String, String> params = new HashMap<>();
        params.put("userid", KvStore.getInstance().getStore().getString("user_id", ""));
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        params.put("sign", SignUtils.getInstance().sign(params));
        presenter.loadUserInfo(params);
    }

    /**
     * Sends KefuSession.Talk_orderId, so callers must set it first.
     */
    private void requestOrderService() {
        if (hasNoNetwork()) {
            return;
        }
        showLoading();
        HashMap<String, String> params = new HashMap<>();
        params.put("orderid", KefuSession.Talk_orderId);
        params.put("userid", KvStore.getInstance().getStore().getString("user_id", ""));
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        params.put("sign", SignUtils.getInstance().sign(params));
        presenter.loadAfterSale(params);
    }

    private void initSkeleton() {
        // Replaces the recycler's adapter with four shimmering placeholder rows until
        // showSaledList or showError hides them.
        skeletonScreen = Skeleton.bind(binding.listRecyclerView)
                .adapter(adapter)
                .count(4)
                .shimmer(true)
                .angle(20)
                .color(R.color.white)
                .load(R.layout.adapter_saled_list_skeleton)
                .show();
    }
}
