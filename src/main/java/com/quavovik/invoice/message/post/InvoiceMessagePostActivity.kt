/*
 * Hosts a screen for composing an invoice message from text and up to five images, and leaves
 * submission, uploads and their outcomes to InvoiceReplyViewModel. Typed text and picked images
 * set the view model's needText and needImages flags, and those two flags together drive the send
 * button. Images are picked through PictureSelector, appended to selectedMedia and uploaded, and
 * the grid appears only when the view model reports success index 2. A long press drags a cell
 * through ItemTouchHelper either to reorder selectedMedia or, when dropped low enough, to delete
 * it. Tapping a cell opens a preview with a shared-element transition, and an EventBus event
 * tagged with createTime tells the screen which cell to map on return.
 */
package com.quavovik.invoice.message.post

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Canvas
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.animation.AccelerateInterpolator
import androidx.activity.result.ActivityResult
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.engine.GlideEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.DragListener
import com.luck.picture.lib.style.CustomStyle
import com.luck.picture.lib.widget.FullyGridLayoutManager
import com.therouter.TheRouter
import com.quavovik.base.aac.AacMvvmActivity
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.common.event.PreviewElementShowEvent
import com.quavovik.invoice.R
import com.quavovik.invoice.adapter.InvoicePostAdapter
import androidx.core.app.ActivityOptionsCompat as SceneTransitionOptions
import android.app.SharedElementCallback
import invoice.databinding.InvoicePostBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.util.Collections
import org.greenrobot.eventbus.ThreadMode
import app.permission.ui.PermissionHelper
import span.SpannableHelper
import app.common.util.PictureSelectorContract
import app.common.util.SpecialCharLengthFilter

/**
 * Also acts as the single click listener for the debounced views registered in initView.
 */
