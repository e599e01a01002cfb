/*
 * Shows a swipeable full-screen preview of media URLs from the Intent, where at most one position,
 * "videoIndex", is a looping video page and every other URL is a zoomable image page.
 * readIntentArgs builds all page views up front into pageViews in URL order, and the pager adapter
 * just serves that list, so page position, pageViews index and mediaUrls index line up. Touch
 * events reach the injected SwipeDismissHelper first; its drag-end callback closes the activity on
 * dismiss, and its click callback either closes or offers saving. The current PhotoView's zoom
 * decides whether the pager may scroll, and page selection keeps startIndex equal to the visible
 * page, which resume and saving then read.
 */
package com.quavovik.preview

import android.app.SharedElementCallback
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.RectF
import android.os.Build
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager

import preview.binding.HackyPagerBinding

import io.reactivex.Observable

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.gyf.immersionbar.ImmersionBar
import com.quavovik.base.utils.getSerializableExtraCompat
import com.quavovik.base.widget.photoview.PhotoView
import com.quavovik.common.event.PreviewElementShowEvent
import com.quavovik.preview.views.PreviewVideoView
import com.quavovik.video.widget.controller.TMVideoController
import com.quavovik.video.widget.videoview.IjkVideoView

import dagger.hilt.android.AndroidEntryPoint

import app.ui.sheet.BottomSheet

import swipe.SwipeDismissHelper

import javax.inject.Inject

import pager.PhotoPagerAdapter

import app.permission.ui.PermissionHelper

import app.common.util.AppUtils
import app.common.util.GalleryImageSaver

import xyz.doikki.videocontroller.component.GestureView
import xyz.doikki.videoplayer.player.BaseVideoView

/**
 * 媒体预览页面
 */
@AndroidEntryPoint
class PreviewMediaActivity : Hilt_PreviewMediaActivity<HackyPagerBinding>(), BaseVideoView.OnStateChangeListener {
    private var mediaUrls: ArrayList<String> = arrayListOf()
    /**
     * Starts as the Intent's initial page and is overwritten in onPageSelected, so from then on it
     * means the page currently shown.
     */
    private var startIndex = 0
    /**
     * True while the ViewPager is not idle; taps are ignored and canSwipeByView reports true
     * during that time.
     */
    private var pageScrolling = false
    /**
     * Set from the drag helper's onDragStart until onDragEnd or onReset, so a tap during a
     * drag-to-close neither closes nor opens the save sheet.
     */
    private var dragClosing = false
    /**
     * Read from the "tag" extra and echoed in every PreviewElementShowEvent so receivers can match
     * events to their own preview.
     */
    private var tag: Long = 0
    /**
     * One view per URL in mediaUrls order; the adapter reads it directly, so it must be complete
     * before initPager sets the adapter.
     */
    private val pageViews = mutableListOf<View>()
    /**
     * Built lazily once by showSaveDialog and reused; dismissed and cleared in onDestroy.
     */
    private var saveDialog: BottomSheet? = null
    /**
     * Position of the single video page, or -1 when there is none; the lifecycle and page
     * callbacks check this value before touching mVideoView, which only createVideoPage
     * initializes.
     */
    private var videoIndex = -1
    lateinit var mVideoView: IjkVideoView
    private lateinit var mController: TMVideoController
    private lateinit var previewVideoView: PreviewVideoView
    @Inject
    lateinit var dragCloseHelper: SwipeDismissHelper

    override fun getLayoutResId() = R.layout.preview_activity_image

