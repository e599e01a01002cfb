/*
 * Hosts the forum home screen, where three child fragments share one frame and are switched by tab
 * taps. Each child is created on its first visit and afterwards only hidden and shown, so it keeps
 * its state. currentPage names the visible child and is read by hideFragments, so it must be
 * updated after every switch. Each lazy load requests visitor info, which is consumed by the
 * showVisitor callback, and may show a real-name prompt. Tearing down the view removes every child
 * and clears the references, so the next initView starts fresh.
 */
package com.quavovik.forum.index;

import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.therouter.TheRouter;
import com.quavovik.base.mvp.BaseMvpFragment;
import com.quavovik.common.bean.CheckRealName;
import com.quavovik.common.view.IdVerifyDialog;
import com.quavovik.forum.R;
import com.quavovik.forum.bean.ForumVisitorBean;
import com.quavovik.forum.index.follow.ForumFollowFragment;
import com.quavovik.forum.index.recommend.ForumRecommendFragment;
import com.quavovik.forum.index.square.ForumSquareFragment;
import com.quavovik.forum.search.ForumSearchActivity;

import app.common.util.AnimationHelper;
import app.common.util.AppUtils;
import app.forum.visitor.ForumVisitorPresenter;
import app.forum.visitor.ForumVisitorView;
import app.session.UserSession;
import app.storage2.KvStore;

import binding.ForumIndexBinding;

import org.json.JSONObject;

/**
 * 论坛首页
 */
