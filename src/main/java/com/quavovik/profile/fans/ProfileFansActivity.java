/*
 * Screen that lists a user's fans page by page, with a follow/unfollow button on each row.
 * initView attaches a FansPresenter, reads the profile's user id and nickname from the intent,
 * builds the list and requests the first page. The presenter answers through showFans,
 * onAddSuccess, onDeleteSuccess or onError. loadType is set before each page request; it decides
 * which progress indicator finishLoading stops and whether a page replaces or extends the
 * adapter's list. currentPage and totalPage are overwritten by each response and gate pull-up
 * loading, while clickPosition carries the tapped row from the click handler to the follow
 * callbacks.
 */
package com.quavovik.profile.fans;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.LogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.quavovik.base.mvp.BaseMvpActivity;
import com.quavovik.profile.R;
import com.quavovik.profile.bean.ProfileFansBean;
import com.quavovik.profile.bean.ProfileFansResultBean;

import app.profile.adapter.ProfileFansAdapter;
import ui.adapter.BaseBindingAdapter;
import app.fans.FansPresenter;
import app.fans.FansView;
import app.listener.ItemViewCallback;
import app.listener.ViewHolderCallback;
import app.profile.binding.BaseProfileFocusListBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import app.session.UserSession;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 我的粉丝
 */
public class ProfileFansActivity extends BaseMvpActivity<BaseProfileFocusListBinding, FansPresenter> implements FansView, View.OnClickListener {
    private ProfileFansAdapter adapter;

    private int currentPage = 1;   //当前页数
    private int pageSize = 10;
    /**
     * Stays 0 until the first response arrives, so pulling up before then reports no more data.
     */
    private int totalPage; //总页数
    /**
     * Set on each follow-button tap and read back by onAddSuccess and onDeleteSuccess to find the
     * row to update.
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
        return R.layout.profile_funs_activity;
    }

    @Override
    public void initView() {

        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .navigationBarColor(R.color.white)
                .init();

        presenter = new FansPresenter();
        presenter.attachView(this);

        ClickUtils.applySingleDebouncing(binding.titleBar, this);
        // 0 when the intent carries no id; the value goes to the adapter and decides whether the
        // list is the signed-in user's own.
        userId = getIntent().getLongExtra("forum_userId", 0);
        nickName = getIntent().getStringExtra("nickName");

        updateTitle();

        initViews();

        // Without a network the first page is never requested, and the list stays empty until the
        // user pulls to refresh.
        if (hasNoNetwork()) {
            return;
        }

        showLoading();
        // Type 0 makes finishLoading dismiss the dialog opened just above.
        loadType = 0;
        requestFansPage();
    }


    private void initViews() {
        binding.recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(linearLayoutManager);

        adapter = new ProfileFansAdapter(R.layout.adapter_profile_funs, this, userId);
        binding.recyclerView.setAdapter(adapter);

        adapter.addChildClickViewIds(R.id.adapter_profile_funs_hasfouc_tv);
        adapter.setOnItemChildClickListener(new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                        if (view.getId() == R.id.adapter_profile_funs_hasfouc_tv) {
                            ProfileFansBean profileFansBean = (ProfileFansBean) adapter.getItem(position);
                            // Saved here because the success callbacks get no position of their
                            // own. A status other than 1 or 2 makes the tap do nothing.
                            clickPosition = position;
                            if (profileFansBean.getStatus() == 1) {  //1没关注过 2已关注
                                follow(profileFansBean);
                            } else if (profileFansBean.getStatus() == 2) {
                                unfollow(profileFansBean);
                            }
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
                    // Ends the header animation at once, since no response will arrive to end it.
                    binding.refreshLayout.finishRefresh();
                    return;
                }
                // Restarting at page 1 with type 1 makes showFans replace the whole list.
                currentPage = 1;
                loadType = 1;
                requestFansPage();
            }
        });

        // 上拉加载更多
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: after a response with currPage 2 and totalPage 3, one more page is
                // requested; once currPage reaches 3 the footer switches to no-more-data.
                if (currentPage < totalPage) {
                    if (hasNoNetwork()) {
                        binding.refreshLayout.finishLoadMore();
                        return;
                    }
                    // Advanced before the request; onError steps it back if this page fails.
                    currentPage++;
                    loadType = 2;
                    requestFansPage();
                } else {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    private void updateTitle() {
        // The signed-in user's own profile gets the fixed title; anyone else's shows the nickname
        // from the intent, which is null if the extra was not sent.
        binding.titleText.setText(UserSession.getInstance().isCurrentUser(userId) ? "我的粉丝" : nickName);
    }

    /**
     * Stops only the indicator that matches the request in flight: the dialog for type 0, the
     * header for 1, the footer for 2.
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


    private void follow(ProfileFansBean fansBean) {
        if (hasNoNetwork()) {
            return;
        }

        showLoading();
        // Follow and unfollow leave loadType alone, so a pending page request keeps its own
        // indicator and list handling.
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("fanUserId", fansBean.getFanUserId());
        presenter.addConcern(new JSONObject(requestMap).toString());
    }

    private void unfollow(ProfileFansBean fansBean) {
        if (hasNoNetwork()) {
            return;
        }
        showLoading();
        // Unlike follow, which sends only the fan's id, unfollow also sends fanType 2.
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("fanType", 2); //fanType  1 关注 2 粉丝
        requestMap.put("fanUserId", fansBean.getFanUserId());
        presenter.deleteConcern(new JSONObject(requestMap).toString());
    }


    /**
     * Builds the JSON body from the current page state, so callers set currentPage and loadType
     * first.
     */
    private void requestFansPage() {
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("fanType", 2); //fanType  1 关注 2 粉丝
        requestMap.put("page", currentPage);
        requestMap.put("rows", pageSize);
        requestMap.put("system", 1);
        // userId is sent only for another user's profile; for the signed-in user it is left out.
        if (!UserSession.getInstance().isCurrentUser(userId)) {
            requestMap.put("userId", userId);
        }
        presenter.fetchConcerns(new JSONObject(requestMap).toString());
    }

