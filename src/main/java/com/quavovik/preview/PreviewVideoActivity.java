/*
 * Plays one video URL, taken from the "video" extra, in a looping IjkVideoView that is built in
 * code and uses a gesture control component. initView builds the player and controller, then sets
 * up a SwipeDismissHelper around it, then startPlayback adds the player to the root layout at
 * index 0 and starts it. Touches below a band at the bottom of the screen skip the swipe helper
 * entirely. The back key, pause, resume and destroy are passed to the player.
 */
package com.quavovik.preview;

import android.app.SharedElementCallback;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.quavovik.base.mvc.BaseDataBindActivity;
import com.quavovik.video.widget.controller.TMVideoController;
import com.quavovik.video.widget.videoview.IjkVideoView;

import preview.binding.VideoPreviewBinding;
import xyz.doikki.videoplayer.render.TextureRenderViewFactory;
import app.ui.sheet.BottomSheet;
import swipe.SwipeDismissHelper;

import java.util.List;
import java.util.Map;

import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videoplayer.player.BaseVideoView;

public class PreviewVideoActivity extends BaseDataBindActivity<VideoPreviewBinding> implements View.OnClickListener, BaseVideoView.OnStateChangeListener {
    /**
     * Created in code, not inflated; it only appears on screen once startPlayback adds it to the
     * root layout.
     */
    public IjkVideoView videoView;
    public TMVideoController videoController;
    public String videoUrl;
    public SwipeDismissHelper swipeHelper;
    public BottomSheet confirmDialog;
    /**
     * Screen height minus 50 dp; touches at or below this y skip the swipe helper.
     */
    public int maxTouchY;

    @Override
    public int getLayoutResId() {
        return R.layout.preview_activity_video;
    }

    @Override
    public void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            //竖屏显示，可随传感器上下翻转
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }
        //状态栏浅色字体，导航栏白色
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .navigationBarColor(R.color.white)
                .init();

        initVideoView();
        initSwipeHelper();
        startPlayback();
    }

    public final void initVideoView() {
        // May be null, and then startPlayback returns early and the player is never attached or
        // started.
        videoUrl = getIntent().getStringExtra("video");

        videoView = new IjkVideoView(this);
        // Must match the key mapped in onMapSharedElements below.
        videoView.setTransitionName("share_element_video");
        videoView.setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        videoView.setLooping(true);//循环播放
        videoView.setRenderViewFactory(TextureRenderViewFactory.create());//创建视频显示的视图

        //初始化视频控制器
        videoController = new TMVideoController(this);

        GestureView gestureControlView = new GestureView(this);
        videoController.addControlComponent(gestureControlView);

        videoController.setCanChangePosition(true);//设置是否可以通过手势联动改变视频播放位置

        videoView.setVideoController(videoController); //设置控制器

        // For example, a 2340 px screen at density 3 has 50 dp = 150 px, giving maxTouchY 2190.
        maxTouchY = ScreenUtils.getScreenHeight() - ConvertUtils.dp2px(50.0F);//触点的安全范围(进度条的范围)
        //关闭按钮
        ClickUtils.applySingleDebouncing(findViewById(R.id.preview_video_controller_close),this);
        //设置共享元素作为Transition时发生的动作
        setEnterSharedElementCallback(new SharedElementCallback() {
            @Override
            public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
                sharedElements.clear();
                sharedElements.put("share_element_video", videoView);
            }
        });
        // Removed again in onDestroy, before the player is released.
        videoView.addOnStateChangeListener(this);
    }

    public final void startPlayback() {
        if (TextUtils.isEmpty(videoUrl)) return;

        // Releasing first gives a repeat call a fresh player before the URL is set.
        videoView.release();//释放播放器

        LogUtils.i("preview_video -----> startPlay:   url: " + videoUrl);

        videoView.setUrl(videoUrl);//设置视频地址
        videoController.addControlComponent(binding.videoView, true);//将布局中的控制组件加入控制器

        // Index 0 places the player beneath the layout's other children, so the controls draw on
        // top of it.
        binding.root.addView(videoView, 0);//当前界面添加视频播放器视图

        videoView.start();  //开始播放视频
    }

    private void initSwipeHelper() {
        swipeHelper = new SwipeDismissHelper(this);
        swipeHelper.setEnabled(true);
        swipeHelper.setDistance(100);
        // videoView is created in initVideoView, so initVideoView must run first or a null view is
        // passed here.
        swipeHelper.setViews(binding.root, videoView);
        swipeHelper.setListener(new SwipeDismissHelper.SwipeDismissListener() {
            @Override
            public void onSwipeStart() {
                // The layout's control overlay is hidden during a swipe and shown again in
                // onSwipeEnd.
                binding.videoView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onSwipeEnd() {
                binding.videoView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSwipeProgress(float progress) {

            }

            @Override
            public boolean canSwipe() {
                return false;
            }

            @Override
            public void onSwipeFinished(boolean swipedAway) {
                if (swipedAway) {
                    onBackPressed();
                }
            }
        });
        swipeHelper.setTouchListener(PreviewVideoActivity::onSwipeBackEvent);
    }

    /**
     * Static and empty, so vertical swipe gestures cause no action on this screen.
     */
    public static void onSwipeBackEvent(View view, boolean up) {
        // 视频预览不响应上下滑动手势
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        LogUtils.i("limitHeight = " + maxTouchY + "touchY = " + ev.getY());
        // With maxTouchY 2190, a touch at y = 2200 goes straight to normal dispatch, so the bottom
        // band (the progress bar area) never reaches the swipe helper.
        if (ev.getY() >= maxTouchY) return super.dispatchTouchEvent(ev);
        if (swipeHelper.onTouchEvent(ev)) return true;
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onBackPressed() {
        // The player gets the first chance to consume back; the activity closes only when the
        // player is missing or declines.
        if (videoView == null || !videoView.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() ==  R.id.preview_video_controller_close) {
            onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        if (videoView != null) {
            videoView.removeOnStateChangeListener(this);
            // The player is released before super.onDestroy, together with removing this listener.
            videoView.release();
        }
        if (confirmDialog != null) {
            confirmDialog.dismiss();
            confirmDialog = null;
        }
        super.onDestroy();
        LogUtils.i("预览视频页面-销毁");
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoView != null) {
            videoView.pause();
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {

    }

    @Override
    public void onPlayStateChanged(int playState) {
        // Any play-state change pauses playback when the base class's checkNetwork() returns true.
        if (checkNetwork()) videoView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (videoView != null) {
            // Mirrors the pause in onPause, so playback resumes when the screen returns to the
            // foreground.
            videoView.resume();
        }
    }
}
