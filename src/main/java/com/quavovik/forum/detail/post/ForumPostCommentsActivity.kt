/*
 * Lets the user write a reply to a forum post with text, emoji and up to nine images, then submits
 * it through PostSubmitViewModel. Picked images are appended to the view model's media list and
 * passed to uploadImages. The strings that come back on imageUrlsLiveData are stored in
 * compressedPaths, keyed by each item's local real path, and submitPost receives that map.
 * ForumImageAdapter shows the same media list, and long-press dragging reorders it by swapping
 * entries. The soft keyboard and the emoji panel share the bottom bar, and preview screens opened
 * from the grid report back through EventBus to drive the return shared-element transition.
 */
package com.quavovik.forum.detail.post

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityOptionsCompat
import androidx.core.app.SharedElementCallback
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import binding.ForumPostCommentsBindingBase
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.engine.GlideEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.style.CustomStyle
import com.luck.picture.lib.widget.FullyGridLayoutManager
import com.therouter.TheRouter
import com.quavovik.base.aac.BaseVmVbActivity
import com.quavovik.base.aac.bean.BaseResp
import com.quavovik.common.event.PreviewElementShowEvent
import com.quavovik.forum.R
import com.quavovik.forum.bean.ForumPostBean
import com.quavovik.forum.post.ForumImageAdapter
import dialog.ConfirmDialog
import dialog.ProgressDialog
import emotion.EmojiKeyboard
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap

/**
 * 论坛评论页
 */
