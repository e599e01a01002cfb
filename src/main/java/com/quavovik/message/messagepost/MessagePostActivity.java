/*
 * Lets the user compose a reply of text plus either up to nine images or one video, then posts it
 * with signed parameters. Picked media reach handleSelectedMedia from the picker launcher or from
 * the launching intent. Images go to the presenter, and showUploadedList maps each local real path
 * to its returned URL in uploadedUrls. A video first needs a signature from the presenter, then is
 * handed to videoPublisher, whose onPublishComplete keeps publishResult. sendMessage builds the
 * parameters from either publishResult or uploadedUrls and calls addReply, and onSuccess finishes
 * the screen. The hasText and hasMedia flags drive the send button, and ItemTouchHelper drags
 * reorder or delete entries of the mediaList given to the adapter.
 */
package com.quavovik.message.messagepost;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import androidx.activity.result.ActivityResult;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import message.databinding.MessagePostBinding;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.engine.GlideEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnVideoThumbnailEventListener;
import com.luck.picture.lib.listener.DragListener;
import com.luck.picture.lib.style.CustomStyle;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.luck.picture.lib.widget.FullyGridLayoutManager;
import com.therouter.TheRouter;
import com.quavovik.base.mvp.BaseMvpActivity;
import com.quavovik.base.utils.PickImageContract;
import com.quavovik.base.utils.SignUtils;
import com.quavovik.common.event.PreviewElementShowEvent;
import com.quavovik.message.R;
import com.quavovik.qcloud.TXUGCPublish;
import com.quavovik.qcloud.TXUGCPublishTypeDef;

import dialog.LoadingDialog;

import androidx.activity.result.ActivityResultLauncher;

import emotion.EmojiKeyboard;
import span.SpannableHelper;

import upload.api.UploadView;
import upload.api.UploadPresenter;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.app.SharedElementCallback;

import org.greenrobot.eventbus.EventBus;

import app.permission.ui.PermissionHelper;
import app.storage2.KvStore;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

public class MessagePostActivity extends BaseMvpActivity<MessagePostBinding, UploadPresenter> implements UploadView, View.OnClickListener, TXUGCPublishTypeDef.ITXVideoPublishListener {
    /**
     * Identifies this screen instance; it goes to the image preview as "tag" and is matched in
     * handleShareElementShow, so only preview events meant for this instance are applied.
     */
    public final long createTime = System.currentTimeMillis();
    public EmojiKeyboard emojiPanel;
    public MessagePostAdapter adapter;
    public DragListener dragListener;
    /**
     * Together with needScaleDown, ensures the picked-up item grows by 0.1 once per drag and
     * shrinks back only once the release animation has begun; both are reset to true on each long
     * press.
     */
    public boolean needScaleUp = true;
    public boolean needScaleDown = true;
    public ItemTouchHelper itemTouchHelper;
    /**
     * Holds the selected LocalMedia in display order and is passed to the adapter; onMove swaps
     * entries here, so the order sent in sendMessage follows what the user dragged.
     */
    public ArrayList mediaList = new ArrayList<>();
    /**
     * Maps a LocalMedia real path to the remote URL returned by the image upload; entries with no
     * URL are skipped when img_path is built.
     */
    public HashMap uploadedUrls = new HashMap<>();
    public String sqId;
    public String oid;
    public final int maxMediaCount = 9;
    public boolean hasText;
    public boolean hasMedia;
    /**
     * Set by getAnimationDuration once a dragged item is released, so the next onChildDraw over
     * the delete area removes it instead of only highlighting the area.
     */
    public boolean pendingDelete;
    /**
     * -1 while nothing is selected, 1 for images, 2 for video; it limits the picker's mime type
     * and count and the adapter's max count.
     */
    public int mediaType = -1;
    /**
     * -1 means the preview shows a video, so the exit transition maps transitionView; any other
     * value is the grid child to map back to.
     */
    public int previewIndex;
    public View transitionView;
    /**
     * True means the next emotion-button press opens the emoji panel; emojiShown records whether
     * that panel is currently meant to be up.
     */
    public boolean emojiMode = true;
    public boolean emojiShown;
    public ActivityResultLauncher resultLauncher;
    public TXUGCPublish videoPublisher = null;
    public LocalMedia videoMedia;
    public TXUGCPublishTypeDef.TXPublishResult publishResult = null;

