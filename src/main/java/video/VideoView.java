/*
 * Callbacks from VideoPresenter; requestId 1 is the video list, 2 the play report.
 */
package video;

import com.quavovik.home.bean.VideoResultBean;

import mvp.BaseView;

public interface VideoView extends BaseView {

    void showError(int requestId, String message);

    void showVideoList(VideoResultBean result);

}
