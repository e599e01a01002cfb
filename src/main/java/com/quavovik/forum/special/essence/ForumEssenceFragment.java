/*
 * Shows the list of posts for one square with the essence flag set, reusing the paging and refresh
 * machinery of ForumListFragment. loadData turns the inherited page and pageSize plus the square
 * id into a JSON query for the presenter. FAB show and hide requests go out as ForumFabEvent
 * tagged with eventBusTag, so the enclosing page moves its own button. initData reads squareName
 * and eventBusTag from the arguments bundle. A ForumCheckNicknameEvent whose index matches this
 * list starts post creation, and openPostActivity passes the square to ForumPostActivity.
 */
package com.quavovik.forum.special.essence;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.quavovik.forum.R;
import com.quavovik.forum.event.ForumCheckNicknameEvent;
import com.quavovik.forum.event.ForumFabEvent;
import com.quavovik.forum.event.ForumSquareTopEvent;
import com.quavovik.forum.list.ForumListFragment;
import com.quavovik.forum.post.ForumPostActivity;

import binding.ForumRefreshBinding;
import forum.presenter2.ForumPresenter;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class ForumEssenceFragment extends ForumListFragment {

    public String squareName;
    public long squareId;
    public long eventBusTag;

    /**
     * squareId is sent as the "type" filter in every query and handed to the post screen.
     */
    public ForumEssenceFragment(int index, long squareId) {
        super(index);
        this.squareId = squareId;
    }

    /**
     * Uses index -1 and squareId 0, so queries from this instance send type 0.
     */
    public ForumEssenceFragment() {
        super(-1);
        this.squareId = 0;
    }

    @Override
    public void loadData(boolean isDashboard) {
        // Offline calls return before any request or event is sent.
        if (hasNoNetwork()) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("rows", pageSize);
        params.put("essence", 1);
        params.put("type", this.squareId);
        params.put("system", 1);
        // The map becomes a JSON string, so every value is serialised as a JSON number.
        JSONObject dis = new JSONObject(params);
        presenter.loadForumIndex(dis.toString());
        // The top-of-square refresh event goes out only on dashboard loads, after the list request
        // is dispatched.
        if (isDashboard){
            EventBus.getDefault().post(new ForumSquareTopEvent());
        }
    }

    @Override
    public void initData() {
        // The timestamp becomes this instance's tag, and openPostActivity sends the same value as
        // the "tag" extra.
        tag = System.currentTimeMillis();
        // The arguments bundle must be set before this runs, or the next line throws; a missing
        // eventBusTag reads as 0.
        Bundle bundle = getArguments();
        this.squareName = bundle.getString("squareName");
        this.eventBusTag = bundle.getLong("eventBusTag");
    }

    @Override
    public void openPostActivity() {
        Intent intent = new Intent(getActivity(), ForumPostActivity.class);
        intent.putExtra("tag", tag);
        intent.putExtra("squareId", squareId);
        intent.putExtra("squareName", squareName);
        startActivity(intent);
    }

    @Override
    public void hideFab() {
        // Carrying eventBusTag lets the receiver tell which list sent the request.
        EventBus.getDefault().post(new ForumFabEvent(eventBusTag, false));
    }

    @Override
    public void initListeners() {
        ((ForumRefreshBinding) binding).emptyActionView.setVisibility(View.GONE);
        // The square page's own forum_special_fab posts here (hideFab/showFab move it), not the list's.
        ((ForumRefreshBinding) binding).fab.setVisibility(View.GONE);
        ((ForumRefreshBinding) binding).emptyText.setText(getString(R.string.forum_special_null));
    }

    @Override
    public void showFab() {
        EventBus.getDefault().post(new ForumFabEvent(eventBusTag, true));
    }

    @Override
    public void onLazyLoad(boolean isViewDestroyed) {
        // Every lazy load restarts from the first page, whatever isViewDestroyed says.
        loadFirstPage();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleNicknameEvent(final ForumCheckNicknameEvent event) {
        // Only the list whose refreshIndex matches the event reacts, so other lists on the same
        // bus ignore it.
        if (event.getIndex() == refreshIndex) {
            onCreatePost();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtils.i("分区精选列表-销毁");
    }
}