    @Override
    public void showFans(ProfileFansResultBean resultBean) {
        // Runs before the null check so the indicator stops even when the result is null.
        finishLoading();
        if (resultBean == null) {
            return;
        }
        totalPage = resultBean.getTotalPage();
        // The page number is taken from the server and replaces the locally advanced value.
        currentPage = resultBean.getCurrPage();
        // An empty page switches to the empty view and returns without touching the adapter.
        if (resultBean.getList() == null || resultBean.getList().size() == 0) {
            binding.rootLayout.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
            return;
        }
        // Swaps back only if the empty view was showing, for example after a refresh that returns
        // rows again.
        if (binding.rootLayout.isShown()) {
            binding.rootLayout.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        }
        // The initial load and refresh replace the rows; load more (type 2) appends them.
        if (loadType == 0 || loadType == 1) {
            adapter.setList(resultBean.getList());
        } else {
            adapter.addData(resultBean.getList());
        }
    }

    @Override
    public void onAddSuccess() {
        showToast("关注成功");
        dismissLoading();
        ((ProfileFansBean) adapter.getItem(clickPosition)).setStatus(2);
        // Marks the row as followed (status 2) and passes payload 1, which RecyclerView hands to
        // the adapter's payload bind for that row.
        adapter.notifyItemChanged(clickPosition, 1);
    }

    @Override
    public void onDeleteSuccess() {
        dismissLoading();
        showToast("取关成功");
        ((ProfileFansBean) adapter.getItem(clickPosition)).setStatus(1);
        // Same partial update, now setting the row back to not followed (status 1).
        adapter.notifyItemChanged(clickPosition, 1);
    }

    @Override
    public void onError(int errCode, String errorInfo) {
        // Code 1 is the page request; 2 and 3 are follow and unfollow, which showed the dialog.
        if (errCode != 1) {
            dismissLoading();
        } else {
            // A failed load more steps currentPage back, for example from 3 to 2, so the next pull
            // asks for page 3 again.
            if (loadType == 2) {
                currentPage--;
            }
            finishLoading();
        }
        showToast(errorInfo);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the back view inside the debounced title bar closes the screen.
        if (id == R.id.profile_funs_top_title_back) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.i("我的粉丝页面--销毁");
    }
}
