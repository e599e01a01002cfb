/*
 * Shows one forum section: it reads the section id and name from the launching intent, fetches the
 * section's details and the visitor's nickname info through the presenter, and hosts a default and
 * an essence post list in a tabbed pager. It talks to its fragments over EventBus. Both fragments
 * get this page's creation-time eventBusTag, and fab show/hide events carrying any other tag are
 * ignored. Selecting a tab posts a one-time refresh event, tracked in tabLoaded. A tap on the fab
 * checks login, pulses the icon, then asks the current tab's fragment to check the nickname.
 */
package com.quavovik.forum.special;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import contract.ForumSpecialPresenter;
import contract.ForumSpecialView;

import com.blankj.utilcode.util.LogUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.quavovik.base.mvp.BaseMvpActivity;
import com.quavovik.forum.R;
import com.quavovik.forum.bean.ForumSquareBean;
import com.quavovik.forum.bean.ForumVisitorBean;
import com.quavovik.forum.event.ForumCheckNicknameEvent;
import com.quavovik.forum.event.ForumFabEvent;
import com.quavovik.forum.event.ForumRefreshEvent;
import com.quavovik.forum.event.ForumSquareTopEvent;
import com.quavovik.forum.special.defaul.ForumDefaultFragment;
import com.quavovik.forum.special.essence.ForumEssenceFragment;

