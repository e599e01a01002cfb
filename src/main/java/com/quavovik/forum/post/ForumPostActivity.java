/*
 * Screen for writing a forum post with a title, a body, up to nine images or one video, and a
 * chosen square (section). Picked media are added to selectedMedia and uploaded through the
 * presenter. The presenter callbacks fill uploadedUrls, keyed by local real path, and thumbUrl,
 * and submitPost reads both to build the JSON body passed to presenter.savePost. When
 * showPostDetail receives request code 6, handlePublishSuccess either starts
 * ForumNotificationService and finishes, or first asks for overlay permission. The square comes
 * from a bottom-sheet list or from ForumSquareMultiActivity, and preview transitions map back
 * through previewIndex and transitionView.
 */
package com.quavovik.forum.post;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.app.SharedElementCallback;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.GlideEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.CustomStyle;
import com.therouter.TheRouter;
import com.quavovik.base.mvp.BaseMvpActivity;
import com.quavovik.base.utils.MediaInfoUtils;
import com.quavovik.common.event.ForumListChangeEvent;
import com.quavovik.common.event.PreviewElementShowEvent;
import com.quavovik.forum.R;
import com.quavovik.forum.bean.ForumPostBean;
import com.quavovik.forum.bean.ForumSquareBean;
import com.quavovik.forum.bean.ForumSquareResultBean;
import com.quavovik.forum.index.square.ForumSquareMultiActivity;
import com.quavovik.forum.service.ForumNotificationService;

import ui.adapter.BaseBindingAdapter;
import binding.ForumPostBindingBase;
import app.common.util.PictureSelectorContract;
import app.widget.HorizontalSpacingDecoration;
import app.widget.VerticalSpacingDecoration;
import dialog.ConfirmDialog;
import dialog.ProgressDialog;
import app.forum.ForumSquarePresenter;
import app.forum.ForumSquareView;
import app.forum.adapter2.ForumSquareSingleAdapter;
import app.listener.ViewHolderCallback;
import app.oss.upload.OssUploader;
import app.session.ServiceBootstrap;
import app.storage2.KvStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