    /**
     * Adapter callbacks: when an item is removed its uploaded URL is dropped, and once mediaList
     * is empty the grid is hidden and the media type and video result are reset, so the next pick
     * may be images or video again.
     */
    public final MessagePostAdapter.PostAdapterCallback mediaRemoveListener = new MessagePostAdapter.PostAdapterCallback() {
        @Override
        public void onMediaRemoved(String mediaUrl) {
            MessagePostActivity.this.uploadedUrls.remove(mediaUrl);
            if (MessagePostActivity.this.mediaList.isEmpty()) {
                MessagePostActivity.this.clearMediaUi();
                MessagePostActivity.this.mediaType = -1;
                MessagePostActivity.this.publishResult = null;
            }
        }

        @Override
        public void onAddClick() {
            MessagePostActivity.this.openGalleryPicker();
        }
    };

    /**
     * The send button looks enabled when there is text or media; both flags are evaluated because
     * a single bitwise OR is used.
     */
    private void updateSendButton() {
        int bg = (hasText | hasMedia) ? R.drawable.shape_4dp_primary : R.drawable.shape_4dp_primary_disable;
        this.binding.sendText.setBackgroundResource(bg);
    }

    /**
     * Called from initView, which satisfies the rule that registerForActivityResult must run
     * before the activity is started; picker results go to onPickResult.
     */
    private ActivityResultLauncher registerResultLauncher() {
        return registerForActivityResult(new PickImageContract(), result -> onPickResult(result));
    }

    /**
     * Builds video thumbnails for the picker; being static, it keeps only the target directory and
     * no reference to the activity.
     */
    public static class VideoThumbnailListener implements OnVideoThumbnailEventListener {
        public final String thumbnailDir;

        public VideoThumbnailListener(String dir) {
            this.thumbnailDir = dir;
        }

        @Override
        public void onVideoThumbnail(Context context, String videoPath, OnKeyValueResultCallbackListener callback) {
            // Loads the video frame at 60% size, compresses it to JPEG at quality 60 and writes it
            // to a timestamped file in thumbnailDir. The callback receives the absolute path, or
            // null if writing failed.
            Glide.with(context).asBitmap().sizeMultiplier(0.6f).load(videoPath).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    resource.compress(Bitmap.CompressFormat.JPEG, 60, baos);
                    FileOutputStream fos = null;
                    String savedPath = null;
                    try {
                        File thumbFile = new File(VideoThumbnailListener.this.thumbnailDir, "thumbnails_" + System.currentTimeMillis() + ".jpg");
                        fos = new FileOutputStream(thumbFile);
                        fos.write(baos.toByteArray());
                        fos.flush();
                        savedPath = thumbFile.getAbsolutePath();
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        PictureFileUtils.close(fos);
                        PictureFileUtils.close(baos);
                    }
                    // The callback is reported even when saving failed, so the picker is never
                    // left waiting for this video.
                    if (callback != null) {
                        callback.onCallback(videoPath, savedPath);
                    }
                }

