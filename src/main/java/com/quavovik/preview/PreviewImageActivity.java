/*
 * Shows a swipeable, zoomable gallery of the image URLs passed in the intent extras "photos",
 * "index" and "tag". initView reads the extras, builds one PhotoView per non-empty URL, hands them
 * to the pager and then creates a SwipeDismissHelper. dispatchTouchEvent gives every touch to that
 * helper before normal dispatch. The fields pageScrolling and swiping are shared between the pager
 * listener, the swipe callbacks and the gesture handler, and they block swipe actions while
 * another motion is running. Zoom changes lock or unlock paging, and the save dialog asks for a
 * permission before saveImage writes the current bitmap on an io thread.
 */
package com.quavovik.preview;

import android.app.SharedElementCallback;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Build;
import android.text.TextUtils;
import android.transition.ChangeBounds;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ScreenUtils;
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
import com.quavovik.base.widget.photoview.PhotoView;
import com.quavovik.common.event.PreviewElementShowEvent;

import pager.PhotoPagerAdapter;
import preview.binding.HackyPagerBinding;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.functions.Consumer;
import app.permission.ui.PermissionHelper;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import app.ui.sheet.BottomSheet;
import swipe.SwipeDismissHelper;
import app.common.util.GalleryImageSaver;
import app.common.util.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PreviewImageActivity extends BaseDataBindActivity<HackyPagerBinding> {
    /**
     * Holds views only for non-empty URLs, so pager positions index this list and can differ from
     * indices into photoUrls when blank entries exist.
     */
    public List<PhotoView> photoViews = new ArrayList<>();
    public ArrayList<String> photoUrls = new ArrayList<>();
    /**
     * A pager position, kept up to date by onPageSelected; saveImage maps it back to photoUrls by
     * skipping empty entries.
     */
    public int currentIndex;
    /**
     * Read from the "tag" extra (default 0) and sent with every page-selection event.
     */
    public long photoTag;

    /**
     * True while the pager is dragging or settling; read by canSwipe and onSwipeBackEvent.
     */
    public boolean pageScrolling;
    public boolean swiping;
    /**
     * Built lazily on the first save request and reused afterwards; dismissed and cleared in
     * onDestroy.
     */
    public BottomSheet confirmDialog;
    public SwipeDismissHelper swipeHelper;

    @Override
    public int getLayoutResId() {
        return R.layout.preview_activity_image;
    }

    @Override
    public void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            //竖屏显示，可随传感器上下翻转
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }
        //状态栏浅色字体，导航栏白色
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .navigationBarColor(R.color.white)
                .init();

        currentIndex = getIntent().getIntExtra("index", 0);
        photoTag = getIntent().getLongExtra("tag", 0);
        // When the extra is null or empty, photoUrls stays empty and the pager gets zero pages.
        ArrayList<String> urls = (ArrayList<String>) getIntent().getSerializableExtra("photos");
        if (urls != null && !urls.isEmpty()) photoUrls.addAll(urls);
        initPager();
        // dispatchTouchEvent dereferences swipeHelper with no null check, so it has to be created
        // here, before any touch can arrive.
        initSwipeHelper();

        //设置共享元素作为Transition时发生的动作
        ChangeBounds changeTransform = new ChangeBounds();
        getWindow().setSharedElementEnterTransition(changeTransform);
        setEnterSharedElementCallback(new SharedElementCallback() {
            @Override
            public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
                // Clearing the map and putting the pager under the name makes the whole pager the
                // shared element, whatever names the transition supplied.
                sharedElements.clear();
                sharedElements.put("share_element_image", binding.pager);
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // When the helper consumes an event, the pager and photo views never receive it.
        if (swipeHelper.onTouchEvent(ev)) return true;
        return super.dispatchTouchEvent(ev);

    }

    private void initSwipeHelper() {
        swipeHelper = new SwipeDismissHelper(this);
        swipeHelper.setEnabled(true);
        swipeHelper.setDistance(100);
        swipeHelper.setViews(binding.root, binding.pager);
        swipeHelper.setListener(new SwipeDismissHelper.SwipeDismissListener() {
            @Override
            public void onSwipeStart() { swiping = true;}

            @Override
            public void onSwipeEnd() { swiping = false;}

            @Override
            public void onSwipeProgress(float progress) { }

            @Override
            public boolean canSwipe() {
                // An empty gallery has no current view to read a scale from, so swiping is
                // refused.
                if (photoViews == null || photoViews.size() == 0) return false;
                float scale = photoViews.get(binding.pager.getCurrentItem()).getScale();
                // Scales inside 0.99 to 1.01 count as unzoomed; for example scale 1.0 on an idle
                // pager returns false, and scale 2.0 returns true.
                return pageScrolling || scale < 0.99 || scale > 1.01;
            }

            @Override
            public void onSwipeFinished(boolean swipedAway) {
                swiping = false;
                if (swipedAway) {
                    // A finished swipe leaves through onBackPressed, the same path as the back
                    // key.
                    onBackPressed();
                }
            }
        });

        swipeHelper.setTouchListener(this::onSwipeBackEvent);
    }

    @Override
    public void onDestroy() {
        if (confirmDialog != null) {
            confirmDialog.dismiss();
            confirmDialog = null;
        }
        // getCount checks for null, so a pager still querying its adapter after this point sees
        // zero pages.
        if (photoViews != null) {
            photoViews.clear();
            photoViews = null;
        }
        if(photoUrls != null){
            photoUrls.clear();
            photoUrls = null;

        }
        swipeHelper = null;
        LogUtils.i("图片预览页面-销毁");
        super.onDestroy();
    }

    private void initPager() {
        for (int i = 0; i < photoUrls.size(); i++) {
            // Blank URLs get no page; for example ["a.jpg", "", "b.gif"] gives two pages, and page
            // 1 shows b.gif.
            if (TextUtils.isEmpty(photoUrls.get(i))) continue;
            PhotoView photoView;
            photoView = new PhotoView(this);
            photoView.setAdjustViewBounds(true);
            // The listener passes its own view so onPhotoMatrixChanged reads the scale of the
            // photo that moved.
            photoView.setOnMatrixChangeListener(rect -> onPhotoMatrixChanged(photoView, rect));
            loadPhoto(photoUrls.get(i), photoView);
            photoViews.add(photoView);
        }

        binding.pager.setAdapter(new PhotoPagerAdapter() {
            @Override
            public int getCount() {
                if(photoViews != null)
                    return photoViews.size();
                return 0;
            }

            @Override
            public boolean isViewFromObject(View contentView, Object o) {
                return contentView == o;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The views are built up front, so instantiateItem only attaches the existing
                // view, and destroyItem detaches it without discarding it.
                container.addView(photoViews.get(position));
                return photoViews.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView(photoViews.get(position));
            }
        });

        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

            @Override
            public void onPageSelected(int position) {
                currentIndex = position;
                EventBus.getDefault().post(new PreviewElementShowEvent(photoTag, position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Any state other than idle, meaning dragging or settling, counts as scrolling.
                pageScrolling = state != ViewPager.SCROLL_STATE_IDLE;
            }
        });

        binding.pager.setCurrentItem(currentIndex);
    }

    private boolean isGifUrl(String url) {
        // The URL is split on literal dots and the last piece must equal lowercase "gif"; "a.GIF"
        // and "x.gif?s=1" both give false, and a URL without a dot is compared whole.
        final String[] array = url.split("\\.");
        return "gif".equals(array[array.length - 1]);
    }

    private void onSwipeBackEvent(View view, boolean up) {
        // Ignored while a page change or a dismiss swipe is in progress, so one gesture cannot
        // trigger two actions.
        if (pageScrolling || swiping) return;
        if (up) {
            showSaveDialog();
        } else {
            // A downward gesture closes the screen only while the save dialog is not showing.
            if (confirmDialog != null && confirmDialog.isShowing()) {
                // 对话框展示中不允许关闭当前Activity
            } else onBackPressed();
        }
    }

    private void showSaveDialog() {
        // Built once, so later upward gestures show the same sheet again.
        if (confirmDialog == null) {
            confirmDialog = new BottomSheet(this);
            confirmDialog
                    .addTitle("是否保存图片？")
                    .addItem("保存", true, () -> {
                        // The permission result is passed straight to saveImage, which also
                        // handles a denial.
                        PermissionHelper.requestPermission(this, "保存图片服务", new PermissionHelper.PermissionCallback() {
                            @Override
                            public void onResult(Boolean aBoolean) {
                                saveImage(aBoolean);
                            }
                        });
                        // The item callback must return a value, and null is returned.
                        return null;
                    })
                    .addButton("取消", 0);
        }
        confirmDialog.show();
    }

    private void loadPhoto(String s, ImageView imageView) {
        // GIFs go through Glide's asGif so the listener can reach the GifDrawable; every other URL
        // uses AppUtils.loadImage.
        if (isGifUrl(s)) {
            LogUtils.i(s);
            Glide.with(this)
                    .asGif()
                    .load(s)
                    .listener(new RequestListener<GifDrawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                            // Returning false lets Glide go on to apply the error placeholder to
                            // the target.
                            return false;
                        }
                        @Override
                        public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                            if (resource instanceof GifDrawable) {
                                // A loop count of 1 plays the animation once and then stops.
                                resource.setLoopCount(1);
                            }
                            return false;
                        }
                    })
                    .into(imageView);

        } else {
            AppUtils.loadImage(imageView, this, s);
        }
    }

    public final void onPhotoMatrixChanged(PhotoView photoView, RectF rectF) {
        int screenWidth = ScreenUtils.getScreenWidth();
        // The edge tolerance is half the system touch slop; with a slop of 16 px, an edge within 8
        // px counts as reached.
        int allowedOffset = ViewConfiguration.get(PreviewImageActivity.this).getScaledTouchSlop() / 2;
        // When the image is narrower than the screen, the pager is locked only while the image is
        // zoomed away from about 1x.
        if (rectF.width() < screenWidth) {// 缩小之后不会超出屏幕
            if (photoView.getScale() > 1.01 || photoView.getScale() < 0.99) {
                binding.pager.setLocked(true);
            } else {
                binding.pager.setLocked(false);
            }
        } else {
            // When the image is wider than the screen, paging is allowed only once an edge touches
            // its screen side; with 8 px tolerance, left = -5 unlocks, while left = -300 and right
            // = 900 on a 1080 px screen stays locked.
            if (Math.abs(rectF.left - 0) <= allowedOffset
                    || Math.abs(rectF.right - screenWidth) <= allowedOffset) {// 图片已到左右边缘，允许翻页
                binding.pager.setLocked(false);
            } else {
                binding.pager.setLocked(true);
            }
        }
    }

    public final void saveImage(Boolean savePermission) {
        if (savePermission) {
            String found = null;
            // Counts only non-empty URLs to turn the pager position back into a URL; for ["a", "",
            // "b"] with currentIndex 1, entry 0 is n=0, entry 1 is skipped, and entry 2 matches as
            // n=1, giving "b".
            for (int i = 0, n = 0; i < photoUrls.size(); i++) {
                if (TextUtils.isEmpty(photoUrls.get(i))) continue;
                if (n++ == currentIndex) { found = photoUrls.get(i); break; }
            }
            final String url = found;
            Glide.with(this)
                    .asBitmap()
                    .load(url)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            saveToGallery(resource, transition);
                        }

                        void saveToGallery(Bitmap resource, Transition<? super Bitmap> transition) {
                            Observable.create(new ObservableOnSubscribe<Boolean>() {
                                @Override
                                public void subscribe(ObservableEmitter<Boolean> e) {
                                    // saveBitmap runs on the io scheduler, and its result is
                                    // observed on the main thread for the toast.
                                    e.onNext(GalleryImageSaver.INSTANCE.saveBitmap(resource));
                                }
                            })
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .as((com.uber.autodispose.AutoDisposeConverter<Boolean>) getAutoDisposeScope())
                                    .subscribe(new Consumer<Boolean>() {
                                        @Override
                                        public void accept(Boolean result) {
                                            showToast(result ? "图片已保存至\"示例应用\"相册" : "图片保存失败");
                                        }
                                    });
                        }
                    });
        } else {
            // Shown when the permission callback reports a denial.
            showToast("App需要存储权限");
        }

    }
}
