/*
 * Lists the footprint entries of the profile user named by the hosting activity, paging through
 * them with the shared logic of ProfileListFragment and choosing only the footprints request.
 */
package com.quavovik.profile.list;

import com.blankj.utilcode.util.LogUtils;

import app.session.UserSession;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import config.ApiConfig;

public class ProfileFootFragment extends ProfileListFragment {
    public ProfileFootFragment(){
        type = -1;
    }
    public ProfileFootFragment(int index){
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
        // The viewed user's id is added only when the profile is not the signed-in user's own.
        if(!UserSession.getInstance().isCurrentUser(userId)){
            params.put("userId", userId);
        }

        presenter.loadList(ApiConfig.baseUrl + "/forum/userCenter/getFootprints",new JSONObject(params).toString());
    }

    @Override
    public void initData() {
        userId = getActivity().getIntent().getLongExtra("forum_userId",0);
        tag = System.currentTimeMillis();
    }

    @Override
    public void onDestroyView() {
        LogUtils.i("个人主页_足迹列表页面-销毁");
        super.onDestroyView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser){
            // Each time this tab becomes visible it takes over the activity's exit shared-element
            // callback, so returning from a preview animates to this tab's views.
            setupTransitionCallback();
        }
    }

}