class InvoiceMessagePostActivity : AacMvvmActivity<InvoicePostBinding, InvoiceReplyViewModel>(),
    View.OnClickListener {


    companion object {

        /**
         * Upper bound on selected images: the picker is asked for MAX_COUNT minus the current
         * count, and the adapter receives this value through setMaxCount.
         */
        private const val MAX_COUNT = 5

        // 发布成功时回传的结果码
        private val RESULT_CODE = 539165463

        /**
         * Lets callers compare the result code they receive with the one passed to setResult after
         * a successful post.
         */
        fun getResultCode(): Int {
            return RESULT_CODE
        }
    }


    /**
     * Creation timestamp, sent to the preview as "tag" and compared in handleShareElementShow so
     * that only events for this instance's preview are handled.
     */
    private val createTime = System.currentTimeMillis()

    /**
     * 当前点击的图片条目View的引用（用于共享元素动画）
     */
    private var sharedElementView: View? = null

    /**
     * Both are assigned during initView, before any touch callback can use them.
     */
    private lateinit var mItemTouchHelper: ItemTouchHelper
    private lateinit var mDragListener: DragListener

    /**
     * Created in setupViews and given the view model's selectedMedia.
     */
    private lateinit var adapter: InvoicePostAdapter


    /**
     * Adapter hooks. A removal drops that path from uploadedImageUrls, and once selectedMedia is
     * empty the grid is hidden and needImages is cleared so the send button can disable. The add
     * cell opens the picker directly, without the permission request used by the image button.
     */
    private val adapterCallback = object : InvoicePostAdapter.PostAdapterCallback {
        override fun onMediaRemoved(realPath: String) {
            viewModel!!.uploadedImageUrls.remove(realPath)

            if (viewModel!!.selectedMedia.size == 0) {
                viewDataBinding.recyclerView.visibility = View.GONE
                viewModel!!.needImages = false
                updateSendButton()
            }
        }

        override fun onAddClick() {
            openImagePicker()
        }
    }

    /**
     * Registered as a property so it exists before the activity starts, as the activity result API
     * requires; results go to onPickResult, and the launcher is unregistered in onDestroy.
     */
    private val imagePickerLauncher =
        registerForActivityResult(PictureSelectorContract()) { onPickResult(it) }


    override fun getLayoutId(): Int {
        return R.layout.invoice_activity_message_post
    }

    override fun createViewModel(): InvoiceReplyViewModel {
        return InvoiceReplyViewModel()
    }

    /**
     * Sending is possible when either text or images are present. For example, empty text with one
     * uploaded image still enables the button with the primary background.
     */
    private fun updateSendButton() {
        viewDataBinding.sendText.apply {

            setBackgroundResource(
                if (viewModel!!.needText or viewModel!!.needImages) R.drawable.shape_4dp_primary
                else R.drawable.shape_4dp_primary_disable
            )

            isEnabled = viewModel!!.needText or viewModel!!.needImages
        }
    }

    /**
     * Collects each picked item's realPath, appends the items to selectedMedia and starts their
     * upload; an empty list changes nothing. The grid itself is shown later, when the upload
     * reports success index 2.
     */
    private fun addSelectedImages(results: MutableList<LocalMedia>) {
        val paths = arrayListOf<String>()
        results.forEach { result ->
            paths.add(result.realPath)
        }

        if (results.isNotEmpty()) {

            viewModel!!.selectedMedia.addAll(results)
            viewModel?.uploadImages(paths)
        }
    }

    private fun setupViews() {

        // On return from the preview, replaces the default mapping with the grid cell the preview
        // ended on, read from imageLimit.
        val callback = object : SharedElementCallback() {
            override fun onMapSharedElements(
                names: MutableList<String>, sharedElements: MutableMap<String, View>
            ) {
                names.clear()
                sharedElements.clear()

                viewModel!!.apply {

                    // An imageLimit of -1 maps the view stored at the last click under the video
                    // name. Any other value is used as a child index of the grid, so an imageLimit
                    // of 2 maps recyclerView.getChildAt(2).
                    if (imageLimit == -1) { // 应该是 视频 预览
                        names.add("share_element_video")
                        sharedElements["share_element_video"] = sharedElementView!!
                    } else { // 应该是 图片预览
                        names.add("share_element_image")
                        sharedElements["share_element_image"] = viewDataBinding.recyclerView.getChildAt(
                            imageLimit
                        )
                    }
                }
            }
        }

        // 设置原素返回集合监听
        setExitSharedElementCallback(callback)

        viewDataBinding.apply {

            editText.filters = arrayOf<InputFilter>(SpecialCharLengthFilter(255, true))
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // Every change rewrites content and needText, including setText calls made from
                // code, so clearing the field turns needText off and may disable sending.
                override fun afterTextChanged(s: Editable?) {
                    viewModel?.content = s.toString()
                    viewModel?.needText = viewModel?.content?.isNotEmpty() ?: false
                    updateSendButton()
                }
            })

            // 设置布局管理器
            val layoutManager = FullyGridLayoutManager(
                this@InvoiceMessagePostActivity, 3, RecyclerView.VERTICAL, false
            )
            recyclerView.layoutManager = layoutManager

            // 添加分隔样式
            val gridSpacingItemDecoration = GridSpacingItemDecoration(
                3, com.blankj.utilcode.util.ConvertUtils.dp2px(6f), false
            )
            recyclerView.addItemDecoration(gridSpacingItemDecoration)

            // 创建并绑定适配器
            adapter = InvoicePostAdapter(adapterCallback)
            adapter.setMediaList(viewModel?.selectedMedia)

            recyclerView.adapter = adapter

            // 设置点击和长按事件
            adapter.setOnItemClickListener { v, position -> onImageItemClick(v, position) }
            // The third listener argument is ignored; only the holder and position are needed to
            // start a drag.
            adapter.setItemLongClickListener { holder, position, _ ->
                onImageItemLongClick(
                    holder, position
                )
            }
        }
    }

    /**
     * 处理图片点击事件
     */
    private fun onImageItemClick(view: View, position: Int) {

        // Passes every selected path plus the tapped index to the image preview route. It records
        // the index in imageLimit and keeps the tapped view, so the exit callback and
        // handleShareElementShow can find them again.
        viewModel?.let { vm ->
            if (vm.selectedMedia.isNotEmpty()) {
                val paths = arrayListOf<String>()

                for (i in vm.selectedMedia.indices) {
                    paths.add(vm.selectedMedia[i].realPath)
                }

                vm.imageLimit = position
                sharedElementView = view
                val optionsCompat = SceneTransitionOptions.makeSceneTransitionAnimation(
                    this@InvoiceMessagePostActivity, view, "share_element_image"
                )
                // The tag carries createTime so the preview's PreviewElementShowEvent can be
                // matched to this screen.
                TheRouter.build("/preview/Image").withOptionsCompat(
                    optionsCompat.toBundle()
                ).withInt("index", position).withLong("tag", createTime)
                    .withSerializable("photos", paths).navigation(this@InvoiceMessagePostActivity)
            }
        }


    }

    /**
     * 处理图片长按事件（开始拖拽排序）
     */
    private fun onImageItemLongClick(
        holder: RecyclerView.ViewHolder, position: Int
    ) {

        val vm = viewModel ?: return

        // Arms allowImagePick and allowRetry, so the first onChildDraw of this drag scales the
        // cell up once and then clears both flags.
        vm.apply {
            allowImagePick = true
            allowRetry = true
        }

        // 已选满5张时，最后一个位置不触发拖拽
        if (vm.selectedMedia.size == MAX_COUNT) {
            if (holder.layoutPosition == vm.selectedMedia.size - 1) {
                return
            }
        }

        // 开始拖拽操作
        mItemTouchHelper.startDrag(holder)
    }

    /**
     * Callbacks that swap the bottom bar for the delete target while dragging, and switch the
     * target's label and icon while the item is over it.
     */
    private fun initDragListener() {
        mDragListener = object : DragListener {
            override fun deleteState(isDelete: Boolean) {
                if (isDelete) {
                    //处于删除状态
                    viewDataBinding.deleteText.text = "松手即可删除"
                    viewDataBinding.deleteText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0, R.drawable.ic_dump_delete, 0, 0
                    )
                } else {
                    viewDataBinding.deleteText.text = "拖动到此处删除"
                    viewDataBinding.deleteText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0, R.drawable.ic_normal_delete, 0, 0
                    )
                }
            }

            override fun dragState(start: Boolean) {
                if (start) {
                    // The isShown guards keep repeated dragState calls from each drawn frame
                    // idempotent: the swap happens only on a real visibility change.
                    if (!viewDataBinding.deleteText.isShown) {
                        viewDataBinding.bottomLayout.visibility = View.INVISIBLE
                        viewDataBinding.deleteText.animate().alpha(1f).setDuration(300)
                            .setInterpolator(AccelerateInterpolator())
                        viewDataBinding.deleteText.visibility = View.VISIBLE
                    }
                } else {
                    if (viewDataBinding.deleteText.isShown) {
                        viewDataBinding.deleteText.animate().alpha(0f).setDuration(300)
                            .setInterpolator(AccelerateInterpolator())
                        viewDataBinding.deleteText.visibility = View.GONE
                        viewDataBinding.bottomLayout.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Sets up drag-only handling, with no swipe, for the image grid. View type 1 is treated as the
     * add cell and is left out of reordering, scaling and deletion.
     */
    private fun initItemTouchHelper() {
        mItemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                try {
                    // Moves the dragged item by adjacent swaps so the others shift by one.
                    // Dragging from 0 to 2 swaps 0 with 1, then 1 with 2, which turns A, B, C into
                    // B, C, A.
                    val from = viewHolder.adapterPosition
                    val to = target.adapterPosition

                    // 非添加按钮之间才允许拖动
                    if (target.itemViewType != 1) {
                        if (from < to) {
                            for (i in from until to) {
                                Collections.swap(viewModel!!.selectedMedia, i, i + 1)
                            }
                        } else {
                            for (i in from downTo to + 1) {
                                Collections.swap(viewModel!!.selectedMedia, i, i - 1)
                            }
                        }
                        adapter.notifyItemMoved(from, to)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Returns true even when the target is the add cell and nothing moved.
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

            }

            override fun onSelectedChanged(
                viewHolder: RecyclerView.ViewHolder?, actionState: Int
            ) {

                // A null holder arrives when the drag ends; nothing happens here in that case, and
                // the cleanup is left to clearView.
                if (viewHolder != null) {
                    if (viewHolder.itemViewType != 1) {
                        if (ItemTouchHelper.ACTION_STATE_DRAG == actionState) {
                            // 拖拽状态开始
                            mDragListener.dragState(true)
                        }
                        super.onSelectedChanged(viewHolder, actionState)
                    }
                }
            }

            // Undoes the drag's dimming and scaling, rebinds the cell, and resets the delete
            // target and the uploading flag.
            override fun clearView(
                recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder
            ) {

                //非添加按钮
                if (viewHolder.itemViewType != 1) {

                    viewHolder.itemView.alpha = 1.0f
                    viewHolder.itemView.scaleX = 1.0f
                    viewHolder.itemView.scaleY = 1.0f

                    super.clearView(recyclerView, viewHolder)

                    adapter.notifyItemChanged(viewHolder.adapterPosition)

                    resetDragState()
                }
            }

            override fun isLongPressDragEnabled(): Boolean {
                return true
            }

            override fun onChildDraw(
                c: Canvas,
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                dX: Float,
                dY: Float,
                actionState: Int,
                isCurrentlyActive: Boolean
            ) {
                if (viewHolder.itemViewType != 1) {

                    viewModel!!.apply {
                        if (allowImagePick) {
                            viewHolder.itemView.animate().scaleXBy(0.1f).scaleYBy(0.1f)
                                .setDuration(100)
                            allowImagePick = false
                            allowRetry = false
                        }
                    }

                    // Delete threshold in translation pixels. With deleteText.bottom at 2000, a
                    // grid 600 tall and deleteText 200 tall, total is 2000 - 800 = 1200, so
                    // dragging 1200 px or more below the start counts as over the delete area.
                    val height =
                        recyclerView.height + viewDataBinding.deleteText.height
                    val total =
                        viewDataBinding.deleteText.bottom - height
                    if (dY >= total) {
                        // 拖拽到删除区域
                        mDragListener.deleteState(true)
                        // uploading is set in getAnimationDuration, which ItemTouchHelper calls
                        // when the item is released. Removal therefore happens on a frame after
                        // release, not while the finger is still down.
                        if (viewModel!!.uploading) {
                            // 松手时删除该条目
                            viewHolder.itemView.visibility = View.INVISIBLE

                            // 清除对应位置的数据
                            adapter.removeMedia(viewHolder.adapterPosition)
                            resetDragState()
                            // Returns before super.onChildDraw, so the hidden item is not
                            // translated on this frame.
                            return
                        }
                    } else {
                        // An item that was hidden earlier is treated as coming back from deletion,
                        // so the delete target is hidden and the bottom bar restored.
                        if (View.INVISIBLE == viewHolder.itemView.visibility) {
                            // 之前隐藏则显示
                            mDragListener.dragState(false)
                        }
                        if (viewModel!!.allowRetry) {
                            viewHolder.itemView.animate().scaleX(1f).scaleY(1f).setDuration(100)
                        }
                        // 不删除
                        mDragListener.deleteState(false)
                    }
                    super.onChildDraw(
                        c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive
                    )
                }
            }

            // Dims non-add cells to 0.7 alpha when ItemTouchHelper queries the flags; drags may go
            // in all four directions, and swipe is disabled.
            override fun getMovementFlags(
                recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder
            ): Int {
                // 添加按钮不允许拖动
                if (viewHolder.itemViewType != 1) {
                    viewHolder.itemView.alpha = 0.7f
                }
                return makeMovementFlags(
                    ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT,
                    0
                )
            }

            // Runs when ItemTouchHelper starts a settle animation, such as after release. Setting
            // uploading here is what lets the next onChildDraw remove an item left over the delete
            // area, and allowRetry lets it scale the cell back to normal size.
            override fun getAnimationDuration(
                recyclerView: RecyclerView, animationType: Int, animateDx: Float, animateDy: Float
            ): Long {
                viewModel!!.apply {
                    allowRetry = true
                    uploading = true
                }

                return super.getAnimationDuration(
                    recyclerView, animationType, animateDx, animateDy
                )
            }


        })
        mItemTouchHelper.attachToRecyclerView(viewDataBinding.recyclerView)
    }

    /**
     * Opens the picker only when permission was granted; a denial does nothing.
     */
    private fun onPermissionResult(hasPermission: Boolean) {
        if (hasPermission) {
            openImagePicker()
        }
    }

    /**
     * 打开图片选择器
     */
    private fun openImagePicker() {

        // Offers only the slots that are left, so with two images selected the picker accepts
        // three more. The picker shows images only, allows multiple selection, shows a camera tile
        // and has no original-size option; results return through imagePickerLauncher.
        PictureSelector.create(this@InvoiceMessagePostActivity).openGallery(
            SelectMimeType.ofImage()
        )
            .setSelectorUIStyle(CustomStyle(this@InvoiceMessagePostActivity))
            .setImageEngine(GlideEngine.createGlideEngine())
            .isMaxSelectEnabledMask(true)
            .setMaxSelectNum(MAX_COUNT - viewModel!!.selectedMedia.size) // 默认上传5张图片，所以这里-
            .setMaxVideoSelectNum(1)
            .setImageSpanCount(4)
            .isEmptyResultReturn(false)
            .setRequestedOrientation(
                ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            )
            .setSelectionMode(SelectModeConfig.MULTIPLE) // 多选 or 单选
            .isOriginalControl(false) // 是否开启原图功能
            .isPreviewImage(true) // 是否可预览图片
            .isPreviewVideo(true) // 是否可预览视频
            .isDisplayCamera(true)
            .isSelectZoomAnim(true) // 图片列表点击 缩放效果
            .forResult(imagePickerLauncher)
    }

    private fun initIntentData() {
        viewModel?.apply {
            // A missing contact_id or order_id becomes the text "null", because toString on a null
            // String? returns that.
            contactId = intent.getStringExtra("contact_id").toString()
            orderId = intent.getStringExtra("order_id").toString()
            content = intent.getStringExtra("messageContent") ?: ""


            // Restores a draft. setText fires the TextWatcher added in setupViews, which also sets
            // content from the spannable's text and refreshes the send button.
            if (!content.isNullOrEmpty()) {
                val contentSpan = SpannableHelper.toSpannable(this@InvoiceMessagePostActivity, content)
                viewDataBinding.editText.setText(contentSpan)
                viewDataBinding.editText.setSelection(contentSpan.length)

                needText = true
            }
        }

        // Media passed in by the caller are appended and uploaded the same way as picker results.
        val resultList = intent.getSerializableExtra("resultList") as MutableList<LocalMedia>?
        if (null != resultList && resultList.isNotEmpty()) {
            addSelectedImages(resultList)
        }
    }

    private fun onPickResult(result: ActivityResult) {
        // Only RESULT_OK with non-null data is handled; cancelling the picker leaves the selection
        // unchanged.
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                val intent = result.data ?: return
                val selectList = PictureSelector.obtainSelectorList(intent)

                if (null != selectList) {
                    addSelectedImages(selectList)
                }
            }
        }
    }

    /**
     * The views, drag listener and touch helper are set up first, because initIntentData may call
     * setText, which relies on the text watcher already being attached. EventBus registration here
     * is undone in onDestroy.
     */
    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).navigationBarColor(R.color.white).init()
        EventBus.getDefault().register(this)

        // Debounces repeated taps on these four views, and routes all of them to onClick.
        com.blankj.utilcode.util.ClickUtils.applySingleDebouncing(
            arrayOf<View>(
                viewDataBinding.imageView,
                viewDataBinding.sendText,
                viewDataBinding.cancelText,
                viewDataBinding.arrowLayout,
            ), this
        )


        setupViews()
        initDragListener()
        initItemTouchHelper()

        initIntentData()
    }


    /**
     * 重置拖拽状态
     */
    private fun resetDragState() {
        // Called after a drop or a deletion. It hides the delete target, restores the bottom bar
        // and clears uploading, so a later drag over the delete area does not delete before
        // release.
        mDragListener.deleteState(false)
        mDragListener.dragState(false)
        viewModel!!.uploading = false
    }

    override fun initData() {
        // Errors and successes from view model requests are told apart by the index carried in
        // each bean.
        viewModel?.errorLiveData?.observe(this, ::onRequestError)
        viewModel?.successLiveData?.observe(this, ::onRequestSuccess)
    }

    private fun onRequestError(error: MvvmDataBean.MvvmErrorBean) {
        dismissLoading()
        if (error.msg.isNotEmpty()) {
            showToast(error.msg)
        }

        // Besides the selection, an index 1 error also drops uploadedImageUrls, hides the grid and
        // turns needImages off, so the user must pick images again.
        if (error.index == 1) { // 清空所有已选的图片
            if (viewModel?.selectedMedia?.isNotEmpty() == true) {
                viewModel?.selectedMedia?.clear()
                viewModel?.uploadedImageUrls?.clear()
                adapter.notifyDataSetChanged()

                viewDataBinding.recyclerView.visibility = View.GONE
                viewModel!!.needImages = false
                updateSendButton()
            }
        }

        // Clearing the text goes through the TextWatcher, which turns needText off.
        if (error.index == 11) {
            viewDataBinding.editText.setText("")
        }

    }

    private fun onRequestSuccess(success: MvvmDataBean.MvvmSuccessBean) {
        dismissLoading()

        // Index 1 ends the screen with RESULT_CODE and isPostSuccess set to true. Index 2 follows
        // an image upload and reveals the grid on its first success.
        when (success.index) {
            1 -> {
                val i = Intent().apply {
                    putExtra("isPostSuccess", true)
                }
                setResult(getResultCode(), i)
                finish()
            }

            2 -> {

                viewDataBinding.apply {
                    if (!recyclerView.isShown) {
                        recyclerView.visibility = View.VISIBLE
                        viewModel!!.needImages = true
                        updateSendButton()
                    }

                    // Every upload success refreshes all cells, with MAX_COUNT as the adapter's
                    // limit.
                    adapter.setMaxCount(MAX_COUNT)
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }


    /**
     * Delivered on the main thread; the tag check ignores events from previews opened by other
     * screens or other instances.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleShareElementShow(elementShowEvent: PreviewElementShowEvent) {
        if (elementShowEvent.tag == createTime) { // 确定是 当前显示 原素出现事件

            // Needs an earlier image click on this screen, since sharedElementView is dereferenced
            // with !!. The view is made fully opaque, and imageLimit takes the index shown in the
            // preview, which the exit callback then maps back to a grid cell.
            sharedElementView!!.alpha = 1f

            viewModel!!.apply {
                imageLimit = elementShowEvent.index
            }
        }
    }

    override fun onClick(v: View) {
        when {
            v.id == R.id.invoice_post_top_cancel -> {
                finish()
            }

            v.id == R.id.invoice_post_image -> {
                // 先检查权限，然后再执行点击事件
                PermissionHelper.requestPermission(
                    this@InvoiceMessagePostActivity, "发票留言发图片服务"
                ) { hasPermission: Boolean ->
                    onPermissionResult(hasPermission)
                }
            }

            v.id == R.id.invoice_post_arrow -> {
                hideKeyboard()
            }

            v.id == R.id.invoice_post_send -> {
                // Ignored when there is nothing to send or a loading indicator is already showing,
                // so repeated taps do not submit twice.
                if ((viewModel!!.needText or viewModel!!.needImages) and !isLoadingShowing()) {
                    viewModel?.submit()
                }
            }

        }
    }

    /**
     * Undoes the registrations made for this screen: the picker launcher, the soft-input listener
     * and EventBus.
     */
    override fun onDestroy() {
        // 释放选择器
        imagePickerLauncher.unregister()

        window?.apply { KeyboardUtils.unregisterSoftInputChangedListener(this) }
        EventBus.getDefault().unregister(this)
        super.onDestroy()

        com.blankj.utilcode.util.LogUtils.i("发票留言发消息页面--销毁")
    }


}
