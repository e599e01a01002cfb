package app.profile2;

import reactive.ObservableCall;

import java.util.HashMap;

/**
 * ProfileRequestsImpl sends the stored "token" value as a header on both calls.
 */
public interface ProfileRequests {
    ObservableCall<okhttp3.ResponseBody> post(String url, HashMap params);//forum/userCenter/getDetailedByUserId获取用户信息
    ObservableCall<okhttp3.ResponseBody> postJsonBody(String url,String userId);//添加关注forum/userCenter/addConcerns


}
