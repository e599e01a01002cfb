/*
 * Lists the collections of the profile user named by the hosting activity, one page at a time,
 * using the shared list, paging and item-action logic of ProfileListFragment and choosing only the
 * collections request.
 */
package com.quavovik.profile.list;

import com.blankj.utilcode.util.LogUtils;

import app.session.UserSession;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import config.ApiConfig;

public class ProfileCollectionFragment extends ProfileListFragment {
    public ProfileCollectionFragment(){
        type = -1;
    }
    public ProfileCollectionFragment(int index){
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
        // The viewed user's id is sent only for someone else's profile; for the signed-in user's
        // own profile the request carries no userId.
        if(!UserSession.getInstance().isCurrentUser(userId)) {
            params.put("userId", userId);
        }
        presenter.loadList(ApiConfig.baseUrl + "/forum/forumcollection/getCollections",new JSONObject(params).toString());
    }

    @Override
    public void initData() {
        // A fresh tag per instance lets the detail and preview screens opened from here post
        // events that only this fragment acts on.
        tag = System.currentTimeMillis();
        userId = getActivity().getIntent().getLongExtra("forum_userId",0);
    }

    @Override
    public void onDestroyView() {
        LogUtils.i("个人主页_收藏页面-销毁");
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
