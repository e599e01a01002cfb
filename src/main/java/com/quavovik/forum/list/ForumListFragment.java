/*
 * Abstract base fragment that shows forum posts in a paged RecyclerView with pull-to-refresh and
 * load-more. It routes taps (open detail, kudos, new post, image or video preview) to screens or
 * to a ForumPresenter, which answers through callbacks such as showPostList, setKudosState and
 * showError. Subclasses supply initData and loadData. loadMode is set before each request and
 * decides both how finishLoading ends the spinner and whether showPostList replaces or appends.
 * clickedPosition, selectedPosition and imageIndex remember the row or image of the last action,
 * so later EventBus events and presenter replies update the right item; tag filters those events
 * to this list.
 */
package com.quavovik.forum.list;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.app.SharedElementCallback;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.util.AnimationHelper;
import app.common.util.ListJoiner;
import app.forum.adapter.NicknameDialog;
import app.forum.adapter2.ForumImageAdapter;
import app.forum.adapter2.ForumVideoBinder;
import app.session.UserSession;
import app.storage2.KvStore;
import app.widget.VerticalSpacingDecoration;

import binding.ForumRefreshBinding;

import com.blankj.utilcode.util.GsonUtils;
import com.drakeet.multitype.MultiTypeAdapter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.therouter.TheRouter;
import com.quavovik.base.mvp.BaseMvpFragment;
import com.quavovik.base.widget.bean.MultiImageBean;
import com.quavovik.common.event.ForumListChangeEvent;
import com.quavovik.common.event.PreviewElementShowEvent;
import com.quavovik.forum.R;
import com.quavovik.forum.bean.ForumListResultBean;
import com.quavovik.forum.bean.ForumPostBean;
import com.quavovik.forum.bean.ForumPostImageBean;
import com.quavovik.forum.bean.ForumPostVideoBean;
import com.quavovik.forum.detail.ForumDetailActivity;
import com.quavovik.forum.event.ForumRefreshEvent;
import com.quavovik.forum.post.ForumPostActivity;

import forum.presenter2.ForumPresenter;
import forum.presenter2.ForumView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.forum.listener.ForumPostListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 论坛列表
 * RecyclerView + SmartRefreshLayout
 */
