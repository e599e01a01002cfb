/*
 * Shows one forum post and its comment thread, and handles the user's actions on them. Each server
 * call builds a small JSON map and hands it to the presenter, which answers through the view
 * callbacks: showForumDetail, showCommentResult, onPageLoaded with a type code, setLoadingState,
 * setLikeState, setRefreshing and showError. A post-detail response binds the post body, as HTML
 * in a lazily created WebView or as text with images or video, and then requests comments. Comment
 * pages are flattened into one mixed adapter list. The shared field loadMode decides which loading
 * indicator a response ends and whether comments replace or extend the list. Like, follow,
 * collect, unlock and delete results are gathered in listChangeEvent, which is posted on back so
 * the list screen can update.
 */
package com.quavovik.forum.detail;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.app.SharedElementCallback;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.common.util.AppUtils;
import app.common.util.ImageBridge;
import app.common.util.ListJoiner;
import app.common.util.PictureSelectorContract;
import app.dimen2.Dimens;
import emotion.EmojiKeyboard;
import app.format.CountFormatter;
import app.forum.comment.CommentMoreViewBinder;
import app.forum.comment.CommentNoneViewBinder;
import app.forum.comment.CommentOneViewBinder;
import app.forum.comment.CommentTwoAdapter;
import app.postcomment.PostCommentMoreListener;
import app.postcomment.PostCommentOneListener;
import app.postcomment.PostCommentTwoListener;
import app.session.UserSession;
import app.storage2.KvStore;
import dialog.ConfirmDialog;
import app.ui.sheet.BottomSheet;

import com.analysys.ANSAutoPageTracker;
import com.analysys.AnalysysAgent;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.drakeet.multitype.MultiTypeAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.GlideEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.CustomStyle;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.therouter.TheRouter;
import com.quavovik.base.mvp.BaseMvpActivity;
import com.quavovik.base.widget.bean.MultiImageBean;
import com.quavovik.common.event.ForumListChangeEvent;
import com.quavovik.common.event.PreviewElementShowEvent;
import com.quavovik.common.view.MultiImageView;
import com.quavovik.forum.R;
import com.quavovik.forum.bean.ForumDetailBean;
import com.quavovik.forum.bean.ForumPostBean;
import com.quavovik.forum.bean.PostCommentMoreBean;
import com.quavovik.forum.bean.PostCommentNoneBean;
import com.quavovik.forum.bean.PostCommentOneBean;
import com.quavovik.forum.bean.PostCommentResultBean;
import com.quavovik.forum.bean.PostCommentTwoBean;
import com.quavovik.forum.detail.post.ForumPostCommentsActivity;
import com.quavovik.forum.special.ForumSpecialActivity;

import binding.ForumDetailBinding;

import forum.presenter.ForumDetailView;
import forum.presenter.ForumPostPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 论坛帖子详情
 */