class ForumPostCommentsActivity : BaseVmVbActivity<PostSubmitViewModel, ForumPostCommentsBindingBase>(),
    View.OnClickListener {

    companion object

    /**
     * Created lazily by showExitDialog and reused after that; dismissed and set to null in
     * onDestroy.
     */
    private var exitDialog: ConfirmDialog? = null

    /**
     * 创建时间，用作预览事件的标识
     */
    private val createdAt: Long = System.currentTimeMillis()

    /**
     * Initial text from the launching intent; initInputWatcher writes it into the input box after
     * its listener is attached.
     */
    private var content: String? = ""
    /**
     * Toggled by the emoji button: true means the next tap opens the emoji panel, false means the
     * next tap switches back to the keyboard.
     */
    private var emojiMode = true
    private var sendType = 0
    /**
     * True while the emoji panel is open; onKeyboardHeightChanged ignores keyboard events then,
     * and closeInputPanels uses it to pick which panel to close.
     */
    private var emojiPanelVisible = false
    /**
     * Pixel height budget for pushScroll: screen height minus 181dp, reduced by 82dp while the
     * image grid is visible and by the keyboard height while the keyboard is open.
     */
    private var maxListHeight = 0
    /**
     * Image limit; openPicker offers only what is left, e.g. 4 already chosen leaves 5 more.
     */
    private val maxImageCount = 9
    /**
     * Local real path to upload result. Because it is keyed by path, reordering the grid needs no
     * remapping, and its size counts as content in isContentEmpty.
     */
    private var compressedPaths: HashMap<String, String>? = HashMap()

    private var bottomSheetDialog: BottomSheetDialog? = null

    private var progressDialog: ProgressDialog? = null

    /**
     * Holds imageUrls, the media list that the picker result, the upload observer, the adapter and
     * the drag callbacks all read and change.
     */
    val viewModel: PostSubmitViewModel by viewModels()

    /**
     * Set from getAnimationDuration until clearView while a grid item is being dragged.
     */
    private var dragging = false

    /**
     * Cleared by onChildDraw when a drag starts; set again by startDragFromHolder and
     * getAnimationDuration.
     */
    private var canScroll = true

    /**
     * One-shot guard so onChildDraw enlarges a dragged item only once per drag;
     * startDragFromHolder rearms it.
     */
    private var dragEnabled = true

    /**
     * Registered while the activity is being constructed, because the Activity Result API requires
     * registration before the activity starts; unregistered in onDestroy.
     */
    private var pickLauncher: ActivityResultLauncher<Intent>? =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val value = result.resultCode
            // A cancelled pick, or a result with no data, leaves everything unchanged.
            if (value == RESULT_OK) {
                val data = result.data ?: return@registerForActivityResult
                val selectList =
                    PictureSelector.obtainSelectorList(data)
                // A video pick replaces the whole list, because openPicker allows only one video.
                if (typeVideo) {
                    viewModel.imageUrls?.clear()
                    viewModel.imageUrls?.addAll(selectList)
                } else {
                    val images = arrayListOf<String>()
                    for (media in selectList) {
                        val realPath = media.realPath
                        images.add(realPath)
                    }
                    // The new items are appended before the upload starts so that, when results
                    // arrive, they form the tail of the list that the imageUrlsLiveData observer
                    // maps by offset.
                    viewModel.imageUrls?.addAll(selectList)
                    loadPhotos(images)
                }
            }
        }

    /**
     * 标记添加类型，切换视频与图片后清空原有列表，重新处理
     */
    private var typeVideo = false

    /**
     * A removal drops that path's upload mapping. Once the list is empty, the grid is hidden and
     * its 82dp is given back to the scroll area, reversing what the upload observer did when it
     * first showed the grid.
     */
    private val photoListener: ForumImageAdapter.ImageActionListener = object : ForumImageAdapter.ImageActionListener {
        override fun onRemoved(realPath: String) {
            compressedPaths!!.remove(realPath)
            if (viewModel.imageUrls?.isEmpty() == true) {
                mViewBind.recyclerView.visibility = View.GONE
                maxListHeight += ConvertUtils.dp2px(82f)
                mViewBind.pushScroll.adjustMaxHeight(ConvertUtils.dp2px(82.0f))
            }
        }

        // The add cell always opens the image picker, never the video picker.
        override fun onAddClick() {
            openPicker(false)
        }
    }

    /**
     * Switching between video and images clears the current list first, so the list holds only one
     * kind of media. Results arrive in pickLauncher.
     */
    private fun openPicker(isVideo: Boolean) {

        // 切换类型时清空已选列表
        if (typeVideo != isVideo) viewModel.imageUrls!!.clear()
        typeVideo = isVideo


        // Existing selections are passed back to the picker only in video mode. Image mode starts
        // from an empty selection, and pickLauncher appends the new picks to the current list.
        PictureSelector.create(this).openGallery(if (isVideo) SelectMimeType.ofVideo() else SelectMimeType.ofImage())
            .setSelectorUIStyle(CustomStyle(this)).setImageEngine(GlideEngine.createGlideEngine())
            .isMaxSelectEnabledMask(true)
            .setMaxSelectNum(if (isVideo) 1 else maxImageCount - viewModel.imageUrls!!.size)
            .setMaxVideoSelectNum(1)
            .setImageSpanCount(4)
            .isEmptyResultReturn(false)
            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
            // 多选
            .setSelectionMode(SelectModeConfig.MULTIPLE).isOriginalControl(false)
            .isPreviewImage(true).isPreviewVideo(true).isDisplayCamera(false)
            .isSelectZoomAnim(true)
            .setSelectedData(if (isVideo) adapter!!.data else ArrayList<LocalMedia>())
            .forResult(pickLauncher)
    }

    /**
     * 加载图片
     *
     * @param pictures 图片本地路径
     */
    private fun loadPhotos(pictures: List<String>) {
        // Resets the pending counter so that checkIdle lets the next upload result close the
        // loading dialog.
        pendingCount = 0
        showLoading()
        viewModel.uploadImages(pictures)
    }

    private var adapter: ForumImageAdapter? = null
    /**
     * Connects the view model's upload result, submit result and error streams; each observer is
     * bound to this activity's lifecycle.
     */
    override fun initData() {

        viewModel.imageUrlsLiveData.observe(this, Observer<List<String>>{

            // 处理上传完成回来的数据
            checkIdle()

            // The returned list matches the tail of imageUrls. Example: 5 items and 2 results give
            // tempSize 3, so imageUrls[3] maps to it[0] and imageUrls[4] maps to it[1].
            val tempSize: Int = viewModel.imageUrls!!.size - it.size
            for (i in it.indices) {
                compressedPaths!![viewModel.imageUrls!![tempSize + i].realPath] = it[i]
            }

            // The grid becomes visible on the first result only, and its 82dp is taken from the
            // scroll area's max height; onRemoved reverses this.
            if (!mViewBind.recyclerView.isShown()) {
                mViewBind.recyclerView.setVisibility(View.VISIBLE)
                maxListHeight -= ConvertUtils.dp2px(82f)
                mViewBind.pushScroll.adjustMaxHeight(-ConvertUtils.dp2px(82.0f))
            }
            // One slot in video mode, nine for images.
            adapter!!.setMaxCount(if (typeVideo) 1 else 9)
            adapter!!.notifyDataSetChanged()
            // Scrolls to the position just past the last media item.
            mViewBind.recyclerView.scrollToPosition(viewModel.imageUrls!!.size)
        })

        viewModel.submitState.observe(this, Observer<BaseResp<Any>>{
            // Only code 20000 counts as success. The screen then returns the update flag to its
            // caller and closes; any other code shows the response message.
            if (it.code == 20000){
                showToast("评论成功，待后台审核")

                // 发送更新操作
                val intent: Intent = Intent()
                intent.putExtra("update", true)
                setResult(539103765, intent)
                finish()
            }else{
                showToast(it.msg)
            }
        })

        // Any error drops the whole selection and its path mapping and redraws the grid empty. An
        // empty message skips the toast.
        viewModel.errorMessage.observe(this, Observer<String>{

            if (it.isNotEmpty()){
                showToast(it)
            }

            // 清空之前上传的图片
            viewModel.imageUrls?.clear()
            compressedPaths?.clear()
            adapter?.notifyDataSetChanged()
        })


    }

    /**
     * Runs on the main thread. Events whose tag differs from createdAt were not started from this
     * screen and are ignored. Otherwise the shared view is made fully opaque again and the shown
     * index is kept, so the exit transition maps to the right cell.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleShareElementShow(event: PreviewElementShowEvent) {
        if (event.tag != createdAt) return
        sharedView!!.alpha = 1f
        previewIndex = event.index
    }

    /**
     * Index of the grid cell that was last previewed, or -1 for a video; the exit shared-element
     * callback reads it.
     */
    private var previewIndex = 0
    private var sharedView: View? = null
    /**
     * Copies the launch extras into the view model, then starts uploading any media passed in.
     * forumPostBean is required, because the non-null cast throws if it is missing. Missing
     * numeric extras default to 0, and a missing media list becomes an empty one.
     */
    private fun initIntentData() {
        content = intent.getStringExtra("content")
        viewModel.imageUrls = intent.getParcelableArrayListExtra<LocalMedia>("resultList") ?: ArrayList()
        viewModel.postId = intent.getLongExtra("forum/post_id", 0L)
        viewModel.post = intent.getSerializableExtra("forumPostBean") as ForumPostBean
        viewModel.type = intent.getIntExtra("type", 0)
        viewModel.level = intent.getIntExtra("level", 0)
        viewModel.userId = intent.getLongExtra("targetUser", 0L)
        viewModel.parentId = intent.getLongExtra("parentId", 0L)

        val pictures = ArrayList<String>()
        for (media in viewModel.imageUrls!!) {
            val realPath: String = media.realPath
            pictures.add(realPath)
        }
        loadPhotos(pictures)
        // Base height for the scroll area; the grid and the keyboard adjust it later.
        maxListHeight = ScreenUtils.getScreenHeight() - ConvertUtils.dp2px(181f)
    }

    /**
     * If there is unsent text or uploaded images, the user must confirm before leaving; otherwise
     * the screen closes at once.
     */
    override fun onBackPressed() {
        // 提示关闭弹窗
        if (isContentEmpty) {
            showExitDialog()
            return
        }
        finish()
    }

    /**
     * Single handler for the views that initView registers with click debouncing.
     */
    override fun onClick(view: View) {
        val id = view.id
        if (id == R.id.forum_post_comments_rl) {
            closeInputPanels()
        } else if (id == R.id.forum_post_comments_back) {
            onBackPressed()
        } else if (id == R.id.forum_post_comments_push) {


            // Submission is refused while the loading dialog is showing (loadPhotos opens it for
            // uploads), so the path map sent with the post holds every finished upload.
            if (isContentEmpty) {
                val dialog = loadingDialog
                if (dialog != null && dialog.isShowing){
                    showToast("请等待图片上传成功后再提交")
                    return
                }

                sendType = 1
                viewModel.submitPost(mViewBind.contentEt.text.toString(), compressedPaths!!)
            } else {
                showToast("发布内容不能为空")
            }
        } else if (id == R.id.forum_post_comments_bottom_image) {
            // The image button always opens the image picker, then closes the keyboard or the
            // emoji panel.
            openPicker(false)
            closeInputPanels()

        } else if (id == R.id.forum_post_comments_bottom_arrow) {
            closeInputPanels()
        }
    }

    /**
     * 是否输入超限
     */
    private var isInputExceeds = false

    /**
     * 初始化输入框监听事件，与键盘高度问题
     */
    private fun initInputWatcher() {
        // Shows the character count while there is text. The count turns red on the edit that
        // makes the length exactly 1000, and any next edit turns it grey again because the flag is
        // then set. Example: going from 999 to 1000 turns it red; going from 1000 to 999 turns it
        // grey.
        mViewBind.contentEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                val currLen = s.length
                if (currLen > 0) {
                    if (!mViewBind.contentCount.isShown()) {
                        mViewBind.contentCount.setVisibility(View.VISIBLE)
                    }
                    mViewBind.contentCount.setText(currLen.toString())
                    if (currLen == 1000 && !isInputExceeds) {
                        isInputExceeds = true
                        mViewBind.contentCount.setTextColor(Color.parseColor("#F65730"))
                    } else if (isInputExceeds) {
                        isInputExceeds = false
                        mViewBind.contentCount.setTextColor(Color.parseColor("#A4A4A4"))
                    }
                } else {
                    if (mViewBind.contentCount.isShown()) {
                        mViewBind.contentCount.setVisibility(View.GONE)
                    }
                }
            }
        })
        // Keyboard height changes move the bottom bar; the listener is removed in onDestroy.
        KeyboardUtils.registerSoftInputChangedListener(window) { keyboardHeight: Int -> onKeyboardHeightChanged(keyboardHeight) }
        // Set after the watcher is attached so the counter reflects the initial text.
        mViewBind.contentEt.setText(content)
    }

    /**
     * The early returns when topRl is already in the wanted state mean the bar and the max height
     * change only when the keyboard goes between shown and hidden. Example: an 800px keyboard
     * lifts the bar by 800px and limits pushScroll to maxListHeight - 800; hiding the keyboard
     * restores maxListHeight.
     */
    private fun onKeyboardHeightChanged(keyboardHeight: Int) {
        // 表情面板打开时忽略键盘高度变化
        if (emojiPanelVisible) return
        if (keyboardHeight > 0) {
            if (mViewBind.topRl.isShown()) return
            mViewBind.topRl.setVisibility(View.VISIBLE)
            mViewBind.bottomLayout.animate().translationY(-keyboardHeight.toFloat())
                .setDuration(0).start()
        } else {
            if (!mViewBind.topRl.isShown()) return
            mViewBind.topRl.setVisibility(View.GONE)
            mViewBind.bottomLayout.animate().translationY(0f).start()
        }
        mViewBind.pushScroll.setMaxHeight(maxListHeight - keyboardHeight)
    }

    private lateinit var mEmotionKeyboard: EmojiKeyboard

    /**
     * 初始化表情键盘
     */
    private fun initEmotionKeyboard() {
        // EmojiKeyboard links the content area, the emoji button, the input box and the emoji
        // layout.
        mEmotionKeyboard = EmojiKeyboard.with(this)
        mEmotionKeyboard.bindToContent(mViewBind.bottomLayout)
        mEmotionKeyboard.bindToEmotionButton(mViewBind.emoji)
        mEmotionKeyboard.bindToEditText(mViewBind.contentEt) // 输入框
        mEmotionKeyboard.setEmotionLayout(mViewBind.emotion) // 表情布局
        // Each tap flips emojiMode and the button icon. Opening the panel lifts the bar by a fixed
        // 270dp only if topRl is not shown yet; if the keyboard was already up, the bar keeps the
        // keyboard's offset.
        mEmotionKeyboard.setOnEmotionButtonOnClickListener { v: View? ->
            if (emojiMode) {
                emojiMode = false
                emojiPanelVisible = true
                mViewBind.emojiIv.setImageResource(R.mipmap.keysoft_icon)
                if (!mViewBind.topRl.isShown()) {
                    val emojiLayoutHeight = ConvertUtils.dp2px(270f)
                        .toFloat()
                    mViewBind.bottomLayout.animate().translationY(-emojiLayoutHeight)
                        .setDuration(0).start()
                    mViewBind.topRl.setVisibility(View.VISIBLE)
                }
            } else {
                emojiMode = true
                emojiPanelVisible = false
                mViewBind.emojiIv.setImageResource(R.mipmap.emoji_icon)
            }
            false
        }
        mViewBind.emotion.bindEditText(mViewBind.contentEt)
    }

    private var itemTouchHelper: ItemTouchHelper? = null

    /**
     * Called from the adapter's long press. It rearms the drag flags, then starts the drag unless
     * the pressed cell is the add cell. Example: with 3 images, positions 0–2 can be dragged and
     * position 3 cannot.
     */
    private fun startDragFromHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        data: View?
    ) {
        dragEnabled = true
        canScroll = true
        // When the list holds fewer than maxImageCount items, the add button after the last image
        // is not dragged; otherwise any item can be.
        if (viewModel.imageUrls!!.size == maxImageCount) {
            // 直接开启拖动
            itemTouchHelper!!.startDrag(holder)
        } else {
            if (holder.layoutPosition != viewModel.imageUrls!!.size) {
                itemTouchHelper!!.startDrag(holder)
            }
        }
    }

    /**
     * 页面滚动监听
     */
    private fun onScrollChanged(
        v: View,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // Scrolling back to the very top hides the keyboard.
        if (scrollY == 0) {
            hideKeyboard()
        }
    }

    /**
     * Checked by checkIdle; loadPhotos resets it to 0.
     */
    private var pendingCount = 0
    /**
     * Called on each upload result; closes the loading dialog once nothing is pending.
     */
    private fun checkIdle() {
        if (pendingCount == 0) {
            dismissLoading()
        }
    }

    /**
     * 初始化拖拽帮助类
     */
    private fun initDragHelper() {
        // Long press starts drags. Cells of view type 1 are left out of the dimming, scaling,
        // selection and move handling.
        itemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
            /**
             * 是否支持长按拖拽
             */
            override fun isLongPressDragEnabled(): Boolean {
                return true
            }

            /**
             * 返回拖拽模式的标志
             *
             * @param recyclerView RecyclerView
             * @param viewHolder ViewHolder
             */
            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Int {
                // Each non-type-1 cell is dimmed to 0.7 when its flags are queried, and clearView
                // restores it. Dragging is allowed in four directions, and swiping is off (0).
                if (viewHolder.itemViewType != 1) {
                    viewHolder.itemView.alpha = 0.7f
                }
                return makeMovementFlags(
                    ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT,
                    0
                )
            }

            /**
             * 拖拽动画时长，同时标记拖拽状态
             */
            override fun getAnimationDuration(
                recyclerView: RecyclerView,
                animationType: Int,
                animateDx: Float,
                animateDy: Float
            ): Long {
                canScroll = true
                dragging = true
                return super.getAnimationDuration(
                    recyclerView,
                    animationType,
                    animateDx,
                    animateDy
                )
            }

            /**
             * 拖动item的回调
             *
             * @param recyclerView RecyclerView
             * @param viewHolder ViewHolder
             * @param target ViewHolder
             */
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // Moves the dragged item to the target's place by swapping neighbours, so the
                // items in between keep their order. Example: moving 0 to 2 swaps (0,1) then
                // (1,2); moving 3 to 1 swaps (3,2) then (2,1). A type-1 target changes nothing,
                // and exceptions are printed while true is still returned.
                try {
                    // 得到当拖拽的viewHolder的Position
                    val fromPosition = viewHolder.adapterPosition
                    // 拿到当前拖拽到的item的viewHolder
                    val toPosition = target.adapterPosition
                    if (target.itemViewType != 1) {
                        if (fromPosition < toPosition) {
                            for (i in fromPosition until toPosition) {
                                if (viewModel.imageUrls != null) Collections.swap(
                                    viewModel.imageUrls,
                                    i,
                                    i + 1
                                )
                            }
                        } else {
                            var i = fromPosition
                            while (i > toPosition) {
                                if (viewModel.imageUrls != null) Collections.swap(
                                    viewModel.imageUrls,
                                    i,
                                    i - 1
                                )
                                i--
                            }
                        }
                        adapter!!.notifyItemMoved(fromPosition, toPosition)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return true
            }

            /**
             * 滑动删除
             */
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

            /**
             * 当长按选中item的时候开始拖拽的回调
             */
            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                // A null holder and type-1 holders skip the default selection handling.
                if (viewHolder != null) {
                    if (viewHolder.itemViewType == 1) {
                    } else {
                        super.onSelectedChanged(viewHolder, actionState)
                    }
                }
            }

            /**
             * 当手指松开时的回调
             */
            override fun clearView(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ) {
                // Reverses the dimming and enlargement, redraws the cell and ends the drag state.
                if (viewHolder.itemViewType != 1) {
                    viewHolder.itemView.alpha = 1.0f
                    viewHolder.itemView.scaleX = 1.0f
                    viewHolder.itemView.scaleY = 1.0f
                    super.clearView(recyclerView, viewHolder)
                    adapter!!.notifyItemChanged(viewHolder.adapterPosition)
                    dragging = false
                }
            }

            /**
             * 拖拽绘制的回调，开始拖拽时对拖拽的item进行放大操作
             */
            override fun onChildDraw(
                c: Canvas,
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                dX: Float,
                dY: Float,
                actionState: Int,
                isCurrentlyActive: Boolean
            ) {
                // On the first draw of a drag, the cell grows by 0.1 on each axis over 100ms and
                // scrolling is marked off; dragEnabled stops this from repeating on every frame.
                if (viewHolder.itemViewType != 1) {
                    if (dragEnabled) {
                        viewHolder.itemView.animate().scaleXBy(0.1f).scaleYBy(0.1f)
                            .setDuration(100)
                        canScroll = false
                        dragEnabled = false
                    }
                    super.onChildDraw(
                        c,
                        recyclerView,
                        viewHolder,
                        dX,
                        dY,
                        actionState,
                        isCurrentlyActive
                    )
                }
            }
        })
        //绑定拖拽事件
        itemTouchHelper!!.attachToRecyclerView(mViewBind.recyclerView)
    }

    /**
     * The dialog is built once and reused on later back presses; confirming finishes the screen.
     */
    private fun showExitDialog() {
        if (exitDialog == null) {
            exitDialog = ConfirmDialog(this, object : ConfirmDialog.ConfirmDialogListener {
                override fun onConfirm() {
                    finish()
                }

                override fun onCancel() {}
            })
            exitDialog!!.setContent("内容不可保存，是否退出?", "退出", "取消")
        }
        exitDialog!!.show()
    }

    /**
     * 收起表情面板或软键盘
     */
    private fun closeInputPanels() {
        // Closes whichever input is in use: the emoji panel, which also lowers the lifted bar, or
        // the soft keyboard.
        if (emojiPanelVisible) {
            mEmotionKeyboard.hideEmotionLayout()
            if (!mViewBind.topRl.isShown()) return
            mViewBind.topRl.setVisibility(View.GONE)
            mViewBind.bottomLayout.animate().translationY(0f).start()
        } else {
            KeyboardUtils.hideSoftInput(mViewBind.contentEt)
        }
    }

    /**
     * 有文字或已上传的图片时返回 true
     */
    private val isContentEmpty: Boolean
        get() {
            val content = mViewBind.contentEt.text.toString()
            return !TextUtils.isEmpty(content.trim { it <= ' ' }) || compressedPaths!!
                .size > 0
        }

    override fun getLayoutId(): Int {
        return R.layout.forum_activity_post_comments
    }

    /**
     * Order matters here: initIntentData replaces the view model's media list before
     * initRecyclerView hands that list to the adapter, and initInputWatcher writes the content
     * read from the intent. The EventBus registration is paired with the unregister call in
     * onDestroy.
     */
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarDarkFont(true).navigationBarColor(R.color.white)
            .init()
        EventBus.getDefault().register(this)
        // Single-click debouncing routes these views to onClick.
        ClickUtils.applySingleDebouncing(
            arrayOf<View>(mViewBind.rootLayout,
                mViewBind.image, mViewBind.emoji, mViewBind.push,
                mViewBind.back, mViewBind.topRl),
            this
        )
        initIntentData()
        initInputWatcher()
        initEmotionKeyboard()
        initRecyclerView()
        initDragHelper()
        // When a preview returns, the transition is remapped to the cell shown last. That is the
        // stored video view when previewIndex is -1; otherwise it is the RecyclerView child at
        // previewIndex, looked up by its index among the laid-out children.
        setExitSharedElementCallback(object : SharedElementCallback() {
            override fun onMapSharedElements(
                names: MutableList<String>,
                sharedElements: MutableMap<String, View>
            ) {
                names.clear()
                sharedElements.clear()
                if (previewIndex == -1) {
                    names.add("share_element_video")
                    sharedElements["share_element_video"] =
                        sharedView!!
                } else {
                    names.add("share_element_image")
                    val childAt = mViewBind.recyclerView.getChildAt(previewIndex)
                    sharedElements["share_element_image"] = childAt
                }
            }
        })
    }

    /**
     * Sets up a four-column grid with 6dp spacing and hands the view model's media list to the
     * adapter.
     */
    private fun initRecyclerView() {
        val layoutManager =
            FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)
        mViewBind.recyclerView.layoutManager = layoutManager
        mViewBind.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                4,
                ConvertUtils.dp2px(6f), true
            )
        )
        adapter = ForumImageAdapter(R.layout.adapter_forum_post_comment, photoListener)
        adapter!!.setData(viewModel.imageUrls)
        mViewBind.recyclerView.adapter = adapter
        adapter!!.setOnItemClickListener { view: View, position: Int ->
            val medias = viewModel.imageUrls
            // Clicks are ignored while the list is null or empty.
            if (medias.isNullOrEmpty()) return@setOnItemClickListener
            val media = viewModel.imageUrls!![position]
            // A video opens the video preview with the item's path. Anything else opens the image
            // preview with every real path, the clicked index and createdAt as the tag, which
            // handleShareElementShow matches later.
            when (PictureMimeType.getMimeType(media.mimeType)) {
                com.luck.picture.lib.config.SelectMimeType.TYPE_VIDEO -> {
                    view.transitionName = "share_element_video"
                    // -1 marks a video for the exit transition callback.
                    previewIndex = -1
                    sharedView = view
                    val activity: Activity = this@ForumPostCommentsActivity
                    val transitionOptions =
                        ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view, "share_element_video")
                    TheRouter.build("/preview/Video")
                        .withOptionsCompat(transitionOptions.toBundle())
                        .withString("video", media.path)
                        .navigation(activity)
                }
                else -> {
                    val photos = ArrayList<String>()
                    for (item in viewModel.imageUrls!!) {
                        photos.add(item.realPath)
                    }
                    previewIndex = position
                    sharedView = view
                    val activity: Activity = this@ForumPostCommentsActivity
                    val transitionOptions =
                        ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view, "share_element_image")
                    TheRouter.build("/preview/Image")
                        .withOptionsCompat(transitionOptions.toBundle())
                        .withInt("index", position).withLong("tag", createdAt).withSerializable(
                            "photos",
                            photos
                        )
                        .navigation(activity)
                }
            }
        }
        adapter!!.setItemLongClickListener { holder: RecyclerView.ViewHolder, position: Int, data: View? ->
            startDragFromHolder(
                holder,
                position,
                data
            )
        }
        mViewBind.pushScroll.setOnScrollChangeListener { v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            onScrollChanged(
                v,
                scrollX,
                scrollY,
                oldScrollX,
                oldScrollY
            )
        }
    }

    /**
     * Releases what initView and the launcher registered, dismisses the dialogs, clears Glide's
     * memory cache and drops the path map, all before super.onDestroy runs.
     */
    override fun onDestroy() {
        pickLauncher?.unregister()

        // 取消键盘监听
        val window = window
        if (window != null) KeyboardUtils.unregisterSoftInputChangedListener(window)
        EventBus.getDefault().unregister(this)
        Glide.get(this).clearMemory()
        if (bottomSheetDialog != null) {
            bottomSheetDialog!!.dismiss()
            bottomSheetDialog = null
        }
        if (exitDialog != null) {
            exitDialog!!.dismiss()
            exitDialog = null
        }
        if (progressDialog != null) {
            progressDialog!!.dismiss()
            progressDialog = null
        }
        compressedPaths!!.clear()
        compressedPaths = null
        super.onDestroy()

        LogUtils.i("论坛带图片评论页面-销毁")
    }
}
