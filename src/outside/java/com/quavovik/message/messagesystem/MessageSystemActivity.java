/*
 * Shows a paged list of system messages for the stored user, fetched through a presenter, with
 * pull-to-refresh and load-more. Each request first sets refreshMode to record what started it.
 * The presenter then answers through showMessages or onError, and both read that mode to stop the
 * matching indicator. showMessages also uses it to choose whether rows replace the list or are
 * appended. currPage and totalPage drive paging, and messages mirrors the adapter's rows so a
 * clicked position can be looked up.
 */
package com.quavovik.message.messagesystem;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ClickUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.quavovik.base.mvp.BaseMvpActivity;
import com.quavovik.message.R;
import com.quavovik.message.bean.MessageSystemBean;
import com.quavovik.message.richtext.RichTextMessageActivity;

import messageadapter.MessageSystemAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import messagebinding.MessageSystemBinding;

import itemclick.ItemClickListener;

import listadapter.RecyclerListAdapter;

import messagecontract.MessageSystemView;

import signing.SignHelper;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.storage2.KvStore;

import messagecontract.MessageSystemPresenter;

public class MessageSystemActivity extends BaseMvpActivity<MessageSystemBinding, MessageSystemPresenter> implements MessageSystemView, View.OnClickListener {
    /**
     * 0 is the first load with the loading dialog, 1 is pull-to-refresh and 2 is load more.
     */
    public int refreshMode = 0;
    public int currPage = 1;
    public int pageSize = 15;
    /**
     * Set from every response's page map; with totalPage 3, pages 2 and 3 are requested, and the
     * next pull reports no more data.
     */
    public int totalPage;
    /**
     * Kept in step with the adapter's rows so that a click position indexes the same message.
     */
    public List<MessageSystemBean> messages = new ArrayList<>();
    public MessageSystemAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.message_system_activity_layout;
    }

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .navigationBarColor(R.color.white)
                .init();
        // Attached before any request so the presenter's callbacks can reach this view.
        presenter = new MessageSystemPresenter();
        presenter.attachView(this);
        ClickUtils.applySingleDebouncing(binding.messageSystemTopRlBack, this);
        initViews();
        // With no network, nothing is requested and no loading dialog appears, but the refresh
        // listener is still active.
        if (isNetworkUnavailable()) {
            return;
        }
        showLoading();
        requestMessages();
    }

    private void finishLoading() {
        // Stops only the indicator that belongs to the request now ending: the dialog, the refresh
        // header or the load-more footer.
        switch (refreshMode) {
            case 0:
                hideLoading();
                break;
            case 1:
                binding.refreshLayout.finishRefresh();//结束刷新
                break;
            case 2:
                binding.refreshLayout.finishLoadMore();//结束加载更多
                break;
        }

    }

    private void initViews() {
        binding.recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new MessageSystemAdapter(R.layout.item_message_system_adapter);
        adapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClicked(RecyclerListAdapter adapter, View view, int position) {
                Intent intent = new Intent(MessageSystemActivity.this, RichTextMessageActivity.class);
                // Hands the clicked message's info content to the rich-text screen under the
                // richTextMessage key.
                intent.putExtra("richTextMessage", messages.get(position).getInfoContent());
                startActivity(intent);
            }
        });
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Restarting at page 1 in mode 1 makes the response replace the whole list.
                currPage = 1;
                refreshMode = 1;
                requestMessages();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                if (currPage < totalPage) {
                    if (isNetworkUnavailable()) {
                        // Ends this load-more attempt as failed without advancing currPage, so the
                        // next pull asks for the same page.
                        binding.refreshLayout.finishLoadMore(false);//网络链接失败，提前结束加载更多
                        return;
                    }
                    currPage++;
                    refreshMode = 2;
                    requestMessages();
                } else {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    private void requestMessages() {
        // An empty string is used when no user id has been stored.
        String user_id = KvStore.getInstance().getPreferences().getString("user_id", "");
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("encryptUserId", user_id);
        paramsMap.put("pageSize", String.valueOf(pageSize));
        paramsMap.put("currPage", String.valueOf(currPage));
        paramsMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
        // The signature is computed over user id, size, page and timestamp, and only then added to
        // the map, so it does not cover itself.
        String sign = SignHelper.getInstance().sign(paramsMap);
        paramsMap.put("sign", sign);
        presenter.loadSystemMessages(paramsMap);
    }

    @Override
    public void showMessages(int code, List<MessageSystemBean> data, HashMap<String, Integer> page) {
        finishLoading();
        // Auto-unboxing requires the page map to hold a totalPage entry.
        totalPage = page.get("totalPage");
        // An empty or null page clears the list and shows the empty view in every mode, including
        // load more.
        if (data == null || data.size() == 0) {
            binding.emptyView.setVisibility(View.VISIBLE);
            messages.clear();
            adapter.setItems(new ArrayList<MessageSystemBean>());
            return;
        }
        binding.emptyView.setVisibility(View.INVISIBLE);
        // The first load and a refresh fill the adapter in one call and play the layout animation;
        // a refresh also drops the old rows first.
        if (refreshMode == 0) {
            messages.addAll(data);
            adapter.setItems(data);//通过LayoutAnimation 方式显示，一次性添加数据
            binding.recyclerView.scheduleLayoutAnimation();
        } else if (refreshMode == 1) {
            messages.clear();
            messages.addAll(data);
            adapter.setItems(data);
            binding.recyclerView.scheduleLayoutAnimation();
        } else if (refreshMode == 2) {
            // Load more appends to both lists without the layout animation.
            messages.addAll(data);
            adapter.addItems(data);
        }
    }

    @Override
    public void onError(int code, String msg) {
        // A failed load more rolls the page back, for example from 3 to 2, so the next pull
        // retries page 3.
        if (refreshMode == 2) {
            currPage--;
        }
        finishLoading();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.message_system_top_rl_back) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        messages.clear();
        messages = null;
        adapter = null;
        super.onDestroy();
    }
}
