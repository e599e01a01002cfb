package app.forum;

import cj.f_2;

import java.util.HashMap;

/**
 * action is a full URL. ForumSquarePresenter prepends ApiConfig.baseUrl.
 */
public interface ForumApi {

    public f_2 postWithParams(String action, HashMap param);

    public f_2 postWithBody(String action, String body);
}
