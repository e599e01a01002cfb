package com.quavovik.preview;

import android.app.SharedElementCallback;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.sheet.BottomSheet;
import c8.ConfirmDialog;
import io.reactivex.Observable;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.gyf.immersionbar.ImmersionBar;
import com.quavovik.base.mvc.BaseDataBindActivity;
import com.quavovik.common.event.PreviewSingleElementEvent;

import preview.binding.SinglePreviewBinding;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

import swipe.SwipeDismissHelper;

import app.permission.ui.PermissionHelper;

import app.common.util.AppUtils;
import app.common.util.GalleryImageSaver;

import java.util.List;
import java.util.Map;

import kotlin.Unit;

/**
 * Full-screen preview of one photo. The photo can be zoomed and swiped away, saved to the gallery
 * through a bottom sheet, and optionally deleted through a confirm dialog.
 */
public class SingleImageActivity extends BaseDataBindActivity<SinglePreviewBinding> implements View.OnClickListener {

    public long elementId;

    public BottomSheet saveDialog;
    public ConfirmDialog deleteDialog;
    public SwipeDismissHelper dragHelper;

    public String photoUrl;

    public boolean dragging;
    public boolean showDelete;

    @Override
    public int getLayoutResId() {
        return R.layout.preview_activity_single_image;
    }