public class ForumPostActivity extends BaseMvpActivity<ForumPostBindingBase, ForumSquarePresenter>
        implements ForumSquareView, View.OnClickListener {
    /**
     * videoMode marks that selectedMedia holds a video rather than images, and openMediaPicker
     * clears the list when it flips. needInsert comes from the "isNeedInsert" extra; together with
     * postType 1 it makes showPostDetail cache the saved bean and broadcast a list change.
     */
    private boolean videoMode, needInsert;
    /**
     * True while the body counter is drawn red. It is set when the body reaches exactly 1000
     * characters and cleared by the next change that leaves the body non-empty.
     */
    private boolean contentLimitReached;
    /**
     * Built on first use by showSquareDialog. Once it exists, the square button reopens it instead
     * of fetching the list again.
     */
    private BottomSheetDialog squareDialog;
    private ConfirmDialog exitDialog;
    /**
     * Lives inside squareDialog's layout, so it stays null until showSquareDialog has run once.
     */
    private TextView emptyView;
    /**
     * Passed as the "tag" of image previews and compared in handleShareElementShow, so only
     * preview events started by this screen are applied.
     */
    private final long startTime = System.currentTimeMillis();
    // 标记图片拖动缩放
    private boolean scaleEnabled = true, dragEnabled = true;
    /**
     * Backs the bottom-sheet square list; its item clicks read squareList at the clicked position.
     */
    private ForumSquareSingleAdapter squareAdapter;
    private ItemTouchHelper itemTouchHelper;
    /**
     * tag comes from the intent and is echoed in ForumListChangeEvent. A squareId of 0 means no
     * square is chosen, and submitPost refuses that. postId is taken from the saved bean and
     * handed to the notification service.
     */
    private long tag, squareId, postId;
    /**
     * Set to 1 by the publish click before submitPost; showPostDetail caches the bean only when it
     * is 1.
     */
    private int postType;
    // 专区分页
    private int squarePage = 1, pageSize = 10;
    /**
     * Square beans behind the bottom-sheet list; an item click indexes into this list by adapter
     * position.
     */
    private List squareList = new ArrayList();
    // 缩略图
    private String thumbUrl;
    /**
     * Set to 0 before each request; dismissLoadingIfIdle hides the loading view only while it is
     * 0.
     */
    private int requestState;
    // 是否正在拖拽
    private boolean dragging;
    // 图片列表
    private List selectedMedia = new ArrayList();
    /**
     * Given selectedMedia itself through setData, so changes to the list show after a notify call.
     */
    private ForumImageAdapter imageAdapter;
    // 本地路径与上传后链接的映射
    private HashMap uploadedUrls = new HashMap();
    /**
     * Starts as the screen height minus 181dp. It loses 82dp when the media strip appears and gets
     * them back when the strip hides. The keyboard listener subtracts the keyboard height from it.
     */
    private int maxHeight;
    /**
     * Read only by startDragOnLongPress to tell whether the last item is the add entry;
     * openMediaPicker and showTopicList use a literal 9.
     */
    private int maxImageCount = 9;

    // 转场动画
    private View transitionView;
    /**
     * -1 means the last preview was a video, so the exit transition uses transitionView. Otherwise
     * this is the adapter position of the image previewed.
     */
    private int previewIndex;

    // 图片条目操作回调
    private final ForumImageAdapter.ImageActionListener imageCallback = new ForumImageAdapter.ImageActionListener() {
        @Override
        public void onAddClick() {
            // Opens the picker in image mode, so a video that is currently selected is cleared
            // first.
            openMediaPicker(false);
        }

        @Override
        public void onRemoved(String sourceUrl) {
            // Forgets the upload URL of the removed path. When the list is left empty, the strip
            // is hidden and the 82dp taken by showTopicList is given back to the scroll area.
            uploadedUrls.remove(sourceUrl);
            // 移除最后一张后，隐藏图片列表
            if(selectedMedia.size() == 0) {
                binding.recyclerView.setVisibility(View.GONE);
                updatePublishButtonColor();
                maxHeight = maxHeight + ConvertUtils.dp2px( 82f);
                binding.pushScroll.adjustMaxHeight( ConvertUtils.dp2px( 82f));
            }
        }
    };

    /**
     * Receives gallery results; onMediaPicked ignores anything that is not RESULT_OK with data.
     */
    ActivityResultLauncher<Intent> mediaPickerLauncher = registerForActivityResult(
            new PictureSelectorContract(),
            result -> onMediaPicked(result)
    );

    /**
     * Non-null only after handlePublishSuccess has asked for overlay permission. squareLauncher
     * relies on this to treat a result other than 4387 as the return from the overlay settings
     * screen.
     */
    private ProgressDialog overlayDialog;
    /**
     * One launcher serves two flows: the multi-level square picker, which answers with code 4387,
     * and the overlay permission settings screen.
     */
    private ActivityResultLauncher<Intent> squareLauncher = registerForActivityResult(new PictureSelectorContract(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult activityResult) {
            // A 4387 result with data carries the chosen square id and name. Without data, the
            // current square stays as it is.
            if(activityResult.getResultCode() == 4387){
                if(activityResult.getData() == null){
                    return;
                }
                Intent intent = activityResult.getData();
                squareId = intent.getLongExtra("square_multi_id", 0L);
                String text = intent.getStringExtra("square_multi_name");
                binding.specialText.setText(text);
            } else if (overlayDialog != null) {
                if (Settings.canDrawOverlays(ForumPostActivity.this)) {
                    startNotificationAndFinish();
                } else {
                    showToast("发帖成功!");
                    finish();
                }
            }
        }
    });

    @Override
    public int getLayoutId() {
        return R.layout.forum_activity_post;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).navigationBarColor(R.color.white)
                .init();
        presenter = new ForumSquarePresenter();
        presenter.attachView(this);
        EventBus.getDefault().register(this);
        // Debounced so that a fast double tap on publish or a picker button acts only once.
        ClickUtils.applySingleDebouncing(new View[]{binding.rootLayout,
                binding.bottomImage, binding.bottomVideo, binding.push,
                binding.back, binding.special}, this);
        readIntentExtras();
        // The uploader's settings come with the splash (OssWorker); a start that passed it by (a restored process, a
        // link, a failed fetch) would have the first picture refused, so they are fetched now, as a failed upload does.
        if (OssUploader.getInstance().isConfigInvalid()) {
            new ServiceBootstrap().onFailure2();
        }
        setupTextWatchers();
        setupImageRecycler();
        setupDragSorting();

        // 转场动画: 将共享元素的界面映射至装载容器中
        setExitSharedElementCallback(new SharedElementCallback() {
            @Override
            public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
                names.clear();
                sharedElements.clear();
                if (previewIndex == -1) {
                    names.add("share_element_video");
                    sharedElements.put("share_element_video", transitionView);
                } else {
                    names.add("share_element_image");
                    sharedElements.put("share_element_image",
                            binding.recyclerView.getLayoutManager().findViewByPosition(previewIndex));
                }
            }
        });
    }

    private void updatePublishButtonColor() {
        // Publish text is full colour when hasUnsavedContent is true and at half alpha (80)
        // otherwise. It is refreshed when a counter or the strip changes visibility, not on every
        // keystroke.
        binding.pushText.setTextColor(Color.parseColor(hasUnsavedContent() ? "#F65730" : "#80F65730"));
    }
    @Override
    public void showPostDetail(int requestCode, ForumPostBean bean) {
        // Only request code 6 is handled. Storing the bean under "forum/new_post_bean" and posting
        // ForumListChangeEvent(tag, 0, true) lets a list screen show the new post without a
        // reload. postId is kept even when no insert is wanted, because the notification needs it.
        dismissLoadingIfIdle();
        if (requestCode == 6) {
            if (needInsert && postType == 1 && bean != null) {
                // 本地已存在一份，直接发一条消息更新第一帖数据
                KvStore.getInstance().putObject("forum/new_post_bean", bean);
                EventBus.getDefault().post(new ForumListChangeEvent(tag, 0, true));
            }
            if (bean != null) {
                postId = bean.getId();
            }
            // 已发布成功的处理
            handlePublishSuccess();
        }
    }

    public void handlePublishSuccess() {
        // 有悬浮窗权限
        // 1、开启一个服务在后台
        // 2、finish此页
        if(!Settings.canDrawOverlays(this)){
            overlayDialog = new ProgressDialog(this, new ProgressDialog.ProgressDialogListener() {
                @Override
                public void onConfirm() {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
                    squareLauncher.launch(intent);
                }

                @Override
                public void cancel() {
                    overlayDialog.dismiss();
                    showToast("发帖成功后将不会收到通知");
                    finish();
                }
            });
            overlayDialog.setTitleAndMessage("悬浮窗权限", "发帖通知需要使用您的悬浮窗权限");
            overlayDialog.setButtons("去设置", "取消");
            overlayDialog.show();
        } else {
            startNotificationAndFinish();
        }
    }

    private void handleUploadError(String message) {
        // Used when submitPost finds no uploaded URL. It drops every picked item and URL, so the
        // user has to pick again.
        dismissLoading();
        showToast(message);
        selectedMedia.clear();
        uploadedUrls.clear();
        imageAdapter.notifyDataSetChanged();
    }

    private void dismissLoadingIfIdle() {
        // Loading is hidden only while requestState is 0.
        if (requestState == 0) {
            dismissLoading();
        }
    }

    private void readIntentExtras() {
        // 论坛栏目
        tag = getIntent().getLongExtra("tag", 0L);
        squareId = getIntent().getLongExtra("squareId", 0L);
        needInsert = getIntent().getBooleanExtra("isNeedInsert", false);
        if (squareId > 0) {
            String sn = getIntent().getStringExtra("squareName");
            binding.specialText.setText(sn);
        }

        // 编辑框最大可滚动高度：屏幕高度减去其余控件所占高度
        maxHeight = ScreenUtils.getScreenHeight() - ConvertUtils.dp2px( 181f);
    }

    private void openMediaPicker(boolean isVideo) {
        // Switching between image and video empties selectedMedia; uploadedUrls is left as it is.
        if (videoMode != isVideo) {
            selectedMedia.clear();
        }
        videoMode = isVideo;
        // Image mode allows 9 minus what is already picked (3 picked leaves room for 6). Video
        // mode allows one item and passes the adapter's current data as the preselection.
        PictureSelector.create(this)
                .openGallery(isVideo ? SelectMimeType.ofVideo() : SelectMimeType.ofImage())
                .setSelectorUIStyle(new CustomStyle(this))
                .setImageEngine(GlideEngine.createGlideEngine())
                .isMaxSelectEnabledMask(true)
                .setMaxSelectNum(isVideo ? 1 : (9 - selectedMedia.size()))
                .setMaxVideoSelectNum(1)
                .setImageSpanCount(4)
                .isEmptyResultReturn(false)
                .setRequestedOrientation(-1)
                .setSelectionMode(2)
                .isOriginalControl(false)// 原图功能选项
                .isPreviewImage(true) // 是否可预览图片
                .isPreviewVideo(true) // 是否可预览视频
                .isDisplayCamera(false) // 是否显示拍照按钮
                .isSelectZoomAnim(true) // 图片列表点击缩放效果
                // 视频模式下回传已选数据
                .setSelectedData(isVideo ? imageAdapter.getData() : new ArrayList<>())
                .forResult(mediaPickerLauncher);
    }

    private void setupImageRecycler() {
        // 创建布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        // A horizontal strip: a tap opens the preview, a long press may start a drag, and
        // scrolling the editor to its top hides the keyboard.
        binding.recyclerView.setLayoutManager(layoutManager);
        // 添加图标间距
        binding.recyclerView.addItemDecoration(new HorizontalSpacingDecoration(ConvertUtils.dp2px( 2)));

        imageAdapter = new ForumImageAdapter(R.layout.adapter_forum_post, imageCallback);
        imageAdapter.setData(selectedMedia);
        binding.recyclerView.setAdapter(imageAdapter);
        // 拖拽页面短点击监听器
        imageAdapter.setOnItemClickListener((view, position) -> openMediaPreview(view, position));
        // 拖拽页面长点击绑定一个监听器
        imageAdapter.setItemLongClickListener((viewHolder, position, v) ->
                startDragOnLongPress(viewHolder, position, v));
        // 滚动到顶部时关闭输入法
        binding.pushScroll.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if(scrollY == 0)
                    hideKeyboard();
            }
        });
    }

    private void uploadImages(List list) {
        // Does nothing when offline. The upload results come back through the view callbacks, and
        // showTopicList treats a null url as the image case.
        if(hasNoNetwork())
            return;
        requestState = 0;
        showLoading();
        presenter.saveAll(list);
    }

    private void uploadVideo(String url) {
        // Uploads the local video path. showTopicList with a non-null url handles the video
        // result.
        if(hasNoNetwork())
            return;
        requestState = 0;
        showLoading();
        presenter.loadPostDetail(url);
    }

    private void submitPost() {
        // Checks run in this order: title of at least 4 trimmed characters, body of at least 10, a
        // square chosen, network present. A three-character title stops at the first toast, before
        // any network check.
        String title = binding.titleEt.getText().toString().trim();
        // 限制标题
        if (TextUtils.isEmpty(title) || title.length() < 4) {
            showToast("标题字数不够：标题不得少于4个字");
            return;
        }
        // 帖子内容
        String content = binding.contentEt.getText().toString().trim();
        if (TextUtils.isEmpty(content) || content.length() < 10) {
            showToast("没填写文本：帖子内容不得少于10字");
            return;
        }
        if(squareId == 0){
            showToast("没选择专区：请选择专区");
            return;
        }
        if(hasNoNetwork())
            return;
        requestState = 0;
        showLoading();
        try {
            HashMap map = new HashMap();
            // type carries squareId and system is fixed to 1. appRealIp is added only when the
            // key-value store holds a non-empty "AppIpAddress".
            map.put("title", title);
            map.put("content", content);
            map.put("type", squareId);
            map.put("system", 1);
            String pip = KvStore.getInstance().getStore().getString("AppIpAddress", "");
            if(!TextUtils.isEmpty(pip))
                map.put("appRealIp", pip);

            // The postType values are 1 for text only, 2 for images and 3 for a single video.
            if(selectedMedia.size() == 0){
                // 纯文本
                map.put("postType", 1);
                map.put("imageUrls", new JSONArray());
            } else {
                if(selectedMedia.size() == 1){
                    // 单个视频或图片
                    map.put("postType", videoMode ? 3 : 2);
                    JSONArray imgArray = new JSONArray();
                    // One item can be a video or a single image. If it has no uploaded URL, the
                    // post is stopped and the selection is cleared.
                    String url = (String) uploadedUrls.get(((LocalMedia)selectedMedia.get(0)).getRealPath());
                    if(TextUtils.isEmpty(url)) {
                        handleUploadError("上传视频无效，请重新上传");
                        return;
                    }
                    JSONObject imgObject = new JSONObject();
                    imgObject.put("url", url);
                    imgObject.put("originalUrl", url);
                    // thumbUrl is still null for images, or before showCollectResult arrives.
                    // org.json's put with a null value removes the key, so thumUrl is then left
                    // out.
                    imgObject.put("thumUrl", thumbUrl);
                    // Width and height are sent as strings.
                    imgObject.put("width", String.valueOf(((LocalMedia)selectedMedia.get(0)).getWidth()));
                    imgObject.put("height", String.valueOf(((LocalMedia)selectedMedia.get(0)).getHeight()));
                    imgArray.put(imgObject);
                    map.put("imageUrls", imgArray);
                } else {
                    // 多图
                    map.put("postType", 2);
                    JSONArray imgArray = new JSONArray();
                    String url;
                    JSONObject imgObject;
                    // Items without an uploaded URL are skipped. For example, three images with
                    // two uploads finished send two entries, and only a selection with no upload
                    // at all is refused.
                    for (int i = 0; i < selectedMedia.size(); i++) {
                        url = (String) uploadedUrls.get(((LocalMedia) selectedMedia.get(i)).getRealPath());
                        // 没有上传链接的图片直接过滤
                        if (!TextUtils.isEmpty(url)) {
                            imgObject = new JSONObject();
                            imgObject.put("url", url);
                            imgObject.put("originalUrl", url);
                            imgObject.put("width", String.valueOf(((LocalMedia) selectedMedia.get(i)).getWidth()));
                            imgObject.put("height", String.valueOf(((LocalMedia) selectedMedia.get(i)).getHeight()));
                            imgArray.put(imgObject);
                        }
                    }
                    map.put("imageUrls", imgArray);
                    // 全部图片均无有效链接
                    if(selectedMedia.size() > 0 && imgArray.length() == 0) {
                        handleUploadError("上传图片无效，请重新上传");
                        return;
                    }
                }
            }
            // The map, with its nested JSONArray, is turned into one JSON string.
            presenter.savePost(new JSONObject(map).toString());
        } catch (Exception e) {
            e.printStackTrace();
            dismissLoading();
        }
    }

    private void setupTextWatchers() {
        // 标题监听
        binding.titleEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // 限制标题
                if (s.length() > 0) {
                    if(!binding.titleCount.isShown()) {
                        binding.titleCount.setVisibility(View.VISIBLE);
                        updatePublishButtonColor();
                    }
                    binding.titleCount.setText(getString(R.string.forum_post_title_count, s.length()));
                } else if(binding.titleCount.isShown()) {
                    binding.titleCount.setVisibility(View.GONE);
                    updatePublishButtonColor();
                }
            }
        });
        binding.contentEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 限制正文
                if (s.length() > 0) {
                    if(!binding.contentCount.isShown()) {
                        binding.contentCount.setVisibility(View.VISIBLE);
                        updatePublishButtonColor();
                    }
                    binding.contentCount.setText(String.valueOf(s.length()));
                    // Typing up to exactly 1000 characters turns the counter red. The next change
                    // that leaves the body non-empty, whatever its length, turns it grey again.
                    if(s.length() == 1000 && !contentLimitReached){
                        contentLimitReached = true;
                        binding.contentCount.setTextColor(Color.parseColor("#F65730"));
                    } else if(contentLimitReached){
                        contentLimitReached = false;
                        binding.contentCount.setTextColor(Color.parseColor("#A4A4A4"));
                    }
                } else if(binding.contentCount.isShown()) {
                    binding.contentCount.setVisibility(View.GONE);
                    updatePublishButtonColor();
                }
            }
        });
        // When the keyboard opens, the bottom bar is lifted at once by the keyboard height. When
        // it closes, the bar drops back with the default animation and the body loses focus. The
        // scroll limit becomes maxHeight minus the keyboard height, for example 1857 - 900 = 957.
        KeyboardUtils.registerSoftInputChangedListener(getWindow(), new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                if (height > 0) {
                    binding.bottomLayout.animate().translationY(-height).setDuration(0).start();
                } else {
                    binding.bottomLayout.animate().translationY(0).start();
                    binding.contentEt.clearFocus();
                }
                binding.pushScroll.setMaxHeight(maxHeight - height);
            }
        });
    }

    private void showSquareDialog() {
        // Built only once; later calls just show it again. The sheet background is made
        // transparent so the layout's own background shows.
        if(squareDialog == null){
            squareDialog = new BottomSheetDialog(this);
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_forum_special, null);
            view.findViewById(R.id.dialog_forum_special_close).setOnClickListener(this);
            RecyclerView recyclerView = view.findViewById(R.id.dialog_forum_special_rlv);
            emptyView = view.findViewById(R.id.dialog_forum_special_null);
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.addItemDecoration(new VerticalSpacingDecoration(0, ConvertUtils.dp2px(10f)));
            squareAdapter = new ForumSquareSingleAdapter(R.layout.adapter_square_single);
            recyclerView.setAdapter(squareAdapter);
            squareAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
                @Override
                public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View ele, int position) {
                    // squareId and the label come from squareList at the clicked position.
                    squareId = ((ForumSquareBean)squareList.get(position)).getId();
                    binding.specialText.setText(((ForumSquareBean)squareList.get(position)).getName());
                    squareDialog.dismiss();
                }
            });
            squareDialog.setContentView(view);
            squareDialog.getWindow().findViewById(R.id.design_bottom_sheet)
                    .setBackgroundResource(android.R.color.transparent);
        }
        squareDialog.show();
    }

    private void requestSquareList() {
        // system is sent here as the string "1". squarePage and pageSize are not sent.
        HashMap params = new HashMap();
        params.put("system","1");
        presenter.loadForumModules(params);
    }

    private boolean hasUnsavedContent() {
        // True if the trimmed title or body has text or any upload URL is stored. Picked media
        // whose upload has not finished do not count.
        return !TextUtils.isEmpty(binding.titleEt.getText().toString().trim()) ||
                !TextUtils.isEmpty(binding.contentEt.getText().toString().trim()) ||
                uploadedUrls.size() > 0;

    }

    private void openMediaPreview(View preview, int position) {
        // A type code of 2 takes the video branch. Any other type opens the image preview with all
        // real paths, the tapped index, and startTime as its tag.
        if(selectedMedia.size() > 0) {
            LocalMedia localMedia = (LocalMedia) selectedMedia.get(position);
            if (PictureMimeType.getMimeType(localMedia.getMimeType()) == 2) {
                // 设置transition名
                preview.setTransitionName("share_element_video");
                // -1 tells the exit callback to use transitionView instead of looking up a strip
                // position.
                previewIndex = -1;
                transitionView = preview;
                ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, preview, "share_element_video");
                TheRouter.build("/preview/Video")
                        .withOptionsCompat(options.toBundle())
                        .withString("video", localMedia.getPath())
                        .navigation(this);
            } else {
                ArrayList imgs = new ArrayList();
                for (int i = 0; i < selectedMedia.size(); i++) {
                    // 预览图列表使用原路径
                    imgs.add(((LocalMedia) selectedMedia.get(i)).getRealPath());
                }
                previewIndex = position;
                transitionView = preview;
                ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, preview, "share_element_image");
                TheRouter.build("/preview/Image")
                        .withOptionsCompat(options.toBundle())
                        .withInt("index", position)
                        .withLong("tag", startTime)
                        .withSerializable("photos", imgs)
                        .navigation(this);
            }
        }
    }

    private void setupDragSorting() {
        // Holders of view type 1 are kept out of the drag: they are not faded, moved, drawn by the
        // helper or reset.
        itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(@NonNull final RecyclerView recyclerView, @NonNull final RecyclerView.ViewHolder viewHolder) {
                // The fade to 0.7 happens whenever the flags are queried; clearView puts the alpha
                // back to 1.
                if(viewHolder.getItemViewType() != 1)
                    // 拖动时半透明显示
                    viewHolder.itemView.setAlpha(0.7f);
                final int swipeFlags = 0;
                // 启用上下左右拖拽
                final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                return makeMovementFlags(dragFlags, swipeFlags);
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                try {
                    int fromPosition = viewHolder.getAdapterPosition();
                    int toPosition = target.getAdapterPosition();
                    if(target.getItemViewType() != 1) {
                        if (fromPosition < toPosition) {
                            for (int i = fromPosition; i < toPosition; i++) {
                                Collections.swap(selectedMedia, i, i + 1);
                            }
                        } else {
                            for (int i = fromPosition; i > toPosition; i--) {
                                Collections.swap(selectedMedia, i, i - 1);
                            }
                        }
                        imageAdapter.notifyItemMoved(fromPosition, toPosition);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }

            @Override
            public long getAnimationDuration(@NonNull RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
                dragEnabled = true;
                dragging = true;
                return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
            }

            @Override
            public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
                if(viewHolder.getItemViewType() != 1) {
                    if (scaleEnabled) {
                        // 属性动画，进行差值缩放
                        viewHolder.itemView.animate().scaleXBy(0.1f).scaleYBy(0.1f).setDuration(100);
                        scaleEnabled = false;
                        dragEnabled = false;
                    }
                    super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
                }
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
                // 不处理滑动事件
            }

            @Override
            public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
                if(viewHolder != null && viewHolder.getItemViewType() != 1){
                    super.onSelectedChanged(viewHolder, actionState);
                }
            }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                if(viewHolder.getItemViewType() != 1) {
                    viewHolder.itemView.setAlpha(1);
                    viewHolder.itemView.setScaleX(1);
                    viewHolder.itemView.setScaleY(1);
                    super.clearView(recyclerView, viewHolder);
                    imageAdapter.notifyItemChanged(viewHolder.getAdapterPosition());
                    dragging = false;
                }
            }

            @Override
            public boolean isLongPressDragEnabled() {
                // 启用长按拖拽
                return true;
            }
        });
        itemTouchHelper.attachToRecyclerView(binding.recyclerView);
    }

    private void startDragOnLongPress(RecyclerView.ViewHolder viewHolder, int position, View view) {
        // When fewer than maxImageCount items are picked, layout position equal to the list size
        // is the add entry. With 4 images, positions 0 to 3 can be dragged and position 4 cannot.
        scaleEnabled = true;
        dragEnabled = true;
        if(selectedMedia.size() != maxImageCount){
            // 未选满时最后一项是添加按钮，不可拖拽
            if(viewHolder.getLayoutPosition() != selectedMedia.size())
                itemTouchHelper.startDrag(viewHolder);
        } else {
            itemTouchHelper.startDrag(viewHolder);
        }
    }

    @Override
    public void showTopicList(String url, List list) {
        dismissLoadingIfIdle();
        int index = 0;
        if(url == null){
            index = selectedMedia.size() - list.size();
            for(int i = 0; i < list.size(); i++){
                uploadedUrls.put(((LocalMedia)selectedMedia.get(index + i)).getRealPath(), list.get(i));
            }
        } else {
            uploadedUrls.clear();
            uploadedUrls.put(((LocalMedia)selectedMedia.get(0)).getRealPath(), url);
            readUploadedImageSize();
        }
        // The first media shows the strip and takes 82dp from the scroll area. The adapter cap is
        // 1 for video and 9 for images, and the strip scrolls to its end.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(!binding.recyclerView.isShown()) {
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    updatePublishButtonColor();
                    maxHeight = maxHeight - ConvertUtils.dp2px( 82f);
                    binding.pushScroll.adjustMaxHeight(-ConvertUtils.dp2px( 82f));
                }
                imageAdapter.setMaxCount(videoMode ? 1 : 9);
                imageAdapter.notifyDataSetChanged();
                binding.recyclerView.scrollToPosition(selectedMedia.size());
            }
        });
    }

    private void onMediaPicked(ActivityResult result) {
        // A video replaces the selection. Images are appended, and only the new paths are
        // uploaded, which the tail mapping in showTopicList depends on.
        if (result.getResultCode() != Activity.RESULT_OK) return;
        if(result.getData() == null)
            return;
        ArrayList<LocalMedia> selectedList = PictureSelector.obtainSelectorList(result.getData());
        if (!selectedList.isEmpty()) {
            if (videoMode) {
                selectedMedia.clear();
                selectedMedia.addAll(selectedList);
                uploadVideo(selectedList.get(0).getRealPath());
            } else {
                List paths = new ArrayList();
                for (LocalMedia m : selectedList) {
                    paths.add(m.getRealPath());
                }
                selectedMedia.addAll(selectedList);
                uploadImages(paths);
            }
        }
    }

    public void readUploadedImageSize() {
        if (selectedMedia == null || selectedMedia.isEmpty()) {
            return;
        }

        LocalMedia media = (LocalMedia) selectedMedia.get(0);
        // The media info is read as comma-separated fields: width, height, and a third field
        // passed unchanged to uploadThumbnail. For example, "1080,1920,…" sets width 1080 and
        // height 1920. A non-numeric width or height throws NumberFormatException out of this
        // method.
        String msg = MediaInfoUtils.getMediaInfo(media.getRealPath());
        if(!TextUtils.isEmpty(msg)) {
            String[] arries = msg.split(",");
            if(arries.length > 0)
               media.setWidth(Integer.parseInt(arries[0]));
            if(arries.length > 1)
                media.setHeight(Integer.parseInt(arries[1]));
            if(arries.length > 2)
                ((ForumSquarePresenter) presenter).uploadThumbnail(arries[2]);
        }
    }

    @Override
    public void showCollectResult(String url) {
        // 视频缩略图链接
        thumbUrl = url;
    }

    private void showExitConfirmDialog() {
        // Built once. Confirm finishes the activity and cancel leaves the screen open.
        if(exitDialog == null){
            exitDialog = new ConfirmDialog(this, new ConfirmDialog.ConfirmDialogListener() {
                @Override
                public void onConfirm() {
                    finish();
                }

                @Override
                public void onCancel() {

                }
            });
            exitDialog.setContent("内容不可保存，是否退出?", "退出", "取消");
        }
        exitDialog.show();
    }

    /**
     * 共享元素退场
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleShareElementShow(PreviewElementShowEvent data) {
        // Events tagged by other screens are ignored. The stored view gets full opacity back, and
        // the returned index becomes the exit mapping target, so the transition returns to the
        // image the user ended on.
        if(data.getTag() == startTime) {
            transitionView.setAlpha(1);
            previewIndex = data.getIndex();
        }
    }

    private void startNotificationAndFinish() {
        Intent serviceIntent = new Intent(this, ForumNotificationService.class);
        serviceIntent.putExtra("message", "发贴成功，点击跳转查看");
        // postId goes with the message to the service before the activity closes.
        serviceIntent.putExtra("postId", postId);
        startService(serviceIntent);
        finish();
    }

    @Override
    public void showSquareList(ForumSquareResultBean bean) {
        // isMulti == 1 opens ForumSquareMultiActivity through squareLauncher, which answers with
        // code 4387. Otherwise the bottom sheet is shown, so emptyView exists. squareList is
        // appended to, while the adapter receives only this response's list.
        dismissLoadingIfIdle();
        if(bean == null) return;
        if(bean.getIsMulti() == 1){
            // 打开子分类选择界面
            Intent intent = new Intent(this, ForumSquareMultiActivity.class);
            intent.putExtra("forum/square_result_bean", bean);
            squareLauncher.launch(intent);
        } else {
            showSquareDialog();
            if(bean.getSquareBeanList().size() == 0){
                emptyView.setVisibility(View.VISIBLE);
            } else {
                if(emptyView.isShown()) {
                    emptyView.setVisibility(View.INVISIBLE);
                }
                squareList.addAll(bean.getSquareBeanList());
                squareAdapter.setNewData(bean.getSquareBeanList());
            }
        }
    }

    @Override
    public void showError(int requestCode, String msg) {
        // Request codes 3 and 4 also drop every picked item and upload URL.
        dismissLoadingIfIdle();
        showToast(msg);
        if (requestCode == 3
                || requestCode == 4) {
            selectedMedia.clear();
            uploadedUrls.clear();
            imageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBackPressed() {
        // Asks for confirmation only when hasUnsavedContent is true; otherwise the activity
        // finishes directly.
        if(hasUnsavedContent()) {
            showExitConfirmDialog();
        } else {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.forum_post_rl){
            hideKeyboard();
        } else if(v.getId() == R.id.forum_post_back){
            onBackPressed();
        } else if(v.getId() == R.id.forum_post_push){
            // Publishing is refused while the loading view is up, so a post is not built before
            // pending upload URLs arrive.
            if(hasUnsavedContent()) {
                if(isLoadingShowing()){
                    showToast("请等待图片或视频上传成功后再提交");
                    return;
                }
                postType = 1;
                submitPost();
            } else {
                showToast("发布内容不能为空");
            }
        } else if(v.getId() == R.id.forum_post_bottom_image){
            // 图片选择
            openMediaPicker(false);
        } else if(v.getId() == R.id.forum_post_bottom_video){
            // 视频选择
            openMediaPicker(true);
        } else if(v.getId() == R.id.forum_post_special){
            // Reuses the built sheet. Otherwise it fetches the list once, starting from page 1.
            if(squareDialog != null){
                squareDialog.show();
            } else {
                if(hasNoNetwork())
                    return;
                // 加载专区列表
                squarePage = 1;
                requestState = 0;
                showLoading();
                requestSquareList();
            }
        } else if(v.getId() == R.id.dialog_forum_special_close){
            squareDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters the launchers, the keyboard listener and the EventBus subscription, then
        // dismisses all three dialogs. The collections are cleared and set to null before the
        // superclass teardown.
        EventBus.getDefault().unregister(this);

        if(squareLauncher != null){
            squareLauncher.unregister();
            squareLauncher = null;
        }
        if(mediaPickerLauncher != null){
            mediaPickerLauncher.unregister();
            mediaPickerLauncher = null;
        }
        if(getWindow() != null)
            KeyboardUtils.unregisterSoftInputChangedListener(getWindow());
        if(squareDialog != null){
            squareDialog.dismiss();
            squareDialog = null;
        }
        if(exitDialog != null){
            exitDialog.dismiss();
            exitDialog = null;
        }
        if(overlayDialog != null){
            overlayDialog.dismiss();
            overlayDialog = null;
        }

        selectedMedia.clear();
        selectedMedia = null;
        uploadedUrls.clear();
        uploadedUrls = null;
        squareList.clear();
        squareList = null;

        super.onDestroy();
        LogUtils.i("论坛发帖子页面-销毁");
    }
}