public class ForumDetailActivity extends BaseMvpActivity<ForumDetailBinding, ForumPostPresenter>
        implements ForumDetailView, View.OnClickListener, PostCommentOneListener, PostCommentTwoListener, PostCommentMoreListener, ANSAutoPageTracker {

    /**
     * eventTag comes from the "tag" extra and is handed to every ForumListChangeEvent. commentId
     * is the comment last chosen as a reply target, or -1 after a plain post comment; a reply to a
     * different id clears the saved draft. parentId is sent as the comment's parentId.
     */
    public long eventTag, postId, commentId, parentId;
    public String postTitle;
    /**
     * Set once per instance and sent as "tag" to every preview screen, so handleShareElementShow
     * can ignore preview events meant for another detail screen.
     */
    public final long openTime = System.currentTimeMillis();
    /**
     * page starts at 1 and grows by one per load-more, with pageSize rows per request, while
     * totalPages comes from the last comment response. replyMode is 0 for a comment on the post, 1
     * for a reply to a first-level comment and 2 for a reply to a second-level one. replyType and
     * replyLevel go out as "type" and "level". selectedPosition is the items index of the comment
     * whose like is in flight.
     */
    public int page = 1, pageSize = 10, totalPages, replyMode, replyType, replyLevel, selectedPosition, isAuthorReply;
    /**
     * targetUserId is sent as "targetUser" with each comment. deleteCommentId is set when a
     * comment row is tapped and read when the delete dialog is confirmed.
     */
    public long targetUserId, deleteCommentId;
    /**
     * loadMode is 0 for the blocking loading dialog, 1 for pull-to-refresh and 2 for load-more; it
     * must be set before a request, because the response handlers branch on it. imageIndex is the
     * tapped image position, or -1 when the video cover is the shared element.
     */
    public int loadMode, imageIndex;
    /**
     * 当前弹框对应的操作类型
     */
    public int dialogType;
    /**
     * commentContent keeps the draft while the input has no focus, and the focus listener writes
     * it back into the field. pendingContent captures the typed text just before the image picker
     * opens and is passed to the comment page.
     */
    public String commentContent = "", pendingContent = "";

    /**
     * items backs the adapter and mixes first-level, reply, "more" and empty-placeholder beans.
     * comments holds only the first-level beans, in server order, and
     * PostCommentMoreBean.getParentIndex indexes into it.
     */
    public List items = new ArrayList<>();
    public List comments = new ArrayList<>();
    /**
     * Only its size is read here, to limit how many images the picker allows.
     */
    public List selectedImages = new ArrayList<>();
    public MultiTypeAdapter adapter;
    public EmojiKeyboard emojiKeyboard;
    public WebView webView;
    /**
     * Stays null until the first detail response arrives, which is why most actions check it
     * first.
     */
    public ForumPostBean post;
    public ConfirmDialog mDialog;
    public BottomSheet mBottomSheet;
    /**
     * isEmoji and isKeyboard flip together on each emoji-button tap. isInput asks for the keyboard
     * to open once the post has loaded, and it is set from the "isOpenInput" extra or by the
     * comment button.
     */
    public boolean isEmoji, isKeyboard = true, isInput;
    /**
     * The views of the image grid last tapped, kept so the exit shared-element callback can find
     * the view to animate back to.
     */
    public ImageView[] imageViews;
    /**
     * From the "isFirstPage" extra; it changes what onBackPressed does.
     */
    public boolean isFirst;
    /**
     * Created lazily by whichever result callback first needs it, then posted in onBackPressed.
     */
    public ForumListChangeEvent listChangeEvent;
    /**
     * Set when a comment has just been posted, so the next loss of focus discards the text instead
     * of saving it as a draft.
     */
    public boolean isSend;

    /**
     * 选图返回
     */
    public ActivityResultLauncher<Intent> pictureLauncher = registerForActivityResult(
            new PictureSelectorContract(),
            this::onPictureResult);

    /**
     * 评论
     */
    public ActivityResultLauncher<Intent> postCommentLauncher = registerForActivityResult(
            new PictureSelectorContract(),
            this::onPostCommentResult);

    /**
     * 收起输入框，恢复底部栏
     */
    private void showCommentInput() {
        // The collapsed bar is already showing, so repeated keyboard-hidden callbacks do nothing
        // and the animation is not replayed.
        if (binding.bottomActionsLayout.isShown()) {
            return;
        }
        binding.bottomInputLayout.setVisibility(View.GONE);
        // Undoes the upward translation that the soft-input listener applied when the keyboard
        // opened.
        binding.inputPanel.animate().translationY(0).setDuration(50).start();
        binding.inputHintView.setVisibility(View.VISIBLE);
        binding.bottomActionsLayout.setVisibility(View.VISIBLE);
        binding.inputToolsView.setVisibility(View.GONE);
        binding.backgroundView.setVisibility(View.GONE);
        binding.inputContainer.setBackgroundResource(R.drawable.shape_comment_input_bg);
        // Dropping focus fires the focus listener, which saves or discards the draft and empties
        // the field.
        binding.inputEditText.clearFocus();
        binding.inputEditText.setHint(getString(R.string.forum_detail_comment_hint));
    }

    /**
     * Tourists get a disabled field under a cover view whose click opens the login prompt.
     * Signed-in users get a send-button tint watcher and a focus listener that swaps the draft in
     * and out.
     */
    private void setupCommentInput() {
        if (presenter.isTourist()) {
            binding.inputEditText.setEnabled(false);
            binding.editCoverView.setVisibility(View.VISIBLE);
            ClickUtils.applySingleDebouncing(binding.editCoverView, this);
        } else {
            binding.inputEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Strong send-button background while the field has text, faded background
                    // when it is empty.
                    if (editable.length() > 0) {
                        binding.sendButton.setBackground(getResources().getDrawable(R.drawable.shape_16dp_f65730));
                    } else {
                        binding.sendButton.setBackground(getResources().getDrawable(R.drawable.shape_16dp_78f65730));
                    }
                }
            });

            // On focus the saved draft is put back with the cursor at its end. On blur the field
            // is emptied so the collapsed bar shows only the hint, and the draft is kept
            // beforehand.
            binding.inputEditText.setOnFocusChangeListener((v, hasFocus) -> {
                binding.inputEditText.setHint(hasFocus ? "写下你的评论吧" : "说点什么呢？");
                if (hasFocus) {
                    binding.inputContainer.setBackgroundColor(Color.TRANSPARENT);
                    binding.inputEditText.setText(commentContent);
                    binding.inputEditText.setSelection(commentContent.length());
                } else {
                    // onPageLoaded(1) sets isSend before collapsing the input, so here the text
                    // that was just posted is dropped once and the flag is reset.
                    if (!isSend) {
                        commentContent = binding.inputEditText.getText().toString();
                    } else {
                        commentContent = "";
                        isSend = false;
                    }
                    binding.inputContainer.setBackgroundResource(R.drawable.shape_comment_input_bg);
                    binding.inputEditText.setText("");
                }
            });
        }
    }

    /**
     * Binds the emoji keyboard helper to the bottom bar, the emoji button, the edit text and the
     * emotion layout, then wires the keyboard-height listener.
     */
    private void initEmojiPanel() {
        // 初始化表情面板
        emojiKeyboard = EmojiKeyboard.with(this);
        emojiKeyboard.bindContentView(binding.bottomBar);
        emojiKeyboard.bindEmojiButton(binding.emojiIcon);
        emojiKeyboard.bindEditText(binding.inputEditText);
        emojiKeyboard.bindEmotionLayout(binding.emotionLayout);

        // Each tap toggles between emoji mode and keyboard mode and swaps the button icon. While
        // isEmoji is true the soft-input listener ignores height changes, so opening the emoji
        // panel does not collapse the input.
        emojiKeyboard.setOnEmotionButtonOnClickListener(view -> {
            if (isKeyboard) {
                isKeyboard = false;
                isEmoji = true;
                binding.emojiIcon.setImageResource(R.mipmap.keysoft_icon);
            } else {
                isKeyboard = true;
                isEmoji = false;
                binding.emojiIcon.setImageResource(R.mipmap.emoji_icon);
            }
            return false;
        });


        binding.emotionLayout.attachEditText(binding.inputEditText);

        // A height above zero expands the input: the panel is lifted by the keyboard height (800
        // gives a translationY of -800), the bottom bars are swapped, the dimming overlay is shown
        // and the field gets focus. A height of zero collapses the input through showCommentInput.
        KeyboardUtils.registerSoftInputChangedListener(this, height -> {
            if (isEmoji) return;
            if (height > 0) {
                // 输入区域已展开时不再处理
                if (binding.bottomInputLayout.isShown()) return;
                binding.inputContainer.setBackgroundColor(Color.TRANSPARENT);
                binding.inputPanel.animate().translationY(-height).setDuration(50).start();
                binding.bottomActionsLayout.setVisibility(View.GONE);
                binding.bottomInputLayout.setVisibility(View.VISIBLE);
                binding.inputHintView.setVisibility(View.GONE);
                binding.inputToolsView.setVisibility(View.VISIBLE);
                binding.backgroundView.setVisibility(View.VISIBLE);
                binding.inputEditText.requestFocus();
            } else {
                showCommentInput();
            }
        });
    }

    /**
     * Missing extras fall back to 0 for ids, null for the title and false for the flags.
     */
    private void readIntentExtras() {
        eventTag = getIntent().getLongExtra("tag", 0);
        postId = getIntent().getLongExtra("forum/post_id", 0);
        postTitle = getIntent().getStringExtra("title");
        isFirst = getIntent().getBooleanExtra("isFirstPage", false);
        isInput = getIntent().getBooleanExtra("isOpenInput", false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.forum_activity_detail;
    }

    @Override
    public void initView() {
        // Dark status-bar icons over a white navigation bar.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();

        // The presenter must be attached before any request. Detail loads are started from
        // onResume, when presenter.needsRefresh is set, and by pull-to-refresh.
        presenter = new ForumPostPresenter();
        presenter.attachView(this);
        // Registered here and unregistered in onDestroy; it receives PreviewElementShowEvent.
        EventBus.getDefault().register(this);
        // Debounced clicks on these views all go to onClick.
        ClickUtils.applySingleDebouncing(new android.view.View[]{
                binding.backButton, binding.deleteButton, binding.avatar,
                binding.rootLayout, binding.specialTag, binding.backTopButton,
                binding.addImageButton, binding.backgroundView
        }, this);

        // When the screen comes back from a preview, the transition is remapped to the video cover
        // if imageIndex is -1, or otherwise to the image at imageIndex. handleShareElementShow
        // keeps that index current while the user swipes. With no stored image views, no element
        // is mapped.
        setExitSharedElementCallback(new SharedElementCallback() {
            @Override
            public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
                names.clear();
                sharedElements.clear();
                if (imageIndex == -1) {
                    names.add("share_element_video");
                    sharedElements.put("share_element_video", binding.videoCover);
                } else if (imageViews != null && imageViews.length > 0) {
                    names.add("share_element_image");
                    sharedElements.put("share_element_image", imageViews[imageIndex]);
                }
            }
        });

        // The extras are read before the list and input are built.
        readIntentExtras();
        initCommentList();
        initEmojiPanel();
        setupCommentInput();
    }

    @Override
    public void onPageLoaded(int type) {
        // Type codes handled: 1 comment posted, 10 paid post unlocked, 4 post deleted, 13 comment
        // deleted. Any other code is ignored.
        if (type == 1) {
            // 评论结果
            commentContent = "";
            // This must come before dismissCommentInput, because the focus loss that follows reads
            // it and clears the draft.
            isSend = true;
            dismissCommentInput();
            dismissLoading();
            showToast("评论成功，待后台审核");
            // Reloads the first page in dialog mode, so the new list replaces the old one.
            page = 1;
            loadMode = 0;
            requestComments();
        } else if (type == 10) {
            // 解锁完成，刷新界面
            dismissLoading();
            // Marks the post as paid so that bindPayState shows the full content instead of the
            // preview.
            if (post != null) {
                post.setIfPayPost(true);
            }
            if (listChangeEvent == null) {
                listChangeEvent = new ForumListChangeEvent(eventTag);
            }
            // Unlocking also counts as collecting. The event records collect 1, and
            // updateCollectState(false) marks the post collected and adds one to its count.
            listChangeEvent.setPay(true);
            listChangeEvent.setIsCollect(1);
            bindPayState();
            updateCollectState(false);
        } else if (type == 4) {
            // 删帖操作
            dismissLoading();
            if (post != null) {
                // onBackPressed posts the delete event, unless the screen was opened as the first
                // page, and then finishes.
                post.setDisable(0);
            }
            if (listChangeEvent == null) {
                listChangeEvent = new ForumListChangeEvent(eventTag);
            }
            listChangeEvent.setDelete(true);
            onBackPressed();
        } else if (type == 13) {
            // 删除评论
            dismissLoading();
            // The list is reset to page 1 and will be replaced, so it is scrolled to the top
            // first.
            binding.commentList.scrollToPosition(0);
            page = 1;
            loadMode = 0;
            requestComments();
        }
    }

    @Override
    public void showError(int type, String error) {
        // Ends whichever indicator matches the current loadMode. Error type 1 also hides the
        // keyboard, and type 3 closes the screen.
        stopLoading();
        showToast(error);
        if (type == 1) {
            hideKeyboard();
        } else if (type == 3) {
            // 帖子异常结束当前界面
            finish();
        }
    }

    /**
     * 按加载方式结束加载状态
     */
    private void stopLoading() {
        // Any loadMode other than 0, 1 or 2 leaves every indicator running.
        if (loadMode == 0) {
            dismissLoading();
        } else if (loadMode == 1) {
            binding.refreshLayout.finishRefresh();
        } else if (loadMode == 2) {
            binding.refreshLayout.finishLoadMore();
        }
    }

    /**
     * 构建评论列表
     */
    private void initCommentList() {
        // One binder per bean class. The adapter shares the items list itself, so code changes
        // items and then notifies.
        adapter = new MultiTypeAdapter();
        adapter.register(PostCommentOneBean.class, new CommentOneViewBinder(this, this));
        adapter.register(PostCommentTwoBean.class, new CommentTwoAdapter(this, this));
        adapter.register(PostCommentMoreBean.class, new CommentMoreViewBinder(this, this));
        adapter.register(PostCommentNoneBean.class, new CommentNoneViewBinder());
        // The adapter keeps this same list object, which is why items is never reassigned.
        adapter.setItems(items);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.commentList.setLayoutManager(layoutManager);
        binding.commentList.setAdapter(adapter);
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // Pull-up goes to onLoadMore and pull-down to onRefresh.
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
    }

    /**
     * 分页加载评论列表
     */
    public final void requestComments() {
        // Sends, for example, {"postsId":…, "page":2, "rows":10}. The answer arrives in
        // showCommentResult, which reads loadMode to decide whether to replace or append.
        Map<String, Object> params = new HashMap<>();
        params.put("postsId", postId);
        params.put("page", page);
        params.put("rows", pageSize);

        String json = new JSONObject(params).toString();
        presenter.fetchCommentList(json);
    }

    /**
     * 帖子详情返回
     */
    @Override
    public void showForumDetail(ForumDetailBean data) {
        // Loading is dismissed, and a pending keyboard request is honoured, even when data is
        // null.
        dismissLoading();
        focusPendingInput();
        if (data == null) return;
        post = data.getPostsDetail();
        // When the intent carried no title, the post's own title is used and a page view is sent
        // now that post_name is known.
        if ((postTitle == null || postTitle.isEmpty()) && post != null && post.getTitle() != null && !post.getTitle().isEmpty()) {
            postTitle = post.getTitle();
            trackPageView();
        }
        if (post != null) {
            // Copies the author's nickname onto the post so that bindPostDetail can read it from
            // the post alone.
            post.setAuthorName(data.getForumUser().getNickName());
        }
        // A first load (0) binds everything. A pull refresh (1) only updates counters and icons.
        // Comments are then requested with the same loadMode, so a refresh also replaces the list
        // and ends the refresh header.
        if (loadMode == 0) {
            bindPostDetail();
        } else if (loadMode == 1) {
            // 状态刷新
            refreshPostStatus();
        }
        requestComments();
    }

    @Override
    public void showCommentResult(PostCommentResultBean data) {
        stopLoading();
        if (data == null) return;
        // Stored for onLoadMore, which stops asking once page reaches this value.
        totalPages = data.getTotalPage();
        List<PostCommentOneBean> list = data.getList();
        // An empty first or refreshed page becomes a single placeholder row and load-more is
        // turned off. An empty appended page adds nothing; stopLoading has already ended the
        // footer.
        if (list.isEmpty()) {
            if (loadMode == 0 || loadMode == 1) {
                items.clear();
                items.add(new PostCommentNoneBean());
                adapter.notifyDataSetChanged();
                binding.refreshLayout.setEnableLoadMore(false);
            }
        } else {
            // Replace path: items and comments are rebuilt from this page, so index matches each
            // bean's position in comments.
            if (loadMode == 0 || loadMode == 1) {
                items.clear();
                comments.clear();
                comments.addAll(list);
                int index = 0;

                // Each comment becomes its own row, then its first reply, then a "more" row if
                // further replies exist. With 4 replies the "more" row is built with (index, 1,
                // 3): one reply is shown and three are left to open. With 15 replies the last
                // value is capped at 10.
                for (PostCommentOneBean bean : list) {
                    // isAuthor is 1 when the commenter is the post's author. It is 0 when post is
                    // null.
                    bean.setIsAuthor(post != null && post.getUserId() == bean.getUserId() ? 1 : 0);
                    items.add(bean);

                    if (bean.getVos() != null && bean.getVos().size() > 0) {
                        PostCommentTwoBean towBean = bean.getVos().get(0);
                        towBean.setIsAuthor(post != null && post.getUserId() == towBean.getUserId() ? 1 : 0);
                        items.add(towBean);
                        if (bean.getVos().size() > 10) {
                            PostCommentMoreBean moreBean = new PostCommentMoreBean(index, 1, 10);
                            items.add(moreBean);
                        } else if (bean.getVos().size() > 1) {
                            PostCommentMoreBean moreBean = new PostCommentMoreBean(index, 1, bean.getVos().size() - 1);
                            items.add(moreBean);
                        }
                    }
                    index++;
                }
                adapter.notifyDataSetChanged();
                binding.refreshLayout.setEnableLoadMore(true);
            } else if (loadMode == 2) {
                // Append path: index starts at the old size of comments, so the new "more" rows
                // point into the appended range. With 10 comments already loaded, the first new
                // comment gets index 10.
                int index = comments.size();
                int count = 0;
                comments.addAll(list);

                for (PostCommentOneBean bean : list) {
                    bean.setIsAuthor(post != null && post.getUserId() == bean.getUserId() ? 1 : 0);
                    items.add(bean);
                    count++;
                    if (bean.getVos() != null && bean.getVos().size() > 0) {
                        PostCommentTwoBean towBean = bean.getVos().get(0);
                        towBean.setIsAuthor(post != null && post.getUserId() == towBean.getUserId() ? 1 : 0);
                        items.add(towBean);
                        count++;
                        if (bean.getVos().size() > 10) {
                            PostCommentMoreBean moreBean = new PostCommentMoreBean(index, 1, 10);
                            items.add(moreBean);
                            count++;
                        } else if (bean.getVos().size() > 1) {
                            PostCommentMoreBean moreBean = new PostCommentMoreBean(index, 1, bean.getVos().size() - 1);
                            items.add(moreBean);
                            count++;
                        }
                    }
                    index++;
                }
                // count is the number of rows added on this page. If items now holds 25 rows and
                // count is 5, positions 20 to 24 are reported as inserted.
                adapter.notifyItemRangeInserted(items.size() - count, count);
            }
        }
    }

    /**
     * 刷新帖子互动状态
     */
    private void refreshPostStatus() {
        // Used after a pull refresh. It redraws only the like, collect and follow state and the
        // counters, and leaves the content untouched.
        if (post == null) return;
        // 点赞状态
        binding.likeIcon.setImageResource(post.isIfKudos() ? R.mipmap.like_detail_check : R.mipmap.like_detail);
        // 收藏状态
        binding.collectIcon.setImageResource(post.getIsCollection() == 1 ? R.mipmap.post_collect_check : R.mipmap.post_collect);
        // 关注状态
        binding.followButton.setText(post.getIsConcerns() == 1 ? "已关注" : "关注");
        binding.followButton.setBackgroundResource(post.getIsConcerns() == 1 ? R.drawable.shape_forum_detail_follow : R.drawable.shape_forum_detail_unfollow);
        // The followed state uses grey text and the outlined background; the unfollowed state uses
        // white text.
        binding.followButton.setTextColor(post.getIsConcerns() == 1 ? Color.parseColor("#a4a4a4") : Color.WHITE);
        binding.likeCount.setText(CountFormatter.format(post.getKudosCount()));
        binding.collectCount.setText(CountFormatter.format(post.getCollectionCount()));
        binding.commentCount.setText(CountFormatter.format(post.getCommentsCount()));
        binding.commentTitle.setText(getString(R.string.forum_detail_comment, CountFormatter.format(post.getCommentsCount())));
        binding.readCountText.setText(getString(R.string.forum_recommend_post_hit, post.getReadCountText()));
    }

    /**
     * 绑定详情数据
     */
    public final void bindPostDetail() {
        if (post == null) return;
        // Full bind for a first load. It ends with bindPayState, which draws the body.
        AppUtils.loadAvatar(binding.avatar, this, post.getHeadImgUrl());
        // 作者可删除帖子
        if (post.isIfAuther()) {
            binding.deleteButton.setVisibility(View.VISIBLE);
        }
        binding.authorName.setText(post.getAuthorName());
        // 匹配标题内容
        if (TextUtils.isEmpty(post.getTitle())) {
            binding.titleText.setVisibility(View.GONE);
        } else {
            binding.titleText.setVisibility(View.VISIBLE);
            presenter.setPostTitleWithTags(binding.titleText, post);
        }
        // 发帖作者不显示关注按钮
        if (post.isIfAuther()) {
            binding.followButton.setVisibility(View.INVISIBLE);
            binding.deleteButton.setVisibility(View.VISIBLE);
            ClickUtils.applySingleDebouncing(binding.deleteButton, this);
        } else {
            ClickUtils.applySingleDebouncing(binding.followButton, this);
            if (post.getIsConcerns() == 1) {
                binding.followButton.setText("已关注");
                binding.followButton.setTextColor(Color.parseColor("#a4a4a4"));
                binding.followButton.setBackgroundResource(R.drawable.shape_forum_detail_follow);
            }
        }

        // status 大于 0 时才显示底部互动栏
        if (post.getStatus() > 0) {
            ClickUtils.applySingleDebouncing(new android.view.View[]{binding.sendButton, binding.likeLayout, binding.commentLayout, binding.collectLayout}, this);
            binding.likeIcon.setImageResource(post.isIfKudos() ? R.mipmap.like_detail_check : R.mipmap.like_detail);
            binding.collectIcon.setImageResource(post.getIsCollection() == 1 ? R.mipmap.post_collect_check : R.mipmap.post_collect);
            binding.specialTagText.setText(post.getSendContentTimeText());
            binding.likeCount.setText(CountFormatter.format(post.getKudosCount()));
            binding.commentCount.setText(CountFormatter.format(post.getCommentsCount()));
            binding.collectCount.setText(CountFormatter.format(post.getCollectionCount()));
        } else {
            binding.bottomBar.setVisibility(View.GONE);
        }

        binding.commentTitle.setText(getString(R.string.forum_detail_comment, CountFormatter.format(post.getCommentsCount())));
        binding.readCountText.setText(getString(R.string.forum_recommend_post_hit, post.getReadCountText()));
        // The IP location is shown as "未知" when the post has none.
        if (TextUtils.isEmpty(post.getIpAddress())) {
            String text = post.getSendContentTimeText() + " · IP属地" + "未知";
            binding.publishInfoText.setText(text);
        } else {
            String text = post.getSendContentTimeText() + " · IP属地" + post.getIpAddress();
            binding.publishInfoText.setText(text);
        }
        binding.specialTagText.setText(post.getTypeName());
        bindPayState();
    }

    /**
     * 绑定付费帖状态数据
     */
    public final void bindPayState() {
        if (post == null) return;
        // payType 1 is a paid post. Once unlocked it shows the full body, and before that it shows
        // a preview with the unlock panel. Other pay types show the full body with no price.
        if (post.getPayType() == 1) {
            String price = post.getPayValue() + "金币";
            binding.priceText.setText(price);
            if (post.isIfPayPost()) {
                // 不显示解锁UI
                binding.payLayout.setVisibility(View.GONE);
                binding.mediaLayout.setVisibility(View.VISIBLE);
                // system 0 renders the content as HTML in the WebView. system 1 shows plain text
                // plus images or video. Any other value binds no body.
                if (post.getSystem() == 0) {
                    binding.mediaLayout.setVisibility(View.GONE);
                    loadRichContent(post.getContent());
                } else if (post.getSystem() == 1) {
                    binding.contentText.setText(post.getContent());
                    bindImages();
                }
            } else {
                // 显示解锁ui
                binding.mediaLayout.setVisibility(View.GONE);
                if (post != null) {
                    String content = "";
                    if (!TextUtils.isEmpty(post.getContent())) {
                        // The preview keeps min(length, 100 + length/2) characters. A
                        // 300-character body keeps 250, while an 80-character body gives min(80,
                        // 140) and stays whole.
                        int previewLength = Math.min(post.getContent().length(), 100 + (post.getContent().length() / 2));
                        content = post.getContent().substring(0, previewLength);
                    }
                    if (post.getSystem() == 0) {
                        loadRichContent(content);
                    } else if (post.getSystem() == 1) {
                        binding.contentText.setText(content);
                    }
                }
                binding.payLayout.setVisibility(View.VISIBLE);
                // The pay button leads to onClick, which shows the payment dialog or the login
                // prompt.
                ClickUtils.applySingleDebouncing(binding.payButton, this);
                binding.payPriceText.setText(price);
            }
        } else {
            // Free post: the price label is hidden and the body is bound directly.
            binding.priceText.setVisibility(View.GONE);
            if (post.getSystem() == 0) {
                binding.mediaLayout.setVisibility(View.GONE);
                loadRichContent(post.getContent());
            } else if (post.getSystem() == 1) {
                binding.contentText.setText(post.getContent());
                bindImages();
            }
        }
    }

    private void loadRichContent(String html) {
        // Empty HTML returns early, before the plain-text view is hidden.
        if (TextUtils.isEmpty(html)) return;
        binding.contentText.setVisibility(View.GONE);
        // The container is emptied first because the single reused WebView may already be attached
        // to it. Adding a view that still has a parent throws.
        binding.contentWebContainer.removeAllViews();
        // Created once and reused for later binds; onDestroy clears and destroys it.
        if (webView == null) {
            webView = new WebView(this);
            //支持javascript
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            //设置支持插件
            settings.setPluginState(WebSettings.PluginState.ON);
            settings.setMediaPlaybackRequiresUserGesture(false);
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
            settings.setTextZoom(100);
            settings.setDomStorageEnabled(true);
            //注册接口提供给js调用
            webView.addJavascriptInterface(jsBridge, "Android");
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    //添加点击图片放大支持
                    view.loadUrl("javascript:(function(){" +
                            "var objs = document.getElementsByTagName('img'); " +
                            "if(objs.length == 1) {" +
                            "var img = objs[0]; " +
                            " img.style.width = '100%'; img.style.height = 'auto';    " +
                            " img.onclick=function(){         " +
                            " window.Android.openImage(this.src);     " +
                            " } " +
                            " } else {" +
                            "for(var i=0;i<objs.length;i++) " +
                            "{var img = objs[i];  img.style.maxWidth = '100%'; img.style.height = 'auto';     img.onclick=function(){          window.Android.openImage(this.src);      }  }" +
                            "}" +
                            "var videos = document.getElementsByTagName('video');" +
                            "for (var i = 0; i < videos.length; i++) {  var video = videos[i];  video.style.maxWidth = '100%';  video.style.height = 'auto';   video.style.maxHeight = '100%'; }" +
                            "})()");
                }
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Links are loaded in this same WebView, and returning true stops the system
                    // from handling the URL itself.
                    view.loadUrl(url);
                    return true;
                }
            });
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width with height fitted to the
            // content.
            webView.setLayoutParams(new RelativeLayout.LayoutParams(-1, -2));
        }
        // The HTML is loaded as UTF-8 with an empty base URL.
        webView.loadDataWithBaseURL("", html, "text/html", "utf-8", null);
        binding.contentWebContainer.addView(webView);
    }

    /**
     * 绑定图片列表
     */
    public final void bindImages() {
        if (post == null) return;
        // With no media the image and video views keep their layout defaults.
        if (post.getImgUrls() == null || post.getImgUrls().size() == 0) {
            return;
        }
        // postType 3 is a video post. The first media entry is shown as a cover with a play icon,
        // sized to its orientation. Width and height are strings parsed as doubles, and a
        // non-numeric value throws NumberFormatException.
        if (post.getPostType() == 3) {
            binding.imagesView.setVisibility(View.GONE);
            binding.videoCover.setVisibility(View.VISIBLE);
            binding.playIcon.setVisibility(View.VISIBLE);
            ClickUtils.applySingleDebouncing(binding.videoCover, this);
            MultiImageBean bean = post.getImgUrls().get(0);
            double width = Double.parseDouble(bean.getWidth());
            double height = Double.parseDouble(bean.getHeight());
            ConstraintLayout.LayoutParams params;
            if (width > height) {
                params = new ConstraintLayout.LayoutParams(Dimens.largeWidth, Dimens.smallHeight);
            } else if (width < height) {
                params = new ConstraintLayout.LayoutParams(Dimens.mediumHeight, Dimens.largeHeight);
            } else {
                params = new ConstraintLayout.LayoutParams(Dimens.mediumHeight, Dimens.mediumHeight);
            }
            // 0 is the parent id in ConstraintLayout, so the cover is pinned to the parent's left
            // edge.
            params.leftToLeft = 0;
            binding.videoCover.setLayoutParams(params);
            AppUtils.loadImage(binding.videoCover, this, bean.getThumUrl());
        } else {
            // A single image gets a fixed box chosen by orientation (landscape, portrait or
            // square). Several images use the grid's own layout.
            if (post.getImgUrls().size() == 1) {
                double width = Double.parseDouble(post.getImgUrls().get(0).getWidth());
                double height = Double.parseDouble(post.getImgUrls().get(0).getHeight());
                if (width > height) {
                    binding.imagesView.setImagesWithSize(post.getImgUrls(), Dimens.mediumWidth, Dimens.mediumHeightSmall);
                } else if (width < height) {
                    binding.imagesView.setImagesWithSize(post.getImgUrls(), Dimens.midHeight, Dimens.tallHeight);
                } else {
                    binding.imagesView.setImagesWithSize(post.getImgUrls(), Dimens.midHeight, Dimens.midHeight);
                }
            } else {
                binding.imagesView.setList(post.getImgUrls());
            }
            // Stores the tapped index and views for the exit transition, then opens the image
            // preview with all post image URLs, the tapped index and openTime as the tag.
            binding.imagesView.setOnItemClickListener(new MultiImageView.OnItemClickListener2() {
                @Override
                public void onItemClick(View view, int position, ImageView[] views) {
                    imageIndex = position;
                    imageViews = views;
                    if (post == null) return;
                    ArrayList<String> list = new ArrayList<>();
                    List<MultiImageBean> tempList = post.getImgUrls();
                    for (int i = 0; i < tempList.size(); i++) {
                        list.add(tempList.get(i).getUrl());
                    }
                    views[position].setTransitionName("share_element_image");
                    ActivityOptionsCompat animCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(ForumDetailActivity.this, views[position], "share_element_image");
                    TheRouter.build("/preview/Image")
                            .withOptionsCompat(animCompat.toBundle())
                            .withInt("index", position)
                            .withLong("tag", openTime)
                            .withSerializable("photos", list)
                            .navigation(ForumDetailActivity.this);
                }
            });
        }
    }

    /**
     * 展示当前操作的弹框
     */
    public final void showActionDialog(int type) {
        // The listener below is created only with the first dialog, so onConfirm reads this field
        // to learn which action is current.
        dialogType = type;
        if (mDialog == null) {
            mDialog = new ConfirmDialog(this, new ConfirmDialog.ConfirmDialogListener() {
                @Override
                public void onConfirm() {
                    // 1 starts the unlock request, 2 goes to login, 3 deletes the comment held in
                    // deleteCommentId.
                    if (dialogType == 1) {
                        // 解锁付费帖
                        requestPostDetail();
                    } else if (dialogType == 2) {
                        UserSession.getInstance().navigateToLogin();
                    } else if (dialogType == 3) {
                        showLoading();
                        loadMode = 0;
                        presenter.deleteComment(deleteCommentId);
                    }
                }

                @Override
                public void onCancel() {

                }
            });
        }

        if (type == 1) {
            mDialog.setTitleText("金币支付");
            // Reads post.getPayValue(), so type 1 expects post to be loaded; the pay button is
            // only wired after a bind.
            mDialog.setContent(getString(R.string.forum_detail_pay_content, post.getPayValue()), "支付", "取消");
        } else if (type == 2) {
            mDialog.setContent("您当前未登录，商品代理价格、详情信息以及部分功能未开放，建议您先去登录。", "立即登录", "再逛逛");
        } else if (type == 3) {
            mDialog.setContent("请确认是否删除评论？", "确认", "取消");
        }
        mDialog.show();
    }

    /**
     * 显示键盘
     */
    public final void showInputKeyboard() {
        // Used by focusPendingInput after its delay.
        KeyboardUtils.showSoftInput(binding.inputEditText);
    }

    /**
     * 打开图片和视频选择
     */
    public final void openPicker(boolean isImage) {
        // Up to 9 images in total, less those already in selectedImages, or a single video. The
        // result arrives in onPictureResult through pictureLauncher.
        PictureSelector.create(this)
                .openGallery(isImage ? SelectMimeType.ofImage() : SelectMimeType.ofVideo())
                .setSelectorUIStyle(new CustomStyle(this))
                .setImageEngine(GlideEngine.createGlideEngine())
                .isMaxSelectEnabledMask(true)
                .setMaxSelectNum(isImage ? (9 - selectedImages.size()) : 1)
                .setMaxVideoSelectNum(1)
                .setImageSpanCount(4)
                .isEmptyResultReturn(false)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .isOriginalControl(false)
                .isPreviewImage(true)
                .isPreviewVideo(true)
                .isDisplayCamera(false)
                .isSelectZoomAnim(true)
                .forResult(pictureLauncher);
    }

    @Override
    public void onImagesClick(int position, List list, ImageView firstImageView, ImageView[] imageViews) {
        // A comment's image was tapped. The views and index are stored for the exit transition,
        // and the preview opens with the original-size URLs.
        this.imageViews = imageViews;
        imageIndex = position;
        ArrayList<String> photos = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            photos.add(((MultiImageBean) list.get(i)).getOriginalUrl());
        }
        imageViews[position].setTransitionName("share_element_image");
        ActivityOptionsCompat animCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(ForumDetailActivity.this, imageViews[position], "share_element_image");
        TheRouter.build("/preview/Image")
                .withOptionsCompat(animCompat.toBundle())
                .withInt("index", position)
                .withLong("tag", openTime)
                .withSerializable("photos", photos)
                .navigation(this);
    }

    @Override
    public void onItemClick(PostCommentOneBean data) {
        // Tapping a first-level comment asks whether to delete it. Confirming calls
        // presenter.deleteComment, and the result comes back as onPageLoaded(13).
        deleteCommentId = data.getId();
        showActionDialog(3);
    }

    @Override
    public void onSubCommentClick(PostCommentTwoBean data) {
        deleteCommentId = data.getId();
        showActionDialog(3);
    }

    /**
     * Starts a like or unlike on a first-level comment. selectedPosition tells
     * setLoadingState(false, …) which row to update, and getIfCount() equal to 1 means the comment
     * is already liked, so the like is cancelled.
     */
    @Override
    public void onDeleteClick(int position, PostCommentOneBean data) {
        // 赞或踩操作
        selectedPosition = position;
        kudosComment(data.getIfCount(), data.getId(), data.getPostsId(), data.getUserId());
    }

    /**
     * Sets up a reply to a first-level comment. Choosing a different comment than last time drops
     * the draft. parentId and commentId become this comment's id, and replyMode 1 stops the send
     * handler from replacing these values with post-level ones.
     */
    @Override
    public void onReplyClick(int position, PostCommentOneBean data) {
        // 回复一级评论
        if (commentId != data.getId()) {
            commentContent = "";
        }
        replyMode = 1;
        targetUserId = data.getUserId();
        isAuthorReply = post != null && post.isIfAuther() ? 1 : 0;
        replyType = 0;
        replyLevel = 2;
        parentId = data.getId();
        commentId = data.getId();
        binding.inputEditText.setHint(getString(R.string.forum_detail_return, data.getNickName()));
        KeyboardUtils.showSoftInput(binding.inputEditText);
    }

    @Override
    public void onCommentMore(int position, PostCommentMoreBean data) {
        // 查看更多，展开更多数量
        if (position >= items.size()) return;
        // position is the "more" row's own index. The row is removed, replies are inserted in its
        // place, and it is added back after them while replies remain.
        items.remove(position);
        if (data.getParentIndex() >= comments.size()) return;
        PostCommentOneBean commentOneBean = (PostCommentOneBean) comments.get(data.getParentIndex());
        List<PostCommentTwoBean> twoBeans = commentOneBean.getVos();
        int lastPostion = position + data.getNextOpenSize();
        int needOpenMore = data.getNextOpenSize();
        int moreOpenedCount = data.getAlreadyOpenSize();
        // Takes replies alreadyOpen through alreadyOpen+next-1 from the parent's list. Example
        // with 15 replies and the row at 5 holding already=1, next=10: replies 1 to 10 fill
        // positions 5 to 14, already becomes 11, 4 are left, and the row comes back at 15 with
        // next=4. The next tap adds replies 11 to 14, leaves none, and the row is gone.
        for (int i = 0; i < needOpenMore; i++) {
            PostCommentTwoBean itemBean = twoBeans.get(i + moreOpenedCount);
            itemBean.setIsAuthor(post != null && post.getUserId() == itemBean.getUserId() ? 1 : 0);
            items.add(i + position, itemBean);
        }
        int allOpenedCount = moreOpenedCount + needOpenMore;
        data.setAlreadyOpenSize(allOpenedCount);
        int rawCount = twoBeans.size() - data.getAlreadyOpenSize();

        // 按剩余数量决定下一次展开的条数，最多10条
        if (rawCount >= 10) {
            data.setNextOpenSize(10);
            items.add(lastPostion, data);
        } else if (rawCount >= 1) {
            data.setNextOpenSize(rawCount);
            items.add(lastPostion, data);
        }
        // The whole list is refreshed, because rows were both removed and inserted.
        adapter.notifyDataSetChanged();
    }

    /**
     * Sets up a reply to a second-level comment. parentId is the reply's own parent, so the new
     * reply joins the same first-level thread, and commentId is the reply's id for the draft
     * check.
     */
    @Override
    public void onSubCommentLike(int position, PostCommentTwoBean data) {
        // 回复二级评论
        if (commentId != data.getId()) {
            commentContent = "";
        }
        replyMode = 2;
        targetUserId = data.getUserId();
        isAuthorReply = post != null && post.isIfAuther() ? 1 : 0;
        replyType = 0;
        replyLevel = 2;
        parentId = data.getParentId();
        commentId = data.getId();
        binding.inputEditText.setHint(getString(R.string.forum_detail_return, data.getNickName()));
        KeyboardUtils.showSoftInput(binding.inputEditText);
    }

    /**
     * Starts a like or unlike on a second-level comment, in the same way as for first-level ones.
     */
    @Override
    public void onSubCommentReply(int position, PostCommentTwoBean data) {
        selectedPosition = position;
        kudosComment(data.getIfCount(), data.getId(), data.getPostsId(), data.getUserId());
    }

    /**
     * Shows the login prompt.
     */
    @Override
    public void onSubCommentMore() {
        // 未登录提示
        showActionDialog(2);
    }

    @Override
    public void onClose() {
        // 未登录提示
        showActionDialog(2);
    }

    /**
     * 刷新点赞状态
     */
    @Override
    public void setLoadingState(boolean isItem, boolean isPut) {
        // isItem true is the post's own like, from toggleKudos. isPut true means the like was
        // removed: the count goes down by one and the event gets 2, while a new like adds one and
        // gives 1.
        dismissLoading();
        if (isItem) {
            if (post == null) return;
            int size = post.getKudosCount();
            post.setKudosCount(isPut ? size - 1 : size + 1);
            post.setIfKudos(!isPut);
            binding.likeIcon.setImageResource(isPut ? R.mipmap.like_detail : R.mipmap.like_detail_check);
            binding.likeCount.setText(CountFormatter.format(post.getKudosCount()));

            if (listChangeEvent == null) {
                listChangeEvent = new ForumListChangeEvent(eventTag);
            }
            listChangeEvent.setIsKuods(isPut ? 2 : 1);
        } else {
            // 刷新列表
            if (items.get(selectedPosition) instanceof PostCommentOneBean) {
                PostCommentOneBean item = (PostCommentOneBean) items.get(selectedPosition);
                int size = item.getKudosCount();
                item.setKudosCount(isPut ? size - 1 : size + 1);
                item.setIfCount(isPut ? 0 : 1);
            } else if (items.get(selectedPosition) instanceof PostCommentTwoBean) {
                PostCommentTwoBean item = (PostCommentTwoBean) items.get(selectedPosition);
                int size = item.getKudosCount();
                item.setKudosCount(isPut ? size - 1 : size + 1);
                item.setIfCount(isPut ? 0 : 1);
            }
            adapter.notifyItemChanged(selectedPosition, 1);
        }
    }

    @Override
    public void setLikeState(boolean isPut) {
        dismissLoading();
        if (post != null) {
            post.setIsConcerns(isPut ? 0 : 1);
        }
        binding.followButton.setText(isPut ? "关注" : "已关注");
        binding.followButton.setBackgroundResource(isPut ? R.drawable.shape_forum_detail_unfollow : R.drawable.shape_forum_detail_follow);
        binding.followButton.setTextColor(isPut ? Color.WHITE : Color.parseColor("#a4a4a4"));
        if (listChangeEvent == null) {
            listChangeEvent = new ForumListChangeEvent(eventTag);
        }
        listChangeEvent.setIsFollow(isPut ? 2 : 1);
    }

    /**
     * 取消关注或关注
     */
    public final void toggleFollow() {
        if (hasNoNetwork()) return;
        if (post == null) return;
        showLoading();
        loadMode = 0;
        Map<String, Object> params = new HashMap<>();
        // Already following: send an unfollow with concernsUserId and fanType 1. Otherwise send a
        // follow with fanUserId. The result returns to setLikeState.
        if (post.getIsConcerns() == 1) {
            params.put("concernsUserId", post.getUserId());
            params.put("fanType", 1);
            String json = new JSONObject(params).toString();
            presenter.deleteConcern(json);
        } else {
            params.put("fanUserId", post.getUserId());
            String json = new JSONObject(params).toString();
            presenter.addConcern(json);
        }
    }

    /**
     * 收藏/取消收藏
     */
    public final void toggleCollect() {
        if (hasNoNetwork()) return;
        if (post == null) return;
        showLoading();
        loadMode = 0;
        Map<String, Object> params = new HashMap<>();
        // Already collected: remove by post id under "id". Otherwise add with postsId, postType
        // and the author flag. The result returns to setRefreshing.
        if (post.getIsCollection() == 1) {
            params.put("id", post.getId());
            String json = new JSONObject(params).toString();
            presenter.deleteCollection(json);
        } else {
            params.put("postsId", post.getId());
            params.put("postType", post.getPostType());
            params.put("isAuthor", post.isIfAuther());

            String json = new JSONObject(params).toString();
            presenter.addForumCollection(json);
        }
    }

    /**
     * 删帖确认
     */
    public final void deletePostConfirmed() {
        requestDeletePost();
    }

    /**
     * 显示底部弹框
     */
    public final void showDeleteConfirm() {
        // The sheet is built once. Its "删除" item runs deletePostConfirmed, which ends in
        // onPageLoaded(4).
        if (mBottomSheet == null) {
            mBottomSheet = new BottomSheet(this);
            mBottomSheet.addTitle("是否删除这条帖子？").addItem("删除", true, () -> {
                deletePostConfirmed();
                return null;
            }).addButton("取消", 0);
        }
        mBottomSheet.show();
    }

    /**
     * 请求删除帖子
     */
    public final void requestDeletePost() {
        if (hasNoNetwork()) return;
        if (post == null) return;
        // loadMode is not changed here. onPageLoaded(4) dismisses the dialog directly.
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("id", post.getId());

        String json = new JSONObject(params).toString();
        presenter.deletePostsManager(json);
    }

    /**
     * 收起键盘或表情面板
     */
    public final void dismissCommentInput() {
        // In emoji mode no keyboard is shown and the height listener ignores changes, so the panel
        // is hidden and the input collapsed directly. In the other branches, hiding the keyboard
        // lets the height listener collapse the input.
        if (isEmoji) {
            emojiKeyboard.hideEmotion();
            showCommentInput();
        } else if (isInput) {
            isInput = false;
            KeyboardUtils.hideSoftInput(binding.inputEditText);
        } else {
            KeyboardUtils.hideSoftInput(binding.inputEditText);
        }
    }

    /**
     * 分页加载
     */
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // Loads the next page only while pages remain. With totalPages 3 and page 3, the footer
        // shows no more data. Without a network the footer is ended and page stays the same.
        if (page < totalPages) {
            if (hasNoNetwork()) {
                binding.refreshLayout.finishLoadMore();
            } else {
                page++;
                loadMode = 2;
                requestComments();
            }
        } else {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * 刷新
     */
    public final void onRefresh(RefreshLayout refreshLayout) {
        if (hasNoNetwork()) {
            binding.refreshLayout.finishRefresh();
        } else {
            // The post is reloaded first; showForumDetail then requests comments page 1 in refresh
            // mode.
            page = 1;
            loadMode = 1;
            requestPostInfo();
        }
    }

    /**
     * 请求帖子详情数据
     */
    public final void requestPostInfo() {
        // The detail is requested with system 1 and isSupportPCRichText 1. The answer arrives in
        // showForumDetail.
        Map<String, Object> params = new HashMap<>();
        params.put("id", postId);
        params.put("system", 1);
        params.put("isSupportPCRichText", 1);

        String json = new JSONObject(params).toString();
        presenter.fetchPostDetailIndex(json);
    }

    /**
     * 收藏结果
     */
    @Override
    public void setRefreshing(boolean finish) {
        // Collect result: finish true means the post was uncollected.
        dismissLoading();
        updateCollectState(finish);
    }

    /**
     * 评论点赞或取消点赞
     */
    public final void kudosComment(int type, long commentId, long postId, long targetUser) {
        if (hasNoNetwork()) return;
        showLoading();
        loadMode = 0;
        Map<String, Object> params = new HashMap<>();
        // type is the comment's ifCount. 1 cancels the like by commentsId. Any other value adds
        // one with postsId and targetUser, and false marks it as a comment like, unlike the post
        // like in toggleKudos.
        if (type == 1) {
            params.put("commentsId", commentId);
            params.put("type", 0);
            params.put("system", 1);
            String json = new JSONObject(params).toString();
            presenter.cancelKudos(json);
        } else {
            params.put("commentsId", commentId);
            params.put("postsId", postId);
            params.put("type", 0);
            params.put("targetUser", targetUser);
            String json = new JSONObject(params).toString();
            presenter.addKudos(false, json);
        }
    }

    /**
     * 更新收藏数量
     */
    public final void updateCollectState(boolean finish) {
        if (post == null) return;
        // finish true clears the collect and lowers the count, so 8 becomes 7; false sets it and
        // raises the count, so 7 becomes 8. The event records 2 or 1 to match.
        post.setIsCollection(finish ? 0 : 1);
        post.setCollectionCount(finish ? post.getCollectionCount() - 1 : post.getCollectionCount() + 1);
        binding.collectCount.setText(CountFormatter.format(post.getCollectionCount()));
        binding.collectIcon.setImageResource(finish ? R.mipmap.post_collect : R.mipmap.post_collect_check);

        if (listChangeEvent == null) {
            listChangeEvent = new ForumListChangeEvent(eventTag);
        }
        listChangeEvent.setIsCollect(finish ? 2 : 1);
    }

    /**
     * 点赞
     */
    public final void toggleKudos() {
        if (hasNoNetwork()) return;
        if (post == null) return;
        showLoading();
        loadMode = 0;
        Map<String, Object> params = new HashMap<>();
        // Already liked: remove by post id. Otherwise add a like with type 1, the author as
        // targetUser and a value from ListJoiner.randomString(32).
        if (post.isIfKudos()) {
            params.put("id", post.getId());

            String json = new JSONObject(params).toString();
            presenter.deleteKudos(json);
        } else {
            params.put("postsId", post.getId());
            params.put("targetUser", post.getUserId());
            params.put("type", 1);
            params.put("randStr", ListJoiner.randomString(32));

            String json = new JSONObject(params).toString();
            presenter.addKudos(true, json);
        }
    }

    /**
     * 解锁付费帖
     */
    public final void requestPostDetail() {
        // Sends the unlock payment for this post with system 1. Success arrives as
        // onPageLoaded(10).
        if (hasNoNetwork()) return;
        if (post == null) return;
        showLoading();
        loadMode = 0;
        Map<String, Object> params = new HashMap<>();
        params.put("postsId", post.getId());
        params.put("system", 1);

        String json = new JSONObject(params).toString();
        presenter.payPostDetail(json);
    }

    /**
     * 选图返回，带上所选图片进入发表评论页
     */
    public final void onPictureResult(androidx.activity.result.ActivityResult result) {
        // Only a successful pick with a non-empty selection opens the comment page. It receives
        // the draft text, the post, the reply type, level and parent, and a copy of the chosen
        // media.
        if (result.getResultCode() == Activity.RESULT_OK) {
            if (result.getData() == null) {
                return;
            }
            ArrayList<LocalMedia> list = PictureSelector.obtainSelectorList(result.getData());
            if (!list.isEmpty()) {
                ArrayList<LocalMedia> selections = new ArrayList<>(list);
                Intent intent = new Intent(this, ForumPostCommentsActivity.class);
                intent.putExtra("content", pendingContent);
                intent.putExtra("forumPostBean", post);
                intent.putExtra("forum/post_id", postId);
                intent.putExtra("type", replyType);
                intent.putExtra("level", replyLevel);
                intent.putExtra("parentId", parentId);
                intent.putParcelableArrayListExtra("resultList", selections);
                postCommentLauncher.launch(intent);
            }
        }
    }

    /**
     * 发表评论页返回
     */
    public final void onPostCommentResult(androidx.activity.result.ActivityResult result) {
        // A null result Intent is ignored even when the result code matches.
        if (result.getData() == null) {
            return;
        }
        // 发表页返回的刷新结果码
        if (result.getResultCode() == 539103765) {
            requestComments();
        }
    }

    /**
     * 供网页调用的图片预览接口
     */
    public final ImageBridge jsBridge = new ImageBridge(url -> openImagePreview(url));

    /**
     * 预览图片
     */
    public final void openImagePreview(String url) {
        // Opens a one-image preview with no shared element. openTime tags it for
        // handleShareElementShow.
        LogUtils.d("openImage: " + url);
        ArrayList<String> list = new ArrayList<>();
        list.add(url);
        TheRouter.build("/preview/Image")
                .withInt("index", 0)
                .withLong("tag", openTime)
                .withSerializable("photos", list)
                .navigation();
    }

    /**
     * 预览页元素显示后恢复图片
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleShareElementShow(PreviewElementShowEvent event) {
        // Only events carrying this screen's openTime count. The previously shared image is made
        // fully visible again, and imageIndex moves to the image the preview now shows, for the
        // exit transition.
        if (event.getTag() == openTime) {
            if (imageViews != null) {
                imageViews[imageIndex].setAlpha(1f);
            }
            imageIndex = event.getIndex();
        }
    }

    /**
     * 返回事件
     */
    @Override
    public void onBackPressed() {
        // If the screen was opened as the first page and is the only activity left, the mall page
        // opens with no transition. Otherwise the gathered list changes, if any, are posted before
        // finishing.
        if (isFirst) {
            if (ActivityUtils.getActivityList().size() == 1) {
                TheRouter.build("/shop/Mall").navigation();
                overridePendingTransition(0, 0);
            }
        } else {
            if (listChangeEvent != null) {
                EventBus.getDefault().post(listChangeEvent);
            }
        }
        finish();
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.forum_detail_back) {
            onBackPressed();
        } else if (v.getId() == R.id.forum_detail_delete) {
            // Collapses the input before the delete sheet opens.
            dismissCommentInput();
            showDeleteConfirm();
        } else if (v.getId() == R.id.forum_detail_special_tag) {
            if (post == null) return;
            Intent intent = new Intent(this, ForumSpecialActivity.class);
            intent.putExtra("squareId", post.getType());
            intent.putExtra("squareName", post.getTypeName());
            startActivity(intent);
        } else if (v.getId() == R.id.forum_detail_pay_pay) {
            // 已登录解锁、未登录去登录
            if (presenter.isTourist()) {
                showActionDialog(2);
            } else {
                showActionDialog(1);
            }
        } else if (v.getId() == R.id.forum_detail_comment) {
            // 评论帖子
            if (presenter.isTourist()) {
                showActionDialog(2);
            } else {
                isInput = true;
                commentId = -1;
                KeyboardUtils.showSoftInput(binding.inputEditText);
            }
        } else if (v.getId() == R.id.forum_detail_edit_cover_view) {
            // 游客点击输入框
            showActionDialog(2);
        } else if (v.getId() == R.id.forum_detail_like) {
            // 点赞
            if (presenter.isTourist()) {
                showActionDialog(2);
                return;
            }
            // -1 marks that no comment row is involved, since this is the post's own like.
            selectedPosition = -1;
            toggleKudos();
        } else if (v.getId() == R.id.forum_detail_cover) {
            // 播放视频
            if (post == null || post.getImgUrls() == null || post.getImgUrls().size() == 0) {
                return;
            }
            // -1 makes the exit callback map the transition back to the video cover.
            imageIndex = -1;
            binding.videoCover.setTransitionName("share_element_video");
            ActivityOptionsCompat animCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(ForumDetailActivity.this, binding.videoCover, "share_element_video");
            TheRouter.build("/preview/Video")
                    .withOptionsCompat(animCompat.toBundle())
                    .withString("video", post.getImgUrls().get(0).getUrl())
                    .navigation(this);
        } else if (v.getId() == R.id.forum_detail_send) {
            // 发送评论
            if (replyMode == 0) {
                if (post == null) return;
                targetUserId = post.getUserId();
                isAuthorReply = post.isIfAuther() ? 1 : 0;
                replyType = 1;
                replyLevel = 1;
                parentId = 0;
            } else if (replyMode == 1) {
                replyMode = 0;
            } else if (replyMode == 2) {
                replyMode = 0;
            }
            sendComment();
        } else if (v.getId() == R.id.forum_detail_follow) {
            // 关注
            if (presenter.isTourist()) {
                showActionDialog(2);
                return;
            }
            toggleFollow();
        } else if (v.getId() == R.id.forum_detail_collect) {
            // 收藏
            if (presenter.isTourist()) {
                showActionDialog(2);
                return;
            }
            toggleCollect();
        } else if (v.getId() == R.id.forum_detail_avatar) {
            // 查看用户主页
            if (presenter.isTourist()) {
                showActionDialog(2);
                return;
            }
            if (post == null) return;
            TheRouter.build("/Profile/Index")
                    .withLong("forum_userId", post.getUserId())
                    .navigation();
        } else if (v.getId() == R.id.forum_detail_cl || v.getId() == R.id.forum_detail_bg_view) {
            dismissCommentInput();
        } else if (v.getId() == R.id.forum_detail_back_top_iv) {
            // 回到顶部
            binding.appBar.setExpanded(true);
            binding.commentList.stopScroll();
            binding.commentList.scrollToPosition(0);
        } else if (v.getId() == R.id.forum_post_bottom_image_iv) {
            // 发图片
            pendingContent = binding.inputEditText.getText().toString();
            openPicker(true);
            dismissCommentInput();
        }
    }

    /**
     * 发送评论
     */
    public final void sendComment() {
        // Text that is empty after trimming shows a toast, and nothing is sent.
        if (binding.inputEditText.getText().toString().trim().matches("^\\s*$")) {
            showToast("请输入常规文本内容");
            return;
        }
        if (hasNoNetwork()) return;
        if (post == null) return;
        Map<String, Object> params = new HashMap<>();
        params.put("postsId", postId);
        params.put("postTitle", post.getTitle());
        params.put("content", binding.inputEditText.getText().toString());
        params.put("postsType", post.getPostType());
        params.put("postUserId", post.getUserId());
        params.put("system", 1);
        params.put("type", replyType);
        params.put("level", replyLevel);
        params.put("targetUser", targetUserId);
        params.put("parentId", parentId);
        // The stored client IP is sent as appRealIp only when one has been saved.
        String ipAddress = KvStore.getInstance().getStore().getString("AppIpAddress", "");
        if (!TextUtils.isEmpty(ipAddress)) {
            params.put("appRealIp", ipAddress);
        }
        String json = new JSONObject(params).toString();
        // The result arrives as onPageLoaded(1) or showError(1, …).
        presenter.addPostComment(json);
    }

    /**
     * 需要时延迟300毫秒弹出键盘
     */
    public final void focusPendingInput() {
        // One-shot: the flag is cleared, and after 300 ms the keyboard opens, giving the layout
        // time to settle after the first bind.
        if (isInput) {
            isInput = false;
            binding.inputEditText.postDelayed(() -> {
                showInputKeyboard();
            }, 300);
        }
    }

    @Override
    public Map registerPageProperties() {
        // An empty map is returned until a title is known.
        Map<String, Object> dictionary = new HashMap<>();
        if (!TextUtils.isEmpty(postTitle)) {
            dictionary.put("$title", "论坛-帖子");
            dictionary.put("post_name", postTitle);
        }
        return dictionary;
    }

    @Override
    public String registerPageUrl() {
        // The page URL reported to the page tracker is this class's fully qualified name.
        return getClass().getName();
    }

    @Override
    public void onDestroy() {
        // Releases the result launchers, the keyboard listener and the EventBus registration from
        // initView before the WebView is torn down.
        if (postCommentLauncher != null) {
            postCommentLauncher.unregister();
        }
        if (pictureLauncher != null) {
            pictureLauncher.unregister();
        }
        if (getWindow() != null) {
            KeyboardUtils.unregisterSoftInputChangedListener(getWindow());
        }
        EventBus.getDefault().unregister(this);
        // The WebView is cleared and destroyed, and the field is set to null so later code skips
        // it.
        if (webView != null) {
            webView.clearFormData();
            webView.clearHistory();
            webView.clearCache(true);
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
        if (mBottomSheet != null) {
            mBottomSheet.dismiss();
            mBottomSheet = null;
        }
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
        // The adapter's list and the first-level list are emptied before super.onDestroy().
        items.clear();
        comments.clear();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) {
            // Pauses the WebView's page while this screen is hidden.
            webView.onPause();
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // A page view is sent again each time the screen comes back from the background.
        trackPageView();
    }

    /**
     * 需要时重新加载帖子详情
     */
    @Override
    public void onResume() {
        super.onResume();
        // One-shot reload: the flag is cleared, the visitor state is re-read from storage and the
        // detail is fetched in dialog mode.
        if (presenter.needsRefresh) {
            presenter.needsRefresh = false;
            showLoading();
            presenter.visitorState = KvStore.getInstance().getStore().getInt("forum/is_forum_visitor", 0);
            loadMode = 0;
            requestPostInfo();
        }
        if (webView != null) {
            webView.onResume();
            // resumeTimers undoes pauseTimers from onStop. The timers are shared by every WebView
            // in the process.
            webView.resumeTimers();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (webView != null) {
            // Pauses JavaScript timers for every WebView in the process while this screen is
            // stopped.
            webView.pauseTimers();
        }
    }

    public final void trackPageView() {
        Map<String, Object> dictionary = new HashMap<>();
        // post_name is null when no title has been found yet.
        dictionary.put("post_name", postTitle);

        AnalysysAgent.pageView(this, "论坛-帖子", dictionary);
    }
}
