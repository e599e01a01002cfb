/*
 * Lets the user compose a complaint message from text and up to five images, then submits it
 * through the view model. Text edits and media changes update hasText and hasPhotos flags in the
 * view model, and refreshSendButton reads them to enable sending. Picked media is appended to the
 * view model's selectedMedia list, which the grid adapter is given. An ItemTouchHelper reorders
 * that list by dragging, or removes an item dropped over the delete strip. Tapping an image opens
 * a shared-element preview, and an EventBus event tagged with createTime reports which cell to
 * animate back to.
 */
package com.quavovik.message.complaint.post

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
import androidx.recyclerview.widget.GridLayoutManager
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
import com.quavovik.common.event.PreviewElementShowEvent
import app.common.util.SpecialCharLengthFilter as MaxLengthInputFilter
import com.quavovik.base.utils.PickImageContract as PickMediaContract
import com.quavovik.invoice.message.post.ComplaintPostViewModel
import com.quavovik.message.R
import org.greenrobot.eventbus.EventBus as EventDispatcher
import org.greenrobot.eventbus.Subscribe as EventSubscriber
import android.app.SharedElementCallback as ElementTransitionCallback
import androidx.core.app.ActivityOptionsCompat as TransitionOptions
import java.util.Collections
import org.greenrobot.eventbus.ThreadMode
import binding.ComplaintPostBinding
import app.permission.ui.PermissionHelper
import com.quavovik.invoice.adapter.InvoicePostAdapter as ImageSelectAdapter
import span.SpannableHelper as SpanFormatter

/**
 * Implements View.OnClickListener so the debounced buttons registered in initClickers all dispatch
 * to onClick.
 */
class ComplaintPostActivity : AacMvvmActivity<ComplaintPostBinding, ComplaintPostViewModel>(), View.OnClickListener {

    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the activity starts. Picker results arrive in onPickResult.
     */
    private val pickImageLauncher = registerForActivityResult(PickMediaContract()) { onPickResult(it) }
    /**
     * Set only by openImagePreview. It is dereferenced with !! in handleShareElementShow and in
     * the video branch of the exit callback, so those paths assume a preview was opened first.
     */
    private var clickedView: View? = null
    /**
     * Instance-specific tag sent to the preview screen, so that returning events are matched to
     * this activity only.
     */
    private val createTime = System.currentTimeMillis()
    private lateinit var adapter: ImageSelectAdapter
    private lateinit var dragListener: DragListener
    private lateinit var itemTouchHelper: ItemTouchHelper

    /**
     * Adapter callbacks: removal shrinks the selection, and the add tile opens the picker
     * directly, without the permission request that the image button makes.
     */
    private val photoActionListener = object : ImageSelectAdapter.PostAdapterCallback {
        override fun onMediaRemoved(realPath: String) {
            mViewModel!!.selectedPaths.remove(realPath)
            // Emptiness is checked on selectedMedia rather than selectedPaths, so the grid hides
            // and the send button is re-evaluated only once no media remains.
            if (mViewModel!!.selectedMedia.isEmpty()) {
                mBinding.complaintPostImageList.visibility = View.GONE
                mViewModel!!.imageListVisible = false
                refreshSendButton()
            }
        }

        override fun onAddClick() {
            openPictureSelector()
        }
    }

    override fun getLayoutId() = R.layout.complaint_activity_post

    override fun createViewModel() = ComplaintPostViewModel()