import app.live.adapter.LiveTabAdapter;
import app.session.UserSession;
import app.common.util.AnimationHelper;
import app.common.util.AppUtils;
import app.storage2.KvStore;
import binding.ForumSpecialBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class ForumSpecialActivity extends BaseMvpActivity<ForumSpecialBinding, ForumSpecialPresenter>
        implements ForumSpecialView, View.OnClickListener, View.OnLongClickListener {

    /** 分区id **/
    public long squareId;
    /** 分区名字 **/
    public String squareName;
    /** eventBus使用标识，用于区分本页面的事件 **/
    public final long eventBusTag = System.currentTimeMillis();
    public final String[] tabTitles = new String[] { "默认", "精华" };
    /**
     * Holds the default fragment at position 0 and the essence fragment at 1, the same indices
     * used by tabIndex and tabLoaded.
     */
    public LiveTabAdapter pagerAdapter;
    /** 0：默认贴 1：精华帖 **/
    public int tabIndex;
    /** tab页面是否已加载 **/
    public boolean[] tabLoaded = new boolean[2];
    /** AppBar状态 0：展开 1：折叠 **/
    public int appBarState;
    /** 发帖icon，动画是否完成 **/
    public boolean fabAnimationDone;
    /** 发帖icon入场动画 **/
    private ObjectAnimator fabInAnimator;

    @Override
    public int getLayoutId() {
        return R.layout.forum_activity_special;
    }

    @Override
    public void initView() {
        // Light status-bar text suits the expanded header; the AppBar listener switches it when
        // the bar collapses or expands.
        ImmersionBar.with(this).statusBarDarkFont(false).navigationBarColor(R.color.white).init();
        presenter = new ForumSpecialPresenter();
        presenter.attachView(this);
        // Registered here and unregistered in onDestroy, so fab and section-refresh events reach
        // this page only while it exists.
        EventBus.getDefault().register(this);

        // Both views route to onClick, with repeated rapid taps dropped.
        com.blankj.utilcode.util.ClickUtils.applySingleDebouncing(new View[]{binding.forumSpecialFab, binding.topTitleBack}, this);
        // Falls back to 0 when the extra is absent; this must be read before initTabs so the
        // fragments' arguments carry it.
        squareId = getIntent().getLongExtra("squareId", 0);
        squareName = getIntent().getStringExtra("squareName");
        binding.forumSpecialTitle.setText(squareName);
        binding.specialTitleCenter.setText(squareName);

        setupAppBarListener();
        initTabs();

        requestSquareDetail();
        //获取昵称接口
        presenter.fetchVisitorInfo();
    }

    @Override
    public void showErrorMessage(int code, String error) {
        showToast(error);
    }

    /** 获取分区封面及数据 **/
    public final void requestSquareDetail() {
        // Without a network no request is made and the header keeps what it already shows.
        if(hasNoNetwork()) return;

        Map<String, Object> map = new HashMap<>();
        map.put("system", 1);
        map.put("id", squareId);
        // For squareId 12 this builds a JSON object with system 1 and id 12.
        String json = new JSONObject(map).toString();
        presenter.fetchSquareDetail(json);
    }

    /** 显示分区数据 **/
    @Override
    public void showSquareInfo(ForumSquareBean bean) {
        // A null result leaves the post count and avatar unchanged.
        if (bean == null) return;

        binding.forumSpecialPostCount.setText(getString(R.string.forum_special_post_count, bean.getPostsCount()));
        AppUtils.loadImage(binding.forumIndexAvatar, this, bean.getIcon());
    }

    /** 选项卡初始化 **/
    private void initTabs() {

        binding.forumSpecialTab.setupWithViewPager(binding.forumSpecialViewpager);
        pagerAdapter = new LiveTabAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT);
        binding.forumSpecialViewpager.setAdapter(pagerAdapter);
        // With only two pages, a limit of 1 keeps both fragments alive while swiping.
        binding.forumSpecialViewpager.setOffscreenPageLimit(1);

        List<Fragment> fragments = new ArrayList<>();
        // One Bundle is shared by both fragments, so both get the same squareId, squareName and
        // eventBusTag.
        Bundle bundle = new Bundle();
        bundle.putLong("squareId", squareId);
        bundle.putString("squareName", squareName);
        bundle.putLong("eventBusTag", eventBusTag);

        //默认页面
        ForumDefaultFragment defaultFragment = new ForumDefaultFragment(0, squareId);
        defaultFragment.setArguments(bundle);
        fragments.add(defaultFragment);

        //精华页面
        ForumEssenceFragment essenceFragment = new ForumEssenceFragment(1, squareId);
        essenceFragment.setArguments(bundle);
        fragments.add(essenceFragment);

        pagerAdapter.addFragments(fragments);

        //禁用TabLayout长按事件，否则可以吐Toast
        for (int i = 0; i < fragments.size(); i++) {
            // Tabs are looked up only after the adapter has its fragments; a null tab is skipped.
            TabLayout.Tab tab = binding.forumSpecialTab.getTabAt(i);
            if (tab != null) tab.view.setOnLongClickListener(this);
        }

        //选项卡点击切换监听
        binding.forumSpecialTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Kept current because the fab tap sends this index to choose which fragment
                // handles the nickname check.
                tabIndex = tab.getPosition();
                // Refreshes only on the first selection: choosing essence (1) posts
                // ForumRefreshEvent(1), and later returns to it post nothing.
                if(!tabLoaded[tabIndex]) {
                    tabLoaded[tabIndex] = true;
                    EventBus.getDefault().post(new ForumRefreshEvent(tabIndex));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {}

            @Override
            public void onTabReselected(TabLayout.Tab tab) {}
        });

        // Marks the starting tab (0 unless changed) as loaded, so selecting it later posts no
        // second refresh.
        if(!tabLoaded[tabIndex]) {
            tabLoaded[tabIndex] = true;
        }
        // Sticky posting keeps the event for subscribers that register later with sticky delivery,
        // since the fragments may not be subscribed yet.
        EventBus.getDefault().postSticky(new ForumRefreshEvent(tabIndex));
    }

    /** 设置AppBar滑动监听 **/
    public final void setupAppBarListener() {
        binding.forumSpecialAbl.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
                // An offset of 0 means fully expanded.
                if (offset == 0) {
                    appBarState = 0;
                } else if (Math.abs(offset) >= appBarLayout.getTotalScrollRange()) {
                    // Restyles only on the expanded-to-collapsed transition, not on every offset
                    // callback while collapsed.
                    if (appBarState == 0) {
                        appBarState = 1;
                        //完全折叠状态
                        ImmersionBar.with(ForumSpecialActivity.this).statusBarDarkFont(true)
                                .navigationBarColor(R.color.white).statusBarColor(R.color.resource_white).init();

                        binding.specialTitleCenter.setAlpha(1f);
                        // Black back icon on the white collapsed toolbar; the expanded branch
                        // tints it white over a transparent toolbar.
                        setIconColorFilter(Color.parseColor("#000000"));
                        binding.forumSpecialToolbar.setBackgroundColor(Color.WHITE);
                    }
                } else {
                    if (appBarState == 1) {
                        appBarState = 0;
                        //展开状态
                        ImmersionBar.with(ForumSpecialActivity.this).statusBarDarkFont(false)
                                .navigationBarColor(R.color.white).statusBarColor(R.color.resource_transparent).init();

                        setIconColorFilter(Color.parseColor("#ffffff"));
                        binding.specialTitleCenter.setAlpha(0f);
                        binding.forumSpecialToolbar.setBackgroundColor(Color.TRANSPARENT);
                    }
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleForumFabEvent(ForumFabEvent event) {
        // Drops fab events from fragments hosted by another instance of this page.
        if (eventBusTag != event.getTag()) return;

        if (event.isShow()) {
            animateFabIn();
        } else {
            animateFabOut();
        }
    }

    /** 刷新分区信息 **/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleRefreshSquareTop(ForumSquareTopEvent event) {
        // The event carries no tag, so any ForumSquareTopEvent triggers a refetch of the header
        // data.
        requestSquareDetail();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.top_title_back) {
            onBackPressed();
        } else if (v.getId() == R.id.forum_special_fab) {
            //登录态判定处理
            if (!presenter.isLoggedIn()) {
                UserSession.getInstance().navigateToLogin();
                return;
            }

            AnimationHelper.getInstance().pulse(binding.forumSpecialFab, new AnimationHelper.OnFinishCallback() {
                @Override
                public void onFinish() {
                    //触发昵称判定
                    EventBus.getDefault().post(new ForumCheckNicknameEvent(tabIndex));
                }
            });
        }
    }

    @Override
    public boolean onLongClick(View v) {
        //消费长按事件，阻止Tab长按提示
        return true;
    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy so no event is delivered during teardown.
        EventBus.getDefault().unregister(this);
        super.onDestroy();

        LogUtils.i("论坛专区页面-销毁");
    }

    /** 发帖图标移出动画 **/
    private void animateFabOut() {
        // Stays false until the slide-out ends, which makes animateFabIn add its delay.
        fabAnimationDone = false;
        // Cancels a pending or running slide-in so it can't pull the icon back while it is
        // leaving.
        if (fabInAnimator != null) fabInAnimator.cancel();
        ObjectAnimator animator =
                ObjectAnimator.ofFloat(binding.forumSpecialFab, "translationX", com.blankj.utilcode.util.ConvertUtils.dp2px(50.0F));
        animator.setDuration(300);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {}

            @Override
            public void onAnimationEnd(Animator animator) {
                fabAnimationDone = true;
            }

            @Override
            public void onAnimationCancel(Animator animation) {}

            @Override
            public void onAnimationRepeat(Animator animation) {}
        });
        animator.start();
    }

    /** 发帖图标移入动画 **/
    private void animateFabIn() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.forumSpecialFab, "translationX", 0);
        animator.setDuration(300);

        //飞入图标延时效果
        if (!fabAnimationDone) {
            //移出动画未完成，则入场动画加延时
            animator.setStartDelay(600);
        }
        // Kept so a later animateFabOut can cancel it.
        fabInAnimator = animator;
        animator.start();
    }

    @Override
    public void saveVisitorNickname(ForumVisitorBean bean) {
        if (bean == null) return;

        int isChangeNickName = bean.getIsChangeNickName();
        // isChangeNickName 0 stores true and also saves the nickname; any other value stores false
        // and leaves the saved nickname as it was.
        KvStore.getInstance().getStore().putBoolean("forum/IS_UPDATE_NICKNAME", isChangeNickName == 0);
        if(isChangeNickName == 0) {
            KvStore.getInstance().getStore().putString("forum/NickNameKey", bean.getNickName());
        }
    }

    private void setIconColorFilter(int color) {
        // SRC_ATOP paints the color only where the icon has pixels, so its shape stays intact.
        PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        binding.specialBackIv.setColorFilter(colorFilter);
    }
}
