/*
 * Shows a paged list of invoice messages for one order, with a reply box that can also attach
 * images. initView registers with EventBus, wires the listeners and the list, and finally reads
 * the order and contact ids, which starts paging. initData maps the view model's error and success
 * events and the adapter's load states onto the dialog, title and refresh layout. Tapping a
 * thumbnail opens an image preview with a shared-element transition, and the view model keeps the
 * tapped views and index so the exit animation lands on the right image. Picked images go to the
 * post screen together with the typed text, and a matching result reloads the list.
 */
package com.quavovik.invoice.message.list

import android.app.SharedElementCallback
import android.content.Intent
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.util.PictureSelectorContract
import app.common.util.SpecialCharLengthFilter
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.GlideEngine
import com.luck.picture.lib.style.CustomStyle
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.therouter.TheRouter
import com.quavovik.base.aac.AacMvvmActivity
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.base.utils.collectLoadState
import com.quavovik.common.event.PreviewElementShowEvent
import com.quavovik.invoice.R
import com.quavovik.invoice.adapter.InvoiceMessageAdapter
import com.quavovik.invoice.message.post.InvoiceMessagePostActivity
import invoice.databinding.InvoiceMessageBinding
import kotlinx.coroutines.flow.collectLatest
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class InvoiceMessageListActivity : AacMvvmActivity<InvoiceMessageBinding, ReplyViewModel>(), View.OnClickListener {
    private lateinit var adapter: InvoiceMessageAdapter
    /**
     * Sent to the preview as its tag and compared in handleShareElementShow, so only preview
     * events opened by this instance are handled.
     */
    private val createdTime = System.currentTimeMillis()
    /**
     * Records whether the send button is enabled, so its background and enabled state change only
     * when the text flips between empty and non-empty.
     */
    private var hasInput = false

    override fun getLayoutId(): Int = R.layout.invoice_activity_message_list

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .init()

        EventBus.getDefault()
            .register(this)

        initListeners()

        initRecyclerView()

        // Must come after initRecyclerView, because it starts paging and paging reads the lateinit
        // adapter.
        readIntentExtras()
    }

    override fun initData() {
        viewModel?.errorLiveData?.observe(this) { baseError: MvvmDataBean.MvvmErrorBean ->
            dismissLoading()
            if (baseError.msg.isNotEmpty()) {
                showToast(baseError.msg)
            }
            // An error tagged with index 21 also empties the reply field.
            if (baseError.index == 21) {
                viewDataBinding.replayEdit.setText("")
            }
        }

        viewModel?.successLiveData?.observe(this) { baseSuccess: MvvmDataBean.MvvmSuccessBean ->
            dismissLoading()
            if (baseSuccess.index == 1) {
                // Success index 1 sets the title, using countText when count is above zero and the
                // plain label otherwise; index 2 reloads the list.
                if (viewModel?.count!! > 0) {
                    viewDataBinding.titleText.text = getString(R.string.invoice_message_label2, viewModel?.countText)
                } else {
                    viewDataBinding.titleText.text = getString(R.string.invoice_message_label1)
                }
            } else if (baseSuccess.index == 2) {
                adapter.refresh()
            }
        }

        lifecycleScope.launchWhenCreated {
            adapter.loadStateFlow.collectLatest {
                collectLoadState(adapter, {
                    // With 20 or fewer items loaded, the list is scrolled back to the top.
                    if (adapter.itemCount <= 20) {
                        viewDataBinding.recyclerView.scrollToPosition(0)
                    }
                    // The first load shows a loading dialog, so a load ends by closing that dialog
                    // if it is up, or else by finishing the pull-to-refresh header with success or
                    // failure.
                    if (isLoadingShowing()) {
                        dismissLoading()
                    } else {
                        viewDataBinding.refreshLayout.finishRefresh(true)
                    }
                }, {
                    if (isLoadingShowing()) {
                        dismissLoading()
                    } else {
                        viewDataBinding.refreshLayout.finishRefresh(false)
                    }
                }, viewDataBinding.refreshLayout)
            }
        }
    }

    private fun initRecyclerView() {
        // The row callback gets the row position, the tapped image's index and all image views of
        // that row.
        adapter = InvoiceMessageAdapter(this) { position: Int, imageIndex: Int, imageViews: Array<ImageView> ->
            viewModel?.selectedImages = imageViews
            viewModel?.imageSelectIndex = imageIndex

            // Returns early when the row is not loaded in the snapshot or has no image URLs.
            val bean = adapter.snapshot()[position] ?: return@InvoiceMessageAdapter
            val imgUrls = bean.img_urls ?: return@InvoiceMessageAdapter

            // img_urls is split on commas, so "a.jpg,b.jpg" gives two photos and a single URL
            // gives a one-item list.
            val photos = if (imgUrls.contains(",")) {
                imgUrls.split(",")
            } else {
                arrayListOf(imgUrls)
            }
            // 图片预览
            imageViews[imageIndex].transitionName = "share_element_image"
            // The transition name set on the tapped view is the same name the exit callback maps.
            val animatorOptions =
                ActivityOptionsCompat.makeSceneTransitionAnimation(
                    this,
                    imageViews[imageIndex],
                    "share_element_image"
                )

            TheRouter.build("/preview/Image")
                .withOptionsCompat(animatorOptions.toBundle())
                .withInt("index", imageIndex)
                .withLong("tag", createdTime)
                .withSerializable("photos", photos as ArrayList<String>)
                .navigation(this)
        }

        val linearLayoutManager = LinearLayoutManager(this)
        viewDataBinding.recyclerView.layoutManager = linearLayoutManager
        viewDataBinding.recyclerView.adapter = adapter

        viewDataBinding.refreshLayout.setRefreshHeader(ClassicsHeader(this))
        viewDataBinding.refreshLayout.setOnRefreshListener { adapter.refresh() }

        viewDataBinding.refreshLayout.setRefreshFooter(ClassicsFooter(this))
        // Load-more calls retry, which repeats a failed load.
        viewDataBinding.refreshLayout.setOnLoadMoreListener { adapter.retry() }
    }

    private fun observePagingData() {
        lifecycleScope.launchWhenCreated {
            // The loading dialog is shown only when the adapter holds no items yet.
            if (adapter.snapshot().isEmpty()) {
                showLoading()
            }
            viewModel?.loadReplies()?.collectLatest {
                adapter.submitData(it)
            }
        }
    }

    private fun initListeners() {
        ClickUtils.applySingleDebouncing(arrayOf(viewDataBinding.topBackLayout,
            viewDataBinding.sendText,
            viewDataBinding.replayImageView), this)

        // 共享元素退出
        setExitSharedElementCallback(object : SharedElementCallback() {
            override fun onMapSharedElements(names: MutableList<String>,
                                             sharedElements: MutableMap<String, View>) {
                // The default mapping is dropped and only the currently selected thumbnail is
                // mapped, and nothing is mapped when the index is -1.
                names.clear()
                sharedElements.clear()

                viewModel?.let {
                    if (it.imageSelectIndex != -1) {
                        names.add("share_element_image")
                        sharedElements["share_element_image"] = it.selectedImages[it.imageSelectIndex]
                    }
                }
            }
        })

        viewDataBinding.replayEdit.apply {
            filters = arrayOf(SpecialCharLengthFilter(255, true))

            addTextChangedListener(object: TextWatcher{
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable) {
                    // content
                    viewModel?.content = s.toString()

                    // The button changes only when the text moves between empty and non-empty, not
                    // on every keystroke.
                    if (s.isNotEmpty()) {
                        if (!hasInput) {
                            hasInput = true
                            viewDataBinding.sendText.apply {
                                setBackgroundResource(R.drawable.shape_primary_22dp_button)
                                isEnabled = true
                            }
                        }
                    } else {
                        if (hasInput) {
                            hasInput = false
                            viewDataBinding.sendText.apply {
                                setBackgroundResource(R.drawable.shape_primary_22dp_disable_button)
                                isEnabled = false
                            }
                        }
                    }
                }
            })
        }

        KeyboardUtils.registerSoftInputChangedListener(this) { height ->
            if (height > 0) {
                if (!viewDataBinding.replayLayout.isShown) {
                    viewDataBinding.replayFlagIcon.visibility = View.GONE
                    viewDataBinding.replayLayout.visibility = View.VISIBLE
                    viewDataBinding.bottomLayout.animate()
                        .translationY((-height).toFloat())
                        .setDuration(0)
                        .start()

                    viewDataBinding.replayEdit.hint = getString(R.string.invoice_message_label5)
                }
            } else {
                // When the keyboard closes, the layout is restored, the typed text is cleared and
                // focus is dropped, so an unsent reply is discarded.
                if (!viewDataBinding.replayFlagIcon.isShown) {
                    viewDataBinding.replayLayout.visibility = View.GONE
                    viewDataBinding.replayFlagIcon.visibility = View.VISIBLE
                    viewDataBinding.bottomLayout.animate()
                        .translationY(0f)
                        .start()

                    viewDataBinding.replayEdit.hint = getString(R.string.invoice_message_label3)
                    viewDataBinding.replayEdit.setText("")
                    viewDataBinding.replayEdit.clearFocus()
                }
            }
        }
    }

    override fun onClick(v: View) {
        val id = v.id
        // The clicks arrive through the single-click debouncing applied in initListeners.
        if (id == R.id.invoice_message_replay_send) {
            viewModel?.submitReply()
        } else if (id == R.id.invoice_message_top_back) {
            finish()
        } else if (id == R.id.invoice_message_replay_image) {
            openImagePicker()
        }
    }

    // 图片容器
    private var pictureLauncher: ActivityResultLauncher<Intent>? = registerForActivityResult(PictureSelectorContract()) {
        // -1 is Activity.RESULT_OK. A non-empty selection is forwarded to the post screen together
        // with the ids and the current reply text.
        if (it.resultCode == -1) {
            val data = it.data ?: return@registerForActivityResult
            val resultList = PictureSelector.obtainSelectorList(data)
            if (resultList.size > 0) {
                val list = ArrayList(resultList)
                val intent = Intent(this, InvoiceMessagePostActivity::class.java)
                intent.putExtra("contact_id", viewModel?.contactId.toString())
                intent.putExtra("order_id", viewModel?.orderId.toString())
                intent.putExtra("messageContent", viewDataBinding.replayEdit.text.toString())
                intent.putParcelableArrayListExtra("resultList", list)
                postLauncher?.launch(intent)
            }
        }
    }

    /**
     * Uses the same contract as the picker and reloads the list only when the result code equals
     * InvoiceMessagePostActivity.getResultCode().
     */
    private var postLauncher: ActivityResultLauncher<Intent>? = registerForActivityResult(PictureSelectorContract()) {
        if (it.resultCode == InvoiceMessagePostActivity.getResultCode()) {
            adapter.refresh()
        }
    }

    private fun openImagePicker() {
        // The selection cap is 5 minus the size of viewModel.items, so with 2 items at most 3 more
        // images can be picked.
        val itemCount = viewModel?.items?.size ?: 0

        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setSelectorUIStyle(CustomStyle(this))
            .setImageEngine(GlideEngine.createGlideEngine())
            .isMaxSelectEnabledMask(true)
            .setMaxSelectNum(5 - itemCount)
            .setMaxVideoSelectNum(1)
            .setImageSpanCount(4)
            .isEmptyResultReturn(false)
            .setRequestedOrientation(SCREEN_ORIENTATION_UNSPECIFIED)
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .isOriginalControl(false)
            .isPreviewImage(true)
            .isPreviewVideo(true)
            .isDisplayCamera(false)
            .isSelectZoomAnim(true)
            .forResult(pictureLauncher)
    }

    private fun readIntentExtras() {
        // The extras "orderId" and "invoiceId" fill orderId and contactId. A missing extra becomes
        // the text "null" through toString.
        viewModel?.orderId = intent.getStringExtra("orderId").toString()
        viewModel?.contactId = intent.getStringExtra("invoiceId").toString()

        observePagingData()
    }

    // 预览页共享元素显示后，恢复列表中对应图片的透明度并同步当前图片索引
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleShareElementShow(elementShowEvent: PreviewElementShowEvent) {
        // Restores full opacity on the previously selected thumbnail and then takes the preview's
        // current index. The exit mapping in initListeners therefore returns to the image that was
        // shown last.
        if (elementShowEvent.tag == createdTime) {
            viewModel?.let {
                it.selectedImages[it.imageSelectIndex].alpha = 1f
                it.imageSelectIndex = elementShowEvent.index
            }
        }
    }

    override fun onDestroy() {
        // Both launchers, the keyboard listener on the window and the EventBus subscription are
        // released before super.onDestroy.
        postLauncher?.unregister()
        pictureLauncher?.unregister()

        window?.let { KeyboardUtils.fixSoftInputLeaks(it) }
        EventBus.getDefault()
            .unregister(this)
        super.onDestroy()

        LogUtils.i("发票留言列表页面--销毁")
    }

    override fun createViewModel(): ReplyViewModel = ReplyViewModel()
}
