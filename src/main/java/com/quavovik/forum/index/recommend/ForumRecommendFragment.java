/*
 * Shows the recommended post feed with a banner row on top, reusing the list, paging and presenter
 * of ForumListFragment. loadData sends the page request and stores fromRefresh. showPostList then
 * replaces or extends the list according to loadMode, and after a replace with fromRefresh set it
 * requests banners. Banners come back through showBanners and are inserted at position 0. Banner
 * taps reach handleBannerJump through the adapter registered in initData, which routes by jump
 * type to a post, a special topic or a goods page.
 */
package com.quavovik.forum.index.recommend;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.analysys.ANSAutoPageTracker;
import com.blankj.utilcode.util.LogUtils;
import com.therouter.TheRouter;
import com.quavovik.forum.R;
import com.quavovik.forum.bean.ForumBannerBean;
import com.quavovik.forum.bean.ForumBannerListBean;
import com.quavovik.forum.bean.ForumListResultBean;
import com.quavovik.forum.detail.ForumDetailActivity;
import com.quavovik.forum.list.ForumListFragment;

import app.session.UserSession;
import app.forum.adapter2.ForumBannerListAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ForumRecommendFragment extends ForumListFragment implements ANSAutoPageTracker {
    /**
     * Set by loadData on each request and read by showPostList to decide whether banners are
     * reloaded after a list replace.
     */
    public boolean fromRefresh;
    /**
     * Created on the first non-empty banner response and reused afterwards.
     */
    public ForumBannerListBean bannerList;

    @SuppressWarnings("unchecked")
    @Override
    public void showPostList(ForumListResultBean bean) {
        finishLoading();
        if (bean == null) {
            return;
        }

        // Paging state is taken from the server response, so later requests build on the page it
        // reports.
        totalPages = bean.getTotalPage();
        page = bean.getCurrPage();

        // An empty or missing page hides the list and shows the empty view, even in load-more
        // mode, and skips the banner request.
        if (bean.getList() == null || bean.getList().size() == 0) {
            binding.recyclerView.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.VISIBLE);
            return;
        } else {//隐藏空
            if (binding.emptyView.isShown()) {//有可能从空页面进来
                binding.emptyView.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.VISIBLE);
            }
        }

        switch (loadMode) {
            // Modes 0 and 1 replace the whole list and mode 2 appends; loadFirstPage uses 0.
            case 0:
            case 1: {
                items.clear();
                items.addAll(bean.getList());
                adapter.notifyDataSetChanged();
                if (fromRefresh) {//手动刷新，更新banner数据
                    // Without network the banner request is skipped, so the list has no banner
                    // item because items was just cleared.
                    if (hasNoNetwork()) {
                        return;
                    }
                    Map<String, Object> params = new HashMap<>();
                    params.put("system", "1");
                    params.put("type", "0");
                    presenter.loadBanners(new JSONObject(params).toString());
                }
            }
            break;

            case 2: {//加载更多
                // Holds the count of new posts, and the insert range starts at the old size: with
                // 10 existing posts and 5 new ones, items grows to 15 and rows 10 to 14 are
                // announced.
                int oldCount = bean.getList().size();
                items.addAll(bean.getList());
                adapter.notifyItemRangeInserted(items.size() - oldCount, oldCount);
            }
            break;

            default:
                break;

        }
    }

    @Override
    public void showBanners(List bannerBeanList) {
        // An empty banner list adds nothing but still refreshes the adapter.
        if (bannerBeanList.size() > 0) {
            if (bannerList == null) {
                bannerList = new ForumBannerListBean();
            }
            bannerList.setBannerBeanList(bannerBeanList);
            items.add(0, bannerList);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadData(boolean fromRefresh) {
        if (hasNoNetwork()) {
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("rows", pageSize);
        params.put("system", 1);
        params.put("isConcernsUser", 0);
        presenter.loadForumIndex(new JSONObject(params).toString());
        this.fromRefresh = fromRefresh;
    }

    @Override
    public void loadFirstPage() {
        if (hasNoNetwork()) {
            return;
        }
        showLoading();
        loadMode = 0;
        loadData(true);
    }

    @Override
    public void initData() {
        tag = System.currentTimeMillis();//帖子打开时间
        // Registers the banner row type so the adapter can render ForumBannerListBean items; its
        // click callback leads to handleBannerJump.
        adapter.register(
                ForumBannerListBean.class,
                new ForumBannerListAdapter(this::onBannerLoaded)
        );
        binding.emptyText.setText(getString(R.string.forum_recommend_post_null));
    }

    /**
     * 根据Banner跳转到对应页面
     */
    public final void handleBannerJump(ForumBannerBean bean) {
        try {
            // Jump types are 0 for a post, 1 for a special topic and 2 for a goods page; any other
            // value does nothing.
            switch (bean.getAppJumpType()) {
                case 0://跳转应用内的帖子
                    Intent intent = new Intent(getActivity(), ForumDetailActivity.class);
                    // A non-numeric imgJumpUrl throws here and is handled by the catch below,
                    // which shows an error toast.
                    long postId = Long.parseLong(bean.getImgJumpUrl());
                    intent.putExtra("tag", tag);
                    intent.putExtra("forum/post_id", postId);
                    intent.putExtra("title", bean.getTitle());
                    startActivity(intent);
                    break;
                case 1://格式[topicId,flagId]
                    // For "12,34" topicId is 12 and flagId is 34, and an empty part becomes "0". A
                    // value such as "12," splits into one part, because split drops trailing empty
                    // strings, so it gets the missing-id toast.
                    String data[] = bean.getImgJumpUrl().split(",");
                    if (data.length >= 2) {
                        String topicId = TextUtils.isEmpty(data[0]) ? "0" : data[0];
                        String flagId = TextUtils.isEmpty(data[1]) ? "0" : data[1];
                        TheRouter.build("/Special/Index")
                                .withInt("type", 1)
                                .withString("flagId", flagId)
                                .withString("topicId", topicId)
                                .navigation();
                    } else {
                        showToast("缺少flagId或topicId");
                    }
                    break;
                case 2://跳转商品，格式[商品编号]
                    JSONObject param = new JSONObject();
                    param.put("goods_no", bean.getImgJumpUrl());
                    TheRouter.build(UserSession.getInstance().getGoodsRoute())
                            .withString("json_params", param.toString())
                            .navigation();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            showToast("返回数据有错误");
        }
    }

    /**
     * Banner条目回调
     *
     * @param bean banner
     */
    public final void onBannerLoaded(ForumBannerBean bean) {
        handleBannerJump(bean);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtils.i("帖子推荐列表-销毁");
    }

    @Override
    public Map registerPageProperties() {
        Map<String, Object> props = new HashMap<>();
        props.put("$title", "论坛-推荐");
        return props;
    }

    @Override
    public String registerPageUrl() {
        return this.getClass().getName();
    }

    @Override
    public void onLazyLoad(boolean isFirstVisible) {
        loadFirstPage();
    }
}
