/*
 * Shows one member reward item: it loads the item through the view model, binds price, stock,
 * sizes and rich-text details, and lets the user preview the image or exchange points for it.
 * initView wires views and then starts the first request; results come back on two LiveData
 * channels observed in initData, and their index decides whether the detail is rebound or an
 * outcome dialog is shown. Physical items go through a separate exchange screen whose result
 * reloads the detail, while service items (cid 1) are confirmed in a dialog. The outcome dialog
 * can then open a linked resource by file type.
 */
package com.quavovik.member.ui.detail

import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityOptionsCompat
import androidx.core.app.SharedElementCallback
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.analysys.ANSAutoPageTracker
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.header.ClassicsHeader
import com.therouter.TheRouter
import com.quavovik.member.R
import com.quavovik.member.ui.exchange.MemberExchangeActivity
import com.quavovik.member.ui.web.MemberWebActivity
import ui.adapter.BaseBindingAdapter
import member.binding.MemberRecordBinding
import app.dialog.DetailExchangeDialog
import app.dialog.ExchangeTipDialog
import app.listener.ViewHolderCallback
import app.permission.ui.PermissionHelper
import app.common.util.AppUtils
import app.common.util.PictureSelectorContract
import app.widget.GridSpacingDecoration

class MemberDetailActivity : Hilt_MemberDetailActivity<MemberRecordBinding, MemberDetailViewModel>(),
    View.OnClickListener, ANSAutoPageTracker {

    /**
     * Created lazily on the first exchange tap and reused afterwards; dismissed and released in
     * onDestroy.
     */
    private var detailExchangeDialog: DetailExchangeDialog? = null
    /**
     * Built once and reused for both success and failure, so its content is refreshed on every
     * show.
     */
    private var exchangeTipDialog: ExchangeTipDialog? = null

    /**
     * Last value computed by updateToolbarAlpha, on a 0 to 255 scale where 255 means the header
     * image is fully hidden.
     */
    private var alpha = 0

    /**
     * Must be assigned in initRecyclerView before bindGoodsDetail runs, since bindGoodsDetail
     * pushes the size list into it.
     */
    lateinit var sizeAdapter: MemberSizeAdapter

    /**
     * Used for both the exchange screen and the web screen; the detail is reloaded only when the
     * result carries data and the result code equals EXCHANGE_RESULT_CODE, so a plain back press
     * changes nothing.
     */
    val resultLauncher =
        registerForActivityResult(PictureSelectorContract()) { result: ActivityResult ->
            if (result.data != null && result.resultCode == EXCHANGE_RESULT_CODE) {
                viewModel.requestGoodsDetail()
            }
        }

    override fun getLayoutId(): Int = R.layout.member_activity_detail

    override fun getViewModelClass(): Class<MemberDetailViewModel> = MemberDetailViewModel::class.java

    override fun initView() {
        //沉浸式
        ImmersionBar.with(this, false)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .init()
        // Taps on these four views are debounced before reaching onClick, which dispatches by view
        // id.
        ClickUtils.applySingleDebouncing(
            arrayOf<View>(
                binding.contentLayout,
                binding.layoutDiver,
                binding.contentText,
                binding.addButton
            ), this
        )
        com.zzhoujay.richtext.RichText.initCacheDir(this)
        setupSharedElementCallback()
        initRecyclerView()
        // Runs last so the refresh layout and size adapter exist before the first request can
        // deliver a result.
        initIntentData()
    }

    override fun initData() {
        // Index 1 is handled as the detail load and index 3 as the exchange outcome; on a failed
        // load the header image and bottom bar are hidden and only the divider remains.
        viewModel.errorLiveData.observe(this, Observer {
            if (it.msg.isNotEmpty()) {
                showToast(it.msg)
            }
            if (it.index == 1) {
                binding.smartRefreshLayout.finishRefresh()
                binding.headerAvatar.isVisible = false
                binding.bottomBarLayout.isVisible = false
                binding.headerDivider.isVisible = true
            } else if (it.index == 3) {
                showExchangeTipDialog(false)
            }
        })
        // A successful load stops the refresh spinner and rebinds everything from
        // viewModel.goodsDetail; a successful exchange opens the tip dialog in its success state.
        viewModel.successLiveData.observe(this, Observer {
            if (it.msg.isNotEmpty()) {
                showToast(it.msg)
            }
            if (it.index == 1) {
                binding.smartRefreshLayout.finishRefresh()
                bindGoodsDetail()
            } else if (it.index == 3) {
                showExchangeTipDialog(true)
            }
        })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.member_detail_top_back -> finish()//点击返回
            R.id.member_detail_bg_view -> //预览
                openPreview()
            R.id.member_detail_go_top -> //返回顶部
                binding.memberRecordSv.smoothScrollTo(0, 0)
            R.id.member_detail_bottom_btn -> onExchangeClick()//立即兑换
        }
    }

    /**
     * Dialogs are dismissed before the activity goes away so no window outlives it, and the
     * rich-text state bound to this activity is cleared.
     */
    override fun onDestroy() {
        detailExchangeDialog?.dismiss()
        detailExchangeDialog = null
        exchangeTipDialog?.dismiss()
        exchangeTipDialog = null
        com.zzhoujay.richtext.RichText.clear(this)
        super.onDestroy()
        LogUtils.i("积分兑换--销毁")
    }

    /**
     * 兑换
     */
    private fun onExchangeClick() {
        // Service items need no size, so they go straight to the confirmation dialog; every other
        // cid needs a selected size and passes the whole detail to the exchange screen.
        if (viewModel.goodsDetail?.cid == 1) {//服务类，不用选尺码
            showExchangeDialog()
        } else {
            if (viewModel.selectedIndex == -1) {
                showToast("请选择尺码")
                return
            } else {
                val intent = Intent(this, MemberExchangeActivity::class.java)
                viewModel.goodsDetail?.let {
                    intent.putExtra("detailBean", it)
                }
                resultLauncher.launch(intent)
            }
        }
    }

    /**
     * 共享元素回调及滚动监听
     */
    private fun setupSharedElementCallback() {
        //原view
        val callback = object : SharedElementCallback() {
            // The mapping is rebuilt on every call, so the return transition from the preview
            // always lands on headerAvatar whatever names the framework proposed.
            override fun onMapSharedElements(names: MutableList<String>, sharedElements: MutableMap<String, View>) {
                names.clear()
                sharedElements.clear()
                names.add("share_element_image")
                sharedElements.put("share_element_image", binding.headerAvatar)
            }
        }
        setExitSharedElementCallback(callback)

        //滚动时切换返回顶部按钮并改变顶部图片透明度
        binding.memberRecordSv.setOnScrollChangeListener(View.OnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY > 100) {
                if (!binding.addButton.isShown) {
                    binding.addButton.show()
                }
            } else {
                binding.addButton.hide()
            }
            updateToolbarAlpha(scrollY)
        })
    }

    /**
     * post_name comes from the title extra, which initIntentData turns into an empty string when
     * it is missing.
     */
    override fun registerPageProperties(): Map<String, Any>? {
        return mapOf(
            Pair("\$title", "权益"),
            Pair("post_name", viewModel.title),
        )
    }

    override fun registerPageUrl(): String {
        return MemberDetailActivity::class.java.getName()
    }

    private fun initRecyclerView() {
        sizeAdapter = MemberSizeAdapter()
        sizeAdapter.addChildClickViewIds(R.id.member_adapter_detail_size_tv)
        // A tap passes the position and the adapter to the view model, which keeps the selection
        // that onExchangeClick checks against -1.
        sizeAdapter.setOnItemClickListener(object : com.chad.library.adapter.base.listener.OnItemClickListener {
            override fun onItemClick(adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>, view: View, position: Int) {
                viewModel.selectSize(position, sizeAdapter)
            }
        })
        binding.memberRecordRv.let {
            // Four columns with 15dp spacing; load more is off below, and pull to refresh simply
            // repeats the detail request.
            it.addItemDecoration(GridSpacingDecoration(ConvertUtils.dp2px(15f), 4))
            it.layoutManager = GridLayoutManager(this, 4)
            it.adapter = sizeAdapter
        }
        binding.smartRefreshLayout.let {
            it.setRefreshHeader(ClassicsHeader(this))
            it.setEnableLoadMore(false)
            it.setOnRefreshListener { refreshLayout ->
                viewModel.requestGoodsDetail()
            }
        }
    }

    private fun initIntentData() {
        // goodsNo may be null when the extra is absent; it is stored as is and the request is sent
        // anyway.
        viewModel.goodsNo = intent.getStringExtra("goodsNo")
        viewModel.title = intent.getStringExtra("title") ?: ""
        viewModel.requestGoodsDetail()//请求数据
    }

    /**
     * bindGoodsDetail passes descrp with null turned into an empty string, so both null and empty
     * reach the first branch and show memberRecordTitleImg instead of rich text.
     */
    private fun showDetailRich(htmlStr: String?) {
        if (TextUtils.isEmpty(htmlStr)) {
            binding.emptyText.isVisible = false
            binding.memberRecordTitleImg.isVisible = true
        } else {
            binding.memberRecordTitleImg.isVisible = false
            binding.emptyText.isVisible = true
            com.zzhoujay.richtext.RichText.fromHtml(htmlStr)
                .autoFix(true)
                .autoPlay(true)
                .scaleType(com.zzhoujay.richtext.ImageHolder.ScaleType.center_crop)
                .size(Int.Companion.MAX_VALUE, Int.MIN_VALUE)
                .imageGetter(RichImageGetter())
                .bind(this)
                .into(binding.emptyText)
        }
    }

    /**
     * Does nothing while goodsDetail is null, so a success signal that arrives without data leaves
     * the screen unchanged.
     */
    private fun bindGoodsDetail() {
        viewModel.goodsDetail?.let {
            //顶部view
            binding.headerDivider.isVisible = false
            binding.headerAvatar.isVisible = true
            binding.bottomBarLayout.isVisible = true
            binding.headerAvatar.let { iv ->
                AppUtils.loadImage(iv, this, it.picUrl, R.mipmap.image_null_big_icon)
            }
            binding.memberRecordContentTitle.text = "${it.exchangePoints}积分"
            binding.replyIcon.text = getString(R.string.member_exchange_label3, it.price)
            // ORs the strike-through flag into the existing paint flags, so repeated binds keep
            // the other flags and the strike stays set.
            binding.replyIcon.paint.flags = binding.replyIcon.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.topTag.text = if (TextUtils.isEmpty(it.name)) StringUtils.getString(R.string.common_default_goods_name) else it.name
            val dateStr = getString(R.string.member_exchange_label4, "${it.goodsNo ?: ""}")
            binding.infoTitle1.text = dateStr
            val countStr = getString(R.string.member_exchange_label5, it.canExchangeNum)
            binding.infoTitle2.text = countStr
            binding.headerName.text = if (it.cid == 1) "服务类" else "实物类"
            binding.memberRecordContentText.setCollapsibleText(it.exchangeDescrp ?: "", 0)
            binding.memberRecordReplyText.setCollapsibleText(it.importantInfo ?: "", 0)
            //尺码区域
            binding.replyLook.isVisible = it.cid == 0 && !it.sizeJsonArr.isNullOrEmpty()
            binding.memberRecordRv.isVisible = it.cid == 0 && !it.sizeJsonArr.isNullOrEmpty()
            //底部按钮
            if (it.canExchangeNum == 0L) {
                binding.contentText.let { tv ->
                    tv.isEnabled = false
                    tv.setBackgroundColor(Color.parseColor("#C5C5C5"))
                    tv.text = "暂无库存"
                }
            } else if (it.userPoints < it.exchangePoints) {
                binding.contentText.let { tv ->
                    tv.isEnabled = false
                    tv.setBackgroundColor(Color.parseColor("#C5C5C5"))
                    tv.text = "余额不足，快去赞积分吧"
                }
            } else {
                binding.contentText.let { tv ->
                    tv.isEnabled = true
                    tv.setBackgroundColor(Color.parseColor("#F65730"))
                    tv.text = "立即兑换"
                }
            }
            //调整可兑换数量的位置
            adjustHeadLayout(it.cid == 1 || it.sizeJsonArr.isNullOrEmpty())
            //更多详情
            showDetailRich(it.descrp ?: "")
            //尺码
            sizeAdapter.setList(it.sizeJsonArr)
        }
    }

    /**
     * 调整headview位置
     */
    private fun adjustHeadLayout(isOnlyOne: Boolean) {
        // A fresh LayoutParams replaces any earlier constraints each call, keeping infoTitle2
        // vertically centred on one anchor row and pinned 15dp from the right of the head
        // container.
        val layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.topToTop = if (isOnlyOne) R.id.member_detail_head_goods_no_tv else R.id.member_detail_head_size_tv
        layoutParams.bottomToBottom = if (isOnlyOne) R.id.member_detail_head_goods_no_tv else R.id.member_detail_head_size_tv
        layoutParams.rightToRight = R.id.member_detail_head_cl
        layoutParams.rightMargin = ConvertUtils.dp2px(15f)
        binding.infoTitle2.layoutParams = layoutParams
    }

    /**
     * 根据滚动距离改变顶部图片透明度
     */
    private fun updateToolbarAlpha(scrollY: Int) {
        val newAlpha: Int

        // The bounds are pixels derived from dp. With density 2 the start is 80 and the end 120,
        // so scrollY 100 gives (20 * 255) / 40 = 127 after integer division, and the image alpha
        // becomes (255 - 127) / 255, about 0.50.
        if (scrollY <= TITLE_FADE_START) {
            // 不超过40dp：图片完全显示
            newAlpha = 0
        } else if (scrollY > TITLE_FADE_END) {
            // 超过60dp：图片完全隐藏
            newAlpha = 255
        } else {
            // 40-60dp：线性过渡
            newAlpha = (scrollY - TITLE_FADE_START) * 255 / (TITLE_FADE_END - TITLE_FADE_START)
        }
        alpha = newAlpha
        // 更新透明度
        if (alpha <= 0) {
            binding.headerAvatar.setAlpha(1f)
        } else if (alpha >= 255) {
            binding.headerAvatar.setAlpha(0f)
        } else {
            binding.headerAvatar.setAlpha((255f - alpha) / 255)
        }
    }

    /**
     * 预览图片
     */
    private fun openPreview() {
        // Without an image URL there is nothing to preview, so no transition is started.
        if (TextUtils.isEmpty(viewModel.goodsDetail?.picUrl)) return
        // The transition name must match the one mapped in setupSharedElementCallback so the image
        // animates out and back to headerAvatar.
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, binding.headerAvatar, "share_element_image")
        val urls = arrayListOf<String>()
        urls.add(viewModel.goodsDetail?.picUrl ?: "")
        // Opens a one-image list at index 0; the tag carries the current time in milliseconds.
        TheRouter.build("/preview/Image")
            .withOptionsCompat(options.toBundle())
            .withInt("index", 0)
            .withLong("tag", System.currentTimeMillis())
            .withSerializable("photos", urls)
            .navigation(this)
    }

    /**
     * 显示兑换成功或兑换失败dialog
     */
    private fun showExchangeTipDialog(isSuccess: Boolean) {
        if (exchangeTipDialog == null) {
            // The click callback reads resUrl and resFileType when it runs, not when the dialog is
            // built, so later exchanges use their own values. Without a URL it just reloads the
            // detail.
            exchangeTipDialog = ExchangeTipDialog(this) {
                if (TextUtils.isEmpty(viewModel.resUrl)) {
                    viewModel.requestGoodsDetail()
                } else {
                    when (viewModel.resFileType) {
                        "pdf" -> {
                            // The PDF route opens only after the permission request succeeds; a
                            // refusal shows a toast instead.
                            PermissionHelper.requestPermission(
                                this@MemberDetailActivity,
                                "查看PDF文件详情"
                            ) { o: Boolean ->
                                if (o) TheRouter.build("/pdf/pdfWebpage")
                                    .withString("PdfUrl", viewModel.resUrl)
                                    .navigation()
                                else showToast("查看PDF文件详情需要存储权限")
                            }
                        }

                        "doc", "ppt", "xls", "zip", "docx", "pptx", "xlsx" -> {
                            // Office and zip files are handed to the system with ACTION_VIEW so
                            // another installed app opens the URL.
                            val uri = Uri.parse(viewModel.resUrl ?: "")
                            // 调用系统方法进行解析
                            val intent = Intent()
                            intent.setAction(Intent.ACTION_VIEW)
                            intent.setData(uri)
                            startActivity(intent)
                        }

                        else -> {
                            // Any other type opens the in-app web page through resultLauncher, so
                            // returning from it with data and EXCHANGE_RESULT_CODE reloads the
                            // detail.
                            val intent = Intent(this@MemberDetailActivity, MemberWebActivity::class.java)
                            viewModel.resUrl?.let {
                                intent.putExtra("pageUrl", it)
                            }
                            resultLauncher.launch(intent)
                        }
                    }
                }
            }
        }
        // The second argument tells the dialog whether a resource link exists, matching the branch
        // its click callback will take.
        exchangeTipDialog?.updateContent(isSuccess, !TextUtils.isEmpty(viewModel.resUrl))
        exchangeTipDialog?.show()
    }

    /**
     * 显示兑换dialog
     */
    private fun showExchangeDialog() {
        if (detailExchangeDialog == null) {
            // Confirming calls requestExchange, whose outcome comes back through index 3 and opens
            // the tip dialog.
            detailExchangeDialog = DetailExchangeDialog(this) {
                viewModel.requestExchange()
            }
        }
        // The dialog is shown first and its content is filled afterwards from the current detail;
        // with no detail it keeps its previous content.
        detailExchangeDialog?.show()
        viewModel.goodsDetail?.let {
            detailExchangeDialog?.updateContent(it.picUrl, it.exchangePoints, it.name)
        }
    }

    /**
     * Passes every request straight through to the default getter.
     */
    class RichImageGetter : com.zzhoujay.richtext.ig.DefaultImageGetter() {

        override fun getDrawable(
            holder: com.zzhoujay.richtext.ImageHolder,
            config: com.zzhoujay.richtext.RichTextConfig,
            textView: TextView
        ): Drawable {
            return super.getDrawable(holder, config, textView)
        }
    }

    companion object {

        private const val HIDDEN_VISIBILITY = View.GONE
        /**
         * Converted to pixels once, from the device density, so they can be compared with scrollY
         * directly.
         */
        private val TITLE_FADE_START = ConvertUtils.dp2px(40f)  // 开始渐变的滚动距离（40dp）
        private val TITLE_FADE_END = ConvertUtils.dp2px(60f)    // 渐变结束的滚动距离（60dp）
        val EXCHANGE_RESULT_CODE = 539166249
    }
}
