/*
 * Screen that lists the users a profile follows, page by page; tapping a row's button unfollows
 * that user and removes the row. initView attaches a FocusPresenter, reads the user id and
 * nickname from the intent and requests the first page. Results come back through showFocusList,
 * showSuccess or showError. loadType chooses which indicator finishLoading stops and whether a
 * page replaces or extends the list, and unfollow sets it to 0 so that its own dialog is the one
 * dismissed. currentPage and totalPage are refreshed from each response and gate pull-up loading,
 * and clickPosition names the row to remove.
 */
package com.quavovik.profile.focus;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.LogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.quavovik.base.mvp.BaseMvpActivity;
import com.quavovik.profile.R;
import com.quavovik.profile.bean.ProfileFocusBean;
import com.quavovik.profile.bean.ProfileFocusResultBean;

import app.profile.adapter.ProfileFocusAdapter;
import ui.adapter.BaseBindingAdapter;
import app.profile.FocusPresenter;
import app.profile.FocusView;
import app.listener.ItemViewCallback;
import app.listener.ViewHolderCallback;
import app.profile.binding.BaseProfileFocusBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import app.session.UserSession;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ProfileFocusActivity extends BaseMvpActivity<BaseProfileFocusBinding, FocusPresenter> implements FocusView, View.OnClickListener {
    private ProfileFocusAdapter adapter;

    private int currentPage = 1;   //当前页数
    /**
     * Stays 0 until the first response arrives, so pulling up before then reports no more data.
     */
    private int totalPage; //总页数
    private int pageSize = 10;
    /**
     * Set on each unfollow tap; showSuccess removes the row at this index.
     */
    private int clickPosition = -1; //点击的item的position
    /**
     * 是否初始化加载
     * 0初始化加载，1下拉刷新，2加载更多
     */
    private int loadType;

    private long userId;
    private String nickName;

    @Override
    public int getLayoutId() {
        return R.layout.profile_focus_activity;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .navigationBarColor(R.color.white)
                .init();
        presenter = new FocusPresenter();
        presenter.attachView(this);

        ClickUtils.applySingleDebouncing(binding.titleBar, this);
        // 0 when the intent has no id; it also goes to the adapter and decides whether the title
        // and request treat the list as the signed-in user's own.
        userId = getIntent().getLongExtra("forum_userId", 0);
        nickName = getIntent().getStringExtra("nickName");

        updateTitle();

        initViews();

        // Without a network no page is requested, and the list stays empty until a pull to
        // refresh.
        if (hasNoNetwork()) {
            return;
        }
        showLoading();
        // Type 0 makes finishLoading dismiss the dialog shown just above.
        loadType = 0;
        requestFocusPage();
    }

    private void updateTitle() {
        // The signed-in user's own profile gets the fixed title; any other profile shows the
        // nickname extra.
        binding.titleText.setText(UserSession.getInstance().isCurrentUser(userId) ? "我的关注" : nickName);
    }

    /**
     * Picks the indicator to stop from loadType: the dialog for 0, the refresh header for 1, the
     * load-more footer for 2.
     */
    private void finishLoading() {
        if (loadType == 0) {
            dismissLoading();
        } else if (loadType == 1) {
            binding.refreshLayout.finishRefresh();
        } else if (loadType == 2) {
            binding.refreshLayout.finishLoadMore();
        }
    }

    private void initViews() {
        binding.recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(linearLayoutManager);

        adapter = new ProfileFocusAdapter(R.layout.adapter_profile_focus, this, userId);
        binding.recyclerView.setAdapter(adapter);

        adapter.addChildClickViewIds(R.id.adapter_profile_focus_hasfouc_tv);
        adapter.setOnItemChildClickListener(new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                        if (view.getId() == R.id.adapter_profile_focus_hasfouc_tv) {
                            // No status check: every tap on this button sends an unfollow for the
                            // row.
                            clickPosition = position;
                            ProfileFocusBean profileFansBean = (ProfileFocusBean) adapter.getItem(position);
                            unfollow(profileFansBean);
                        }
                    }
                }
        );

        adapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
            }
        });

        // 下拉刷新
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (hasNoNetwork()) {
                    // Ends the header at once, since no request is sent that could end it later.
                    binding.refreshLayout.finishRefresh();
                    return;
                }
                // Back to page 1 with type 1, so showFocusList replaces all rows.
                currentPage = 1;
                loadType = 1;
                requestFocusPage();
            }
        });

        // 上拉加载更多
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with currPage 1 and totalPage 2 one more page loads; at currPage 2 the
                // footer shows no more data.
                if (currentPage < totalPage) {
                    if (hasNoNetwork()) {
                        binding.refreshLayout.finishLoadMore();
                        return;
                    }
                    currentPage++;
                    loadType = 2;
                    requestFocusPage();
                } else {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }


    private void requestFocusPage() {
        Map<String, Object> requestMap = new HashMap<>();
        // fanType 1 selects the followed list here, while the fans screen sends 2.
        requestMap.put("fanType", 1); //fanType  1 关注 2 粉丝
        requestMap.put("page", currentPage);
        requestMap.put("rows", pageSize);
        requestMap.put("system", 1);
        // userId is included only when viewing someone else's list.
        if (!UserSession.getInstance().isCurrentUser(userId)) {
            requestMap.put("userId", userId);
        }
        presenter.loadFocusList(new JSONObject(requestMap).toString());
    }


    @Override
    public void showError(int errCode, String errorInfo) {
        // Serves both the page request and unfollow. finishLoading picks the indicator from
        // loadType, so after an unfollow it dismisses the dialog.
        finishLoading();
        showToast(errorInfo);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.profile_focus_top_title_back) {
            finish();
        }
    }

    @Override
    public void showFocusList(ProfileFocusResultBean resultBean) {
        // Called before the null check so the indicator always stops.
        finishLoading();
        if (resultBean == null) {
            return;
        }
        totalPage = resultBean.getTotalPage();
        // The server's page numbers replace the locally advanced currentPage.
        currentPage = resultBean.getCurrPage();
        // An empty page shows nullLayout and returns without changing the adapter.
        if (resultBean.getList() == null || resultBean.getList().size() == 0) {
            binding.nullLayout.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
            return;
        }
        // Restores the list only when the empty view is currently shown.
        if (binding.nullLayout.isShown()) {
            binding.nullLayout.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        }
        // Types 0 and 1 replace the adapter's rows, and type 2 appends.
        if (loadType == 0 || loadType == 1) {
            adapter.setList(resultBean.getList());
        } else {
            adapter.addData(resultBean.getList());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.i("我的关注页面--销毁");
    }

    @Override
    public void showSuccess() {
        finishLoading();
        showToast("取关成功");
        // Removes the row saved by the click handler; when that was the last row, the empty view
        // replaces the list.
        adapter.removeAt(clickPosition);
        if (adapter.getItemCount() == 0) {
            binding.nullLayout.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        }
    }

    private void unfollow(ProfileFocusBean profileFocusBean) {
        if (hasNoNetwork()) {
            return;
        }
        showLoading();
        // Type 0 makes finishLoading in showSuccess or showError dismiss the dialog opened above.
        loadType = 0;
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("fanType", 1); //fanType  1 关注 2 粉丝
        // The followed user is identified by concernsUserId, where the fans screen sends
        // fanUserId.
        requestMap.put("concernsUserId", profileFocusBean.getConcernsUserId());
        presenter.deleteFocus(new JSONObject(requestMap).toString());
    }
}