    @Override
    public void initView() {
        // Only requested from API 27 on, because API 26 rejects orientation requests from
        // translucent activities.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }
        ImmersionBar.with(this).statusBarDarkFont(false).navigationBarColor(R.color.white).init();
        ClickUtils.applySingleDebouncing(new View[]{binding.topBack, binding.topDelete}, this);
        // Extras: "tag" is the id sent back on delete and defaults to 0. "isShowDel" defaults to
        // true, so the delete button shows unless the caller turns it off.
        elementId = getIntent().getLongExtra("tag", 0L);
        photoUrl = getIntent().getStringExtra("photo");
        showDelete = getIntent().getBooleanExtra("isShowDel", true);

        // The drag helper must exist before the first touch, because dispatchTouchEvent calls it
        // unconditionally.
        loadPhoto();
        initDragHelper();

        if (showDelete) {
            binding.topDelete.setVisibility(View.VISIBLE);
        } else {
            binding.topDelete.setVisibility(View.INVISIBLE);
        }

        // Map the shared element transition onto the photo view
        setEnterSharedElementCallback(new SharedElementCallback() {
            @Override
            public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
                sharedElements.clear();
                sharedElements.put("share_element_image", binding.photoView);
            }
        });
    }

    @Override
    public void onDestroy() {
        if (saveDialog != null) {
            saveDialog.dismiss();
            saveDialog = null;
        }
        photoUrl = null;
        dragHelper = null;
        // Swaps the view tree for an empty layout before the base class tears down.
        setContentView(R.layout.null_layout);
        LogUtils.i("图片预览页面-销毁");
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.preview_single_top_back) {
            onBackPressed();
        } else if (v.getId() == R.id.preview_single_top_delete) {
            showDeleteDialog();
        }
    }

    private void initDragHelper() {
        dragHelper = new SwipeDismissHelper(this);
        dragHelper.setSwipeEnabled(true);
        dragHelper.setDistanceThreshold(100);
        dragHelper.setTargetViews(binding.root, binding.photoView);
        dragHelper.setListener(new SwipeDismissHelper.SwipeDismissListener() {

            @Override
            public void onSwipeStart() {
                dragging = true;
            }

            @Override
            public void onSwipeCancel() {
                dragging = false;
            }

            // Decides from the photo's zoom scale whether a swipe may begin. The band 0.99–1.01
            // counts as unzoomed.
            @Override
            public boolean canStartSwipe() {
                //在放大状态下不拦截滑动事件
                double scale = binding.photoView.getScale();
                return scale < 0.99 || scale > 1.01;
            }

            @Override
            public void onSwipeProgress(float progress) {
            }

            @Override
            public void onSwipeFinish(boolean dismissed) {
                dragging = false;
                // Closes the screen only when the swipe went past the threshold. A cancelled or
                // short swipe just clears the dragging flag.
                if (dismissed) {
                    onBackPressed();
                }
            }
        });
        dragHelper.setFocusChangeListener(this::handleFocusChange);
    }

    /**
     * Matches only the exact lowercase text after the last '.', so "a/b.c.gif" matches. The URL
     * must be non-null.
     */
    private boolean isGif(String photoUrl) {
        String[] photoSplit = photoUrl.split("\\.");
        String photoType = photoSplit[photoSplit.length - 1];
        return "gif".equals(photoType);
    }

    /**
     * Focus changes during a drag are ignored, so swiping never pops the save sheet. Losing focus
     * hides the sheet without discarding it, so it can be shown again.
     */
    private void handleFocusChange(View view, boolean hasFocus) {
        if (dragging) {
            return;
        }
        if (hasFocus) {
            showSaveDialog();
        } else {
            if (saveDialog != null) {
                saveDialog.hide();
            }
        }
    }

    public final void loadPhoto() {
        if (TextUtils.isEmpty(photoUrl)) {
            return;
        }
        binding.photoView.setAdjustViewBounds(true);
        loadImage(photoUrl);
    }

    private void showSaveDialog() {
        // Built once and reused; onDestroy dismisses it and drops the reference.
        if (saveDialog == null) {
            saveDialog = new BottomSheet(this);
            saveDialog.addTitle("是否保存图片？")
                    .addItem("保存", true, this::requestSavePermission)
                    .addButton("取消", 0);
        }
        saveDialog.show();
    }

    private void showDeleteDialog() {
        // Built once per activity. Confirming posts the element id with true and then closes the
        // screen.
        if (deleteDialog == null) {
            deleteDialog = new ConfirmDialog(this, new ConfirmDialog.ConfirmDialogListener() {
                @Override
                public void onConfirm() {
                    EventBus.getDefault().post(new PreviewSingleElementEvent(elementId, true));
                    onBackPressed();
                }

                @Override
                public void onCancel() {

                }
            });
            deleteDialog.setTexts("确认删除？", "确认", "取消");
        }
        deleteDialog.show();
    }

    public final Unit requestSavePermission() {
        PermissionHelper.request(this, "保存图片", this::onSavePermissionResult);
        return null;
    }

    public final void onSavePermissionResult(Boolean granted) {
        saveImageWithPermission(granted);
    }

    /**
     * Glide loads the image again by URL as a Bitmap, separate from what is shown. The toast
     * reports whether the gallery save returned true.
     */
    private void saveImageWithPermission(Boolean granted) {
        if (granted) {
            Glide.with(SingleImageActivity.this)
                    .asBitmap()
                    .load(photoUrl)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                            Observable
                                    .create(emitter -> emitter.onNext(GalleryImageSaver.INSTANCE.saveBitmap(bitmap)))
                                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                    .as(getAutoDisposeScope())
                                    .subscribe(new Consumer<Boolean>() {
                                        @Override
                                        public void accept(Boolean result) {
                                            ToastUtils.make()
                                                    .setBgColor(Color.BLACK)
                                                    .setTextColor(Color.WHITE)
                                                    .setGravity(Gravity.CENTER, 0, 0)
                                                    .setDurationIsLong(true)
                                                    .show(result ? "图片已保存至\"示例应用\"相册" : "图片保存失败");
                                        }
                                    });
                        }
                    });

        } else {
            ToastUtils.make()
                    .setBgColor(Color.BLACK)
                    .setTextColor(Color.WHITE)
                    .setGravity(Gravity.CENTER, 0, 0)
                    .setDurationIsLong(true)
                    .show("App需要存储权限");
        }
    }

    public final void loadImage(String photoUrl) {
        // GIFs are loaded through Glide directly so the loop count can be set. All other URLs go
        // through the shared loader.
        if (isGif(photoUrl)) {
            LogUtils.i(photoUrl);
            Glide.with(this).asGif().load(photoUrl).listener(new RequestListener<GifDrawable>() {

                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                    if (resource instanceof GifDrawable) {
                        // Plays the animation once instead of looping.
                        resource.setLoopCount(1);
                    }
                    // Returning false lets Glide still put the drawable into the view.
                    return false;
                }
            }).into(binding.photoView);
        } else {
            AppUtils.loadImage(binding.photoView, this, photoUrl);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //handle drag event
        if (dragHelper.handleTouchEvent(ev)) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }
}
