/*
 * Shows a paged, signed list of message history for the id passed in the intent, with a reply bar
 * that sends text replies or hands picked media to MessagePostActivity. Pull-to-refresh and
 * load-more both go through loadData, and the presenter answers in onHistoryLoaded or onError. The
 * shared loadType field records which kind of request is in flight, so the matching indicator can
 * be closed and the list either replaced or appended. Tapping media opens a preview with a
 * shared-element transition. Events tagged with openTime keep position in step with the preview,
 * so the return transition lands on the right thumbnail.
 */
package com.quavovik.message.messagehistory;

import android.app.Activity;
import android.app.SharedElementCallback;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import message.databinding.HistoryBaseBinding;
import message.adapter.MessageHistoryAdapter;
import emotion.EmojiKeyboard;
import app.widget.VerticalSpacingDecoration;
import app.storage2.KvStore;
import app.message.MessagePresenter;
import app.message.MessageView;
import androidx.core.app.ActivityOptionsCompat;
import com.quavovik.base.utils.PickImageContract;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.GlideEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnVideoThumbnailEventListener;
import com.luck.picture.lib.style.CustomStyle;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.therouter.TheRouter;
import com.quavovik.base.mvp.BaseMvpActivity;
import com.quavovik.base.utils.SignUtils;
import com.quavovik.common.bean.MediaBean;
import com.quavovik.common.event.PreviewElementShowEvent;
import com.quavovik.common.view.MediaView;
import com.quavovik.message.R;
import com.quavovik.message.bean.MessageHistoryBean;
import com.quavovik.message.bean.MessageHistoryResultBean;
import com.quavovik.message.messagepost.MessagePostActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.activity.result.ActivityResultLauncher;

import org.greenrobot.eventbus.ThreadMode;

