/*
 * One tab of the section page: it loads one section's posts page by page through the presenter,
 * opens the detail and compose pages, and tells the hosting activity, under the activity's
 * eventBusTag, to show or hide its fab. initData sets tag from the current time, and this tag goes
 * out in the detail and compose intents. A ForumListChangeEvent is applied only when it carries
 * the same tag. Delete and in-place updates act on the row recorded by the last item click;
 * inserts take the new post from KvStore.
 */
package com.quavovik.forum.special.defaul;

import android.content.Intent;
import android.os.BaseBundle;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.quavovik.common.event.ForumListChangeEvent;
import com.quavovik.forum.R;
import com.quavovik.forum.bean.ForumPostBean;
import com.quavovik.forum.detail.ForumDetailActivity;
import com.quavovik.forum.event.ForumCheckNicknameEvent;
import com.quavovik.forum.event.ForumFabEvent;
import com.quavovik.forum.event.ForumSquareTopEvent;
import com.quavovik.forum.list.ForumListFragment;
import com.quavovik.forum.post.ForumPostActivity;

import app.storage2.KvStore;
import forum.presenter2.ForumPresenter;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class ForumDefaultFragment extends ForumListFragment {

    /** 分区id **/
    public long squareId;
    /** 分区名字 **/
    public String squareName;
    /** eventBus使用标识，用于区分所属页面 **/
    public long eventBusTag;

    /**
     * Without arguments the tab index is -1 and squareId is 0.
     */
    public ForumDefaultFragment() {
        super(-1);
        squareId = 0L;
    }

    public ForumDefaultFragment(int tabIndex, long squareId) {
        super(tabIndex);
        this.squareId = squareId;
    }

    @Override
    public void initData() {
        // A fresh tag per initData; it is compared in handleListChangeEvent to accept only changes
        // coming back to this list.
        tag = System.currentTimeMillis();

        BaseBundle arguments = getArguments();
        squareName = arguments.getString("squareName");
        // This equals the activity's eventBusTag, so the ForumFabEvents from hideFab and showFab
        // pass its tag check.
        eventBusTag = arguments.getLong("eventBusTag");
    }

    /** 获取默认帖子列表 **/
    @Override
    public void loadData(boolean isLoadMore) {
        if (hasNoNetwork()) return;

        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("rows", pageSize);
        // The section id is sent under "type", e.g. page 1, rows pageSize, type 12, system 1.
        map.put("type", squareId);
        map.put("system", 1);
        String json = new JSONObject(map).toString();
        presenter.loadForumIndex(json);

        //刷新分区信息
        if (isLoadMore) {
            EventBus.getDefault().post(new ForumSquareTopEvent());
        }
    }

    @Override
    public void onItemClick(int position, ForumPostBean bean) {
        clickedPosition = position;
        // The position is recorded before this check, but posts with status 0 open nothing.
        if (bean.getStatus() == 0) {
            showToast("请通过审核后再进行操作");
            return;
        }

        Intent intent = new Intent(getActivity(), ForumDetailActivity.class);
        intent.putExtra("forum/post_detail_bean", bean);
        intent.putExtra("forum/post_id", bean.getId());
        intent.putExtra("title", bean.getTitle());
        // The detail page gets this tag so its later change event is matched to this list.
        intent.putExtra("tag", tag);//用于接收改动后的数据
        intent.putExtra("isOpenInput", true);
        startActivity(intent);
    }

    /** 打开发帖页面 **/
    @Override
    public void openPostActivity() {
        Intent intent = new Intent(getActivity(), ForumPostActivity.class);
        intent.putExtra("tag", tag);
        intent.putExtra("squareId", squareId);
        intent.putExtra("squareName", squareName);
        intent.putExtra("isNeedInsert", true);//发帖成功后立马入列表
        startActivity(intent);
    }

    /** 隐藏发帖小图标 **/
    @Override
    public void hideFab() {
        EventBus.getDefault().post(new ForumFabEvent(eventBusTag, false));
    }

    /** 显示发帖小图标 **/
    @Override
    public void showFab() {
        EventBus.getDefault().post(new ForumFabEvent(eventBusTag, true));
    }

    @Override
    public void initListeners() {
        // Hides the empty-state action and sets this section's own empty text.
        binding.emptyActionView.setVisibility(View.GONE);
        // The square page's own forum_special_fab posts here (hideFab/showFab move it), not the list's.
        binding.fab.setVisibility(View.GONE);
        binding.emptyText.setText(getString(R.string.forum_special_null));
    }

    /** 帖子变更后刷新列表 **/
    @Override
    public void handleListChangeEvent(ForumListChangeEvent event) {
        // Tags differ for events aimed at another list, which leave this one untouched.
        if (event.getTag() != tag) return;//不在同一个页面就返回

        if (event.isDelete()) {
            // Relies on clickedPosition still pointing at the post opened from this list.
            items.remove(clickedPosition);
            adapter.notifyItemRemoved(clickedPosition);
        } else if (event.isInsert()) {
            // An empty list shows the empty view, so it is swapped for the recycler before the
            // first insert.
            if(items.size() == 0) {
                binding.emptyView.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.VISIBLE);
            }
            //插入数据
            ForumPostBean bean = KvStore.getInstance().getObject("forum/new_post_bean", ForumPostBean.class);
            // Removed right after reading so the same new post is not inserted twice.
            KvStore.getInstance().remove("forum/new_post_bean");
            bean.setPlayAnimation(true);
            // Post type 3 becomes a video row and any other type an image row, placed at the top.
            items.add(0, bean.getPostType() == 3 ? toVideoBean(bean) : toImageBean(bean));
            binding.recyclerView.scrollToPosition(0);
            adapter.notifyDataSetChanged();
        }  else {
            ForumPostBean bean = (ForumPostBean) items.get(clickedPosition);
            // Value 1 sets liked and adds one (5 becomes 6), 2 clears it and subtracts one; follow
            // and collect map 1 to 1 and 2 to 0, and other values change nothing.
            if (event.getIsKuods() == 1) {
                bean.setIfKudos(true);
                bean.setKudosCount(bean.getKudosCount() + 1);
            } else if (event.getIsKuods() == 2) {
                bean.setIfKudos(false);
                bean.setKudosCount(bean.getKudosCount() - 1);
            }
            if (event.getIsFollow() == 1) {
                bean.setIsConcerns(1);
            } else if (event.getIsFollow() == 2) {
                bean.setIsConcerns(0);
            }
            if (event.getIsCollect() == 1) {
                bean.setIsCollection(1);
            } else if (event.getIsCollect() == 2) {
                bean.setIsCollection(0);
            }
            if (event.isPay()) {
                bean.setIfPayPost(true);
            }
            // Payload 1 requests a partial rebind of the changed row.
            adapter.notifyItemChanged(clickedPosition, 1);
        }
    }

    /** 发帖前的昵称检查 **/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleNicknameEvent(ForumCheckNicknameEvent event) {
        // Only the fragment whose refreshIndex matches the activity's current tab starts creating
        // a post.
        if (event.getIndex() != refreshIndex) return;

        onCreatePost();
    }

    @Override
    public void onLazyLoad(boolean isVisibleToUser) {
        // The visibility flag is ignored; every call loads the first page.
        loadFirstPage();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        LogUtils.i("分区默认列表-销毁");
    }

    @Override
    public void onKudosClick(int position, ForumPostBean bean) {
        // Same status gate as item clicks; selectedPosition changes only for approved posts.
        if (bean.getStatus() == 0) {
            showToast("请通过审核后再进行操作");
            return;
        }

        selectedPosition = position;
        toggleKudos(bean);
    }
}
