/*
 * Lists the user's after-sale messages in pages, with pull-to-refresh, load-more and an unread
 * count in the title. Every request goes through the presenter, and the reply comes back in
 * showSaleMessages, showError or showSuccess. The shared fields refreshMode, page and
 * clickedPosition decide how a reply is applied. Opening a message records its position, and
 * returning to the screen sends a reload. The reply to that reload only clears the item's unread
 * mark. Clearing all messages is followed by a reload from page 1.
 */
package com.quavovik.message.messagesaled;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import message.databinding.SaledBaseBinding;

import com.blankj.utilcode.util.ClickUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.therouter.TheRouter;
import com.quavovik.base.mvp.BaseMvpActivity;
import com.quavovik.base.utils.SignUtils;
import com.quavovik.message.R;
import com.quavovik.message.bean.MessageSaledBean;

import app.aftersale2.AfterSalePresenter;
import app.aftersale2.SaleMessageView;
import message.adapter.MessageSaledAdapter;
import ui.adapter.BaseBindingAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.storage2.KvStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageSaledActivity extends BaseMvpActivity<SaledBaseBinding, AfterSalePresenter> implements SaleMessageView, View.OnClickListener {

    /**
     * Owns the displayed items. dataList is kept in step with it but is not what the adapter
     * renders.
     */
    public MessageSaledAdapter adapter;
    /**
     * 0 means the first load with a loading dialog, 1 means pull-to-refresh and 2 means load-more.
     * The value is not reset on onRestart, so that reload reuses the last mode and page.
     */
    public int refreshMode = 0;
    /**
     * 1-based page number sent to the server; it is changed by refresh, load-more and the error
     * rollback.
     */
    public int page = 1;
    public int pageSize = 10;
    /**
     * Index of the message last opened, or -1. While it is set, the next showSaleMessages reply is
     * treated as the read-state update for that item, not as a page.
     */
    public int clickedPosition = -1;
    public List<MessageSaledBean> dataList = new ArrayList<>();

    /**
     * Page count from the last page reply; onLoadMore compares page against it.
     */
    public int totalPages;

    @Override
    public int getLayoutId() {
        return R.layout.message_saled_activity_layout;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();

        presenter = new AfterSalePresenter();
        presenter.attachView(this);

        ClickUtils.applySingleDebouncing(binding.topBackLayout, this);
        ClickUtils.applySingleDebouncing(binding.clearImage, this);

        initRecycler();
        showLoading();
        loadMessages();

    }

    private void initRecycler() {
        binding.recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new MessageSaledAdapter(R.layout.item_message_saled_adapter, this);
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
        adapter.setOnItemClickListener((adapter, view, position) -> onMessageItemClick((BaseBindingAdapter) adapter, view, position));
    }

    /**
     * Ends only the indicator that the current mode started, so this must run before the reply
     * handlers change refreshMode.
     */
    private void stopRefreshing() {
        switch (refreshMode) {
            case 0:
                dismissLoading();
                break;
            case 1:
                binding.refreshLayout.finishRefresh();
                break;
            case 2:
                binding.refreshLayout.finishLoadMore();
                break;
        }

    }

    /**
     * The user id comes from the key-value store and falls back to an empty string. getSign is
     * called before the sign key is put into the map, so the signature covers only the other four
     * entries.
     */
    private void loadMessages() {
        String users = KvStore.getInstance().getStore().getString("user_id", "");
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", users);
        params.put("size", String.valueOf(pageSize));
        params.put("page", String.valueOf(page));
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        params.put("sign", SignUtils.getInstance().getSign(params));
        presenter.getAppSaleMsg(params);
    }

    @Override
    public void showSaleMessages(int code, List data, int unreadNum, int pageCount) {
        stopRefreshing();
        String title = "";
        // The title picks one of three forms by unread count. For example, 0 gives the base title,
        // 42 appends 42, and 150 appends "99+".
        if (unreadNum == 0) {
            title = getString(R.string.message_saled_title);
        } else if (unreadNum < 100) {
            title = getString(R.string.message_saled_title) +
                    getString(R.string.message_saled_title2, String.valueOf(unreadNum));
        } else {
            title = getString(R.string.message_saled_title) +
                    getString(R.string.message_saled_title2, "99+");
        }
        binding.titleText.setText(title);

        //If a message has been clicked by the user
        if (clickedPosition > -1) {
            // This reply marks the opened item as read and redraws only that row with a payload;
            // the returned page data is not applied.
            MessageSaledBean bean = (MessageSaledBean) adapter.getItem(clickedPosition);
            bean.setNoReadNum(0);
            adapter.notifyItemChanged(clickedPosition, 1);
            clickedPosition = -1;
        } else {//A page of messages has been loaded
            totalPages = pageCount;
            // An empty or null reply shows the empty image and clears the list.
            if (data == null || data.size() == 0) {
                binding.nullImage.setVisibility(View.VISIBLE);
                dataList.clear();
                adapter.notifyDataSetChanged();
            } else {
                binding.nullImage.setVisibility(View.INVISIBLE);
                // In the first-load and refresh modes setList replaces the adapter contents; in
                // load-more mode the page is appended.
                if (refreshMode == 0) {
                    dataList.addAll(data);
                    adapter.setList(data);
                } else if (refreshMode == 1) {//Refresh mode
                    dataList.clear();
                    dataList.addAll(data);
                    adapter.setList(data);
                } else if (refreshMode == 2) {//Load more
                    dataList.addAll(data);
                    adapter.addData(data);
                }

            }
        }


    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Without a network connection the refresh is ended as failed, and page and refreshMode
        // are left unchanged.
        if (hasNoNetwork()) {
            binding.refreshLayout.finishRefresh(false);
            return;
        }
        page = 1;
        refreshMode = 1;
        loadMessages();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // For example, with totalPages 3, pages 1 and 2 fetch the next page, and page 3 marks the
        // end of the data.
        if (page < totalPages) {
            if (hasNoNetwork()) {
                binding.refreshLayout.finishLoadMore(false);
                return;
            }
            // The page is advanced before the request, and showError steps it back on failure.
            page++;
            refreshMode = 2;
            loadMessages();
        } else {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void showError(int code, String msg) {
        stopRefreshing();
        // The rollback is limited to a failed load-more that was not the click reload. For
        // example, a failed request for page 3 returns page to 2, so the next load-more asks for
        // page 3 again.
        if (refreshMode == 2 && clickedPosition < 0 && page > 1) {
            page--;
        }
    }

    public final void onMessageItemClick(BaseBindingAdapter adapter, View view, int position) {
        // The position is recorded before navigating so that onRestart knows to reload and the
        // reply updates this row.
        clickedPosition = position;
        MessageSaledBean bean = (MessageSaledBean) adapter.getItem(position);
        TheRouter.build("/message/MessageHistory")
                .withLong("oid", bean.getOrderId())
                .withLong("sq_id", bean.getId())
                .navigation();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.message_saled_top_rl_back) {
            finish();
        } else if (v.getId() == R.id.message_saled_top_title_clear) {
            clearMessages();
        }

    }

    public final void clearMessages() {
        // Mode 1 keeps a failed clear, which also lands in showError, from stepping the page back.
        refreshMode = 1;
        String users = KvStore.getInstance().getStore().getString("user_id", "");
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", users);
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        params.put("sign", SignUtils.getInstance().getSign(params));
        presenter.oneClickClearAfterSale(params);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Sends a reload only after a message was opened; the request reuses the current page and
        // mode.
        if (clickedPosition > -1) {
            loadMessages();
        }

    }

    @Override
    public void showSuccess(int code, String msg) {
        showToast(msg);
        page = 1;
        refreshMode = 1;
        loadMessages();
    }
}
