/*
 * Shows a user's profile page: a collapsing header with avatar, name, counts and a follow or edit
 * button, over a tab pager of list fragments. initView reads the target user id from the intent,
 * then builds the tabs, then asks ProfilePresenter for user info and unread counts. The presenter
 * answers through showUserInfo, showMsgCount, the follow/unfollow result callbacks and showError.
 * Tab changes go out to the list fragments as ProfileRefreshEvent posts, and an incoming
 * ForumListChangeEvent keeps the follow button in step with changes made on other screens.
 */
package com.quavovik.profile.index;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.LogUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.therouter.TheRouter;
import com.quavovik.base.mvp.BaseMvpActivity;
import com.quavovik.common.event.ForumListChangeEvent;
import com.quavovik.profile.R;
import com.quavovik.profile.bean.ProfileMsgCountBean;
import com.quavovik.profile.bean.ProfileUserInfoBean;
import com.quavovik.profile.event.ProfileRefreshEvent;
import com.quavovik.profile.fans.ProfileFansActivity;
import com.quavovik.profile.focus.ProfileFocusActivity;
import com.quavovik.profile.list.ProfileCollectionFragment;
import com.quavovik.profile.list.ProfileFootFragment;
import com.quavovik.profile.list.ProfilePostFragment;

import app.session.UserSession;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.profile.binding.ProfileIndexBindingBase;
import app.profile.adapter.ProfileTabPagerAdapter;
import app.common.util.AppUtils;
import app.profile2.ProfilePresenter;
import app.profile2.ProfileView;
import app.storage2.KvStore;
import util.format.NumberFormatter;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 个人主页
 */


public class ProfileActivity extends BaseMvpActivity<ProfileIndexBindingBase, ProfilePresenter> implements View.OnClickListener, View.OnLongClickListener, ProfileView {

    /**
     * Profile being shown. It starts from the "forum_userId" intent extra, or -1 if that extra is
     * absent, and showUserInfo replaces it with the server's id.
     */
    public long userId;

    public ProfileTabPagerAdapter adapter;

    /**
     * Tab index sent in ProfileRefreshEvent. For another user's profile, any non-zero position is
     * sent as 2.
     */
    public int currentTab;

    /**
     * 1 when the server says the viewer owns this profile; it chooses between the edit button and
     * the follow button.
     */
    public int isOwner;

    /**
     * 0 means not following; any other value shows "已关注" and makes a click unfollow.
     */
    public int isConcerns;

    /**
     * Starts non-null so the message icon can serialize it before showMsgCount has run.
     */
    public ProfileMsgCountBean msgCountBean = new ProfileMsgCountBean();

    public String nickName;

    /**
     * Needs userId to be set first, because the page count and the tab remap both depend on it.
     */
    private void setupTabs() {
        binding.indexTab.setupWithViewPager(binding.indexViewPager);
        binding.indexTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                currentTab = tab.getPosition();
                binding.indexViewPager.setCurrentItem(tab.getPosition());
                // Another user's profile has only two pages, posts at position 0 and the fragment
                // built with 2 at position 1. Selecting position 1 therefore posts currentTab 2.
                if (!UserSession.getInstance().isCurrentUser(userId) && currentTab != 0) {
                    currentTab = 2;
                }
                ProfileRefreshEvent event = new ProfileRefreshEvent(currentTab);
                EventBus.getDefault().post(event);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Compares against the stored "user_long_id", defaulting to 0. Another user's profile gets
        // two pages and the owner gets three, so each offscreen limit keeps every page alive.
        long longUserId = KvStore.getInstance().getStore().getLong("user_long_id", 0);
        if (userId != longUserId) {
            adapter = new ProfileTabPagerAdapter(getSupportFragmentManager(), 0, 1);
            binding.indexViewPager.setOffscreenPageLimit(2);
        } else {
            adapter = new ProfileTabPagerAdapter(getSupportFragmentManager(), 0, 0);
            binding.indexViewPager.setOffscreenPageLimit(3);
        }
        binding.indexViewPager.setAdapter(adapter);
        // Fragments are added only after the adapter is attached, so the tabs can be looked up
        // inside initFragments.
        initFragments();
        if (longUserId != userId && currentTab != 0) {
            currentTab = 2;
        }

        // Sticky, so fragments created after this post still receive the starting tab.
        EventBus.getDefault().postSticky(new ProfileRefreshEvent(currentTab));
    }

