/*
 * Shows a paged thread of complaint messages and lets the user reply with text or with up to five
 * images sent through ComplaintPostActivity. initData sets up the status bar, the EventBus
 * subscription, the listeners and the list, then reads the suggestId extra and starts feeding the
 * view model's paging flow into the adapter. Tapping a picture in a row stores the row's image
 * views and the tapped index in the view model, then opens the image preview with a shared-element
 * transition. Preview events tagged with this page's createTime update that index, so the return
 * transition maps the right view. The reply bar swaps between a hint layout and an edit layout as
 * the soft keyboard opens and closes.
 */
package com.quavovik.message.complaint.message

import android.app.Activity
import android.app.SharedElementCallback
import android.content.Intent
import android.content.pm.ActivityInfo
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.GlideEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.style.CustomStyle
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.therouter.TheRouter
import com.quavovik.base.aac.AacMvvmActivity
import com.quavovik.base.utils.handleLoadState
import com.quavovik.common.event.PreviewElementShowEvent
import app.common.util.SpecialCharLengthFilter as MaxLengthInputFilter
import com.quavovik.base.utils.PickImageContract as PickMediaContract
import com.quavovik.invoice.message.list.ComplaintMessageViewModel
import com.quavovik.message.R
import com.quavovik.message.complaint.post.ComplaintPostActivity
import databinding.ActivityComplaintMessageBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Implements View.OnClickListener so the debounced send and image buttons report to onClick.
 */