    override fun initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }
        ImmersionBar.with(this, false)
            .statusBarDarkFont(false)
            .navigationBarColor(R.color.white)
            .init()
        // Must exist before readIntentArgs, because createVideoPage puts it into the video page
        // and wires its close button.
        previewVideoView = PreviewVideoView(this)
        // Pages are built before initPager because the adapter count is pageViews.size and
        // setCurrentItem(startIndex) needs that page; initDragClose comes after because it hands
        // binding.pager to the helper.
        readIntentArgs()
        initPager()
        initDragClose()
        setEnterSharedElementCallback(object : SharedElementCallback() {
            override fun onMapSharedElements(names: MutableList<String>, sharedElements: MutableMap<String, View>) {
                // Whatever names the transition asks for, the mapping is replaced by the single
                // name "share_element_media" pointing at the pager, so the pager itself is the
                // shared element.
                sharedElements.clear()
                sharedElements.put("share_element_media", binding.pager)
            }
        })
    }

    //<editor-fold desc="======封装各类事件">
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // When the drag helper consumes the event, the pager and its pages never see it; otherwise
        // normal dispatch continues.
        if (dragCloseHelper.handleEvent(event)) {
            return true
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * 当前图片是否在屏幕内，并根据图片的显示状态动态更新 ViewPager 的滑动锁定状态
     */
    private fun updateLockState(imageView: PhotoView, rect: RectF) {
        val screenWidth = ScreenUtils.getScreenWidth()
        // Half the system touch slop is the tolerance for an image edge counting as touching the
        // screen edge; a slop of 16 px gives 8.
        val touchSlop = ViewConfiguration.get(this).scaledTouchSlop / 2

        // Image narrower than the screen: paging is blocked only while zoomed, that is scale
        // outside 0.99 to 1.01.
        if (rect.width() < screenWidth) {
            binding.pager.setLocked(imageView.scale < 0.99 || imageView.scale > 1.01)
        } else {
            // Image at least as wide as the screen: paging stays allowed only when its left edge
            // is within tolerance of 0 or its right edge within tolerance of the screen width;
            // with width 1080 and tolerance 8, a rect from -300 to 1085 unlocks the pager, while
            // -300 to 1200 locks it.
            binding.pager.setLocked(!(Math.abs(rect.left - 0) <= touchSlop || Math.abs(rect.right - screenWidth) <= touchSlop))
        }
    }

    private fun onCloseClick(v: View) {
        onBackPressed()
    }

    //</editor-fold>

    //<editor-fold desc="======初始化">
    fun createImagePage(url: String): ImageView {
        val imageView = PhotoView(this).apply {
            adjustViewBounds = true
            // Every matrix change from zooming or panning re-evaluates whether the pager may
            // scroll.
            setOnMatrixChangeListener {
                updateLockState(this, it)
            }
        }
        loadMedia(url, imageView)
        return imageView
    }

    fun createVideoPage(url: String) {
        // Without a video position nothing is built and mVideoView stays uninitialized.
        if (videoIndex == -1) return

        mVideoView = IjkVideoView(this).apply {
            // Same transition name as the shared-element mapping set in initView.
            transitionName = "share_element_media"
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )
            setLooping(true)
            setRenderViewFactory(xyz.doikki.videoplayer.render.TextureRenderViewFactory.create())
            mController = TMVideoController(this@PreviewMediaActivity)
            val gestureView = GestureView(this@PreviewMediaActivity)
            mController.addControlComponent(gestureView)
            mController.setCanChangePosition(true)
            setVideoController(mController)
        }

        mVideoView.release()
        LogUtils.i("createVideoUI: preview_video -----> startPlay:   url: $url")
        mVideoView.setUrl(url)

        // Page container with a black background; the video is inserted at child index 0 so the
        // preview overlay added before it is drawn on top.
        ConstraintLayout(this).apply {
            this.setBackgroundColor(ColorUtils.getColor(R.color.black))
            previewVideoView.layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )
            addView(previewVideoView)
            mController.addControlComponent(previewVideoView, true)
            addView(mVideoView, 0)
            // Inserted at videoIndex rather than appended; because readIntentArgs builds pages in
            // order, pageViews.size equals videoIndex here, so the video lands at its URL's
            // position.
            pageViews.add(videoIndex, this)
        }.also {
            // Debounced so rapid repeated taps on the close button trigger a single close.
            ClickUtils.applySingleDebouncing(
                previewVideoView.findViewById<View>(R.id.preview_video_controller_close)
            ) { v -> onCloseClick(v) }
        }

        mVideoView.addOnStateChangeListener(this)
        // Autoplay only when the pager opens on the video page; otherwise onPageSelected starts it
        // later.
        if (startIndex == videoIndex) {
            mVideoView.start()
        }
    }

    override fun onDestroy() {
        if (videoIndex != -1) {
            mVideoView.removeOnStateChangeListener(this)
            mVideoView.release()
        }
        saveDialog?.dismiss()
        saveDialog = null
        super.onDestroy()
        LogUtils.i("预览视频页面-销毁")
    }

    override fun onPause() {
        super.onPause()
        if (videoIndex != -1) {
            mVideoView.pause()
        }
    }

    override fun onPlayStateChanged(playState: Int) {
        LogUtils.i("onPlayStateChanged: $playState")
        // Any play-state change pauses playback whenever checkNetwork() returns true.
        if (checkNetwork()) mVideoView.pause()
    }

    override fun onResume() {
        super.onResume()

        // Resumes only when the video page is the one showing, since startIndex follows the
        // selected page.
        if (videoIndex != -1 && startIndex == videoIndex) {
            mVideoView.resume()
        }
    }

    /**
     * Turns the boolean result of the background save in saveImage into a success or failure
     * toast.
     */
    private class SaveResultCallback(private val activity: PreviewMediaActivity) : Function1<Boolean, Unit> {
        override fun invoke(saved: Boolean) {
            activity.showToast(
                if (saved) "图片已保存至\"示例应用\"相册"
                else "图片保存失败"
            )
        }
    }

    /**
     * 让 GIF 只播放一轮
     */
    private class GifLoopListener : RequestListener<GifDrawable> {
        override fun onResourceReady(
            resource: GifDrawable,
            model: Any,
            target: Target<GifDrawable>,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            // Limits the GIF to one loop; returning false lets Glide still deliver the drawable to
            // the target.
            resource.setLoopCount(1)
            return false
        }

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<GifDrawable>,
            isFirstResource: Boolean
        ): Boolean {
            // Returning false leaves failure handling to Glide's normal target flow.
            return false
        }
    }

    fun initDragClose() {
        dragCloseHelper.setShareElementMode(true)
        dragCloseHelper.setExitDistance(100)
        dragCloseHelper.setDragCloseViews(binding.root, binding.pager)
        dragCloseHelper.setDragCloseListener(object : SwipeDismissHelper.SwipeDismissListener {
            override fun onDragging(fraction: Float) { }

            override fun onReset() {
                dragClosing = false
                // Overlay controls hidden when the drag began come back when the drag is
                // cancelled.
                previewVideoView.visibility = View.VISIBLE
            }

            override fun onDragEnd(dismiss: Boolean) {
                dragClosing = false
                if (dismiss) {
                    onBackPressed()
                }
            }

            override fun onDragStart() {
                // The video overlay controls stay hidden for the duration of the drag.
                previewVideoView.visibility = View.INVISIBLE
                dragClosing = true
            }

            override fun canSwipeByView(): Boolean {
                // Reports false when there are no pages or the current page is not a PhotoView,
                // such as the video page.
                if (pageViews.isEmpty()) return false
                val imageView = pageViews[binding.pager.currentItem] as? PhotoView ?: return false
                // A pager scroll in progress reports true regardless of zoom.
                if (pageScrolling) {
                    return true
                }
                val currentImageScale = imageView.scale
                // Otherwise true only for a zoomed image, using the same 0.99 to 1.01 band as
                // updateLockState.
                return currentImageScale < 0.99 || currentImageScale > 1.01
            }
        })

        dragCloseHelper.setClickListener(object : SwipeDismissHelper.ClickListener {
            override fun onClick(view: View, isLongTap: Boolean) {
                // Taps are ignored while paging, while dragging to close and on the video page, so
                // the video page never opens the save sheet.
                if (pageScrolling || dragClosing || binding.pager.currentItem == videoIndex) return

                // A long tap offers saving; a short tap closes the preview unless the save sheet
                // is currently showing.
                if (isLongTap) showSaveDialog()
                else if (!(saveDialog != null && saveDialog?.isShowing() == true)) {
                    onBackPressed()
                }
            }
        })
    }

    /**
     * 初始化 PhotoView 图片预览模式，管理图片的显示和切换
     */
    fun initPager() {
        binding.pager.adapter = object : PhotoPagerAdapter() {
            // The adapter holds no data of its own: pages come from pageViews and are added and
            // removed as they are, never recreated.
            override fun getCount(): Int = pageViews.size
            override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                container.addView(pageViews[position])
                return pageViews[position]
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                container.removeView(pageViews[position])
            }
        }
        binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                // Any state other than idle, dragging or settling, counts as scrolling.
                pageScrolling = state != ViewPager.SCROLL_STATE_IDLE
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                startIndex = position
                // Entering the video page starts playback and selecting any other page pauses it;
                // with no video, mVideoView is never touched.
                if (position == videoIndex) mVideoView.start()
                else if (videoIndex != -1) mVideoView.pause()
                org.greenrobot.eventbus.EventBus.getDefault().post(PreviewElementShowEvent(tag, position))
            }
        })
        binding.pager.setCurrentItem(startIndex)
    }
    //</editor-fold>

    //<editor-fold desc="====other">
    /**
     * 通过URL后缀判断是否为GIF
     */
    fun isGifUrl(url: String): Boolean {
        // Takes the last non-empty segment after a dot and compares it case-sensitively: "a/b.gif"
        // is true, while "a/b.GIF" and "a/b.gif?x=1" are false; a string with no dot is compared
        // whole.
        val lastSegment = url.split(".").lastOrNull { it.isNotEmpty() }
        return lastSegment == "gif"
    }

    /**
     * 加载图片或GIF，动态判断是否为 GIF，从而决定按普通图片加载还是直接加载 GIF 动图
     */
    fun loadMedia(data: String, view: ImageView) {
        if (isGifUrl(data)) {
            LogUtils.i(data)
            Glide.with(this)
                .asGif()
                .load(data)
                .listener(GifLoopListener())
                .into(view)
        } else {
            // Everything isGifUrl rejects, including GIF URLs that end in a query string, goes
            // through the app's loader instead.
            AppUtils.loadImageWithFallback(view, this, data)
        }
    }

    /**
     * 读取 Intent 参数，区分哪些是图片、哪些是视频，最终构建出页面列表（pageViews）
     */
    fun readIntentArgs() {
        startIndex = intent.getIntExtra("index", 0)
        tag = intent.getLongExtra("tag", 0)
        videoIndex = intent.getIntExtra("videoIndex", -1)
        // A missing media extra yields an empty list, so no pages are built and the pager shows
        // nothing.
        mediaUrls = intent.getSerializableExtraCompat("media", ArrayList<String>().javaClass) ?: arrayListOf()
        for ((index, item) in mediaUrls.withIndex()) {
            // The video URL's slot is filled by createVideoPage, which inserts its own container;
            // every other URL becomes a PhotoView.
            if (videoIndex == index) createVideoPage(item)
            else pageViews.add(createImagePage(item))
        }
    }
    //</editor-fold>

    /**
     * 保存图片至相册
     */
    private fun saveImage(isGranted: Boolean) {
        if (!isGranted) {
            showToast("App需要存储权限")
            return
        }

        // Loads the URL of the page currently selected; positions match mediaUrls indexes because
        // pages are built in the same order.
        Glide.with(this)
            .asBitmap()
            .load(mediaUrls[startIndex])
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    val saveResultCallback = SaveResultCallback(this@PreviewMediaActivity)
                    // The gallery write runs on the io scheduler and the toast on the main thread,
                    // with the subscription bound through autoDisposeScope.
                    Observable.create<Boolean> { o ->
                        o.onNext(GalleryImageSaver.saveBitmap(resource))
                    }.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .`as`(autoDisposeScope as com.uber.autodispose.AutoDisposeConverter<Boolean>)
                        .subscribe(saveResultCallback::invoke)
                }
            })
    }

    /**
     * 显示保存图片的弹窗
     */
    private fun showSaveDialog() {
        // The sheet is built once; later long taps reuse the same instance.
        if (saveDialog == null) {
            saveDialog = BottomSheet(this).apply {
                addTitle("是否保存图片？").addItem("保存", true) {
                    // The permission result goes straight to saveImage, which shows a toast and
                    // stops when it is false.
                    PermissionHelper.request(this@PreviewMediaActivity, "保存图片服务", ::saveImage)
                }.addButton("取消", 0)
            }
        }
        saveDialog?.show()
    }

    /**
     * Player state changes are not used; only play-state changes are handled.
     */
    override fun onPlayerStateChanged(playerState: Int) {}
}
