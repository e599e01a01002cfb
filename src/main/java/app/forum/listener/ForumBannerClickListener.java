package app.forum.listener;

import com.quavovik.forum.bean.ForumBannerBean;

/**
 * A tap on one banner of the forum's banner row.
 */
public interface ForumBannerClickListener {
    void onBannerClick(ForumBannerBean bean);
}