class ComplaintMessageActivity : AacMvvmActivity<ActivityComplaintMessageBinding, ComplaintMessageViewModel>(),
        View.OnClickListener {

    /**
     * 本页面创建时间
     */
    private val createTime: Long = System.currentTimeMillis()

    /**
     * Assigned in initList and read by loadArguments, observePagingData and the post result, so
     * initList must run before those; initData keeps that order.
     */
    private lateinit var adapter: ComplaintMessageAdapter
    /**
     * Tracks whether the send button is currently switched on, so afterTextChanged restyles it
     * only when the text goes between empty and non-empty, not on every keystroke.
     */
    private var hasText = false

    /**
     * Passed to the picture selector's forResult, and its result is handled by onImagePicked.
     */
    private val pictureLauncher = registerForActivityResult(PickMediaContract()) { result ->
        onImagePicked(result)
    }

    /**
     * Reloads the list from the first page only when ComplaintPostActivity returns its own
     * resultCode; any other result leaves the list as it is.
     */
    private val postLauncher = registerForActivityResult(PickMediaContract()) { result ->
        if (result.resultCode == ComplaintPostActivity.resultCode) {
            adapter.refresh()
        }
    }

    /**
     * The selection limit is 5 minus the pictures the view model already holds. For example, 2
     * held leaves 3 more, and a null view model counts as 0, giving 5.
     */
    private fun openImagePicker() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setSelectorUIStyle(CustomStyle(this))
                .setImageEngine(GlideEngine.createGlideEngine())
                .isMaxSelectEnabledMask(true)
                .setMaxSelectNum(5 - (viewModel?.getPictureList()?.size ?: 0))//图片最多可选5张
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
                .forResult(pictureLauncher)
    }

    private fun loadArguments() {
        // A missing extra gives 0. The id is set before paging collection starts.
        viewModel?.setSuggestId(intent.getLongExtra("suggestId", 0))
        observePagingData()
    }

    /**
     * Opens ComplaintPostActivity only for RESULT_OK with non-null data and at least one selected
     * item, forwarding suggestId, the current reply text and the selection. A cancel or an empty
     * selection does nothing.
     */
    private fun onImagePicked(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data ?: return
            val selectList = PictureSelector.obtainSelectorList(data)
            if (selectList.size > 0) {
                // Copied into an ArrayList because putParcelableArrayListExtra requires that type.
                val imagePickResult = ArrayList<LocalMedia>(selectList)
                val intent = Intent(this, ComplaintPostActivity::class.java).apply {
                    putExtra("suggestId", viewModel?.getSuggestId())
                    putExtra("messageContent", binding.complaintMessageReplayEdit.text.toString())
                    putParcelableArrayListExtra("resultList", imagePickResult)
                }
                postLauncher.launch(intent)
            }
        }
    }

    private fun initList() {
        // The click callback receives the adapter position, the index of the tapped image within
        // its row, and the row's image views. The views and index are stored first so the exit
        // shared-element callback can find them later.
        adapter = ComplaintMessageAdapter(this) { position, index, shareElementArray ->
            // 记录共享元素
            viewModel?.setShareElements(shareElementArray)
            // 记录元素位置
            viewModel?.setShareElementIndex(index)
            // 处理点击事件逻辑
            adapter.snapshot()[position].let { data ->
                data?.apply {
                    // The path string is comma-separated. For example, "a.jpg,b.jpg" gives two
                    // paths and the preview opens at the tapped index, while a path without a
                    // comma becomes a one-item list. A null path opens nothing.
                    pictureImgPath?.let { imgPathStr ->
                        val imgPaths = if (imgPathStr.contains(",")) {
                            imgPathStr.split(",")
                        } else {
                            arrayListOf(imgPathStr)
                        }
                        // This name must match both the one passed to makeSceneTransitionAnimation
                        // and the one mapped in onMapSharedElements, or no shared-element
                        // animation runs.
                        shareElementArray[index].transitionName = "share_element_image"
                        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                                this@ComplaintMessageActivity, shareElementArray[index], "share_element_image"
                        )
                        // The tag is this page's createTime; handleShareElementShow ignores
                        // preview events whose tag differs.
                        TheRouter.build("/preview/Image")
                                .withOptionsCompat(options.toBundle())
                                .withInt("index", index)
                                .withLong("tag", this@ComplaintMessageActivity.createTime)
                                .withSerializable(
                                        "photos", imgPaths as ArrayList<String>
                                )
                                .navigation(this@ComplaintMessageActivity)
                    }
                }
            }

        }

        // 设置LinearLayoutManager
        binding.complaintMessageRecycler.layoutManager = LinearLayoutManager(this)
        binding.complaintMessageRecycler.adapter = adapter
        // 添加刷新
        binding.complaintMessageRefresh.setRefreshHeader(ClassicsHeader(this))
        // Pull-to-refresh reloads the paging data from the first page.
        binding.complaintMessageRefresh.setOnRefreshListener { adapter.refresh() }
        binding.complaintMessageRefresh.setRefreshFooter(ClassicsFooter(this))
        // Load-more calls retry, which re-runs paging loads that ended in an error.
        binding.complaintMessageRefresh.setOnLoadMoreListener { adapter.retry() }
    }

    private fun observePagingData() {
        lifecycleScope.launch {
            // Only when the adapter holds nothing at start is the empty hint shown and its updater
            // installed.
            if (adapter.snapshot().isEmpty()) {
                showEmpty()
            }
            // collectLatest cancels a pending submitData as soon as a newer PagingData arrives.
            viewModel?.getPagingFlow()?.collectLatest {
                adapter.submitData(it)
            }
        }
    }

    /** The empty hint over the list, shown while the thread has no message. */
    private fun showEmpty() {
        binding.complaintMessageEmpty.visibility = View.VISIBLE
        // Stays installed for the activity's life: it hides the hint once pages bring items and
        // shows it again if the count drops back to 0.
        adapter.addOnPagesUpdatedListener {
            binding.complaintMessageEmpty.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.message_complaint_activity_message
    }

    override fun createViewModel(): ComplaintMessageViewModel {
        return ComplaintMessageViewModel()
    }

    override fun initView() {}

    override fun initData() {
         ImmersionBar.with(this, false)
                .statusBarView(binding.complaintMessageStatusBar)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init()
        // Registered here and unregistered in onDestroy.
        EventBus.getDefault().register(this@ComplaintMessageActivity)
        initListeners()
        initList()
        loadArguments()
    }

    /**
     * Both observers dismiss the loading dialog. An error also toasts any non-empty message, and
     * an error carrying index 21 clears the reply box. A success carrying index 2 reloads the
     * list; other success indices only dismiss loading.
     */
    override fun observeViewModel() {
        viewModel?.getErrorLiveData()?.observe(this) {
            dismissLoading()
            if (it.msg.isNotEmpty()) {
                showToast(it.msg)
            }
            // 失败
            if (it.index == 21) {
                binding.complaintMessageReplayEdit.setText("")
            }
        }

        viewModel?.getSuccessLiveData()?.observe(this) {
            dismissLoading()
            if (it.index == 2) {
                adapter.refresh()
            }
        }

        lifecycleScope.launch {
            // handleLoadState gets two callbacks and the refresh layout. The first scrolls to the
            // top when there are at most 20 items and ends refresh as successful. The second ends
            // refresh as failed. Each callback dismisses the loading dialog instead when it is
            // showing.
            adapter.loadStateFlow.collectLatest { loadState ->
                handleLoadState(adapter, {
                    // 不超过20条时，滚动到第一项
                    if (adapter.itemCount <= 20) {
                        binding.complaintMessageRecycler.scrollToPosition(0)
                    }
                    // 正在显示加载时隐藏加载，否则通知刷新控件
                    if (isLoadingShowing()) {
                        dismissLoading()
                    } else {
                        binding.complaintMessageRefresh.finishRefresh(true)
                    }
                }, {
                    // 正在显示加载时隐藏加载，否则通知刷新控件
                    if (isLoadingShowing()) {
                        dismissLoading()
                    } else {
                        binding.complaintMessageRefresh.finishRefresh(false)
                    }
                }, binding.complaintMessageRefresh)
            }
        }
    }

    private fun initListeners() {
        binding.complaintMessageToolbar.setNavigationOnClickListener { finish() }
        // Back press only finishes the page; the callback is enabled from the start.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })
        // Repeated taps on send and image are debounced before they reach onClick.
        ClickUtils.applySingleDebouncing(arrayOf(binding.complaintMessageReplaySend, binding.complaintMessageReplayImage), this)
        setExitSharedElementCallback(object : SharedElementCallback() {
            // Drops the default mapping and maps the shared name to the stored view at the current
            // index. An index of -1 maps nothing, so the return runs without a shared element.
            // Once the preview has moved the index, the return animates to that image.
            override fun onMapSharedElements(names: MutableList<String>, sharedElements: MutableMap<String, View>) {
                names.clear()
                sharedElements.clear()
                val model = viewModel ?: return
                val index = model.getShareElementIndex()
                if (index != -1) {
                    names.add("share_element_image")
                    sharedElements["share_element_image"] = model.getShareElements()[index]
                }
            }
        })
        // Replaces the field's whole filters array with this single filter, limited to 255.
        binding.complaintMessageReplayEdit.filters = arrayOf(
                MaxLengthInputFilter(255, true)
        )
        binding.complaintMessageReplayEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // Every change pushes the full text to the view model, including the empty string set
            // when the keyboard closes, which also disables send.
            override fun afterTextChanged(s: Editable) {
                viewModel?.setMessageContent(s.toString())
                if (s.isNotEmpty()) {
                    if (!hasText) {
                        hasText = true
                        binding.complaintMessageReplaySend.apply {
                            setBackgroundResource(com.quavovik.message.R.drawable.shape_primary_22dp_button)
                            isEnabled = true
                        }
                    }
                } else {
                    if (hasText) {
                        hasText = false
                        binding.complaintMessageReplaySend.apply {
                            setBackgroundResource(com.quavovik.message.R.drawable.shape_primary_22dp_disable_button)
                            isEnabled = false
                        }
                    }
                }
            }
        })

        // listen soft keyboard open and close
        KeyboardUtils.registerSoftInputChangedListener(this) { height ->
            if (height > 0) { // 打开
                // The keyboard callback can repeat, so an edit layout that is already visible ends
                // the open branch early.
                if (binding.complaintMessageReplayEditLayout.isShown) {
                    return@registerSoftInputChangedListener
                }
                binding.complaintMessageReplayHintLayout.visibility = View.GONE
                binding.complaintMessageReplayEditLayout.visibility = View.VISIBLE
                // 打开键盘
                binding.complaintMessageReplayLayout.animate().translationY(-height.toFloat()).setDuration(0).start()
                binding.complaintMessageReplayEdit.hint = getString(com.quavovik.message.R.string.message_complaint_message_label5)
            } else { // 关闭
                // Likewise, a visible hint layout ends the close branch early.
                if (binding.complaintMessageReplayHintLayout.isShown) {
                    return@registerSoftInputChangedListener
                }
                binding.complaintMessageReplayEditLayout.visibility = View.GONE
                binding.complaintMessageReplayHintLayout.visibility = View.VISIBLE
                // 关闭键盘
                binding.complaintMessageReplayLayout.animate().translationY(0f).start()
                binding.complaintMessageReplayEdit.hint = getString(com.quavovik.message.R.string.message_complaint_message_label3)
                // Unsent text is discarded whenever the keyboard closes.
                binding.complaintMessageReplayEdit.setText("")
                binding.complaintMessageReplayEdit.clearFocus()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleShareElementShow(event: PreviewElementShowEvent) {
        // Only events whose tag matches this page's createTime are handled. The handler makes the
        // previously tapped image fully opaque again and stores the preview's current index for
        // the return transition.
        if (event.tag == createTime) {
            viewModel?.let {
                // 显示本页面点击的图片
                it.getShareElements()[it.getShareElementIndex()].alpha = 1f
                // 更新被点击图片位置
                it.setShareElementIndex(event.index)
            }
        }
    }

    /**
     * 发送与选图点击
     * @param view View
     */
    override fun onClick(view: View) {
        // Send asks the view model to post the reply, and image opens the picker.
        when (view.id) {
            R.id.complaint_message_replay_send -> { // 发送
                viewModel?.postReply()
            }

            R.id.complaint_message_replay_image -> { // 图片
                openImagePicker()
            }
        }
    }

    /**
     * Unregisters both launchers, the keyboard listener and the EventBus subscriber before calling
     * super.
     */
    override fun onDestroy() {
        postLauncher.unregister()
        pictureLauncher.unregister()
        window?.let {
            KeyboardUtils.unregisterSoftInputChangedListener(it)
        }
        // 取消订阅
        EventBus.getDefault().unregister(this@ComplaintMessageActivity)
        super.onDestroy()
        com.blankj.utilcode.util.LogUtils.i("投诉留言列表页面--销毁")
    }
}
