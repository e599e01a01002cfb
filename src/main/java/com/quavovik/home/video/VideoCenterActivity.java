/*
 * Shows a vertically paged video feed in a ViewPager2, where one IjkVideoView created in
 * initVideoPlayer is moved into whichever page becomes current and restarted with that item's URL.
 * Intent extras decide whether an initial item is shown at once or a loading state is shown.
 * requestVideoList then builds a signed parameter map, and the presenter answers through
 * showVideoList or showError. loadType, pageIndex and totalPage are shared by the load-more
 * listener, showVideoList and finishLoading to decide between replacing and appending the list.
 * Page switches and bus events report viewing time through presenter.saveShow, while lifecycle
 * callbacks drive the player and TaskTimer.
 */
package com.quavovik.home.video;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.analysys.ANSAutoPageTracker;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.LogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.therouter.TheRouter;
import com.quavovik.base.mvp.BaseMvpActivity;
import com.quavovik.base.utils.SignUtils;
import com.quavovik.common.bean.VideoCenterBean;
import com.quavovik.home.R;
import com.quavovik.home.bean.VideoResultBean;
import com.quavovik.home.event.VideoPlayEvent;
import com.quavovik.home.video.goods.GoodsListActivity;
import com.quavovik.home.views.TMVideoView;
import com.quavovik.task.TaskTimer;
import com.quavovik.task.TaskViewInjectorKt;
import com.quavovik.video.widget.controller.TMVideoController;
import com.quavovik.video.widget.videoview.IjkVideoView;

import home.adapter.VideoCenterAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.home.binding.RefreshViewPagerBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import video.VideoPresenter;
import video.VideoView;

import org.greenrobot.eventbus.ThreadMode;

import xyz.doikki.videoplayer.render.TextureRenderViewFactory;

import app.storage2.KvStore;

import videohelper.VideoHelper;
import videohelper.VideoHelperCleaner;

import video.pip.PlayerViewUtils;

import xyz.doikki.videocontroller.component.GestureView;

/**
 * # 视频中心页面，使用 ViewPager2 提供上划下滑切换视频的效果，
 * ## 初始视频可由 Intent 透传，之后分页请求视频列表并支持上拉加载更多
 */
