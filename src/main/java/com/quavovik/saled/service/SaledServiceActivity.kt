/*
 * Runs the after-sales request screen: order details arrive as intent extras, are copied into the
 * view model and shown, and the user picks a cause from a bottom sheet, attaches images and types
 * a description before submitting. Images come from PictureSelector; picked media are appended to
 * viewModel.imgLists, which the grid adapter displays, and their paths are passed on for upload.
 * Results come back through errorLiveData, successLiveData and explainLiveData, and the success
 * index chooses what follows: open the detail screen, redraw the grid, or bind the address. The
 * sheet keeps its choice in selectedImageView and pendingCause and commits it only when the next
 * button is clicked. The image preview reports the shown index over EventBus, matched by the
 * startTime tag, so the return transition lands on that grid cell.
 */
package com.quavovik.saled.service

import android.app.SharedElementCallback
import android.content.Intent
import android.content.pm.ActivityInfo
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.core.app.ActivityOptionsCompat
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.engine.GlideEngine
import com.luck.picture.lib.style.CustomStyle
import com.luck.picture.lib.widget.FullyGridLayoutManager
import com.therouter.TheRouter
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.base.widget.custom.textview.RoundBackgroundSpan
import com.quavovik.common.bean.AddressBean
import com.quavovik.common.event.PreviewElementShowEvent
import com.quavovik.saled.R
import com.quavovik.saled.bean.SaledExplainBean
import com.quavovik.saled.detail.SaledDetailActivity
import dagger.hilt.android.AndroidEntryPoint
import app.saled.binding.SaledServiceBindingBase
import app.permission.ui.PermissionHelper
import app.common.util.AppUtils
import app.common.util.PictureSelectorContract
import app.storage2.KvStore
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 售后服务页
 */

@AndroidEntryPoint
class SaledServiceActivity : Hilt_SaledServiceActivity<SaledServiceBindingBase, SaledServiceViewModel>(), View.OnClickListener {
    /**
     * Built on the first showCauseSheet call and reused for later openings; dismissed and set to
     * null in onDestroy.
     */
    private var bottomSheetDialog: BottomSheetDialog? = null
    private var adapter: SaledServiceImageAdapter? = null

    /**
     * Check icon of the cause currently marked in the sheet. Null means nothing is marked, which
     * selectCause uses to decide whether the next button needs its enabled background.
     */
    private var selectedImageView: ImageView? = null
    /**
     * Cause text marked in the sheet but not yet confirmed; it reaches viewModel.problemType only
     * when sheet_apply_next is clicked.
     */
    private var pendingCause: String? = null
    /**
     * Adapter callbacks: removing an image drops its path from viewModel.imgPathMap, and the add
     * cell opens the gallery.
     */
    private val photoListener: SaledServiceImageAdapter.ImageActionListener = object : SaledServiceImageAdapter.ImageActionListener {
        override fun onImageRemoved(path: String) {
            viewModel.imgPathMap.remove(path)
        }

        override fun onAddClicked() {
            openGallery3()
        }
    }

    /**
     * Reacts only to RESULT_OK with a non-empty list. Items are appended to
     * viewModel.imgLists, the same list handed to the adapter in initPhotoGrid, before the
     * realPath list goes to upload.
     */
    private val pickerLauncher = registerForActivityResult(PictureSelectorContract()) { activityResult: ActivityResult ->
        if (activityResult.resultCode == RESULT_OK) {
            val result = PictureSelector.obtainSelectorList(activityResult.data)
            if (!result.isEmpty()) {
                val imageFiles: MutableList<String> = ArrayList()
                for (media in result) {
                    // Collects each picked item's realPath, in selection order, as the list sent
                    // to getUpLoadImgs.
                    val compressedPath = media.realPath
                    imageFiles.add(compressedPath)
                }
                // No adapter notify happens here; the grid is redrawn by the notify calls in
                // initData under success index 2 and error index 11.
                viewModel.imgLists.addAll(result)
                viewModel.getUpLoadImgs(imageFiles)
            }
        }
    }

