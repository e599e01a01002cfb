/*
 * Shows the post feed from followed users, reusing the list, paging and presenter of
 * ForumListFragment. Lazy loading calls loadFirstPage, which returns early without network, shows
 * the loading state, sets loadMode to 0 and sends the current page and pageSize to loadForumIndex.
 * The request differs from the recommend feed only in the isConcernsUser value.
 */
package com.quavovik.forum.index.follow;

import com.analysys.ANSAutoPageTracker;
import com.blankj.utilcode.util.LogUtils;
import com.quavovik.forum.R;
import com.quavovik.forum.list.ForumListFragment;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ForumFollowFragment extends ForumListFragment implements ANSAutoPageTracker {

    @Override
    public void loadData(boolean refresh) {
        if (hasNoNetwork()) {
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("rows", pageSize);
        params.put("system", 1);
        // The value 1 marks this request as the followed feed; the recommend fragment sends 0
        // under the same key.
        params.put("isConcernsUser", 1);
        presenter.loadForumIndex(new JSONObject(params).toString());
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
        binding.emptyText.setText(getString(R.string.forum_follow_post_null));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtils.i("帖子关注列表-销毁");
    }

    @Override
    public Map registerPageProperties() {
        Map<String, Object> props = new HashMap<>();
        props.put("$title", "论坛-关注");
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