public class MessageHistoryActivity extends BaseMvpActivity<HistoryBaseBinding, MessagePresenter> implements View.OnClickListener,
        MessageView {
    /**
     * Fixed when the instance is created and sent to the preview as its tag, so
     * handleShareElementShow ignores events meant for other instances of this screen.
     */
    public final long openTime = System.currentTimeMillis();
    /**
     * One-based page number sent as "page". Refresh and reloads reset it to 1, load-more raises
     * it, and onError takes it back after a failed load-more.
     */
    public int pageIndex = 1;
    public int pageSize = 10;
    /**
     * Page count reported by the last response; onLoadMore stops asking once pageIndex reaches it.
     */
    public int totalPage;
    public long oid;
    public long sqId;
    // 0: first load with loading dialog, 1: pull to refresh, 2: load more
    public int loadType;
    public List<LocalMedia> selectedMedia = new ArrayList<>();
    public HashMap<String, String> extraParams = new HashMap<>();
    public MessageHistoryAdapter adapter;
    public List<MessageHistoryBean> messageList = new ArrayList<>();
    /**
     * Thumbnails of the message whose media was last opened, indexed by position for the
     * shared-element mapping.
     */
    public MediaView[] imageViews;
    public ActivityResultLauncher launcher;

    @Override
    public int getLayoutId() {
        return R.layout.message_history_activity;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
        presenter = new MessagePresenter();
        presenter.attachView(this);
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        ClickUtils.applySingleDebouncing(new View[]{
                binding.topBackLayout,
                binding.sendText,
                binding.replayImageView
        }, this);
        // When leaving for the preview or coming back, maps the single transition name to the
        // thumbnail now at position, so the animation targets the item the preview last showed;
        // with position -1 nothing is mapped.
        setExitSharedElementCallback(new SharedElementCallback() {
            @Override
            public void onMapSharedElements(List<String> names, Map<String, View> elements) {
                names.clear();
                elements.clear();
                if (position != -1) {
                    String transitionName = "share_element_media";
                    names.add(transitionName);
                    // If position falls outside the array, the name is still added without a view,
                    // so no view is bound to it.
                    if (imageViews != null && position < imageViews.length) {
                        elements.put(transitionName, imageViews[position]);
                    }
                }
            }
        });

        // Registered during initView, which the activity result API expects to happen before the
        // activity is started; the launcher is released in onDestroy.
        launcher = createPickerLauncher();

        initInputBar();
        initRecyclerView();
        // Both ids default to 0 when missing; they are later sent as request and reply parameters.
        oid = getIntent().getLongExtra("oid", 0);
        sqId = getIntent().getLongExtra("sq_id", 0);
        // Without network the first load is skipped entirely, so no loading dialog is left open.
        if (hasNoNetwork()) return;
        showLoading();
        loadType = 0;
        loadData();
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void handleShareElementShow(PreviewElementShowEvent show) {
        // Only events carrying this instance's openTime count; the view at the old position is
        // made fully opaque before position moves to the index the preview now shows.
        if (show.getTag() == openTime) {
            if (imageViews != null && position >= 0 && position < imageViews.length) {
                imageViews[position].setAlpha(1.0f);
            }
            position = show.getIndex();
        }
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(new VerticalSpacingDecoration(ConvertUtils.dp2px(1.0F), ConvertUtils.dp2px(1.0F)));
        // The adapter holds the same messageList instance, so the list is changed in place and the
        // adapter is notified afterwards.
        adapter = new MessageHistoryAdapter(messageList, this::openPreview);
        binding.recyclerView.setAdapter(adapter);

        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
    }

    /**
     * Stores the tapped thumbnails and index for the transition callbacks, then builds the list
     * the preview needs: a URL for each image and the message's video path for each entry of type
     * 2.
     */
    public final void openPreview(int position, MessageHistoryBean messageHistoryBean, MediaView[] imageViews) {
        this.imageViews = imageViews;
        this.position = position;
        int previewPosition = -1;
        List<Object> medias = new ArrayList<>(messageHistoryBean.getMediaBeans().size());
        for (MediaBean media : messageHistoryBean.getMediaBeans()) {
            // videos are previewed from the message's video path
            if (media.getMediaType() == 2) {
                // Records where the video sits so the preview receives it as "videoIndex"; it
                // stays -1 when the message has no video.
                previewPosition = messageHistoryBean.getMediaBeans().indexOf(media);
                medias.add(messageHistoryBean.getVideoPath());
            } else {
                medias.add(media.getUrl());
            }
        }

        // The tapped thumbnail is the shared element; an index outside imageViews would throw
        // here.
        ActivityOptionsCompat ops = ActivityOptionsCompat.makeSceneTransitionAnimation(this, imageViews[position],
                "share_element_media");
        TheRouter.build("/preview/Media")
                .withOptionsCompat(ops.toBundle())
                .withInt("index", position)
                .withInt("videoIndex", previewPosition)
                .withLong("tag", openTime)
                .withSerializable("media", (ArrayList<Object>) medias)
                .navigation(this);
    }

    private void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // With pageIndex 2 and totalPage 3, page 3 is requested; with pageIndex 3 the footer shows
        // no more data and no request is sent.
        if (pageIndex < totalPage) {
            if (hasNoNetwork()) {
                binding.refreshLayout.finishLoadMore();
                return;
            }
            // The page number is raised before the request, so onError lowers it again if this
            // load fails.
            pageIndex++;
            loadType = 2;
            loadData();
        } else {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    private void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        if (hasNoNetwork()) {
            binding.refreshLayout.finishRefresh();
            return;
        }
        // A refresh always starts over at the first page and replaces the list in onHistoryLoaded.
        pageIndex = 1;
        loadType = 1;
        loadData();
    }

    @Override
    public void onHistoryLoaded(MessageHistoryResultBean data, int total) {
        // Runs first so the dialog, header or footer that matches loadType is closed even when the
        // response has no rows.
        finishLoading();
        totalPage = data.getTotalPage();
        // An empty load-more page keeps the rows already shown; any other empty result switches to
        // the empty layout.
        if (data.getRows() == null || data.getRows().isEmpty()) {
            if (loadType == 2 && !messageList.isEmpty()) return;
            binding.nullLayout.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
            return;
        }
        if (binding.nullLayout.isShown()) {
            binding.nullLayout.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        }

        // Sets an "isRefresh" flag in the shared store on every response that has rows.
        KvStore.getInstance().getStore().putBoolean("isRefresh", true);

        // First loads and refreshes replace the whole list. needScrollToTop is set only after a
        // reply or a new post, so those reloads also jump back to the newest rows.
        if (loadType == 0 || loadType == 1) {
            messageList.clear();
            messageList.addAll(data.getRows());
            if (needScrollToTop) {
                needScrollToTop = false;
                binding.recyclerView.scrollToPosition(0);
            }
            adapter.notifyDataSetChanged();
        } else {
            // Appends in place, e.g. 10 rows already shown plus 10 new ones gives an insert of 10
            // items from index 10.
            int positionStart = messageList.size();
            messageList.addAll(data.getRows());
            adapter.notifyItemRangeInserted(positionStart, data.getRows().size());
        }
        String title;
        // The count comes from the presenter's total: 0 shows the bare title, 42 adds the
        // formatted "42", and 100 or more adds "99+".
        if (total == 0) {
            title = getString(R.string.message_history_title);
        } else if (total < 100) {
            String num = String.valueOf(total);
            title = getString(R.string.message_history_title) + getString(R.string.message_saled_title2, num);
        } else {
            title = getString(R.string.message_history_title) + getString(R.string.message_saled_title2, "99+");
        }
        binding.titleText.setText(title);
    }

    @Override
    public void onReplySuccess(String message) {
        // Closes the emoji panel or keyboard and clears the input before the list is reloaded.
        resetInputPanel();
        showToast(message);
        if (binding.emotionLayout.isShown()) binding.emotionLayout.setVisibility(View.GONE);
        if (hasNoNetwork()) {
            dismissLoading();
            return;
        }
        // Reloads the first page as loadType 0. The loading dialog opened in sendMessage is then
        // dismissed by finishLoading; with no network it is dismissed here instead.
        needScrollToTop = true;
        loadType = 0;
        pageIndex = 1;
        loadData();
    }

    @Override
    public void onError(int code, String msg) {
        finishLoading();
        // Undoes the increment from onLoadMore so the same page is asked for on the next attempt.
        if (loadType == 2) pageIndex--;
    }

    public final ActivityResultLauncher createPickerLauncher() {
        return registerForActivityResult(new PickImageContract(), result -> onMediaPicked((ActivityResult) result));
    }

    private void resetInputPanel() {
        // When the emoji panel is open it is hidden and the bar returns to its idle state;
        // otherwise only the soft keyboard is hidden.
        if (emojiPanelShown) {
            emotionInputHelper.hideEmotionLayout();
            showTextInput();
        } else {
            hideKeyboard();
        }
    }

    /**
     * loadType must be set before each request, because this picks which indicator to close; any
     * other value closes nothing.
     */
    private void finishLoading() {
        if (loadType == 0) {
            dismissLoading();
        } else if (loadType == 1) {
            binding.refreshLayout.finishRefresh();
        } else if (loadType == 2) {
            binding.refreshLayout.finishLoadMore();
        }
    }

    /**
     * Builds the history request for the current oid, pageIndex and pageSize, using the user id
     * saved in KvStore and an empty string if none is stored.
     */
    public final void loadData() {
        String userId = KvStore.getInstance().getStore().getString("user_id", "");
        HashMap<String, String> param = new HashMap<>();
        param.put("oid", String.valueOf(oid));
        param.put("page", String.valueOf(pageIndex));
        param.put("rows", String.valueOf(pageSize));
        param.put("userId", userId);
        param.put("doRead", "1");
        param.put("timestamp", String.valueOf(System.currentTimeMillis()));
        // The signature is computed over every parameter added so far, timestamp included, so
        // "sign" must be added last and any new parameter must be added before this call.
        String sign = SignUtils.getInstance().getSign(param);
        param.put("sign", sign);
        presenter.loadHistory(param);
    }

    public final OnVideoThumbnailEventListener createThumbnailListener() {
        return new ThumbnailListener(PictureFileUtils.getVideoThumbnailDir(this));
    }

    /**
     * Releases the keyboard listener, event bus registration and picker launcher and empties the
     * lists before the base class is torn down.
     */
    @Override
    public void onDestroy() {
        if (getWindow() != null) {
            KeyboardUtils.unregisterSoftInputChangedListener(getWindow());
        }
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        if (messageList != null) {
            messageList.clear();
            messageList = null;
        }
        if (extraParams != null) {
            extraParams.clear();
            extraParams = null;
        }
        if (selectedMedia != null) {
            selectedMedia.clear();
            selectedMedia = null;
        }
        if (launcher != null) {
            launcher.unregister();
            launcher = null;
        }
        super.onDestroy();
        LogUtils.i("留言记录页面--销毁");
    }

    /**
     * Supplies video thumbnails to the media picker by saving a reduced frame as a JPEG in the
     * given directory.
     */
    public static class ThumbnailListener implements OnVideoThumbnailEventListener {
        public final String thumbnailDir;

        public ThumbnailListener(String thumbnailDir) {
            this.thumbnailDir = thumbnailDir;
        }

        @Override
        public void onVideoThumbnail(Context context, String videoPath, OnKeyValueResultCallbackListener call) {
            // Glide loads the video at 0.6 of its size, and the bitmap is compressed as JPEG at
            // quality 60.
            Glide.with(context).asBitmap()
                    .load(videoPath)
                    .sizeMultiplier(0.6f)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            ByteArrayOutputStream baos = new ByteArrayOutputStream();
                            resource.compress(Bitmap.CompressFormat.JPEG, 60, baos);
                            FileOutputStream fos = null;
                            String result = null;
                            try {
                                // The file name carries the current time in milliseconds to keep
                                // each thumbnail file separate.
                                File file = new File(thumbnailDir, "thumbnails_" + System.currentTimeMillis() + ".jpg");
                                fos = new FileOutputStream(file);
                                fos.write(baos.toByteArray());
                                fos.flush();
                                // The path is reported only after a successful write; on
                                // IOException result stays null and the callback still runs with
                                // it.
                                result = file.getAbsolutePath();
                            } catch (IOException e) {
                                e.printStackTrace();
                            } finally {
                                PictureFileUtils.close(fos);
                                PictureFileUtils.close(baos);
                            }
                            if (call != null) {
                                call.onCallback(videoPath, result);
                            }
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            if (call != null) {
                                call.onCallback(videoPath, "");
                            }
                        }
                    });
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // a message was posted from MessagePostActivity, reload the list
        if (KvStore.getInstance().getStore().getBoolean("isPostMessage", false)) {
            KvStore.getInstance().getStore().remove("isPostMessage").commit();
            if (hasNoNetwork()) return;
            showLoading();
            needScrollToTop = true;
            loadType = 0;
            pageIndex = 1;
            loadData();
        }
    }

    private void initInputBar() {
        // The helper is tied to the bottom layout, the emoji button, the edit text and the emotion
        // panel, and the emoji button click is routed through toggleEmojiPanel.
        emotionInputHelper = EmojiKeyboard.with(this);
        emotionInputHelper.bindToContent(binding.bottomLayout);
        emotionInputHelper.bindToEmotionButton(binding.replayEmojiView);
        emotionInputHelper.bindToEditText(binding.replyEditText);
        emotionInputHelper.setEmotionView(binding.emotionLayout);
        emotionInputHelper.setOnEmotionButtonOnClickListener(this::toggleEmojiPanel);
        binding.emotionLayout.bindEditText(binding.replyEditText);

        binding.replyEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // inputNotEmpty tracks the last state, so the send button background changes only
                // when the text goes from empty to non-empty or back, not on every keystroke.
                if (editable.length() > 0) {
                    if (!inputNotEmpty) {
                        inputNotEmpty = true;
                        binding.sendText.setBackgroundResource(R.drawable.shape_primary_22dp_button);
                    }
                } else if (inputNotEmpty) {
                    inputNotEmpty = false;
                    binding.sendText.setBackgroundResource(R.drawable.shape_primary_22dp_disable_button);
                }
            }
        });

        // Keyboard height changes drive onKeyboardChanged; this listener is unregistered in
        // onDestroy.
        KeyboardUtils.registerSoftInputChangedListener(this, this::onKeyboardChanged);
    }

    private void openGallery() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofAll())
                .setSelectorUIStyle(new CustomStyle(this))
                .setImageEngine(GlideEngine.createGlideEngine())
                .isMaxSelectEnabledMask(true)
                .setMaxSelectNum(9 - selectedMedia.size())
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
                .setSelectMaxFileSize(200 * 1024)
                .setVideoThumbnailListener(createThumbnailListener())
                .forResult(launcher);
    }

    public final void sendMessage() {
        // Empty text is refused with a toast before any network check or request.
        if (TextUtils.isEmpty(binding.replyEditText.getText().toString())) {
            showToast("留言不能为空");
            return;
        }
        if (hasNoNetwork()) return;
        // Set to 0 so a failed reply closes the loading dialog through onError and finishLoading.
        loadType = 0;
        String userId = KvStore.getInstance().getStore().getString("user_id", "");
        HashMap<String, String> params = new HashMap<>();
        params.put("oid", String.valueOf(oid));
        params.put("userId", userId);
        params.put("sq_id", String.valueOf(sqId));
        params.put("content", binding.replyEditText.getText().toString());
        // Replies from this bar are text only, so the image path is sent empty; media replies go
        // through MessagePostActivity.
        params.put("img_path", "");
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        String sign = SignUtils.getInstance().getSign(params);
        params.put("sign", sign);
        showLoading();
        presenter.addReply(params);
    }

    public final void onKeyboardChanged(int height) {
        // While the emoji panel is open, keyboard height changes are ignored so the bar stays in
        // its expanded state.
        if (emojiPanelShown) return;
        if (height > 0) {
            // Checking for an already visible reply layout keeps repeated height reports from
            // redoing the layout change.
            if (binding.replayLayout.isShown()) return;
            binding.replyFlagIcon.setVisibility(View.GONE);
            binding.replayLayout.setVisibility(View.VISIBLE);
            // Moves the input bar up by the keyboard height at once, e.g. a height of 800 gives a
            // translation of -800.
            binding.bottomLayout.animate()
                    .translationY(-(height))
                    .setDuration(0)
                    .start();
            binding.replyEditText.setHint(getString(R.string.message_history_hint2));
        } else {
            showTextInput();
        }
    }

    private void showTextInput() {
        // Returns early when the idle state is already shown. Otherwise it hides the reply layout,
        // drops the bar back, clears the text and removes focus, so any unsent text is lost.
        if (binding.replyFlagIcon.isShown()) return;
        binding.replayLayout.setVisibility(View.GONE);
        binding.replyFlagIcon.setVisibility(View.VISIBLE);
        binding.bottomLayout.animate().translationY(0).start();
        binding.replyEditText.setHint(getString(R.string.message_history_hint1));
        binding.replyEditText.setText("");
        binding.replyEditText.clearFocus();
    }

    public final boolean toggleEmojiPanel(View view) {
        // The two flags always flip together, and the icon shows which input the button will
        // switch to next.
        if (showEmojiButton) {
            showEmojiButton = false;
            emojiPanelShown = true;
            binding.replayEmojiIcon.setImageResource(R.mipmap.post_keybord);
        } else {
            showEmojiButton = true;
            emojiPanelShown = false;
            binding.replayEmojiIcon.setImageResource(R.mipmap.post_emoji);
        }
        return false;
    }

    public boolean inputNotEmpty;
    public boolean needScrollToTop;
    public EmojiKeyboard emotionInputHelper;
    public boolean showEmojiButton = true;
    public boolean emojiPanelShown;

    public int position;
    public String messageContent;
    public final void onMediaPicked(ActivityResult result) {
        // A cancelled picker does nothing; a successful one always opens the post screen.
        if (result.getResultCode() != Activity.RESULT_OK) {
            return;
        }
        ArrayList<LocalMedia> list = PictureSelector.obtainSelectorList(result.getData());

        Intent intent = new Intent(this, MessagePostActivity.class);
        // The ids are sent as strings, and the text typed before the gallery opened goes with the
        // picked media list.
        intent.putExtra("oid", String.valueOf(oid));
        intent.putExtra("sq_id", String.valueOf(sqId));
        intent.putExtra("messageContent", messageContent);
        intent.putParcelableArrayListExtra("resultList", list);
        startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        // Clicks come only from the three views registered with debouncing in initView, so
        // repeated taps within the debounce window are dropped.
        if (view.getId() == R.id.message_history_top_back) {
            finish();
        } else if (view.getId() == R.id.message_history_replay_send) {
            sendMessage();
        } else if (view.getId() == R.id.message_history_replay_image) {
            // The text is captured before the gallery opens so onMediaPicked can pass it to the
            // post screen.
            messageContent = binding.replyEditText.getText().toString();
            openGallery();
        }
    }
}