    /**
     * Opens the image picker with the remaining room as the limit, so the total stays at nine:
     * with 4 images already attached, 9 - 4 = 5 more can be picked. Results come back through
     * pickerLauncher.
     */
    fun openGallery3() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setSelectorUIStyle(CustomStyle(this))
                .setImageEngine(GlideEngine.createGlideEngine())
                .isMaxSelectEnabledMask(true)
                .setMaxSelectNum(9 - viewModel.imgLists.size)
                .setMaxVideoSelectNum(1)
                .setImageSpanCount(4)
                .isEmptyResultReturn(false)
                .setRequestedOrientation(
                        ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .setSelectionMode(
                        2)
                .isOriginalControl(false)
                .isPreviewImage(true)
                .isPreviewVideo(true)
                .isDisplayCamera(false)
                .isSelectZoomAnim(true)
                .forResult(pickerLauncher)
    }

    /**
     * Every edit sends the full current text to viewModel.setContent, so the view model always
     * holds the description as typed.
     */
    private fun setupTextWatcher() {
        binding.serviceEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                viewModel.setContent(s.toString())
            }
        })
    }

    /**
     * Copies the launch extras into view model fields under the keys as they stand, then fills the
     * header views; it runs before initPhotoGrid and setupTextWatcher in initView.
     */
    private fun bindData() {
        viewModel.problemType = intent.getStringExtra("causeStr")
        viewModel.orderNo = intent.getStringExtra("imageUrl")
        viewModel.remark = intent.getStringExtra("productName")
        viewModel.reason = intent.getStringExtra("size")
        viewModel.serviceType = intent.getStringExtra("goods_no")
        viewModel.orderId = intent.getStringExtra("orderId")
        viewModel.wareHouseName = intent.getStringExtra("wareHouseName")
        viewModel.warehouseId = intent.getStringExtra("warehouseID")
        viewModel.marketPrice = intent.getStringExtra("marketPrice")
        viewModel.discount = intent.getStringExtra("discount")
        viewModel.delivery = intent.getStringExtra("delivery")
        viewModel.chrAberration = intent.getBooleanExtra("isNeedReturn", false)
        viewModel.activitybasesc = intent.getBooleanExtra("isBulkOrder", false)
        viewModel.supportLogistics = intent.getBooleanExtra("itIsAddr", false)
        // A null or empty remark is replaced by the default goods name string before it is shown.
        viewModel.remark = if (TextUtils.isEmpty(viewModel.remark)) StringUtils.getString(R.string.common_default_goods_name) else viewModel.remark
        binding.causeText.text = if (viewModel.problemType != null) viewModel.problemType else ""
        binding.goodsName.text = viewModel.remark
        // saled_service_info is formatted with serviceType first and reason second, each as an
        // empty string when null.
        binding.sizeInfo.text = getString(R.string.saled_service_info,
                if (viewModel.serviceType != null) viewModel.serviceType else "",
                if (viewModel.reason != null) viewModel.reason else "")
        // The thumbnail source is viewModel.orderNo, or an empty string when that is null.
        AppUtils.loadImageWithFallback(binding.thumbImage, this, if (viewModel.orderNo != null) viewModel.orderNo else "")
        // Runs after problemType is set so the image grid and address section match the cause
        // passed at launch.
        updateVisibility()
    }

    /**
     * 绑定地址
     */
    private fun bindAddress() {
        // Swaps the empty-address layout for the filled one. isShown is false when the view or any
        // ancestor is hidden, so the swap also runs while addressLayout itself is hidden.
        if (!binding.addressDefaultLayout.isShown) {
            binding.addressNullLayout.visibility = View.GONE
            binding.addressDefaultLayout.visibility = View.VISIBLE
        }
        val addressBean = viewModel.getAddress()
        if (addressBean != null) {
            // Province, city and area are joined with no separator.
            val address = addressBean.recv_province + addressBean.recv_city + addressBean.recv_area
            // Type 1 addresses get the rounded tag after the region text; any other type shows
            // plain text.
            if (addressBean.type == 1) {
                setRegionTag(binding.addressRegion, address)
            } else {
                binding.addressRegion.text = address
            }
            binding.addressContent.text = addressBean.recv_adress
            binding.addressMaster.text = addressBean.name
            binding.addressPhone.text = addressBean.phone
        }
    }

    // 设置带标签的地址
    private fun setRegionTag(textView: TextView, address: String?) {
        // Builds the region text followed by two spaces and lays RoundBackgroundSpan over those
        // two spaces, so the tag label is drawn in their place. Example: address "ABC" gives start
        // 3, the text "ABC  " and a span over indices 3 to 5.
        val spannableStringBuilder = SpannableStringBuilder()
        val start = address?.length ?: 0
        spannableStringBuilder.append(address)
        spannableStringBuilder.append("  ")
        spannableStringBuilder.setSpan(
                RoundBackgroundSpan(this, R.color.resource_color_light_primary, R.color.resource_color_primary, ConvertUtils.sp2px(4f).toFloat(), "默认", ConvertUtils.sp2px(12f)),
                start, start + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView.text = spannableStringBuilder
    }

    /**
     * 显示售后原因选择弹窗
     */
    private fun showCauseSheet() {
        // The sheet is inflated only once, and every option, the close button and the next button
        // route their clicks to this activity's onClick.
        if (bottomSheetDialog == null) {
            bottomSheetDialog = BottomSheetDialog(this)
            val view = LayoutInflater.from(this).inflate(R.layout.sheet_apply_saled_cause, null)
            view.findViewById<View>(R.id.sheet_apply_problem_return)!!.setOnClickListener(this)
            view.findViewById<View>(R.id.sheet_apply_cause_return)!!.setOnClickListener(this)
            view.findViewById<View>(R.id.sheet_apply_append)!!.setOnClickListener(this)
            view.findViewById<View>(R.id.sheet_apply_compensate)!!.setOnClickListener(this)
            view.findViewById<View>(R.id.sheet_apply_agent)!!.setOnClickListener(this)
            view.findViewById<View>(R.id.sheet_apply_express)!!.setOnClickListener(this)
            view.findViewById<View>(R.id.sheet_apply_missed)!!.setOnClickListener(this)
            view.findViewById<View>(R.id.sheet_apply_rejection)!!.setOnClickListener(this)
            view.findViewById<View>(R.id.sheet_apply_overtime)!!.setOnClickListener(this)
            view.findViewById<View>(R.id.sheet_apply_saled_close)!!.setOnClickListener(this)
            view.findViewById<View>(R.id.sheet_apply_next)!!.setOnClickListener(this)
            view.findViewById<Button>(R.id.sheet_apply_next)!!.text = getString(R.string.confirm)
            bottomSheetDialog?.setContentView(view)

            // 取消BottomSheetDialog默认 ContainerColor
            val bottomSheet = bottomSheetDialog?.window?.findViewById<View>(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                bottomSheet.setBackgroundResource(android.R.color.transparent)
            }
        }
        // Each opening starts with nothing marked: the old icon is unchecked, the next button goes
        // back to its disabled background and both sheet fields are cleared, so confirming without
        // a new pick keeps the current problemType.
        if (selectedImageView != null) {
            selectedImageView!!.setImageResource(R.mipmap.null_check_icon)
            if (bottomSheetDialog != null) {
                val nextButton = bottomSheetDialog!!.findViewById<View>(R.id.sheet_apply_next)
                nextButton?.setBackgroundResource(R.drawable.shape_primary_22dp_disable_button)
            }
            selectedImageView = null
        }
        pendingCause = null
        bottomSheetDialog?.show()
    }

    /**
     * Shows the image grid only when viewModel.hasImg() is true and otherwise hides it and clears
     * the images; the address section follows hasAddress() in the same way and reloads records
     * when shown. It runs at launch and after each confirmed cause, so changing the cause can drop
     * attached images or the address.
     */
    fun updateVisibility() {
        if (viewModel.hasImg()) {
            binding.recyclerView.visibility = View.VISIBLE
        } else {
            binding.recyclerView.visibility = View.GONE
            viewModel.clearImages()
        }
        if (viewModel.hasAddress()) {
            binding.addressLayout.visibility = View.VISIBLE
            viewModel.loadRecords()
        } else {
            binding.addressLayout.visibility = View.GONE
            viewModel.clearAddress()
        }
    }

    /**
     * Moves the mark to the tapped cause. If another icon was marked it is unchecked; if none was,
     * this is the first pick since the sheet opened, so the next button gets its enabled
     * background. Example: tapping A enables the button, then tapping B unchecks A and marks B.
     */
    fun selectCause(problemContent: String, imageView: ImageView) {
        if (selectedImageView != null) {
            selectedImageView!!.setImageResource(R.mipmap.null_check_icon)
        } else {
            // 按钮颜色
            if (bottomSheetDialog != null) {
                val nextButton = bottomSheetDialog!!.findViewById<View>(R.id.sheet_apply_next)
                nextButton?.setBackgroundResource(R.drawable.shape_primary_22dp_button)
            }
        }
        imageView.setImageResource(R.mipmap.select_icon)
        pendingCause = problemContent
        selectedImageView = imageView
    }

    override fun getLayoutId(): Int = R.layout.saled_activity_service

    override fun getViewModelClass(): Class<SaledServiceViewModel> {
        return SaledServiceViewModel::class.java
    }

    override fun initView() {
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.statusBarView(binding.statusView)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .init()
        // Registering lets handleShareElementShow receive preview events; onDestroy unregisters
        // it.
        EventBus.getDefault().register(this)

        val activity = this
        binding.toolbar.setNavigationOnClickListener { v: View? ->
            activity.finish()
        }

        // Applies single-click debouncing to these views and sends their clicks to onClick.
        ClickUtils.applySingleDebouncing(
            arrayOf<View>(
                binding.causeText,
                binding.commitButton,
                binding.addressDefaultLayout,
                binding.addressNullLayout,
                binding.introduceLayout,),
            this
        )
        // bindData fills the view model first, then initPhotoGrid hands viewModel.imgLists to the
        // adapter, then the text watcher is added.
        bindData()
        initPhotoGrid()
        setupTextWatcher()
        // Maps the return transition to the grid cell at viewModel.imgLenth. Previews update
        // that value through PreviewElementShowEvent, so the image flies back to the one last
        // shown. getChildAt gives null when the index is out of range.
        setExitSharedElementCallback(object : SharedElementCallback() {
            override fun onMapSharedElements(names: MutableList<String>, sharedElements: MutableMap<String, View?>) {
                // Clearing the defaults first leaves this single name-to-view mapping as the only
                // shared element.
                names.clear()
                sharedElements.clear()
                names.add("share_element_image")
                sharedElements["share_element_image"] = binding.recyclerView.getChildAt(viewModel.imgLenth)
            }
        })
    }

    override fun initData() {
        // Each error hides the loading state and shows its message when one is present; index 11
        // also redraws the image grid.
        viewModel.errorLiveData.observe(this, FunctionObserver<MvvmDataBean.MvvmErrorBean>({
            dismissLoading()
            if (!TextUtils.isEmpty(it.msg)) {
                showToast(it.msg)
            }
            if (it.index == 11) {
                adapter?.notifyDataSetChanged()
            }
        })
        )
        // Success index 1 ends the flow, index 2 redraws the grid with its limit set to nine, and
        // index 3 binds the address.
        viewModel.successLiveData.observe(this, FunctionObserver<MvvmDataBean.MvvmSuccessBean>({
            if (it.index == 1) {
                dismissLoading()
                showToast("申请成功")
                // "isApplySuccess" is stored only when chrAberration is true, while "isRefresh" is
                // stored on every index 1 success.
                if (viewModel.chrAberration == true) {
                    KvStore.getInstance().store.putBoolean("isApplySuccess", true)

                }
                KvStore.getInstance().store.putBoolean("isRefresh", true)

                // Opens the detail screen for viewModel.orderId and finishes this one, so going
                // back from the detail screen does not return here.
                val intent = Intent(this, SaledDetailActivity::class.java)
                intent.putExtra("orderID", viewModel.orderId)
                startActivity(intent)
                finish()
            } else if (it.index == 2) {
                dismissLoading()
                adapter?.setMaxImages(9)
                adapter?.notifyDataSetChanged()
            } else if (it.index == 3) {
                bindAddress()
            }
        }))
        // Acts only on a non-empty url; storage permission is requested first, and the PDF page
        // opens only when it is granted, otherwise a toast is shown.
        viewModel.explainLiveData.observe(this, FunctionObserver<SaledExplainBean>({ entity ->
            if (entity.url.length > 0) {
                PermissionHelper.requestStoragePermission(this@SaledServiceActivity, "查看PDF文件详情") { aBoolean: Boolean ->

                    if (aBoolean) {
                        TheRouter.build("/pdf/pdfWebpage")
                            .withString("PdfUrl", entity.url)
                            .withString("title", "售后说明")
                            .withBoolean("isShowBtn", false)
                            .navigation()
                    } else {
                        showToast("查看PDF文件详情需要存储权限")
                    }
                }
            }
        }))
    }

    /**
     * Only events whose tag equals startTime update imgLenth. startTime is set once when the class
     * is initialized and onPhotoClick sends the same value as the preview tag, so events from
     * previews opened elsewhere are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleShareElementShow(event: PreviewElementShowEvent) {
        if (event.tag == SaledServiceActivity.startTime) {
            viewModel.imgLenth = event.index
        }
    }

    private fun initPhotoGrid() {
        // 设置网格布局管理器
        val fullyGridLayoutManager = FullyGridLayoutManager(this, 3, RecyclerView.VERTICAL, false)
        // Three-column grid; the spacing decoration below uses the same column count with 6dp
        // gaps.
        binding.recyclerView.layoutManager = fullyGridLayoutManager

        // 设置网格间距
        binding.recyclerView.addItemDecoration(GridSpacingItemDecoration(3, ConvertUtils.dp2px(6f), false))

        // 初始化 Adapter
        adapter = SaledServiceImageAdapter(this, photoListener)
        // The adapter receives viewModel.imgLists, the list pickerLauncher appends to.
        adapter?.setImages(viewModel.imgLists)
        binding.recyclerView.adapter = adapter

        // 设置点击事件
        adapter?.setOnItemClickListener { view: View?, position: Int ->
            SaledServiceActivity.onPhotoClick(
                this,
                view!!,
                position
            )
        }

        // Colours the first "*" in the hint with colorPrimary. Example: hint "*Describe" gives a
        // span from 0 to 1.
        binding.serviceEditText.hint =
            SpannableStringBuilder(binding.serviceEditText.hint.toString()).apply {
                setSpan(
                    ForegroundColorSpan(resources.getColor(R.color.colorPrimary)),
                    binding.serviceEditText.hint.toString().indexOf("*"),
                    binding.serviceEditText.hint.toString().indexOf("*") + 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

        // Set the keyboard visibility listener
        KeyboardUtils.registerSoftInputChangedListener(this) { keyboardHeight: Int ->
            SaledServiceActivity.onKeyboardHidden(this, keyboardHeight)
        }

        // Focus change listener for the input
        binding.serviceEditText.onFocusChangeListener =
            View.OnFocusChangeListener { v: View, hasFocus: Boolean ->
               SaledServiceActivity.onInputFocusChanged(this, v, hasFocus)
            }

    }

    /**
     * Dispatches by view id: page actions (back, cause, commit, address, explanation) and the
     * bottom sheet's option, close and next buttons.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.top_title_back) // 左边返回按钮
        {
            finish()
        } else if (v.id == R.id.saled_service_cause_tv) // 选择原因
        {
            // When activitybasesc is true the sheet is not opened and only a toast is shown.
            if (viewModel.activitybasesc == true) {
                showToast("大宗订单仅支持质量问题售后")
            } else {
                showCauseSheet()
            }
        } else if (v.id == R.id.saled_service_commit) // 提交申请
        {
            viewModel.submitRefund()
        } else if (v.id == R.id.sheet_apply_saled_close) // 关闭弹窗
        {
            // Close unchecks the marked icon but leaves selectedImageView and pendingCause set;
            // showCauseSheet resets both on the next opening.
            if (selectedImageView != null) {
                selectedImageView!!.setImageResource(R.mipmap.null_check_icon)
            }
            bottomSheetDialog?.dismiss()
        } else if (v.id == R.id.sheet_apply_next) {
            // A null pendingCause keeps the previous problemType; the label and visibility are
            // refreshed either way.
            if (pendingCause != null) {
                viewModel.problemType = pendingCause
            }
            binding.causeText.text = if (viewModel.problemType != null) viewModel.problemType else ""
            bottomSheetDialog?.dismiss()
            updateVisibility()
        } else if (v.id == R.id.sheet_apply_problem_return) {
            val content = getString(R.string.saled_return_quality_issues)
            // Each option casts its own click target to ImageView, so these views must be
            // ImageViews; the tapped view itself becomes the check icon.
            selectCause(content, v as ImageView)
        } else if (v.id == R.id.sheet_apply_cause_return) {
            val content = getString(R.string.saled_return_no_reason)
            selectCause(content, v as ImageView)
        } else if (v.id == R.id.sheet_apply_append) {
            val content = getString(R.string.saled_return_tracing)
            selectCause(content, v as ImageView)
        } else if (v.id == R.id.sheet_apply_compensate) {
            val content = getString(R.string.saled_return_compensate)
            selectCause(content, v as ImageView)
        } else if (v.id == R.id.sheet_apply_agent) {
            val content = getString(R.string.saled_return_consignment_sale)
            selectCause(content, v as ImageView)
        } else if (v.id == R.id.sheet_apply_express) {
            val content = getString(R.string.saled_return_express_issues)
            selectCause(content, v as ImageView)
        } else if (v.id == R.id.sheet_apply_missed) {
            val content = getString(R.string.saled_return_missed)
            selectCause(content, v as ImageView)
        } else if (v.id == R.id.sheet_apply_rejection) {
            val content = getString(R.string.saled_return_rejection)
            selectCause(content, v as ImageView)
        } else if (v.id == R.id.sheet_apply_overtime) {
            val content = getString(R.string.saled_return_over_time)
            selectCause(content, v as ImageView)
        } else if (v.id == R.id.saled_service_address_default) {
            viewModel.toChooseAddress()
        } else if (v.id == R.id.saled_service_address_null) {
            viewModel.toAddNewAddress()
        }else if (v.id == R.id.saled_service_introduce_cl) {
            viewModel.getExplain()
        }
    }

    override fun onDestroy() {
        // KeyboardUtils.unregisterSoftInputChangedListener is called only when a window exists.
        if (window != null){
            KeyboardUtils.unregisterSoftInputChangedListener(window)
        }
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this)
        bottomSheetDialog?.dismiss()
        // Clearing the field means a later showCauseSheet would build a new sheet.
        bottomSheetDialog = null
        pickerLauncher.unregister() // 解注销
        super.onDestroy()
        LogUtils.i("售后服务-销毁")
    }

    /**
     * Address changes are picked up from KvStore under "AddressBean" when the screen comes back,
     * and only when supportLogistics is true. The entry is removed at once so it is applied only
     * once.
     */
    override fun onRestart() {
        super.onRestart()
        if (viewModel.supportLogistics == true) {
            val addressBean =
                KvStore.getInstance().getObject("AddressBean", AddressBean::class.java) as AddressBean?
            if (addressBean != null) {
                KvStore.getInstance().remove("AddressBean")
                // 特殊标记，重置
                if (addressBean.id == -1) {
                    binding.addressDefaultLayout.visibility = View.GONE
                    binding.addressNullLayout.visibility = View.VISIBLE
                    viewModel.setAddress(null)
                    viewModel.loadRecords()
                } else {
                    viewModel.setAddress(addressBean)
                    bindAddress()
                }
            }
        }
    }

    companion object {
        /**
         * Set once when the class is initialized and shared by every instance; used as the preview
         * tag and checked in handleShareElementShow.
         */
        val startTime = System.currentTimeMillis()

        // 图片预览

        private fun onPhotoClick(activity: SaledServiceActivity, view: View, position: Int) {
            // Does nothing when no images are attached. Otherwise it builds the realPath list
            // (entries may be null), stores the tapped position in imgLenth for the exit
            // transition, and opens the preview with a shared-element animation, the start index,
            // the startTime tag and the path list.
            if (activity.viewModel.imgLists.isNotEmpty()) {
                val selectedPhotos = ArrayList<String?>()
                for (i in activity.viewModel.imgLists.indices) {
                    selectedPhotos.add(activity.viewModel.imgLists[i]?.realPath)
                }
                activity.viewModel.imgLenth = position
                val sceneTransitionOptions =
                    ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view, "share_element_image")
                TheRouter.build("/preview/Image")
                    .withOptionsCompat(sceneTransitionOptions.toBundle())
                    .withInt("index", position)
                    .withLong("tag", startTime)
                    .withSerializable("photos", selectedPhotos)
                    .navigation(activity)
            }
        }

        // 监听键盘隐藏事件
        private fun onKeyboardHidden(activity: SaledServiceActivity, height: Int) {
            // Height 0 is read as the keyboard being hidden.
            if (height == 0) {
                activity.binding.serviceEditText.clearFocus()
            }
        }

        // input失去焦点
        private fun onInputFocusChanged(
            activity: SaledServiceActivity,
            v: View,
            hasFocus: Boolean
        ) {
            // Acts only when focus is lost: a non-empty description gets the enabled commit
            // background and an empty one the disabled background. Only the background changes;
            // the click listener stays in place.
            if (!hasFocus) {
                val enable = activity.binding.serviceEditText.text.length > 0
                activity.binding.commitButton.setBackgroundResource(if (enable) R.drawable.shape_primary_22dp_button else R.drawable.shape_primary_22dp_disable_button)
            }
        }
    }
}