    @Override
    public void showUserInfo(ProfileUserInfoBean data) {
        // The id from the server replaces the intent value, so later follow, fans and focus
        // actions use it.
        dismissLoading();
        isConcerns = data.getIsConcerns();
        isOwner = data.getIsOwner();
        userId = data.getUserId();
        KvStore.getInstance().getStore().putLong("forum_userId", data.getUserId());
        // Another user's profile hides the message icon and shows follow state; the owner gets the
        // icon and an edit label.
        if (isOwner == 0) {
            binding.msgIv.setVisibility(View.GONE);
            if (isConcerns == 0) {
                binding.editOrFocuTv.setText(R.string.profile_focu_string);
            } else {
                binding.editOrFocuTv.setText("已关注");
            }
        } else {
            binding.msgIv.setVisibility(View.VISIBLE);
            binding.editOrFocuTv.setText(R.string.profile_edit_string);
        }
        if (!TextUtils.isEmpty(data.getHeadImgUrl())) {
            AppUtils.loadAvatar(binding.headIv, this, data.getHeadImgUrl());
        } else {
            // With no avatar URL, the owner falls back to the cached login avatar and everyone
            // else gets the default icon.
            if (data.getIsOwner() == 1) {
                loadAvatarFromCache();
            } else {
                binding.headIv.setImageResource(R.mipmap.default_avatar_icon);
            }
        }
        if (!TextUtils.isEmpty(data.getNickName())) {
            binding.userNameTv.setText(data.getNickName());
            binding.titleCenter.setText(data.getNickName());
            // nickName is set only when non-empty, so the fans and focus screens can receive null.
            nickName = data.getNickName();
        } else {
            binding.userNameTv.setText("默认用户");
            binding.titleCenter.setText("默认用户");
        }
        binding.lvTv.setText(getString(R.string.profile_lv_count_string, String.valueOf(data.getGrade())));
        binding.userIdTv.setText(getString(R.string.profile_id_string, String.valueOf(data.getUserId())));
        binding.funsCountTv.setText(String.valueOf(data.getFansCount()));
        binding.focuCountTv.setText(String.valueOf(data.getFocusCount()));
        binding.goldCountTv.setText(String.valueOf(data.getGoldsCount()));
        binding.supportCountTv.setText(NumberFormatter.format(data.getGetDudosCount()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.profile_index_activity;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
        // The presenter must be attached before the request calls at the end of this method.
        presenter = new ProfilePresenter();
        presenter.attachView(this);

        com.blankj.utilcode.util.ClickUtils.applySingleDebouncing(new View[]{binding.backIv, binding.msgIv, binding.headIv, binding.funsLayout, binding.focuLayout, binding.editOrFocuTv}, this);
        userId = getIntent().getLongExtra("forum_userId", -1);
        setupAppBarListener();
        setupTabs();
        // With no network it stops after the tabs are built, so no spinner or requests start.
        if (hasNoNetwork()) return;
        showLoading();
        requestUserInfo();
        requestMsgCount();
    }

    @Override
    public void showMsgCount(int type, ProfileMsgCountBean countBean) {
        if (countBean == null) {
            return;
        }
        msgCountBean = countBean;
        if (countBean.getTotalCount() > 0 && isOwner == 1) {
            binding.msgCountTv.setVisibility(View.VISIBLE);
            if (countBean.getTotalCount() > 99) {
                binding.msgCountTv.setText("99");
            } else {
                binding.msgCountTv.setText(String.valueOf(countBean.getTotalCount()));
            }
        } else {
            binding.msgCountTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void showError(int errorCode, String msg) {
        dismissLoading();
        showToast(msg);
    }

    @Override
    public boolean onLongClick(View v) {
        // Returning true consumes long presses on the tab views this is attached to.
        return true;
    }

    public final void initFragments() {

        List<Fragment> list = new ArrayList<>();
        // The owner's list holds three fragments; for anyone else it drops ProfileFootFragment and
        // keeps the collection fragment under 2.
        if (UserSession.getInstance().isCurrentUser(userId)) {
            list.add(new ProfilePostFragment(0));
            list.add(new ProfileFootFragment(1));
            list.add(new ProfileCollectionFragment(2));
        } else {
            list.add(new ProfilePostFragment(0));
            list.add(new ProfileCollectionFragment(2));
        }
        adapter.addFragments(list);
        // Tabs were created by setupWithViewPager from the adapter, so indexes follow the list
        // order; getTabAt is null-checked.
        for (int i = 0; i < list.size(); i++) {
            TabLayout.Tab tabAt = binding.indexTab.getTabAt(i);
            if (tabAt != null) {
                tabAt.view.setOnLongClickListener(this);
            }
        }
    }

    public final void cancelFollow() {
        if (hasNoNetwork()) return;
        // Sends {"fanType":1,"concernsUserId":userId} as the body; the result arrives in
        // onDeleteConcernsResult.
        HashMap<Object, Object> map = new HashMap<>();
        map.put("fanType", 1);
        map.put("concernsUserId", userId);
        presenter.deleteConcerns(new JSONObject(map).toString());
    }

    public final void follow() {
        if (hasNoNetwork()) return;
        HashMap<Object, Object> map = new HashMap<>();
        // Body is {"fanUserId":userId}; the result arrives in onAddConcernsResult.
        map.put("fanUserId", userId);
        presenter.addConcerns(new JSONObject(map).toString());
    }

    @Override
    public void onAddConcernsResult(boolean result) {
        // A false result changes nothing, so the button keeps its old label and state.
        if (result) {
            binding.editOrFocuTv.setText("已关注");
            isConcerns = 1;
            showToast("关注成功");
            // The fan count changed with it.
            requestUserInfo();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.profile_back_iv) {
            finish();
        } else if (v.getId() == R.id.profile_msg_iv) {
            TheRouter.build("/message/MessageFroum")
                    .withString("MsgBean", com.blankj.utilcode.util.GsonUtils.toJson(msgCountBean))
                    .navigation();
        } else if (v.getId() == R.id.profile_edit_or_focu_tv) {
            // The same button follows, unfollows or opens the personal edit screen, depending on
            // isOwner and isConcerns.
            if (isOwner == 0) {
                if (isConcerns == 0) {
                    follow();
                } else {
                    cancelFollow();
                }
            } else {
                TheRouter.build("/personal/Personal").navigation();
            }
        } else if (v.getId() == R.id.profile_head_iv) {
            // Clicking the avatar only opens the edit screen on the viewer's own profile.
            if (!UserSession.getInstance().isCurrentUser(userId)) {
                return;
            }
            TheRouter.build("/personal/Personal").navigation();
        } else if (v.getId() == R.id.profile_funs_rl) {
            Intent intent = new Intent();
            // Fans and focus screens receive the same "forum_userId" key this activity reads in
            // initView.
            intent.putExtra("nickName", nickName);
            intent.putExtra("forum_userId", userId);
            intent.setClass(this, ProfileFansActivity.class);
            startActivity(intent);
        } else if (v.getId() == R.id.profile_focu_rl) {
            Intent intent = new Intent();
            intent.putExtra("nickName", nickName);
            intent.putExtra("forum_userId", userId);
            intent.setClass(this, ProfileFocusActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void onDestroy() {
        LogUtils.i("个人主页--销毁");
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // The own profile is fetched again on every resume, including the first one right after
        // initView.
        if (UserSession.getInstance().isCurrentUser(userId)) {
            requestUserInfo();
            requestMsgCount();
        }
        super.onResume();
    }

    public final void loadAvatarFromCache() {
        try {
            // An empty or malformed cached string, or a missing "avatar" key, throws into the
            // catch and leaves the image unchanged.
            String userInfo = KvStore.getInstance().getStore().getString("userInfo", "");
            JSONObject object = new JSONObject(userInfo);
            String avatar = object.getString("avatar");
            if (!TextUtils.isEmpty(avatar)) {
                AppUtils.loadAvatar(binding.headIv, this, avatar);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDeleteConcernsResult(boolean result) {
        if (result) {
            // Mirrors onAddConcernsResult, then refetches user info so the counts shown are
            // current.
            binding.editOrFocuTv.setText(R.string.profile_focu_string);
            isConcerns = 0;
            showToast("取关成功");
            requestUserInfo();
        }
    }

    /**
     * 设置appbar的相关监听
     */

    public final void setupAppBarListener() {
        binding.indexAppBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // A verticalOffset of 0 means fully expanded, and only the bar style is reset,
                // leaving title alpha as it was.
                if (verticalOffset == 0) {
                    ImmersionBar.with(ProfileActivity.this)
                            .statusBarDarkFont(true)
                            .navigationBarColor(R.color.white)
                            .init();
                } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    // Fully collapsed: the offset magnitude has reached getTotalScrollRange, so
                    // the title shows and the bars turn white.
                    ImmersionBar.with(ProfileActivity.this)
                            .statusBarDarkFont(true)
                            .navigationBarColor(R.color.white)
                            .statusBarColor(R.color.white)
                            .init();
                    binding.indexCollapsingToolbar.setBackgroundColor(Color.parseColor("#17FD2F00"));
                    binding.titleCenter.setAlpha(1.0f);
                    binding.walletLayout.setBackgroundColor(getResources().getColor(R.color.white));
                } else {
                    // Partly scrolled: the status bar and wallet area go transparent and the
                    // centered title is hidden.
                    ImmersionBar.with(ProfileActivity.this)
                            .statusBarDarkFont(true)
                            .navigationBarColor(R.color.white)
                            .statusBarColor(R.color.resource_transparent)
                            .init();
                    binding.indexCollapsingToolbar.setBackgroundColor(Color.parseColor("#17FD2F00"));
                    binding.walletLayout.setBackgroundColor(getResources().getColor(R.color.resource_transparent));
                    binding.titleCenter.setAlpha(0f);
                }
            }
        });
    }

    public final void requestMsgCount() {
        if (hasNoNetwork()) return;
        HashMap<Object, Object> map = new HashMap<>();
        // The body is an empty JSON object "{}"; the result comes back through showMsgCount.
        presenter.getUnreadCount(new JSONObject(map).toString());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleListChangeEvent(ForumListChangeEvent event) {
        // 1 marks followed and 2 marks unfollowed; any other value leaves the button alone.
        if (event.getIsFollow() == 1) {
            binding.editOrFocuTv.setText("已关注");
            isConcerns = 1;
        } else if (event.getIsFollow() == 2) {
            binding.editOrFocuTv.setText(R.string.profile_focu_string);
            isConcerns = 0;
        }
    }

    public final void requestUserInfo() {
        HashMap<String, String> map = new HashMap<>();
        // "id" is left out for the viewer's own profile. Unlike the other requests, this one does
        // not check the network first.
        if (!UserSession.getInstance().isCurrentUser(userId)) {
            map.put("id", String.valueOf(userId));
        }
        map.put("system", String.valueOf(1));
        presenter.getUserInfo(map);
    }
}