public class VideoCenterActivity extends BaseMvpActivity<RefreshViewPagerBinding, VideoPresenter> implements VideoView,
        View.OnClickListener, ANSAutoPageTracker {
    /*
     * 视频相关
     */
    public IjkVideoView videoView;
    public TMVideoController videoController;
    /**
     * Compared in onPageSelected so that re-selecting the same page does not restart playback.
     */
    public int currentPosition;  // 当前播放的viewPager的item的位置，用作ViewPager滑动处理，请求接口后默认为0
    public VideoHelper videoHelper; // 视频播放辅助
    public TMVideoView currentVideoView; // 当前的视频控制器
    public RecyclerView pagerRecyclerView; // ViewPager2的RecyclerView 用于获取子ViewHolder中的内容（position、VideoView）

    /*
     * List/Adapter 相关
     */
    public List videoList = new ArrayList(); // 视频列表数据
    public VideoCenterAdapter videoAdapter; // 视频列表适配器
    /**
     * Read from the "fitmentPrams" extra in initView before initViewPager passes it to the
     * adapter; openGoodsList also forwards it unchanged.
     */
    public String fitmentParams;

    /*
     * 加载分页、分页数据 相关
     */
    public int loadType; //加载类型 0:正常加载 1:刷新 2:上拉加载更多
    /**
     * Only the load-more listener increments this, before it sends the request.
     */
    public int pageIndex = 1; // 第几页，用作上拉更多使用
    public int pageSize = 5;  // 每页几条
    /**
     * Stays 0 until the first response, so a load-more attempt before then hits the no-more-data
     * branch: pageIndex 1 < totalPage 0 is false.
     */
    public int totalPage; // 总页数，判断上拉加载是否已达到最后一页

    // 跳转进入时带的视频id
    public long jumpVideoId;
    // 判断当前页面是不是首页tab，跳转商城
    public boolean isFirstPage;

    // videoId 用作统计视频播放时长
    public long videoId;

    // 视频上滑还是下划的标识
    public boolean scrolledUp;

    @Override
    public int getLayoutId() {
        return R.layout.video_activity_center;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .statusBarView(binding.emptyView)
                .statusBarDarkFont(false)
                .navigationBarColor(R.color.white)
                .init();
        presenter = new VideoPresenter();
        presenter.attachView(this);
        // Paired with the unregister in onDestroy so that handleVideoPlayEvent stops receiving
        // events.
        EventBus.getDefault().register(this);
        // Clicks on the container are debounced by ClickUtils; onClick acts only when the clicked
        // view's id is top_title_back.
        ClickUtils.applySingleDebouncing(binding.container, this);
        fitmentParams = getIntent().getStringExtra("fitmentPrams");
        // initViewPager must run before handleIntentData, which adds to videoList and notifies
        // videoAdapter. The presenter created above must also exist before handleIntentData sends
        // the first request.
        initViewPager();
        initVideoPlayer();
        handleIntentData();
        presenter.trackVideoCenter();
    }

    @Override
    public void showError(int fromType, String error) {
        // Only errors tagged with fromType 1 clear the loading indicator; all other errors just
        // show a toast.
        if (fromType == 1) {
            finishLoading(); // 完成加载：刷新、上拉加载的处理
        }
        showToast(error);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleVideoPlayEvent(VideoPlayEvent event) {
        // For type 0 the id of the item now shown is recorded; other types reuse the videoId
        // recorded earlier.
        if (event.getType() == 0) {
            videoId = ((VideoCenterBean) videoList.get(currentPosition)).getId();
        }
        presenter.saveShow(videoId, event);
    }

    public final void finishLoading() {
        // loadType 0 dismisses the loading view shown by handleIntentData, and 2 stops the
        // load-more footer; any other value leaves the UI as it is.
        if (loadType == 0) {
            dismissLoading();
        } else if (loadType == 2) {
            binding.refreshLayout.finishLoadMore();
        }
    }

    @SuppressWarnings(value = {"rawtypes", "unchecked"})
    public final void requestVideoList() {
        String userId = KvStore.getInstance().getStore().getString("user_id", "");
        HashMap params = new HashMap();
        params.put("page", String.valueOf(pageIndex));
        params.put("rows", String.valueOf(pageSize));
        params.put("isNewResponse", "1");
        params.put("goodsNum", "5");
        params.put("userId", userId);

        // jumpVideoId is only assigned in handleIntentData, so a positive id is sent with every
        // later page request as well.
        if (jumpVideoId > 0) {
            params.put("jumpVideoId", String.valueOf(jumpVideoId));
        }
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        // The timestamp is added before signing so the signature covers it; "sign" itself is added
        // afterwards and is not part of the signed values.
        String sign = SignUtils.getInstance().getSign(params);
        params.put("sign", sign);
        presenter.queryVideos(params);
    }

    private void initViewPager() {
        // Keeps up to four pages on each side bound, so neighbouring ViewHolders stay attached as
        // children that startPlay can find.
        binding.viewPager.setOffscreenPageLimit(4);
        // The clicked position is ignored; openGoodsList reads the item at currentPosition
        // instead.
        videoAdapter = new VideoCenterAdapter(this, videoList, new VideoCenterAdapter.VideoCenterClickListener() {
            @Override
            public void onItemClick(int position) {
                openGoodsList();
            }
        });
        videoAdapter.setFromSource(fitmentParams);
        binding.viewPager.setAdapter(videoAdapter);
        binding.viewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            // The page the drag started from, captured when dragging begins.
            int previousPosition;

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // 滑动状态改变的时候（所以在onPageSelected之前）将之前的position赋值给对比的position
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    previousPosition = binding.viewPager.getCurrentItem();
                }
                // 当滑动状态改变并且ViewPager完全静止时候
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    // When the pager settles, onPageSelected has normally already updated
                    // currentPosition, so the helper gets the new page and direction.
                    videoHelper.onScrollIdle(currentPosition, scrolledUp);
                } else {
                    videoHelper.onScrolling(currentPosition, scrolledUp);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                if (position == previousPosition) return;
                // 下划的时候（当前的position可能会大于本次选中的position)
                scrolledUp = position < previousPosition;
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Page 0 is also skipped on first display because showVideoList resets
                // currentPosition to 0 and starts playback itself.
                if (position == currentPosition) return;
                currentPosition = position;
                // Posted so the pager can lay out and attach the selected page's ViewHolder before
                // startPlay looks for it among the children.
                binding.viewPager.post(new Runnable() {
                    @Override
                    public void run() {
                        startPlay(position);

                    }
                });
            }
        });
        // 用作后面查找当前位置的ViewHolder
        pagerRecyclerView = (RecyclerView) binding.viewPager.getChildAt(0);
    }


    private void handleIntentData() {
        isFirstPage = getIntent().getBooleanExtra("isFirstPage", false);
        jumpVideoId = getIntent().getLongExtra("id", 0L);
        // An id of 0 means no jump target. A serialized bean, if present, is shown at once without
        // a loading view, but the default loadType 0 makes showVideoList replace it with the
        // fetched page.
        if (jumpVideoId == 0) {
            VideoCenterBean videoCenterBean = (VideoCenterBean) getIntent().getSerializableExtra("VideoCenterBean");
            if (videoCenterBean != null) {
                videoList.add(videoCenterBean);
                videoAdapter.notifyDataSetChanged();
            } else {
                showLoading();
            }
        } else {
            showLoading();
        }
        requestVideoList();
    }



    public final void initVideoPlayer() {
        videoView = new IjkVideoView(this);
        // -1 is MATCH_PARENT in both directions, so the player fills the page container.
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(-1, -1);
        videoView.setLayoutParams(params);
        videoView.setLooping(true);
        videoView.setRenderViewFactory(TextureRenderViewFactory.create());
        videoController = new TMVideoController(this);
        GestureView gestureView = new GestureView(this);
        videoController.addControlComponent(gestureView);
        videoController.setCanChangePosition(true);
        videoView.setVideoController(videoController);
        videoHelper = VideoHelper.getInstance(this);

        // 上拉加载更多
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableScrollContentWhenLoaded(false);
        // 自定义加载更多页脚
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With totalPage 3, successive load-mores request pages 2 and 3, and once
                // pageIndex reaches 3 the footer reports no more data.
                if (pageIndex < totalPage) {
                    // pageIndex is left unchanged here, so the next attempt requests the same page
                    // again.
                    if (hasNoNetwork()) {
                        binding.refreshLayout.finishLoadMore();
                        return;
                    }
                    pageIndex++;
                    loadType = 2;
                    requestVideoList();
                } else {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });


        // The task view is added only when the refresh layout's parent is a ViewGroup.
        if (binding.refreshLayout.getParent() instanceof ViewGroup) {
            TaskViewInjectorKt.addTaskView(this, (ViewGroup) binding.refreshLayout.getParent());
        }
    }


    @Override
    public void showVideoList(VideoResultBean videoResultBean) {
        // Runs before the branch below and uses the loadType of the request that produced this
        // response.
        finishLoading();
        totalPage = videoResultBean.getTotalPage();
        if (loadType == 1 || loadType == 0) {  // 初始化或刷新
            videoList.clear();
            videoList.addAll(videoResultBean.getVideoCenterBeanList());
            videoAdapter.notifyDataSetChanged();
            // The list is rebuilt from the start, so playback is posted for position 0 after the
            // adapter rebinds.
            currentPosition = 0;
            binding.viewPager.post(new Runnable() {
                @Override
                public void run() {
                    startPlay(0);
                }
            });
        } else {  // 加载更多
            int lastLength = videoList.size();
            videoList.addAll(videoResultBean.getVideoCenterBeanList());
            // For example, 5 existing items plus 5 new ones gives notifyItemRangeInserted(5, 5),
            // and the current page keeps playing.
            videoAdapter.notifyItemRangeInserted(lastLength, videoList.size() - lastLength);
        }
    }


    public final void openGoodsList() {
        // Playback is paused before leaving for the goods list.
        videoHelper.pauseAll();
        VideoCenterBean videoCenterBean = (VideoCenterBean) videoList.get(currentPosition);
        Intent intent = new Intent(this, GoodsListActivity.class);
        intent.putExtra("discountEndTime", videoCenterBean.getDiscount_end_time());
        intent.putExtra("discountStartTime", videoCenterBean.getDiscount_start_time());
        intent.putExtra("video_id", String.valueOf(videoCenterBean.getId()));
        intent.putExtra("fitmentPrams", fitmentParams);
        // Besides the discount and id extras, the whole bean is written to KvStore under this key.
        KvStore.getInstance().putObject("Home/Video_Center_Bean", videoCenterBean);
        startActivity(intent);
        overridePendingTransition(0, 0);
    }

    public final void startPlay(int position) {
        // Scans only attached children and uses the one whose tagged ViewHolder has the requested
        // position; if none matches, nothing is played.
        int childCount = pagerRecyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = pagerRecyclerView.getChildAt(i);
            VideoCenterAdapter.VideoCenterViewHolder viewHolder =
                    (VideoCenterAdapter.VideoCenterViewHolder) view.getTag();
            if (viewHolder.position != position) continue;
            // The shared player is released and detached from its old container first, because a
            // view can only have one parent.
            videoView.release();
            PlayerViewUtils.removeFromConstraintLayout(videoView);
            VideoCenterBean videoCenterBean = (VideoCenterBean) videoList.get(position);
            String url = videoHelper.getPlayUrl(videoCenterBean.getVideo());
            LogUtils.i("startPlay: position: " + position + "  url: " + url);
            videoView.setUrl(url);
            // The watch time of the page being left is reported with type 1 under the current
            // videoId before currentVideoView is switched.
            if (null != currentVideoView) {
                Long[] duration = currentVideoView.getPlayDuration();
                if (null != duration) {
                    VideoPlayEvent videoPlayEvent = new VideoPlayEvent(duration[0], duration[1], 1);
                    presenter.saveShow(videoId, videoPlayEvent);
                }
            }
            currentVideoView = viewHolder.player;
            videoController.addControlComponent(currentVideoView, true);
            // Index 0 places the player beneath the page's other child views.
            viewHolder.container.addView(videoView, 0);
            videoView.start();
            break;
        }
    }

    @Override
    public void onBackPressed() {
        // If the player handles the back press itself, the activity stays open.
        if (null == videoView || !videoView.onBackPressed()) {
            // Only when opened as the first-page tab and ActivityUtils.getActivityList() has size 1 is the mall
            // route opened before finishing.
            if (isFirstPage && ActivityUtils.getActivityList().size() == 1) {
                TheRouter.build("/shop/Mall").navigation();
                overridePendingTransition(0, 0);
            }
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.top_title_back) {
            onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Release happens before the field is cleared so that any native player resources are
        // freed.
        if (videoView != null) {
            videoView.release();
        }
        videoView = null;
        pagerRecyclerView = null;
        currentVideoView = null;
        videoHelper.release();
        VideoHelperCleaner.clean(this);
        // TaskTimer is started in onResume, has its tick cancelled in onStop and is reset when the
        // page is destroyed.
        TaskTimer.INSTANCE.reset();
        LogUtils.i("视频中心-销毁");
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoView != null) {
            videoView.pause(); // 页面暂停时暂停播放
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (videoView != null) {
            // resumeAll restarts the helper's players together with the main view.
            videoView.resume(); // 恢复播放
            videoHelper.resumeAll();
        }
        TaskTimer.INSTANCE.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        TaskTimer.INSTANCE.cancelTick();
    }

    @SuppressWarnings(value = {"rawtypes", "unchecked"})
    @Override
    public Map registerPageProperties() {
        Map properties = new HashMap();
        // Page properties and the class-name URL are returned for the ANSAutoPageTracker page
        // tracking.
        properties.put("$title", "视频中心");
        return properties;
    }

    @Override
    public String registerPageUrl() {
        return getClass().getName();
    }
}
