/*
 * Lists the posts of the profile user named by the hosting activity, using the shared paging and
 * action logic of ProfileListFragment; only the request and its parameters differ.
 */
package com.quavovik.profile.list;

import com.blankj.utilcode.util.LogUtils;

import app.session.UserSession;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import config.ApiConfig;

public class ProfilePostFragment extends ProfileListFragment {
    public ProfilePostFragment(){
        type = -1;
    }
    public ProfilePostFragment(int index){
        this.type = index;
    }

    @Override
    public void loadData() {
        if(hasNoNetwork()){
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("page",page);
        params.put("rows",rows);
        params.put("system",1);
        // Another user's profile sends that user's userId, while the signed-in user's own profile
        // sends isOwner 1 instead.
        if(!UserSession.getInstance().isCurrentUser(userId)){
            params.put("userId", userId);
        }else {
            params.put("isOwner", 1);
        }

        presenter.loadList(ApiConfig.baseUrl + "/forum/index",new JSONObject(params).toString());
    }

    @Override
    public void initData() {
        tag = System.currentTimeMillis();
        userId = getActivity().getIntent().getLongExtra("forum_userId",0);
        // Registers the exit shared-element callback here as well, not only when the tab turns
        // visible, so this list is wired for preview transitions from the start.
        setupTransitionCallback();
    }

    @Override
    public void onDestroyView() {
        LogUtils.i("个人主页_帖子列表页面-销毁");
        super.onDestroyView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser){
            setupTransitionCallback();
        }
    }
}