                @Override
                public void onLoadCleared(Drawable drawable) {
                    if (callback != null) {
                        callback.onCallback(videoPath, "");
                    }
                }
            });
        }
    }

    /**
     * Called from the arrow control: if the emoji panel is up it is hidden and the bottom bar
     * drops back to its resting position; otherwise the soft keyboard is hidden, and
     * onKeyboardHeightChanged then lowers the bar.
     */
    private void toggleEmojiPanel() {
        if (this.emojiShown) {
            this.emojiPanel.hideEmotionLayout();
            if (this.binding.arrowLayout.isShown()) {
                this.binding.arrowLayout.setVisibility(View.GONE);
                this.binding.bottomLayout.animate().translationY(0.0f).start();
                return;
            }
            return;
        }
        hideKeyboard();
    }

    private void setupMediaGrid() {
        // Three-column grid with 6dp spacing between cells.
        this.binding.recyclerView.setLayoutManager(new FullyGridLayoutManager(this, 3, 1, false));
        this.binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, com.blankj.utilcode.util.ConvertUtils.dp2px(6.0f), false));
        this.adapter = new MessagePostAdapter(this.mediaRemoveListener);
        this.adapter.setMediaList(this.mediaList);
        this.binding.recyclerView.setAdapter(this.adapter);
        this.adapter.setOnItemClickListener((view, position) -> onMediaItemClick(view, position));
        this.adapter.setItemLongClickListener((viewHolder, position, view) -> onMediaItemLongClick(viewHolder, position, view));
    }

    private void setupDragListener() {
        // Drives the delete area at the bottom: deleteState switches its label and icon between
        // "drop to delete" and "drag here", and dragState swaps it with the bottom input bar while
        // a drag is running.
        this.dragListener = new DragListener() {
            @Override
            public void deleteState(boolean isDelete) {
                if (isDelete) {
                    MessagePostActivity.this.binding.deleteText.setText("松手即可删除");
                    MessagePostActivity.this.binding.deleteText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_dump_delete, 0, 0);
                    return;
                }
                MessagePostActivity.this.binding.deleteText.setText("拖动到此处删除");
                MessagePostActivity.this.binding.deleteText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_normal_delete, 0, 0);
            }

            @Override
            public void dragState(boolean isStart) {
                if (isStart) {
                    // The isShown checks keep repeated dragState calls from restarting the fade or
                    // toggling visibility again.
                    if (!MessagePostActivity.this.binding.deleteText.isShown()) {
                        MessagePostActivity.this.binding.bottomLayout.setVisibility(View.INVISIBLE);
                        MessagePostActivity.this.binding.deleteText.animate().alpha(1.0f).setDuration(300L).setInterpolator(new AccelerateInterpolator());
                        MessagePostActivity.this.binding.deleteText.setVisibility(View.VISIBLE);
                    }
                } else if (MessagePostActivity.this.binding.deleteText.isShown()) {
                    MessagePostActivity.this.binding.deleteText.animate().alpha(0.0f).setDuration(300L).setInterpolator(new AccelerateInterpolator());
                    MessagePostActivity.this.binding.deleteText.setVisibility(View.GONE);
                    MessagePostActivity.this.binding.bottomLayout.setVisibility(View.VISIBLE);
                }
            }
        };
    }

    private void setupEmojiAndInput() {
        this.emojiPanel = EmojiKeyboard.with(this);
        this.emojiPanel.bindContentView(this.binding.bottomLayout);
        this.emojiPanel.bindEmotionButton(this.binding.emojiView);
        this.emojiPanel.bindEditText(this.binding.editText);
        this.emojiPanel.setEmotionLayout(this.binding.emotionLayout);
        this.emojiPanel.setOnEmotionButtonOnClickListener(new EmojiKeyboard.OnEmotionButtonOnClickListener() {
            @Override
            public boolean onEmotionButtonClick(View view) {
                if (MessagePostActivity.this.emojiMode) {
                    MessagePostActivity.this.emojiMode = false;
                    MessagePostActivity.this.emojiShown = true;
                    MessagePostActivity.this.binding.emojiImage.setImageResource(R.mipmap.post_keybord);
                    if (!MessagePostActivity.this.binding.arrowLayout.isShown()) {
                        int h = com.blankj.utilcode.util.ConvertUtils.dp2px(270.0f);
                        MessagePostActivity.this.binding.bottomLayout.animate().translationY((float) (-h)).setDuration(0L).start();
                        MessagePostActivity.this.binding.arrowLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    MessagePostActivity.this.emojiMode = true;
                    MessagePostActivity.this.emojiShown = false;
                    MessagePostActivity.this.binding.emojiImage.setImageResource(R.mipmap.post_emoji);
                }
                return false;
            }
        });
        this.binding.emotionLayout.bindEditText(this.binding.editText);
        this.binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0) {
                    if (!MessagePostActivity.this.hasText) {
                        MessagePostActivity.this.hasText = true;
                        MessagePostActivity.this.updateSendButton();
                    }
                } else if (MessagePostActivity.this.hasText) {
                    MessagePostActivity.this.hasText = false;
                    MessagePostActivity.this.updateSendButton();
                }
            }
        });
        // Keyboard height changes move the bottom bar; see onKeyboardHeightChanged.
        KeyboardUtils.registerSoftInputChangedListener(this, height -> onKeyboardHeightChanged(height));
    }

    private void setupItemTouch() {
        this.itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                if (viewHolder.getItemViewType() != 1) {
                    viewHolder.itemView.setAlpha(0.7f);
                }
                return ItemTouchHelper.Callback.makeMovementFlags(15, 0);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
                try {
                    int fromPos = from.getBindingAdapterPosition();
                    int toPos = to.getBindingAdapterPosition();
                    if (to.getItemViewType() != 1) {
                        if (fromPos < toPos) {
                            int i = fromPos;
                            while (i < toPos) {
                                Collections.swap(MessagePostActivity.this.mediaList, i, i + 1);
                                i++;
                            }
                        } else {
                            for (int i2 = fromPos; i2 > toPos; i2--) {
                                Collections.swap(MessagePostActivity.this.mediaList, i2, i2 - 1);
                            }
                        }
                        MessagePostActivity.this.adapter.notifyItemMoved(fromPos, toPos);
                    }
                    return true;
                } catch (Exception e) {
                    LogUtils.e("onMove: " + e.getMessage());
                    e.printStackTrace();
                    return true;
                }
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                if (viewHolder.getItemViewType() != 1) {
                    viewHolder.itemView.setAlpha(1.0f);
                    viewHolder.itemView.setScaleX(1.0f);
                    viewHolder.itemView.setScaleY(1.0f);
                    super.clearView(recyclerView, viewHolder);
                    MessagePostActivity.this.adapter.notifyItemChanged(viewHolder.getBindingAdapterPosition());
                    MessagePostActivity.this.resetDragState();
                }
            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                // Action state 2 is ItemTouchHelper.ACTION_STATE_DRAG, which shows the delete
                // area. When a drag ends the holder is null, so super is not called then.
                if (viewHolder != null && viewHolder.getItemViewType() != 1) {
                    if (2 == actionState && MessagePostActivity.this.dragListener != null) {
                        MessagePostActivity.this.dragListener.dragState(true);
                    }
                    super.onSelectedChanged(viewHolder, actionState);
                }
            }

            @Override
            public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder holder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
                if (holder.getItemViewType() != 1) {
                    if (MessagePostActivity.this.dragListener == null) {
                        return;
                    }
                    // Scales the item up once at the start of the drag; clearing both flags stops
                    // later frames from scaling it again.
                    if (MessagePostActivity.this.needScaleUp) {
                        holder.itemView.animate().scaleXBy(0.1f).scaleYBy(0.1f).setDuration(100L);
                        MessagePostActivity.this.needScaleUp = false;
                        MessagePostActivity.this.needScaleDown = false;
                    }
                    // Dragging the item down onto the delete area removes it once the drop animation runs
                    int deleteThreshold = recyclerView.getHeight() + MessagePostActivity.this.binding.deleteText.getHeight();
                    // dY is the item's vertical offset from its slot. For example, with the delete
                    // label's bottom at 1800, a grid height of 600 and a label height of 200, the
                    // threshold is 1800 - 800, so dY must reach 1000.
                    if (dY >= ((float) (MessagePostActivity.this.binding.deleteText.getBottom() - deleteThreshold))) {
                        MessagePostActivity.this.dragListener.deleteState(true);
                        // Only after release (pendingDelete) is the item hidden and removed from
                        // the adapter; while it is still held, crossing the line only highlights
                        // the delete area.
                        if (MessagePostActivity.this.pendingDelete) {
                            holder.itemView.setVisibility(View.INVISIBLE);
                            MessagePostActivity.this.adapter.removeItem(holder.getBindingAdapterPosition());
                            MessagePostActivity.this.resetDragState();
                            return;
                        }
                    } else {
                        // Visibility 4 is View.INVISIBLE, the state a removed item was left in, so
                        // the delete area is closed for it.
                        if (4 == holder.itemView.getVisibility()) {
                            MessagePostActivity.this.dragListener.dragState(false);
                        }
                        if (MessagePostActivity.this.needScaleDown) {
                            holder.itemView.animate().scaleXBy(-0.1f).scaleYBy(-0.1f).setDuration(100L);
                        }
                        MessagePostActivity.this.dragListener.deleteState(false);
                    }
                    super.onChildDraw(c, recyclerView, holder, dX, dY, actionState, isCurrentlyActive);
                }
            }

            @Override
            public long getAnimationDuration(RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
                MessagePostActivity.this.needScaleDown = true;
                MessagePostActivity.this.pendingDelete = true;
                return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
            }
        });
        this.itemTouchHelper.attachToRecyclerView(this.binding.recyclerView);
    }

    private void openGalleryPicker() {
        // Once a video is selected no more media may be added.
        if (this.mediaType == 2 && !this.mediaList.isEmpty()) {
            showToast("视频最多选择1个");
            return;
        }
        // With no media yet both images and video are offered; otherwise only the current kind.
        // Images are capped at the remaining room, so with 4 already chosen up to 5 more may be
        // picked, and video is capped at 1. Orientation -1 is SCREEN_ORIENTATION_UNSPECIFIED.
        PictureSelector.create(this).openGallery(this.mediaType == -1 ? SelectMimeType.ofAll() : this.mediaType == 1 ? SelectMimeType.ofImage() : SelectMimeType.ofVideo()).setSelectorUIStyle(new CustomStyle(this)).setImageEngine(GlideEngine.createGlideEngine()).isMaxSelectEnabledMask(true).setMaxSelectNum(this.mediaType == 2 ? 1 : 9 - this.mediaList.size()).setMaxVideoSelectNum(1).setImageSpanCount(4).isEmptyResultReturn(false).setRequestedOrientation(-1).setSelectionMode(2).isOriginalControl(false).isPreviewImage(true).isPreviewVideo(true).isDisplayCamera(true).setSelectMaxFileSize(204800L).isSelectZoomAnim(true).setVideoThumbnailListener(createThumbnailListener()).forResult(this.resultLauncher);
    }

    private OnVideoThumbnailEventListener createThumbnailListener() {
        return new VideoThumbnailListener(PictureFileUtils.getVideoThumbnailDir(this));
    }

    /**
     * Pre-fills the screen from the launching intent: content becomes a spannable with the cursor
     * placed at the end, and any "resultList" media go through the same path as a picker result.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        this.oid = intent.getStringExtra("oid");
        this.sqId = intent.getStringExtra("sq_id");
        String content = intent.getStringExtra("messageContent");
        if (!TextUtils.isEmpty(content)) {
            SpannableString spannableString = SpannableHelper.toSpannable(this, content);
            this.binding.editText.setText(spannableString);
            this.binding.editText.setSelection(spannableString.length());
        }
        List<LocalMedia> selectedMedia = (List) intent.getSerializableExtra("resultList");
        if (selectedMedia != null && !selectedMedia.isEmpty()) {
            handleSelectedMedia(selectedMedia);
        }
    }

    /**
     * Skipped when offline. Otherwise the loading dialog is shown, and the presenter answers
     * through showUploadedList or onError.
     */
    private void uploadImages(List<String> list) {
        if (!hasNoNetwork()) {
            showLoading();
            this.presenter.submitUploads(list);
        }
    }

    /**
     * A nonzero return from publishVideo means the upload did not start, so the dialog is closed
     * and the selection cleared; otherwise the outcome arrives in onPublishComplete.
     */
    private void publishVideo(String sign) {
        if (!hasNoNetwork()) {
            TXUGCPublishTypeDef.TXPublishParam param = new TXUGCPublishTypeDef.TXPublishParam();
            param.signature = sign;
            param.videoPath = this.videoMedia.getRealPath();
            param.coverPath = this.videoMedia.getVideoThumbnailPath();
            if (this.videoPublisher.publishVideo(param) != 0) {
                dismissLoading();
                clearAllMedia();
                showToast("上传失败");
            }
        }
    }

    @Override
    public void showUploadedList(String url, List list) {
        dismissLoading();
        if (url == null) {
            int offset = this.mediaList.size() - list.size();
            for (int i = 0; i < list.size(); i++) {
                this.uploadedUrls.put(((LocalMedia) this.mediaList.get(offset + i)).getRealPath(), (String) list.get(i));
            }
        } else {
            this.uploadedUrls.put(((LocalMedia) this.mediaList.get(0)).getRealPath(), url);
        }
        notifyMediaChanged();
    }

    @Override
    public int getLayoutId() {
        return R.layout.message_activity_post;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).navigationBarColor(R.color.white).init();
        this.presenter = new UploadPresenter();
        this.presenter.attachView(this);
        EventBus.getDefault().register(this);
        // Using the dialog's action cancels a running video upload.
        this.loadingDialog = new LoadingDialog(this) {
            @Override
            public void onDialogAction() {
                if (MessagePostActivity.this.videoPublisher != null) {
                    MessagePostActivity.this.videoPublisher.canclePublish();
                }
            }
        };
        // Debouncing keeps a double tap on send or pick from firing twice.
        com.blankj.utilcode.util.ClickUtils.applySingleDebouncing(new View[]{this.binding.imageView, this.binding.sendText, this.binding.cancelText, this.binding.arrowLayout}, this);
        this.resultLauncher = registerResultLauncher();
        setupEmojiAndInput();
        setupMediaGrid();
        setupDragListener();
        setupItemTouch();
        // On return from a preview, the shared element is remapped to the view now matching
        // previewIndex, so the return animation lands on the item last shown. getChildAt uses the
        // grid's child order.
        setExitSharedElementCallback(new SharedElementCallback() {
            @Override
            public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
                names.clear();
                sharedElements.clear();
                if (MessagePostActivity.this.previewIndex == -1) {
                    names.add("share_element_video");
                    sharedElements.put("share_element_video", MessagePostActivity.this.transitionView);
                } else {
                    names.add("share_element_image");
                    sharedElements.put("share_element_image", MessagePostActivity.this.binding.recyclerView.getChildAt(MessagePostActivity.this.previewIndex));
                }
            }
        });
        readIntentExtras();
    }

    @Override
    public void onSuccess() {
        dismissLoading();
        KvStore.getInstance().getStore().putBoolean("isPostMessage", true);
        finish();
    }

    /**
     * Despite its name, this only starts the video path: it signs userId and a timestamp, with
     * "sign" computed before it is added, and asks the presenter for an upload signature that
     * arrives in onSignatureReceived. When offline the selection is dropped.
     */
    public final void submitTextMessage() {
        if (hasNoNetwork()) {
            clearAllMedia();
            return;
        }
        showLoading();
        String userId = KvStore.getInstance().getStore().getString("user_id", "");
        HashMap<String, String> signParams = new HashMap<>();
        signParams.put("userId", userId);
        signParams.put("timestamp", String.valueOf(System.currentTimeMillis()));
        signParams.put("sign", SignUtils.getInstance().sign(signParams));
        this.presenter.requestUploadSignature(signParams);
    }

    @Override
    public void onSignatureReceived(String sign) {
        String userId = KvStore.getInstance().getStore().getString("user_id", "");
        if (this.videoPublisher == null) {
            this.videoPublisher = new TXUGCPublish(getApplicationContext(), userId);
            this.videoPublisher.setListener(this);
        }
        publishVideo(sign);
    }

    @Override
    public void onError(int code, String msg) {
        dismissLoading();
        if (code == 6) {
            clearAllMedia();
        }
        showToast(msg);
    }

    /**
     * Every real path is collected for upload, and mediaType ends up set from the last item in the
     * list. For a video, the first selected item becomes videoMedia and the signature request
     * begins; otherwise all paths are uploaded as images. An empty list changes nothing.
     */
    public final void handleSelectedMedia(List<LocalMedia> selectedMedia) {
        List<String> uploadList = new ArrayList<>();
        for (LocalMedia media : selectedMedia) {
            uploadList.add(media.getRealPath());
            if (PictureMimeType.isHasVideo(media.getMimeType())) {
                this.mediaType = 2;
            } else {
                this.mediaType = 1;
            }
        }
        if (!selectedMedia.isEmpty()) {
            this.mediaList.addAll(selectedMedia);
            if (this.mediaType == 2) {
                this.videoMedia = selectedMedia.get(0);
                submitTextMessage();
                return;
            }
            uploadImages(uploadList);
        }
    }

    public final void onPickResult(ActivityResult result) {
        // -1 is Activity.RESULT_OK; cancelled picks are ignored.
        if (result.getResultCode() == -1) {
            handleSelectedMedia(PictureSelector.obtainSelectorList(result.getData()));
        }
    }

    /**
     * A video opens the video preview with a shared-element transition and sets previewIndex to
     * -1. An image opens the image preview with every item's real path, the tapped position and
     * createTime as the tag.
     */
    public final void onMediaItemClick(View view, int position) {
        if (!this.mediaList.isEmpty()) {
            LocalMedia media = (LocalMedia) this.mediaList.get(position);
            if (PictureMimeType.getMimeType(media.getMimeType()) == 2) {
                view.setTransitionName("share_element_video");
                this.previewIndex = -1;
                this.transitionView = view;
                TheRouter.build("/preview/Video").withOptionsCompat(ActivityOptionsCompat.makeSceneTransitionAnimation(this, view, "share_element_video").toBundle()).withString("video", media.getPath()).navigation(this);
                return;
            }
            ArrayList<String> paths = new ArrayList<>();
            for (int i = 0; i < this.mediaList.size(); i++) {
                paths.add(((LocalMedia) this.mediaList.get(i)).getRealPath());
            }
            this.previewIndex = position;
            this.transitionView = view;
            TheRouter.build("/preview/Image").withOptionsCompat(ActivityOptionsCompat.makeSceneTransitionAnimation(this, view, "share_element_image").toBundle()).withInt("index", position).withLong("tag", this.createTime).withSerializable("photos", paths).navigation(this);
        }
    }

    /**
     * Resets the scale flags for the new drag. When the list holds exactly 9 items, the item at
     * the last layout position cannot be dragged; otherwise any item can.
     */
    public final void onMediaItemLongClick(RecyclerView.ViewHolder viewHolder, int position, View view) {
        this.needScaleUp = true;
        this.needScaleDown = true;
        if (this.mediaList.size() != 9) {
            this.itemTouchHelper.startDrag(viewHolder);
        } else if (viewHolder.getLayoutPosition() != this.mediaList.size() - 1) {
            this.itemTouchHelper.startDrag(viewHolder);
        }
    }

    /**
     * Ignored while the emoji panel is up, since that panel positions the bar itself. A positive
     * height raises the bottom bar by that amount once, and a height of 0 drops it back and hides
     * the arrow.
     */
    public final void onKeyboardHeightChanged(int height) {
        if (!this.emojiShown) {
            if (height > 0) {
                if (!this.binding.arrowLayout.isShown()) {
                    this.binding.arrowLayout.setVisibility(View.VISIBLE);
                    this.binding.bottomLayout.animate().translationY((float) (-height)).setDuration(0L).start();
                }
            } else if (this.binding.arrowLayout.isShown()) {
                this.binding.arrowLayout.setVisibility(View.GONE);
                this.binding.bottomLayout.animate().translationY(0.0f).start();
            }
        }
    }

    public final void onPermissionResult(Boolean granted) {
        if (granted.booleanValue()) {
            openGalleryPicker();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.message_post_top_cancel) {
            finish();
        } else if (view.getId() == R.id.message_post_image) {
            PermissionHelper.request(this, "售后消息留言发图片服务", granted -> MessagePostActivity.this.onPermissionResult(granted));
        } else if (view.getId() == R.id.message_post_arrow) {
            toggleEmojiPanel();
        } else if (view.getId() == R.id.message_post_send && !isLoadingShowing()) {
            sendMessage();
        }
    }

    public final void sendMessage() {
        // Nothing is sent with neither text nor media, or while offline.
        if ((this.hasText | this.hasMedia) == false) {
            showToast("留言内容不能为空");
        } else if (hasNoNetwork()) {
        } else {
            String userId = KvStore.getInstance().getStore().getString("user_id", "");
            HashMap<String, String> params = new HashMap<>();
            params.put("oid", String.valueOf(this.oid));
            params.put("userId", userId);
            params.put("sq_id", String.valueOf(this.sqId));
            params.put("content", this.binding.editText.getText().toString());
            StringBuilder paths = new StringBuilder();
            // A finished video takes precedence; its id, URL and cover URL are sent and img_path
            // stays empty.
            if (this.publishResult != null) {
                params.put("videoFileId", this.publishResult.videoId);
                params.put("videoPath", this.publishResult.videoURL);
                params.put("videoCoverUrl", this.publishResult.coverURL);
            } else {
                // Joins uploaded URLs in the current grid order, skipping items that have none.
                // For example, u1 and u3 build ",u1,u3", and the leading comma is removed below,
                // leaving "u1,u3".
                for (int i = 0; i < this.mediaList.size(); i++) {
                    String uploaded = (String) this.uploadedUrls.get(((LocalMedia) this.mediaList.get(i)).getRealPath());
                    if (!TextUtils.isEmpty(uploaded)) {
                        paths.append(",").append(uploaded);
                    }
                }
                // If media are shown but none has an uploaded URL, the whole selection is
                // discarded and the user must pick again.
                if (!this.mediaList.isEmpty() && TextUtils.isEmpty(paths)) {
                    showToast("上传图片无效,请重新上传");
                    this.mediaList.clear();
                    this.uploadedUrls.clear();
                    this.adapter.notifyDataSetChanged();
                    this.binding.recyclerView.setVisibility(View.GONE);
                    this.hasMedia = false;
                    updateSendButton();
                    this.mediaType = -1;
                    return;
                } else if (!this.mediaList.isEmpty()) {
                    paths.deleteCharAt(0);
                }
            }
            params.put("img_path", paths.toString());
            params.put("timestamp", String.valueOf(System.currentTimeMillis()));
            // The signature covers every parameter added above, so any parameter must be added
            // before this line.
            params.put("sign", SignUtils.getInstance().sign(params));
            showLoading();
            this.presenter.addReply(params);
        }
    }

    /**
     * Restores the delete label and bottom bar and clears pendingDelete, so the next drag does not
     * start out deleting.
     */
    public final void resetDragState() {
        if (this.dragListener != null) {
            this.dragListener.deleteState(false);
            this.dragListener.dragState(false);
        }
        this.pendingDelete = false;
    }

    /**
     * Hides the grid only; mediaList is left as is.
     */
    public final void clearMediaUi() {
        this.binding.recyclerView.setVisibility(View.GONE);
        this.hasMedia = false;
        updateSendButton();
    }

    public final void clearAllMedia() {
        this.mediaList.clear();
        this.mediaType = -1;
        // The UI part is posted with runOnUiThread so clearAllMedia can be called from any thread.
        runOnUiThread(() -> MessagePostActivity.this.clearMediaUi());
    }

    public final void showMediaUi() {
        // hasMedia is set only on the first showing; later calls just refresh the cells and the
        // cap, which is 1 for video and 9 for images.
        if (!this.binding.recyclerView.isShown()) {
            this.binding.recyclerView.setVisibility(View.VISIBLE);
            this.hasMedia = true;
            updateSendButton();
        }
        this.adapter.setMaxCount(this.mediaType == 2 ? 1 : 9);
        this.adapter.notifyDataSetChanged();
    }

    public final void notifyMediaChanged() {
        runOnUiThread(() -> MessagePostActivity.this.showMediaUi());
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void handleShareElementShow(PreviewElementShowEvent event) {
        if (event.getTag() == this.createTime) {
            this.transitionView.setAlpha(1.0f);
            this.previewIndex = event.getIndex();
        }
    }

    @Override
    public void onDestroy() {
        if (getWindow() != null) {
            KeyboardUtils.unregisterSoftInputChangedListener(getWindow());
        }
        EventBus.getDefault().unregister(this);
        if (this.videoPublisher != null) {
            this.videoPublisher.canclePublish();
        }
        if (this.resultLauncher != null) {
            this.resultLauncher.unregister();
            this.resultLauncher = null;
        }
        if (this.mediaList != null) {
            this.mediaList.clear();
            this.mediaList = null;
        }
        if (this.uploadedUrls != null) {
            this.uploadedUrls.clear();
            this.uploadedUrls = null;
        }
        LogUtils.i("售后消息预览编辑页面-销毁");
        super.onDestroy();
    }

    @Override
    public void onPublishComplete(TXUGCPublishTypeDef.TXPublishResult txPublishResult) {
        dismissLoading();
        this.publishResult = null;
        switch (txPublishResult.retCode) {
            case 0:
                this.publishResult = txPublishResult;
                notifyMediaChanged();
                return;
            case 1004:
                if (TextUtils.isEmpty(txPublishResult.videoId)) {
                    clearAllMedia();
                    showToast("视频上传失败,请稍后再试");
                    return;
                }
                this.publishResult = txPublishResult;
                notifyMediaChanged();
                return;
            case 1017:
                clearAllMedia();
                return;
            default:
                clearAllMedia();
                showToast("视频上传失败,请稍后再试");
                return;
        }
    }

    @Override
    public void onPublishProgress(long uploadBytes, long totalBytes) {
    }
}