public class ForumIndexFragment extends BaseMvpFragment<ForumIndexBinding, ForumVisitorPresenter>
        implements ForumVisitorView, View.OnClickListener {

    //推荐
    public ForumRecommendFragment recommendFragment;
    //关注
    public ForumFollowFragment followFragment;
    //分区
    public ForumSquareFragment squareFragment;

    //当前页　0:推荐 1:关注 2:分区
    public int currentPage;
    /**
     * Label of the highlighted tab. selectTab shrinks this label before enlarging the new one, so
     * it must always point at the enlarged label.
     */
    public TextView currentTab;
    public FragmentManager fragmentManager;
    public IdVerifyDialog realNameDialog;

    @Override
    public int getLayoutId() {
        return R.layout.forum_fragment_index;
    }

    @Override
    public void initView() {
        // The presenter is attached before any click can arrive, since the click handlers call
        // trackClick and isForumVisitor on it.
        presenter = new ForumVisitorPresenter();
        presenter.attachView(this);
        // Single debouncing drops rapid repeat taps on these five views, so a double tap can't
        // switch tabs or open screens twice.
        com.blankj.utilcode.util.ClickUtils.applySingleDebouncing(new View[]{binding.forumIndexAvatar, binding.forumIndexFollow,
                binding.forumIndexRecommend, binding.forumIndexSquare, binding.forumIndexSearch}, this);
        currentTab = binding.forumIndexRecommendTv;
        fragmentManager = getChildFragmentManager();
        // Every child reference is null here, both on first run and after removeFragments, so
        // hideFragments hides nothing and the recommend child is added.
        showTab(0);
    }

    /**
     * 显示tab
     */
    private void showTab(int position) {
        // Only the previously current child is hidden, which is enough because at most one child
        // is visible. Example: on page 0, tapping the follow tab hides recommend, adds or shows
        // follow, then sets currentPage to 1.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideFragments(transaction);
        switch (position) {
            case 0:
                if (recommendFragment == null) {
                    recommendFragment = new ForumRecommendFragment();
                    transaction.add(R.id.forum_index_frame, recommendFragment);
                } else {
                    transaction.show(recommendFragment);
                }
                break;
            case 1:
                if (followFragment == null) {
                    followFragment = new ForumFollowFragment();
                    transaction.add(R.id.forum_index_frame, followFragment);
                } else {
                    transaction.show(followFragment);
                }
                break;
            case 2:
                if (squareFragment == null) {
                    squareFragment = new ForumSquareFragment();
                    transaction.add(R.id.forum_index_frame, squareFragment);
                } else {
                    transaction.show(squareFragment);
                }
                break;
            default:
                break;
        }
        // commit() schedules the transaction instead of running it at once; currentPage is set
        // right after so the next call hides the right child.
        transaction.commit();
        currentPage = position;
    }

    /**
     * 隐藏Fragment
     */
    private void hideFragments(FragmentTransaction transaction) {
        // Reads currentPage before showTab overwrites it, so it names the page being left.
        switch (currentPage) {
            case 0:
                if (recommendFragment != null) {
                    transaction.hide(recommendFragment);
                }
                break;
            case 1:
                if (followFragment != null) {
                    transaction.hide(followFragment);
                }
                break;
            case 2:
                if (squareFragment != null) {
                    transaction.hide(squareFragment);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 刷新当前Tab
     */
    public final void selectTab(TextView tab) {
        if (currentTab != null) {
            // 16 and 24 are the unselected and selected text sizes, which setTextSize treats as
            // scaled pixels.
            currentTab.setTextSize(16);
        }
        tab.setTextSize(24);
        this.currentTab = tab;
    }

    /**
     * 加载游客用户信息
     */
    public final void loadVisitorInfo() {
        // Skips the request entirely when offline, and nothing here retries it.
        if (hasNoNetwork()) return;
        presenter.loadVisitorDetail();
    }

    private void loadLocalAvatar() {
        try {
            // An empty stored string or a missing avatar key makes org.json throw, and the catch
            // then shows the default avatar.
            String userInfo = KvStore.getInstance().getStore().getString("userInfo", "");
            JSONObject obj = new JSONObject(userInfo);
            String userAvatarUrl = obj.getString("avatar");
            AppUtils.loadAvatar(binding.forumIndexAvatar, requireContext(), userAvatarUrl);
        } catch (Exception e) {
            binding.forumIndexAvatar.setImageResource(R.mipmap.default_avatar_icon);
            e.printStackTrace();
        }
    }

    public final void openProfile() {
        //埋点统计
        presenter.trackClick(1, "头像");
        TheRouter.build("/Profile/Index")
                .withLong("forum_userId", KvStore.getInstance().getStore().getLong("user_long_id", 0)).navigation();
    }

    public static void openIdentityVerify() {
        TheRouter.build("/setting/identityVerify").navigation();
    }

    public final void showRealNameDialog(final CheckRealName checkRealName) {
        if (realNameDialog == null) {
            realNameDialog = new IdVerifyDialog(requireActivity(), () -> ForumIndexFragment.openIdentityVerify());
        }
        SpannableString notes = new SpannableString(checkRealName.getCheckRealNameContitle());
        // The link runs from the opening bracket up to, but not including, the closing one,
        // because the end index is exclusive. If either bracket is missing or they are out of
        // order, the notes show with no link. Example: with 《 at 3 and 》 at 8, characters 3 to 7
        // become clickable.
        int start = checkRealName.getCheckRealNameContitle().indexOf("《");
        int end = checkRealName.getCheckRealNameContitle().indexOf("》");
        if (start >= 0 && end > start) {
        notes.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                TheRouter.build("/web/ProtocolWeb")
                        .withString("title", checkRealName.getCheckRealNameTitle())
                        .withString("url", checkRealName.getCheckRealNameNetUrl())
                        .navigation();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Draws the link in a fixed blue with no underline, replacing the default link
                // style.
                ds.setColor(Color.parseColor("#0577DC"));
                ds.setUnderlineText(false);
            }
        }, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }

        realNameDialog.setNotes(notes);
        realNameDialog.show();
    }

    @Override
    public void showError(int errCode, String errMsg) {
        showToast(errMsg);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.forum_index_avatar) {
            if (presenter.isForumVisitor()) {
                // Visitors are sent to login instead of the profile.
                UserSession.getInstance().navigateToLogin();
                return;
            }
            AnimationHelper.getInstance().pulse(binding.forumIndexAvatar, () -> openProfile());
        } else if (v.getId() == R.id.forum_index_recommend) {
            //推荐
            if (currentPage == 0) {
                // Tapping the already active tab does nothing, so it is neither shown again nor
                // tracked again.
                return;
            }
            selectTab(binding.forumIndexRecommendTv);
            showTab(0);
            //埋点统计
            presenter.trackClick(1, "推荐");
        } else if (v.getId() == R.id.forum_index_follow) {
            //关注
            if (currentPage == 1) {
                return;
            }
            selectTab(binding.forumIndexFollowTv);
            showTab(1);
            //埋点统计
            presenter.trackClick(1, "关注");
        } else if (v.getId() == R.id.forum_index_square) {
            //分区
            if (currentPage == 2) {
                return;
            }
            selectTab(binding.forumIndexSquareTv);
            showTab(2);
            //埋点统计
            presenter.trackClick(1, "分类");
        } else if (v.getId() == R.id.forum_index_search) {
            //跳转搜索界面
            startActivity(new Intent(getActivity(), ForumSearchActivity.class));
            //埋点统计
            presenter.trackClick(1, "搜索");
        }
    }

    private void removeFragments() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // recommendFragment is created by the showTab(0) call in initView, so it is removed
        // without a null check; the other two exist only if their tabs were opened.
        transaction.remove(recommendFragment);
        recommendFragment = null;
        if (followFragment != null) {
            transaction.remove(followFragment);
            followFragment = null;
        }
        if (squareFragment != null) {
            transaction.remove(squareFragment);
            squareFragment = null;
        }
        // Allowing state loss lets this commit run during view teardown, even after the host's
        // state has been saved.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onDestroyView() {
        //移除子Fragment
        removeFragments();
        currentTab = null;
        LogUtils.i("论坛首页-销毁");
        super.onDestroyView();
    }

    @Override
    public void showVisitor(ForumVisitorBean bean) {
        if (bean == null) return;

        int isChangeNickName = bean.getIsChangeNickName();
        // A 0 stores true here and saves the nickname; any other value stores false and keeps the
        // nickname saved earlier.
        KvStore.getInstance().getStore().putBoolean("forum/IS_UPDATE_NICKNAME", isChangeNickName == 0);
        if (isChangeNickName == 0) {
            KvStore.getInstance().getStore().putString("forum/NickNameKey", bean.getNickName());
        }
        KvStore.getInstance().getStore().putInt("forum/is_forum_visitor", bean.getIsTour());

        // A non-empty avatar from the bean wins. Otherwise the one in the local userInfo JSON is
        // tried, and then the default image.
        if (!TextUtils.isEmpty(bean.getHeadImgUrl())) {
            AppUtils.loadAvatar(binding.forumIndexAvatar, requireContext(), bean.getHeadImgUrl());
        } else {
            loadLocalAvatar();
        }
    }

    @Override
    public void onLazyLoad(boolean isFirstResume) {
        super.onLazyLoad(isFirstResume);
        // Visitor info is requested again on every lazy load, not only the first one.
        loadVisitorInfo();

        // The prompt can reappear only after a full day (86,400,000 ms) has passed since the
        // stored time. Example: a stored 1,000,000 gives nextTime 87,400,000.
        long nextTime = KvStore.getInstance().getStore().getLong("appTipIdVerifyInterval", 0) + 24 * 60 * 60 * 1000;
        // Gson parses an empty stored string to null, so no dialog appears when nothing has been
        // saved.
        final CheckRealName checkRealName = GsonUtils.fromJson(KvStore.getInstance().getStore().getString("appTipIdVerify", ""), CheckRealName.class);
        if (checkRealName != null && checkRealName.getCheckRealName() == 1
                && System.currentTimeMillis() > nextTime) {
            showRealNameDialog(checkRealName);
        }
    }
}