public abstract class ForumListFragment extends BaseMvpFragment<ForumRefreshBinding, ForumPresenter>
        implements ForumView, View.OnClickListener, ForumPostListener {

    /**
     * Only ForumPostImageBean and ForumPostVideoBean get binders in setupRecyclerView, so entries
     * in items must be of those classes.
     */
    public MultiTypeAdapter adapter;
    public LinearLayoutManager layoutManager;
    /**
     * Set to false when hiding starts and to true only when the hide animation ends; when it is
     * false, showFab delays its slide-in by 600 ms.
     */
    public boolean fabShown; // FAB 隐藏动画是否已结束
    private ObjectAnimator fabInAnimator;
    public boolean scrolling; // 是否在滑动
    /**
     * Must be set before every request, because finishLoading and showPostList branch on it; any
     * other value ends no indicator.
     */
    public int loadMode; // 0 普通加载，1 刷新，2 加载更多
    /**
     * Taken from the last response and starts at 0, so load-more before any response reports no
     * more data.
     */
    public int totalPages; // 总页数
    public int page = 1; // 页码
    public int pageSize = 10; // 页大小

    /**
     * The adapter is given this same list in setupRecyclerView, so it is changed in place and
     * followed by an adapter notify call.
     */
    public List items = new ArrayList<>();

    /**
     * Row opened by onItemClick; handleListChangeEvent applies detail-screen changes to the item
     * at this index.
     */
    public int clickedPosition; //点击的item 是哪一个
    /**
     * Row of the last kudos tap, read by setKudosState when the presenter replies.
     */
    public int selectedPosition; //所选点赞的item 是哪一个

    /**
     * Passed to the detail, post and image preview screens and compared with the tag of incoming
     * events, so only events with an equal tag change this list.
     */
    public long tag;
    // 刷新事件对应的索引，默认 -1
    public int refreshIndex = -1;
    public NicknameDialog nicknameDialog;
    public String inputText;

    /**
     * Thumbnails of the last previewed image post; imageIndex is the one shown, or -1 when a video
     * was previewed instead.
     */
    public ImageView[] imageViews;
    public ImageView videoView;
    public int imageIndex;

    public ForumListFragment() {
        this(-1);
    }

    /**
     * The index picks which ForumRefreshEvent this fragment answers; the no-argument constructor
     * uses -1.
     */
    public ForumListFragment(int index) {
        this.refreshIndex = index;
    }

    @Override
    public int getLayoutId() {
        return R.layout.forum_fragment_list;
    }

    @Override
    public void initView() {
        presenter = new ForumPresenter();
        // The presenter is attached before initData so any request started there already has a
        // view to answer.
        presenter.attachView(this);

        // 初始化通知
        EventBus.getDefault().register(this);

        // 初始化视图
        com.blankj.utilcode.util.ClickUtils.applySingleDebouncing(binding.fab, this);
        // The list and refresh layout are set up before initData, since loaded data is written
        // into items and the adapter.
        setupRecyclerView();

        // 初始化数据及监听
        initData();
        initListeners();
    }

    private void setupRecyclerView() {
        // 初始化 RecyclerView 设置
        adapter = new MultiTypeAdapter();
        // 注册适配器
        adapter.register(ForumPostImageBean.class, new ForumImageAdapter(this));
        adapter.register(ForumPostVideoBean.class, new ForumVideoBinder(this));
        // Shares the items list by reference, which is why showPostList mutates it and then
        // notifies.
        adapter.setItems(items);

        // Item changes never resize the RecyclerView itself, so it can skip a full layout pass.
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        layoutManager = new LinearLayoutManager(requireContext());
        binding.recyclerView.setLayoutManager(layoutManager);

        // 4 dp converted to pixels, used as the vertical spacing between posts.
        int px4 = com.blankj.utilcode.util.ConvertUtils.dp2px(4.0F);
        // 设置间距
        binding.recyclerView.addItemDecoration(new VerticalSpacingDecoration(px4, px4));

        // 设置适配器
        binding.recyclerView.setAdapter(adapter);
        // 设置刷新
        ClassicsFooter footer = new ClassicsFooter(requireContext());
        // A 10 ms finish duration makes the load-more footer close almost at once.
        footer.setFinishDuration(10);
        binding.refreshLayout.setRefreshFooter(footer);
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> ForumListFragment.this.onLoadMore(refreshLayout));
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(requireContext()));
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> ForumListFragment.this.onRefresh(refreshLayout));

        // 滑动监听，隐藏 FAB 按钮，静止时显示FAB
        binding.recyclerView.addOnScrollListener(new ScrollListener());
    }

    public abstract void initData();

    public void initListeners() {
    }

    @Override
    public void onItemClick(int position, ForumPostBean item) {
        // A null item is ignored and no screen opens.
        if (item != null) {
            clickedPosition = position;
            Intent intent = new Intent(getActivity(), ForumDetailActivity.class);
            intent.putExtra("tag", tag);
            intent.putExtra("forum/post_id", item.getId());
            intent.putExtra("title", item.getTitle());
            startActivity(intent);
        }
    }

    @Override
    public void onCommentClick(ForumPostBean item) {
        if (item != null) {
            Intent intent = new Intent(getActivity(), ForumDetailActivity.class);
            intent.putExtra("forum/post_id", item.getId());
            intent.putExtra("tag", tag);
            intent.putExtra("isOpenInput", true);
            startActivity(intent);
        }
        // Tracked even when item is null and nothing was opened.
        presenter.trackClick(1, "评论");
    }

    @Override
    public void onKudosClick(int position, ForumPostBean item) {
        selectedPosition = position; //点赞的下标
        toggleKudos(item);

        presenter.trackClick(1, "点赞");
    }

    /**
     * The post's current kudos flag chooses the request: a liked post sends its id to deleteKudos,
     * an unliked one sends post id, author, type and a random string to addKudos. loadMode 0 means
     * finishLoading will dismiss the loading dialog; the reply arrives in setKudosState.
     */
    public void toggleKudos(ForumPostBean item) {
        if (hasNoNetwork()) {
            return;
        }
        showLoading();
        loadMode = 0;

        Map<String, Object> map = new HashMap<>();
        if (item.isIfKudos()) {
            map.put("id", item.getId());
            presenter.deleteKudos(new JSONObject(map).toString());
        } else {
            map.put("postsId", item.getId());
            map.put("targetUser", item.getUserId());
            map.put("type", 1);
            // A new 32-character random string is built for every add request.
            map.put("randStr", ListJoiner.randomString(32));
            presenter.addKudos(new JSONObject(map).toString());
        }
    }

    // 通过 JSON 转换为图片帖子
    public ForumPostImageBean toImageBean(ForumPostBean bean) {
        // The JSON round trip copies every field with a matching name into the subclass the
        // adapter has a binder for.
        return GsonUtils.fromJson(GsonUtils.toJson(bean), ForumPostImageBean.class);
    }

    // 通过 JSON 转换为视频帖子
    public ForumPostVideoBean toVideoBean(ForumPostBean bean) {
        return GsonUtils.fromJson(GsonUtils.toJson(bean), ForumPostVideoBean.class);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        if (hasNoNetwork()) {
            // Without network the header is closed right away and page stays unchanged.
            binding.refreshLayout.finishRefresh();
        } else {
            page = 1;
            loadMode = 1;
            loadData(true);
        }
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // For example, page 2 of 3 requests page 3; at page 3 the footer switches to no more data
        // and nothing is requested.
        if (page < totalPages) {
            if (hasNoNetwork()) {
                binding.refreshLayout.finishLoadMore();
            } else {
                // page is raised before the request; showPostList later overwrites it with the
                // page the server reports.
                page++;
                loadMode = 2;
                loadData(false);
            }
        } else {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void showPostList(ForumListResultBean result) {
        // Runs before the null check so the indicator always closes.
        finishLoading();

        if (result == null) {
            return;
        }

        totalPages = result.getTotalPage();
        page = result.getCurrPage();

        if (result.getList() != null && result.getList().size() != 0) {
            if (binding.emptyView.isShown()) {
                binding.emptyView.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.VISIBLE);
            }
            // Modes 0 and 1 replace the whole list; mode 2 appends the new page.
            switch (loadMode) {
                case 0:
                case 1:
                    items.clear();
                    items.addAll(result.getList());
                    adapter.notifyDataSetChanged();
                    break;
                case 2:
                    int size = result.getList().size();
                    items.addAll(result.getList());
                    // For example, 10 shown plus 10 new gives items.size() 20, so the inserted
                    // range starts at 10 with count 10.
                    adapter.notifyItemRangeInserted(items.size() - size, size);
                    break;
            }
        } else if (loadMode != 2 || items.isEmpty()) {
            binding.recyclerView.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setKudosState(boolean ifKudos) {
        finishLoading();
        if (selectedPosition >= 0) {
            ForumPostBean post = (ForumPostBean) items.get(selectedPosition);
            post.setIfKudos(!ifKudos);
            if (ifKudos) {//如果点赞了，就要对item数据减一操作
                post.setKudosCount(post.getKudosCount() - 1);
            } else {
                post.setKudosCount(post.getKudosCount() + 1);//未点赞过，点赞后加一
            }
            adapter.notifyItemChanged(selectedPosition, 1);
        }
    }

    @Override
    public void showBanners(List banners) {

    }

    @Override
    public void showMessage(String msg) {
        showToast(msg);
    }

    @Override
    public void showError(int code, String message) {
        finishLoading();
        // Code 5 goes to the top toast and every other code to the normal toast.
        if (code == 5) {
            showTopToast(message);
        } else {
            showToast(message);
        }
    }

    @Override
    public void onLoginRequired() {
        UserSession.getInstance().navigateToLogin();
    }

    /**
     * Ends the indicator matching loadMode; finishRefresh(0) closes the header with no delay.
     */
    public void finishLoading() {
        if (loadMode == 0) {
            dismissLoading();
        } else if (loadMode == 1) {
            binding.refreshLayout.finishRefresh(0);
        } else if (loadMode == 2) {
            binding.refreshLayout.finishLoadMore();
        }
    }

    public class ScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Dragging falls through to settling; the scrolling flag makes hideFab run only on
            // entering motion, and idle clears it and shows the FAB.
            switch (newState) {
                case RecyclerView.SCROLL_STATE_IDLE:// 静止
                    scrolling = false;
                    showFab();
                    break;
                case RecyclerView.SCROLL_STATE_DRAGGING:// 拖动
                    // Do not break here.
                case RecyclerView.SCROLL_STATE_SETTLING:// 惯性滑动
                    if (!scrolling) {
                        scrolling = true;
                        hideFab();
                    }
                    break;
            }
        }
    }

    public void hideFab() {
        fabShown = false;
        // Cancels a pending slide-in so the two animations do not both drive translationX.
        if (fabInAnimator != null) fabInAnimator.cancel();
        // Slides the FAB 50 dp to the right over 300 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.fab, "translationX",
                com.blankj.utilcode.util.ConvertUtils.dp2px(50.0F));
        animator.setDuration(300);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                fabShown = true;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animator.start();
    }

    public void showFab() {
        // Slides the FAB back to translationX 0 over 300 ms; the animator is kept in fabInAnimator
        // so the next hideFab can cancel it.
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.fab, "translationX", 0f);
        animator.setDuration(300);
        if (!fabShown) {
            animator.setStartDelay(600);
        }
        fabInAnimator = animator;
        animator.start();
    }

    /**
     * 创建帖子
     */
    public void onCreatePost() {
        // The stored flag defaults to false; when true the nickname dialog comes first, otherwise
        // the post screen opens directly.
        if (KvStore.getInstance().getStore().getBoolean("forum/IS_UPDATE_NICKNAME", false)) {
            showNicknameDialog();
        } else {
            openPostActivity();
        }
    }

    public void openPostActivity() {
        Intent intent = new Intent(getActivity(), ForumPostActivity.class);
        intent.putExtra("tag", tag);
        startActivity(intent);
    }

    public void showNicknameDialog() {
        // The dialog is built once and reused on later taps.
        if (nicknameDialog == null) {
            nicknameDialog = new NicknameDialog(getActivity(), new NicknameDialog.NicknameListener() {
                @Override
                public void onSubmit(String nickName) {
                    inputText = nickName;
                    // Starts the chain checkInputWord, onWordChecked, updateNickname,
                    // onUserInfoUpdated.
                    checkInputWord();
                }

                @Override
                public void onError(String error) {
                    showToast(error);
                }
            });
            // Every dismiss of this dialog opens the post screen, including the one after a
            // successful nickname update.
            nicknameDialog.setOnDismissListener(dialog -> openPostActivity());
        }
        nicknameDialog.show();
    }

    public void checkInputWord() {
        if (hasNoNetwork()) {
            return;
        }
        showLoading();
        // loadMode 0 lets onWordChecked dismiss the loading dialog through finishLoading.
        loadMode = 0;
        Map<String, Object> map = new HashMap<>();
        map.put("word", inputText);
        presenter.checkWord(new JSONObject(map).toString());
    }

    @Override
    public void onWordChecked() {
        finishLoading();
        updateNickname();
    }

    public void updateNickname() {
        if (hasNoNetwork()) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("modifiedNickName", inputText);
        presenter.updateUserInfo(new JSONObject(map).toString());
    }

    @Override
    public void onUserInfoUpdated() {
        showToast("提交成功");
        // Clears the flag so the next onCreatePost skips the dialog, and stores the new nickname.
        KvStore.getInstance().getStore().putBoolean("forum/IS_UPDATE_NICKNAME", false);
        KvStore.getInstance().getStore().putString("forum/NickNameKey", inputText);
        // This dismiss fires the dismiss listener, which opens the post screen.
        nicknameDialog.dismiss();
    }

    public void setupSharedElementCallback() {
        if (getActivity() == null) return;
        // On return from a preview, the exit callback maps the shared element to the video view or
        // to the thumbnail at imageIndex, which PreviewElementShowEvent keeps updated.
        getActivity().setExitSharedElementCallback(new SharedElementCallback() {
            @Override
            public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
                // 首先清除列表，否则将附加元素
                names.clear();
                sharedElements.clear();

                if (imageIndex == -1) {
                    names.add("share_element_video");
                    sharedElements.put("share_element_video", videoView);
                } else {
                    // With no thumbnails nothing is mapped.
                    if (imageViews != null && imageViews.length > 0) {
                        // 返回当前预览的图片
                        names.add("share_element_image");
                        sharedElements.put("share_element_image", imageViews[imageIndex]);
                    }
                }
            }
        });
    }

    /**
     * 处理点赞/关注/收藏 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleListChangeEvent(ForumListChangeEvent event) {
        // Events whose tag differs from this list's tag are ignored.
        if (event.getTag() != tag) {
            return;
        }
        if (event.isDelete()) {
            // The event is applied to the row at clickedPosition, the one last opened.
            items.remove(clickedPosition);
            adapter.notifyItemRemoved(clickedPosition);
        } else {
            ForumPostBean post = (ForumPostBean) items.get(clickedPosition);
            // For kudos, follow and collect, 1 sets the state and 2 clears it; other values leave
            // it unchanged. Kudos and collection counts move by one with the state.
            if (event.getIsKuods() == 1) {
                post.setIfKudos(true);
                post.setKudosCount(post.getKudosCount() + 1);
            } else if (event.getIsKuods() == 2) {
                post.setIfKudos(false);
                post.setKudosCount(post.getKudosCount() - 1);
            }
            if (event.getIsFollow() == 1) {
                post.setIsConcerns(1);
            } else if (event.getIsFollow() == 2) {
                post.setIsConcerns(0);
            }
            if (event.getIsCollect() == 1) {
                post.setIsCollection(1);
                post.setCollectionCount(post.getCollectionCount() + 1);
            } else if (event.getIsCollect() == 2) {
                post.setIsCollection(0);
                post.setCollectionCount(post.getCollectionCount() - 1);
            }
            if (event.isPay()) {
                post.setIfPayPost(true);
            }
            adapter.notifyItemChanged(clickedPosition, 1);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.forum_list_fab) {
            // Visitors are sent to login and cannot create a post.
            if (presenter.isForumVisitor()) {
                // 访客进入论坛，跳转到登录页面
                UserSession.getInstance().navigateToLogin();
                return;
            }
            // Post creation starts only after the pulse animation on the FAB finishes.
            AnimationHelper.getInstance().pulse(binding.fab, new AnimationHelper.OnFinishCallback() {
                @Override
                public void onFinish() {
                    onCreatePost();
                    presenter.trackClick(1, "发帖子");
                }
            });
        }
    }

    /**
     * 刷新或者加载数据
     */
    public abstract void loadData(boolean override);

    /**
     * 首次加载: the first page, with the loading dialog, when the list is first shown.
     */
    public void loadFirstPage() {
        // Without network nothing is requested and no loading dialog is shown.
        if (hasNoNetwork()) {
            return;
        }
        showLoading();
        loadMode = 0;
        page = 1;
        loadData(false);
    }

    /**
     * Sticky, so the last ForumRefreshEvent posted is delivered on registration in initView too;
     * only an event whose index equals refreshIndex reloads page 1.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void handleRefreshEvent(ForumRefreshEvent event) {
        if (event.getIndex() == refreshIndex) {
            if (hasNoNetwork()) {
                return;
            }
            showLoading();
            loadMode = 0;
            page = 1;
            loadData(false);
        }
    }

    /**
     * 显示预览图
     */
    @Override
    public void onImagesClick(int index, List<MultiImageBean> images, ImageView video, ImageView[] preview) {
        // video: 预览的视频View
        // preview: 预览图数组
        // index: 图片的索引
        if (video != null) {
            // 视频
            imageIndex = -1;
            // imageIndex -1 above tells the shared element callback to map the video view.
            videoView = video; // 视频View
            // The same transition name is used in makeSceneTransitionAnimation and in the exit
            // callback.
            videoView.setTransitionName("share_element_video");

            ActivityOptionsCompat sceneOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity(),
                    videoView, "share_element_video");

            // A video preview gets the original URL of the tapped entry.
            TheRouter.build("/preview/Video")
                    .withOptionsCompat(sceneOptions.toBundle())
                    .withString("video", images.get(index).getOriginalUrl())
                    .navigation(getActivity());

            return;
        }

        // 照片
        imageViews = preview;
        imageIndex = index;
        // 转换成URL数组
        ArrayList<String> photos = new ArrayList<>();
        // Image previews use getUrl for every entry, in list order.
        for (int i = 0; i < images.size(); i++) {
            photos.add(images.get(i).getUrl());
        }

        preview[index].setTransitionName("share_element_image");

        ActivityOptionsCompat sceneOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity(),
                preview[index], "share_element_image");

        // The tag lets PreviewElementShowEvent from the preview reach this list.
        TheRouter.build("/preview/Image")
                .withOptionsCompat(sceneOptions.toBundle())
                .withInt("index", index)
                .withLong("tag", tag)
                .withSerializable("photos", photos)
                .navigation(getActivity());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleShareElementShow(PreviewElementShowEvent event) {
        if (event.getTag() == tag) {
            // Restores full opacity on the thumbnail tracked so far, then records the index now
            // shown for the return transition.
            imageViews[imageIndex].setAlpha(1f);
            imageIndex = event.getIndex();
        }
    }

    @Override
    public void onDestroyView() {
        // 注销通知
        EventBus.getDefault().unregister(this);
        // Drops view references so they are not held past the view's lifetime.
        imageViews = null;
        videoView = null;

        if (nicknameDialog != null) {
            // The listener is removed first so dismissing here does not open the post screen.
            nicknameDialog.setOnDismissListener(null);
            nicknameDialog.dismiss();
            nicknameDialog = null;
        }
        items.clear();
        // A new list is created; initView builds a new adapter over it.
        items = new ArrayList<>();

        super.onDestroyView();
    }
}