    /**
     * The order matters: initPhotoList creates the lateinit adapter and configures the grid before
     * the touch helper is attached to it, and loadIntentData runs last so prefilled content lands
     * in views that are already set up.
     */
    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).navigationBarColor(R.color.white).init()
        EventDispatcher.getDefault().register(this)
        initClickers()
        initPhotoList()
        initDragListener()
        initItemTouchHelper()
        loadIntentData()
    }

    override fun initData() {
        mViewModel?.run {
            // The error index selects the cleanup: 1 drops every selected image and hides the
            // grid, and 11 empties the text box, which also clears hasText through the
            // TextWatcher. Any other index only hides loading and shows the message.
            errorLiveData?.apply { observe(this@ComplaintPostActivity) { errorBean ->
                dismissLoading()
                if (errorBean.msg.isNotEmpty()) {
                    showToast(errorBean.msg)
                }
                if (errorBean.index == 1) {
                    // 清理已选择的图片
                    if (!mViewModel?.selectedMedia.isNullOrEmpty()) {
                        mViewModel?.selectedMedia?.clear()
                        mViewModel?.selectedPaths?.clear()
                        adapter.notifyDataSetChanged()
                        mBinding.complaintPostImageList.visibility = View.GONE
                        mViewModel!!.imageListVisible = false
                        refreshSendButton()
                    }
                }
                if (errorBean.index == 11) {
                    mBinding.complaintPostContent.setText("")
                }
            } }

            // Success index 1 returns isPostSuccess=true under RESULT_CODE and closes the screen.
            // Index 2 reveals the grid if it is hidden and caps the adapter at five items. Other
            // indices only dismiss loading.
            successLiveData?.apply { observe(this@ComplaintPostActivity) {
                dismissLoading()
                when (it.index) {
                    1 -> {
                        // 设置回传结果
                        val intent = Intent()
                        intent.putExtra("isPostSuccess", true)
                        setResult(RESULT_CODE, intent)
                        finish()
                    }
                    2 -> {
                        if (!mBinding.complaintPostImageList.isShown) {
                            mBinding.complaintPostImageList.visibility = View.VISIBLE
                            mViewModel!!.imageListVisible = true
                            refreshSendButton()
                        }
                        adapter.setMaxCount(5)
                        adapter.notifyDataSetChanged()
                    }
                }
            } }
        }
    }

    /**
     * Runs on the main thread. Events with a different tag belong to another instance and are
     * ignored. A match restores the tapped view's alpha and stores the position the preview ended
     * on, so onMapSharedElements animates back to that cell.
     */
    @EventSubscriber(threadMode = ThreadMode.MAIN)
    fun handleShareElementShow(event: PreviewElementShowEvent) {
        if (event.tag == createTime) {
            clickedView!!.setAlpha(1.0f)
            mViewModel!!.clickedPosition = event.index
        }
    }

    private fun initClickers() {
        // Single debouncing drops rapid repeat taps, which keeps double submits and double
        // navigation out of onClick.
        com.blankj.utilcode.util.ClickUtils.applySingleDebouncing(arrayOf<View>(mBinding.complaintPostImage,
                mBinding.complaintPostSend, mBinding.complaintPostTopCancel,
                mBinding.complaintPostArrow), this)
    }

    private fun initPhotoList() {
        // 设置预览页面共享元素
        setExitSharedElementCallback(object : ElementTransitionCallback() {
            override fun onMapSharedElements(namesList: MutableList<String>, sharedElementsList: MutableMap<String, View>) {
                namesList.clear()
                sharedElementsList.clear()
                // A clickedPosition of -1 maps clickedView under the video name. Otherwise
                // getChildAt picks the child view at that index, which counts attached views
                // rather than adapter positions.
                if (mViewModel!!.clickedPosition == -1) {
                    // 视频预览页面
                    namesList.add("share_element_video")
                    sharedElementsList["share_element_video"] = clickedView!!
                } else {
                    val recyclerView = mBinding.complaintPostImageList
                    val itemView = recyclerView.getChildAt(mViewModel!!.clickedPosition)
                    namesList.add("share_element_image")
                    sharedElementsList["share_element_image"] = itemView
                }
            }
        })

        mBinding.complaintPostContent.filters = arrayOf<InputFilter>(MaxLengthInputFilter(255, true))
        // Each edit mirrors the text into messageContent and sets hasText to whether it is
        // non-empty. Clearing the box therefore disables sending unless photos exist.
        mBinding.complaintPostContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                mViewModel?.run {
                    messageContent = s.toString()
                    hasText = messageContent != null && messageContent!!.isNotEmpty()
                }
                refreshSendButton()
            }
        })

        // A three-column vertical grid with 6dp spacing between cells.
        val layoutManager = FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        mBinding.complaintPostImageList.layoutManager = layoutManager
        mBinding.complaintPostImageList.addItemDecoration(GridSpacingItemDecoration(3, com.blankj.utilcode.util.ConvertUtils.dp2px(6.0f), false))
        adapter = ImageSelectAdapter(photoActionListener)
        adapter.setMediaList(mViewModel?.selectedMedia)
        mBinding.complaintPostImageList.adapter = adapter

        // A tap opens the preview, and a long press goes through startItemDrag, which decides
        // whether a drag may begin.
        adapter.setOnItemClickListener { view, position -> openImagePreview(view, position) }
        adapter.setItemLongClickListener { holder, _, v -> startItemDrag(holder, v) }
    }

    private fun initDragListener() {
        // deleteState swaps the strip's label and icon between "release to delete" and "drag here
        // to delete". dragState swaps the bottom layout for the strip.
        dragListener = object : DragListener {
            override fun deleteState(isDelete: Boolean) {
                if (isDelete) {
                    mBinding.complaintPostDelete.setText("松手即可删除")
                    mBinding.complaintPostDelete.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            0, R.drawable.ic_dump_delete, 0, 0
                    )
                } else {
                    mBinding.complaintPostDelete.setText("拖动到此处删除")
                    mBinding.complaintPostDelete.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            0, R.drawable.ic_normal_delete, 0, 0
                    )
                }
            }

            override fun dragState(isStart: Boolean) {
                if (isStart) {
                    // The isShown guard keeps repeated drag-start calls from restarting the fade.
                    // INVISIBLE, unlike GONE, keeps the bottom layout's space, so the page does
                    // not reflow while dragging.
                    if (!mBinding.complaintPostDelete.isShown) {
                        mBinding.complaintPostBottomLayout.visibility = View.INVISIBLE
                        mBinding.complaintPostDelete.animate().alpha(1.0f).setDuration(300L)
                        mBinding.complaintPostDelete.animate().setInterpolator(AccelerateInterpolator())
                        mBinding.complaintPostDelete.visibility = View.VISIBLE
                    }
                } else {
                    // Returning early when the strip is already hidden lets resetDragState and
                    // onChildDraw call this every frame without restarting the fade-out.
                    if (!mBinding.complaintPostDelete.isShown) {
                        return
                    }
                    mBinding.complaintPostDelete.animate().alpha(0f).setDuration(300L)
                    mBinding.complaintPostDelete.animate().setInterpolator(AccelerateInterpolator())
                    mBinding.complaintPostDelete.visibility = View.GONE
                    mBinding.complaintPostBottomLayout.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun initItemTouchHelper() {
        itemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {

            // The touch helper queries this when it begins a settle animation, so the flags mark
            // that a drag animation is running. resetDragState clears animating afterwards.
            override fun getAnimationDuration(recyclerView: RecyclerView, animationType: Int, animateDx: Float, animateDy: Float): Long {
                mViewModel!!.dragInProgress = true
                mViewModel!!.animating = true
                return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy)
            }

            override fun getMovementFlags(
                    recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder
            ): Int {
                // View type 1 is the add tile, and it is never dimmed. Other cells fade to 0.7
                // alpha while picked up, and clearView restores them to 1. Drags may go in any
                // direction, and swiping is disabled by the 0 swipe flags.
                if (viewHolder.itemViewType != 1) {
                    viewHolder.itemView.alpha = 0.7f
                }
                val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
                return makeMovementFlags(dragFlags, 0)
            }

            // The list is shifted with adjacent swaps, so the item lands at toPosition and the
            // ones in between move by one. For example, moving from 0 to 3 swaps (0,1), (1,2),
            // (2,3), turning [A,B,C,D] into [B,C,D,A]. A move onto the add tile changes nothing
            // but still returns true, and index errors are caught and printed.
            override fun onMove(recyclerView: RecyclerView, holder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                try {
                    val fromPosition = holder.adapterPosition
                    val toPosition = target.adapterPosition
                    // 不是添加按钮互相调换位置
                    if (target.itemViewType != 1) {
                        if (fromPosition < toPosition) {
                            for (i in fromPosition until toPosition) {
                                Collections.swap(mViewModel!!.selectedMedia, i, i + 1)
                            }
                        } else {
                            for (i in fromPosition downTo toPosition + 1) {
                                Collections.swap(mViewModel!!.selectedMedia, i, i - 1)
                            }
                        }
                        adapter.notifyItemMoved(fromPosition, toPosition)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return true
            }

            // The add tile never starts a drag state. For other cells, picking one up in drag mode
            // reveals the delete strip before the default selection handling runs.
            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                if (viewHolder != null) {
                    if (viewHolder.itemViewType != 1) {
                        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                            dragListener.dragState(true)
                        }
                        super.onSelectedChanged(viewHolder, actionState)
                    }
                }
            }

            override fun isLongPressDragEnabled(): Boolean {
                return true
            }

            override fun onChildDraw(c: Canvas,
                                     recyclerView: RecyclerView,
                                     viewHolder: RecyclerView.ViewHolder,
                                     dX: Float,
                                     dY: Float,
                                     actionState: Int,
                                     isCurrentlyActive: Boolean
            ) {
                // 不是添加按钮
                if (viewHolder.itemViewType != 1) {
                    // The threshold is strip.bottom minus (list height plus strip height), and dY
                    // is the offset from the item's resting place. For example, with a 600px list,
                    // a 100px strip and a strip bottom of 1000, dragging 300px or more downward
                    // counts as over the delete zone.
                    val container = recyclerView.height
                    // This runs on the first drawn frame after a long press: the cell grows by 0.1
                    // scale once, and both flags are cleared so it does not grow again.
                    if (mViewModel!!.itemLongPressed) {
                        viewHolder.itemView.animate().scaleXBy(0.1f).scaleYBy(0.1f)
                                .setDuration(100L)
                        mViewModel!!.itemLongPressed = false
                        mViewModel!!.dragInProgress = false
                    }
                    val lineY = container + mBinding.complaintPostDelete.height
                    if (dY >= (mBinding.complaintPostDelete.bottom - lineY).toFloat()) {
                        dragListener.deleteState(true)
                        // When deletion is allowed, the cell is hidden and removed, and the drag
                        // UI is reset. The early return skips the default drawing of a view that
                        // no longer belongs to the list.
                        if (mViewModel!!.canDelete) {
                            // 进入删除区后隐藏列表项
                            viewHolder.itemView.visibility = View.INVISIBLE
                            // 拖动进入删除区则删除此列表项
                            adapter.removeMedia(viewHolder.adapterPosition)
                            resetDragState()
                            return
                        }
                    } else {
                        // An invisible cell means it was hidden in the delete zone, so moving out
                        // of the zone hides the strip again.
                        if (View.INVISIBLE == viewHolder.itemView.visibility) {
                            dragListener.dragState(false)
                        }
                        if (mViewModel!!.scaleEnabled) {
                            viewHolder.itemView.animate().scaleXBy(1.0f).scaleYBy(1.0f).setDuration(100L)
                        }
                        dragListener.deleteState(false)
                    }
                    super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
                }
            }

            // Called when a drag ends. The cell's alpha and scale are restored, the item is
            // rebound at its current position, and the strip and animating flag are reset.
            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                if (viewHolder.itemViewType != 1) {
                    viewHolder.itemView.alpha = 1.0f
                    viewHolder.itemView.scaleX = 1.0f
                    viewHolder.itemView.scaleY = 1.0f
                    super.clearView(recyclerView, viewHolder)
                    adapter.notifyItemChanged(viewHolder.adapterPosition)
                    resetDragState()
                }
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
        })
        itemTouchHelper.attachToRecyclerView(mBinding.complaintPostImageList)
    }

    /**
     * Only images can be picked. The limit is five minus what is already selected, so with 3
     * chosen the picker allows 2 more. Results arrive through pickImageLauncher.
     */
    private fun openPictureSelector() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setSelectorUIStyle(CustomStyle(this))
                .setImageEngine(GlideEngine.createGlideEngine())
                .isMaxSelectEnabledMask(true) // 控制选中后最大可选数量后，其他的可选中状态展示，否则可选展示可选状态，点击后提示可选数量已满。
                .setMaxSelectNum(5 - mViewModel!!.selectedMedia.size)
                .setMaxVideoSelectNum(1)
                .setImageSpanCount(4)
                .isEmptyResultReturn(false)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .isOriginalControl(false)
                .isPreviewImage(true)
                .isPreviewVideo(true)
                .isDisplayCamera(true)
                .isSelectZoomAnim(true)
                .forResult(pickImageLauncher)
    }

    /**
     * suggestId falls back to -1 when no extra is given. Prefilled text is rendered as spannable
     * content with the cursor placed at its end.
     */
    private fun loadIntentData() {
        mViewModel?.suggestId = intent.getLongExtra("suggestId", -1L)
        mViewModel?.messageContent = intent.getStringExtra("messageContent").orEmpty()
        if (!mViewModel?.messageContent.isNullOrEmpty()) {
            // 展示文本内容
            val formatContent = SpanFormatter.toSpannable(this, mViewModel?.messageContent)
            mBinding.complaintPostContent.setText(formatContent)
            mBinding.complaintPostContent.setSelection(formatContent.length)
            mViewModel?.hasText = true
        }

        // 展示图片
        val mediaList: List<LocalMedia>? = intent.getSerializableExtra("resultList") as List<LocalMedia>?
        if (!mediaList.isNullOrEmpty()) {
            addSelectedMedia(mediaList)
        }
    }

    /**
     * The background and the enabled state use the same condition, text or photos. Kotlin's
     * Boolean or evaluates both operands.
     */
    private fun refreshSendButton() {
        mBinding.complaintPostSend.setBackgroundResource(
                if (mViewModel!!.hasText or mViewModel!!.hasPhotos) R.drawable.shape_4dp_primary else R.drawable.shape_4dp_primary_disable
        )
        mBinding.complaintPostSend.isEnabled = mViewModel!!.hasText or mViewModel!!.hasPhotos
    }

    /**
     * A cancelled picker or a missing data Intent is ignored. A null list from obtainSelectorList
     * adds nothing.
     */
    private fun onPickResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            result.data ?: return
            val medias = PictureSelector.obtainSelectorList(result.data)
            if (medias != null) {
                addSelectedMedia(medias)
            }
        }
    }

    /**
     * The realPath of every picked item is collected. The media is appended to selectedMedia,
     * while uploadPaths is replaced with only this batch's paths. An empty result changes neither.
     */
    private fun addSelectedMedia(result: List<LocalMedia>) {
        val newPaths = mutableListOf<String>()
        for (media in result) {
            val path = media.realPath
            newPaths.add(path)
        }
        if (!result.isNullOrEmpty()) {
            mViewModel!!.selectedMedia.addAll(result)
            mViewModel?.uploadPaths = newPaths
        }
    }

    /**
     * The preview receives every selected realPath, the tapped index and createTime as its tag.
     * The tapped view becomes the "share_element_image" shared element, and it is also stored so
     * the exit callback can map it back.
     */
    private fun openImagePreview(view: View, position: Int) {
        val viewModel = mViewModel
        if (viewModel != null && viewModel.selectedMedia.isNotEmpty()) {
            val photos = ArrayList<String>()
            val size = viewModel.selectedMedia.size
            for (i in 0 until size) {
                photos.add(viewModel.selectedMedia[i].realPath)
            }
            viewModel.clickedPosition = position
            clickedView = view
            val options = TransitionOptions.makeSceneTransitionAnimation(this, view, "share_element_image")
            TheRouter.build("/preview/Image")
                    .withOptionsCompat(options.toBundle())
                    .withInt("index", position)
                    .withLong("tag", createTime)
                    .withSerializable("photos", photos)
                    .navigation(this)
        }
    }

    /**
     * With five items selected, the cell at layout position 4 cannot be dragged. For example, a
     * long press there does nothing, while position 2 starts a drag. With any other count, every
     * long-pressed holder starts a drag.
     */
    private fun startItemDrag(holder: RecyclerView.ViewHolder, view: View?) {
        mViewModel?.run {
            itemLongPressed = true
            dragInProgress = true
            val dragStartPosition = selectedMedia.size
            when (dragStartPosition) {
                5 -> {
                    if (holder.layoutPosition != dragStartPosition - 1) {
                        itemTouchHelper.startDrag(holder)
                    }
                } else -> {
                    itemTouchHelper.startDrag(holder)
                }
            }
        }
    }

    /**
     * Puts the strip back to its idle label, hides it, and clears animating. It is called after
     * both a deletion and a normal drop.
     */
    private fun resetDragState() {
        dragListener.deleteState(false)
        dragListener.dragState(false)
        mViewModel!!.animating = false
    }

    /**
     * The picker opens only when permission is granted. A denial does nothing.
     */
    private fun onPermissionResult(result: Boolean) {
        if (!result) return
        openPictureSelector()
    }

    /**
     * Send submits only when there is text or a photo and no loading indicator is showing, so a
     * tap during a submission does not start another one.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.complaint_post_top_cancel) {
            finish()
        } else if (v.id == R.id.complaint_post_image) {
            PermissionHelper.requestPermission(this, "投诉留言发图片服务") { result -> onPermissionResult(result) }
        } else if (v.id == R.id.complaint_post_arrow) {
            hideKeyboard()
        } else if (v.id == R.id.complaint_post_send) {
            if ((mViewModel!!.hasText or mViewModel!!.hasPhotos) and !isLoadingShowing()) {
                mViewModel?.submit()
            }
        }
    }

    /**
     * The launcher, the soft-input listener and the EventBus subscription are released before
     * super.onDestroy, so no callback reaches a destroyed activity.
     */
    override fun onDestroy() {
        pickImageLauncher.unregister()
        window?.let { KeyboardUtils.unregisterSoftInputChangedListener(it) }
        EventDispatcher.getDefault().unregister(this)
        super.onDestroy()
        com.blankj.utilcode.util.LogUtils.i("投诉留言发消息页面--销毁")
    }

    companion object {
        /**
         * The result code that setResult returns on a successful post. resultCode exposes the same
         * constant through a property.
         */
        const val RESULT_CODE = 0x20250711
        val resultCode get() = com.quavovik.message.complaint.post.ComplaintPostActivity.RESULT_CODE
    }

}
