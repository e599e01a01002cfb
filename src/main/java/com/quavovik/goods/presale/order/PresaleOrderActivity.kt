/*
 * Drives a presale ordering screen: it reads an article number and batch id from the launching
 * intent, asks PresaleOrderViewModel for goods detail and stock, and observes five LiveData
 * results to fill the views. Buyers change per-size quantities in a SizeListLayout. Each change
 * updates totalCount, the bean's preSizeInfo and the parallel selectedItems list, then resyncs the
 * selection with the view model. The cart button plays a fly-to-cart animation and submits copies
 * of selectedItems. The pay button runs a server check whose reply either opens PresalePayActivity
 * or shows a notes dialog offering add-to-cart. A scroll listener fades the title bar in as the
 * page scrolls.
 */
package com.quavovik.goods.presale.order

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import androidx.core.app.ActivityOptionsCompat

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.request.RequestOptions
import com.google.common.collect.Lists
import com.gyf.immersionbar.ImmersionBar
import com.therouter.TheRouter
import app.common.util.loadImage
import app.common.util.loadImageWithFallback
import extension.toast
import app.binding.ActivityGoodsBinding
import app.goods.ui.CopyGoodNoPopup
import app.goods.ui.EmphasisNotesDialog
import app.session.UserSession
import app.storage2.KvStore
import com.quavovik.base.aac.AacMvvmActivity
import com.quavovik.base.aac.bean.BaseResp
import com.quavovik.base.utils.copyToClipboard
import com.quavovik.goods.R
import com.quavovik.goods.bean.CartPresaleCountBean
import com.quavovik.goods.bean.GoodsSizeBean
import com.quavovik.goods.bean.PresaleDepositBean
import com.quavovik.goods.bean.PresaleOrderBean
import com.quavovik.goods.bean.PresaleSelectBean
import com.quavovik.goods.bean.PresaleSizeBean
import com.quavovik.goods.cart.index.CartActivity
import com.quavovik.goods.chart.SizeChartActivity
import com.quavovik.goods.presale.pay.PresalePayActivity
import com.quavovik.goods.repository.GoodsApiProvider
import com.quavovik.goods.views.SizeListLayout
import dialog.ConfirmDialog
import kotlin.math.abs

class PresaleOrderActivity :
    AacMvvmActivity<ActivityGoodsBinding, PresaleOrderViewModel>(),
    View.OnClickListener {

    /**
     * Built on first use in showPreSillDialog and reused afterwards; only the content text is
     * reset on each show.
     */
    private var preSillDialog: EmphasisNotesDialog? = null
    private var payPwdDialog: ConfirmDialog? = null
    /**
     * Set by animateGoodsToCart before its animator starts and read by updateCartAnimation on
     * every frame, so each new animation replaces the path that running updates read.
     */
    private lateinit var pathMeasure: PathMeasure
    /**
     * Running sum of the +/- steps from the size list. The cart button and navigateToPayment
     * refuse to continue while it is 0.
     */
    private var totalCount = 0
    /**
     * lateinit: it is only assigned once a non-empty detail response arrives, so the click
     * handlers check isInitialized before reading it.
     */
    private lateinit var presaleOrderBean: PresaleOrderBean
    /**
     * Sent as the "tag" extra when opening the image preview.
     */
    val createdAt = System.currentTimeMillis()
    /**
     * Index-aligned with presaleOrderBean.preSizeInfo: position n of the size list updates element
     * n of both.
     */
    val selectedItems: MutableList<PresaleSelectBean> = ArrayList()
    /**
     * Reused output buffer for PathMeasure.getPosTan, holding x at index 0 and y at index 1.
     */
    private val posTan = FloatArray(2)
    private var articleNo = ""
    private var batchId = ""
    override fun getLayoutId(): Int = R.layout.presale_order_activity

    /**
     * Sets up the status bar, click debouncing and listeners, then starts the three view-model
     * loads whose results initData observes.
     */
    override fun initView() {
        ImmersionBar.with(this, false)
            .apply {
                statusBarView(viewDataBinding.footerView)
                statusBarDarkFont(true)
                navigationBarColor(R.color.white)
            }.init()
        ClickUtils.applySingleDebouncing(
            arrayOf<View>(
                viewDataBinding.tabLayout,
                viewDataBinding.topBar,
                viewDataBinding.noteText,
                viewDataBinding.addButton,
                viewDataBinding.tabIcon,
                viewDataBinding.imageFilter,
                viewDataBinding.buyButton,
                viewDataBinding.dividerView
            ),
            this
        )
        KeyboardUtils.registerSoftInputChangedListener(
            window
        ) { state: Int -> this.onKeyboardVisibilityChanged(state) }
        // toString() on the nullable extra turns the value into a non-null String before it is
        // passed to loadDetail.
        articleNo = intent.getStringExtra("articleNo").toString()
        batchId = intent.getStringExtra("batchId").toString()
        viewModel?.resolveLookUpSource()
        viewModel?.loadDetail(articleNo, batchId)
        viewModel?.loadStock()

        // Maps scroll distance to a fade ratio: 0 px gives 0, 50 px gives 0.5, and 100 px or more
        // gives 1 or more, which updateTitleAlpha treats as fully opaque.
        viewDataBinding.scrollerLayout.setOnVerticalScrollChangeListener { _, scrollY, _, _ ->
            var ratio = abs(scrollY).toFloat() / 100
            updateTitleAlpha(ratio)
        }
        viewDataBinding.sizeText.setOnLongClickListener {
            showCopyPopup(it)
        }
    }

    /**
     * Binds each view-model LiveData to the method that renders it. Submit and check replies also
     * drive toasts, tracking and navigation.
     */
    override fun initData() {
        viewModel?.getDetailData()?.observe(this) { presaleOrderBean ->
            this.bindPresaleOrder(presaleOrderBean)
        }
        viewModel?.getCartData()?.observe(this) { resp ->
            this.bindDeposit(resp)
        }
        viewModel?.getStockData()?.observe(this) { resp ->
            this.bindCartCount(resp)
        }
        viewModel?.getSubmitResult()?.observe(this) { resp ->
            showToast(resp.msg)
            // A reply without data still shows its message but skips tracking and leaves the cart
            // count text unchanged.
            if (resp.data == null) return@observe
            viewModel?.trackAddToCart(presaleOrderBean)
            viewDataBinding.tabText.text = resp.data
        }
        viewModel?.getCheckResult()?.observe(this) { resp ->
            if (resp.success) {
                // The message decides the path. Text with no double quote means the check passed,
                // so payment opens directly. Text with a quote goes to showPreSillDialog, which
                // highlights the quoted part.
                if (resp.msg?.contains("\"") != true) {
                    navigateToPayment()
                }
                else{
                    showPreSillDialog(resp.msg?:"")
                }
            } else {
                resp.msg?.let { toast(it) }
            }
        }
    }

    /**
     * Dispatches by view id. The listener is attached through ClickUtils single debouncing, so
     * rapid repeat taps on the same view are dropped.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.presale_order_back -> finish()
            R.id.presale_order_search -> TheRouter.build("/bulk/Search").navigation()

            R.id.presale_order_cart -> {
                val intent = Intent(this, CartActivity::class.java)
                intent.putExtra("position", 0)
                startActivity(intent)
            }
            R.id.presale_order_iv -> {
                // Without a loaded bean or picture URL there is nothing to preview, so the tap is
                // ignored.
                if(!::presaleOrderBean.isInitialized || TextUtils.isEmpty(presaleOrderBean.pic_url))
                    return
                val compat: ActivityOptionsCompat =
                    ActivityOptionsCompat.makeSceneTransitionAnimation(this, viewDataBinding.imageFilter,
                        "share_element_image")
                val photos = ArrayList<Any?>()
                photos.add(presaleOrderBean.pic_url)
                TheRouter.build("/preview/Image")
                    .withOptionsCompat(compat.toBundle())
                    .withInt("index", 0)
                    .withLong("tag", createdAt)
                    .withSerializable("photos", photos)
                    .navigation(this)
            }

            R.id.presale_order_cart_bottom_iv -> {
                val cartIntent = Intent(this, CartActivity::class.java)
                cartIntent.putExtra("position", 0)
                startActivity(cartIntent)
            }

            // Buyers for whom isCUser is true only get a toast. Otherwise a stored payPwdFlag
            // first shows the pay-password dialog, and either way checkSelected ends up being
            // called.
            R.id.presale_order_pay_bt -> {
                if (UserSession.instance.isCUser) {
                    showToast("认证成为采购商，可以享受更低折扣优惠")
                    return
                }
                if(KvStore.instance.store.getBoolean("payPwdFlag",false)){
                    showPayPwdDialog()
                }
                else{
                    viewModel?.checkSelected(selectedItems)
                }
            }
            R.id.presale_order_goods_chart -> {
                if (!::presaleOrderBean.isInitialized)
                    return
                val intent = Intent(this, SizeChartActivity::class.java)
                intent.putExtra("goodsNo", presaleOrderBean.goods_no)
                startActivity(intent)
            }
            R.id.presale_order_cart_bt -> {
                if(UserSession.instance.isCUser) {
                    showToast("认证成为采购商，可以享受更低折扣优惠")
                    return
                }
                if (totalCount == 0){
                    showToast("请添加至少一件商品")
                    return
                }
                // The animation only adds a temporary view to bottomLayout, and the submit result
                // arrives later through getSubmitResult.
                animateGoodsToCart()
                submitSelectList()
            }
        }
    }
    /**
     * Shows a copy popup centred horizontally over the target with its bottom edge at the target's
     * top. The popup's action copies goods_no, so it relies on presaleOrderBean having been
     * loaded.
     */
    private fun showCopyPopup(target: View): Boolean {
        val popupWindow = CopyGoodNoPopup(this) {
            copyToClipboard(presaleOrderBean.goods_no)
            showToast("复制成功")
        }

        // 计算目标视图在屏幕中的坐标
        val location = IntArray(2)
        target.getLocationOnScreen(location)
        val targetX = location[0] + target.width / 2
        val targetY = location[1]

        popupWindow.showAtLocation(
            target,
            Gravity.NO_GRAVITY,
            targetX - popupWindow.width / 2,  // 水平居中
            targetY - popupWindow.height  // 顶部放置
        )
        // Returning false leaves the long press unconsumed by this listener.
        return false
    }
    /**
     * Only the first element of the response list is used. An empty or missing list shows
     * placeholder views and leaves presaleOrderBean unassigned.
     */
    private fun bindPresaleOrder(resp: BaseResp<*>?) {
        if (resp?.data == null || (resp.data as MutableList<*>).isEmpty()) {
            showToast("暂无商品信息")
            viewDataBinding.imageFilter.setImageResource(R.mipmap.image_null_big_icon)
            viewDataBinding.spacerView.visibility = View.VISIBLE
            viewDataBinding.noteLayout.visibility = View.GONE
            viewDataBinding.searchLayout.visibility = View.GONE
            return
        }
        presaleOrderBean = (resp.data as MutableList<PresaleOrderBean>)[0]
        viewModel?.trackDetailInfo(presaleOrderBean)
        viewDataBinding.imageFilter.loadImage(this@PresaleOrderActivity,presaleOrderBean.pic_url, R.mipmap.image_null_big_icon)
        // Brand, season, category and goods number are concatenated, and the default name string
        // is used only when the result is empty.
        val goodsName = (presaleOrderBean.bname + presaleOrderBean.season + presaleOrderBean.cname
                + presaleOrderBean.goods_no)
        viewDataBinding.sizeText.text =
            goodsName.ifEmpty { StringUtils.getString(R.string.common_default_goods_name) }
        viewDataBinding.originText.text = presaleOrderBean.discount.toString() + "折"
        viewDataBinding.thirdText.text = presaleOrderBean.expiredTimeApp
        // With no sizes the size list is left untouched and the same placeholder layout as the
        // empty-response case is shown.
        if (presaleOrderBean.preSizeInfo.isEmpty()) {
            viewDataBinding.spacerView.visibility = View.VISIBLE
            viewDataBinding.noteLayout.visibility = View.GONE
            viewDataBinding.searchLayout.visibility = View.GONE
            return
        }

        // Cleared first so a repeated detail response does not append a second set of entries.
        // addAll reads the lazy transformed view once, so the stored beans are fixed objects
        // afterwards.
        selectedItems.clear()
        selectedItems.addAll(toPresaleSelectList(presaleOrderBean.preSizeInfo, presaleOrderBean))
        val size = viewDataBinding.sizeList
        size.setCanSwipDelete(false)
        size.setCanReduceToZero(true) // 支持为0
        size.setSizes(
            toGoodsSizeList(presaleOrderBean.preSizeInfo, presaleOrderBean),
            object : SizeListLayout.SizeChangeListener {
                // Example: a size at buySize 2 pressed + (dir 1) becomes 3 and totalCount grows by
                // 1. The value argument is not used here. The whole selectedItems list is sent to
                // the view model after every step.
                override fun onSizeChanged(position: Int, dir: Int, value: Double) {
                    // 加减号操作
                    viewModel?.setSelectedPosition(position)
                    totalCount += dir
                    val current = presaleOrderBean.preSizeInfo[position]
                    current.buySize += dir
                    (selectedItems[position] as PresaleSelectBean).num = current.buySize
                    presaleOrderBean.preSizeInfo[position].buySize = current.buySize
                    // carNum is kept equal to buySize on the shared bean.
                    presaleOrderBean.preSizeInfo[position].carNum = current.buySize
                    viewDataBinding.subtitleText.text = "合计：${totalCount}件"
                    presaleOrderBean.buySize = totalCount
                    viewModel?.addSelectedToCart(selectedItems)
                }

                override fun onMessage(message: String) {
                    showToast(message)
                }
            })
    }

    private fun bindDeposit(resp: BaseResp<*>) {
        resp.data ?: return
        viewDataBinding.firstText.text =
            getString(R.string.goods_double_money, (resp.data as PresaleDepositBean).partPrice)
    }

    private fun bindCartCount(resp: BaseResp<*>) {
        resp.data ?: return
        viewDataBinding.tabText.text =
            (resp.data as CartPresaleCountBean).carCount.toString()
    }

    override fun onDestroy() {
        window?.let {
            KeyboardUtils.unregisterSoftInputChangedListener(it)
        }
        preSillDialog?.dismiss()
        preSillDialog = null
        payPwdDialog?.dismiss()
        payPwdDialog = null
        super.onDestroy()
        LogUtils.i("预售加购页面 -- 销毁")
    }

    /**
     * Three bands: ratio 0 or below, 1 or above, and a linear blend in between. Example: ratio 0.5
     * gives color 127 and whiteColor 128, so the bar backgrounds get alpha 127, topBar and
     * tabLayout backgrounds get alpha 128, and the icons are tinted with grey RGB(128,128,128).
     */
    fun updateTitleAlpha(ratio: Float) {
        when {
            ratio <= 0f -> {
                // 头部占位布局
                viewDataBinding.footerView.setBackgroundColor(Color.TRANSPARENT)
                viewDataBinding.toolbar.setBackgroundColor(Color.TRANSPARENT)
                // 完全透明
                viewDataBinding.topBar.background.alpha = 255
                viewDataBinding.tabLayout.background.alpha = 255
                viewDataBinding.noteText.alpha = 0f
                // The fully hidden note text is also disabled so it cannot take taps. The other
                // branches turn it back on.
                viewDataBinding.noteText.isEnabled = false
                tintBackIcons(Color.WHITE)  // 设置为白色
            }

            ratio >= 1f -> {
                // 头部占位布局
                viewDataBinding.footerView.setBackgroundColor(Color.WHITE)
                viewDataBinding.toolbar.setBackgroundColor(Color.WHITE)
                // 完全不透明
                viewDataBinding.topBar.background.alpha = 0
                viewDataBinding.tabLayout.background.alpha = 0
                viewDataBinding.noteText.alpha = 1f
                viewDataBinding.noteText.isEnabled = true
                tintBackIcons(Color.BLACK)  // 设置为黑色
            }

            else -> {
                var color = (255 * ratio).toInt()
                var whiteColor = 255 - color
                // 头部占位布局
                viewDataBinding.footerView.setBackgroundColor(Color.argb(color, 255, 255, 255))
                viewDataBinding.toolbar.setBackgroundColor(Color.argb(color, 255, 255, 255))
                viewDataBinding.topBar.background.alpha = whiteColor
                viewDataBinding.tabLayout.background.alpha = whiteColor
                viewDataBinding.noteText.alpha = ratio
                if (!viewDataBinding.noteText.isEnabled)
                    viewDataBinding.noteText.isEnabled = true
                color = Color.argb(255, whiteColor, whiteColor, whiteColor)
                tintBackIcons(color)  // 根据透明度渐变颜色
            }
        }
    }

    // 设置图标颜色（黑色或白色）
    private fun tintBackIcons(color: Int) {
        // SRC_ATOP replaces the icon's visible pixels with the given colour while keeping their
        // transparency.
        val colorFilter: ColorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        viewDataBinding.backIcon.setColorFilter(colorFilter)
        viewDataBinding.cartIcon.setColorFilter(colorFilter)
    }

    /**
     * Guava Lists.transform returns a lazy view, so each element read builds a new GoodsSizeBean
     * from the current source entry. The price fields come from the order bean and are shared by
     * all sizes. A null entry throws on the !! dereference.
     */
    fun toGoodsSizeList(list: List<PresaleSizeBean>, bean: PresaleOrderBean): List<GoodsSizeBean> {
        return Lists.transform(list) { input ->
            val dest = GoodsSizeBean()
            dest.size1 = input!!.size
            dest.goods_no = input.goodsNo
            dest.id = input.id
            dest.num2 = input.num
            dest.discount = bean.discount
            dest.marketprice = bean.marketPrice
            dest.isPresale = true
            dest
        }
    }

    /**
     * Builds one selection bean per size in the same order, carrying the batch id from the order
     * bean. num is not set here; it is filled when the size list reports a change.
     */
    fun toPresaleSelectList(
        list: List<PresaleSizeBean>,
        bean: PresaleOrderBean
    ): List<PresaleSelectBean> {
        return Lists.transform(
            list
        ) { input ->
            val dest = PresaleSelectBean()
            dest.goodsNo = input!!.goodsNo
            dest.batchId = bean.batch_id
            dest.id = input.id
            dest.season = input.season
            dest.goods_size = input.size
            dest
        }
    }

    // 商品飞入动画
    private fun animateGoodsToCart() {
        val imageView = ImageView(this)
        viewDataBinding.bottomLayout.addView(imageView)
        imageView.loadImageWithFallback(
            this@PresaleOrderActivity,
            presaleOrderBean.pic_url,
            options = RequestOptions().override(300, 300).circleCrop()
        )
        // 获取 layout2 和 layout3 在窗口中的坐标
        val layout2Location = IntArray(2)
        viewDataBinding.bottomLayout.getLocationInWindow(layout2Location)
        val layout3Location = IntArray(2)
        viewDataBinding.tabIcon.getLocationInWindow(layout3Location)

        // 设置飞入动画路径，从中心飞到 layout3
        val startX = (ScreenUtils.getAppScreenWidth() / 2 - 150).toFloat()
        val startY = (ScreenUtils.getAppScreenHeight() / 2 - 150).toFloat()
        // The end point is the cart icon's position relative to bottomLayout's window position,
        // because the translations are applied to a child of bottomLayout.
        val endX: Float = (layout3Location[0] - layout2Location[0] - 100).toFloat()
        val endY: Float = (layout3Location[1] - layout2Location[1]).toFloat()
        val path = Path()
        path.moveTo(startX, startY)
        // The control point sits halfway across at the start height, so the path stays level at
        // first and then bends down toward the icon.
        path.quadTo((startX + endX) / 2, startY, endX, endY)
        pathMeasure = PathMeasure(path, false)
        val pathLength = pathMeasure.length
        // The animated value is a distance along the path rather than a fraction, so
        // updateCartAnimation can pass it straight to getPosTan.
        val animator = ValueAnimator.ofFloat(0f, pathLength)
        animator.duration = 500
        animator.interpolator = AccelerateInterpolator()
        animator.addUpdateListener { valueAnimator: ValueAnimator ->
            this.updateCartAnimation(imageView, pathLength, valueAnimator)
        }
        animator.start()
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {}
            override fun onAnimationEnd(animator: Animator) {
                // 动画结束后，移除 ImageView
                viewDataBinding.bottomLayout.removeView(imageView)
            }

            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationRepeat(animator: Animator) {}
        })
    }

    private fun updateCartAnimation(
        imageView: ImageView,
        pathLength: Float,
        valueAnimator: ValueAnimator
    ) {
        // Scale falls linearly with distance. Example: halfway along the path the image is drawn
        // at scale 0.5, and it reaches 0 at the cart icon.
        val value = valueAnimator.animatedValue as Float
        pathMeasure.getPosTan(value, posTan, null)
        imageView.translationX = posTan[0]
        imageView.translationY = posTan[1]
        // 缩放动画（逐渐变小）
        val scale = 1.0f - (value / pathLength)
        imageView.scaleX = scale
        imageView.scaleY = scale
    }

    override fun createViewModel(): PresaleOrderViewModel =
        PresaleOrderViewModel(
            PresaleOrderRepository(
                GoodsApiProvider.getApi()
            )
        )

    /**
     * Splits the message at its first and last double quote and fills the three parts into a
     * string resource rendered as HTML. Example: a"b"c gives a", b and "c. With only one quote, as
     * in a"b, endIndex is raised to startIndex 2, giving a", an empty middle and b.
     */
    private fun showPreSillDialog(spanExp:String) {
        if (preSillDialog == null) {
            preSillDialog = EmphasisNotesDialog(
                this,
                object : EmphasisNotesDialog.ConfirmListener {
                    // Confirming repeats the cart button's account check, then animates and
                    // submits the same way the cart button does.
                    override fun onConfirm() {
                        if (UserSession.instance.isCUser) {
                            showToast("认证成为采购商，可以享受更低折扣优惠")
                            return
                        }
                        animateGoodsToCart()
                        submitSelectList()
                    }

                    override fun onCancel() {}
                }
            )
            preSillDialog?.setButtonTexts("加入购物车","关闭")
        }
        val totalText = spanExp
        val startIndex = totalText.indexOf("\"") + 1
        val endIndex = totalText.lastIndexOf("\"").coerceAtLeast(startIndex)
        val content = this.getString(
            R.string.goods_pre_sill,
            totalText.substring(0,startIndex),
            totalText.substring(startIndex,endIndex),
            totalText.substring(endIndex,totalText.count())
        )

        preSillDialog?.setContent(
            Html.fromHtml(content)
        )
        preSillDialog?.setCheckRequired(false)
        preSillDialog?.show()
    }

    /**
     * Submits a lazy Guava view, so every element read by the view model copies the current entry
     * of selectedItems.
     */
    private fun submitSelectList() {
        val _selected = Lists.transform(selectedItems) { input ->
            presaleSelectCopier().invoke(
                input as PresaleSelectBean?
            )
        }
        viewModel?.submitSelected(_selected)
    }

    /**
     * Copies batch id and goods number into both their snake-case and camel-case fields, plus num
     * and goods_size. id and season are not copied. A null source yields an empty bean.
     */
    private fun presaleSelectCopier(): (PresaleSelectBean?) -> PresaleSelectBean =
        { src: PresaleSelectBean? ->
            val out = PresaleSelectBean()
            if (src != null) {
                out.batch_id = src.batchId
                out.batchId = src.batchId
                out.num = src.num
                out.goods_no = src.goodsNo
                out.goodsNo = src.goodsNo
                out.goods_size = src.goods_size
            }
            out
        }

    /**
     * Created once and reused. Confirm opens the pay-password settings page instead of continuing.
     * Cancel continues with the normal selection check.
     */
    private fun showPayPwdDialog(){
        if(null == payPwdDialog){
            payPwdDialog = ConfirmDialog(this, object : ConfirmDialog.ConfirmDialogListener{
                override fun onConfirm() {
                    TheRouter.build("/setting/payPwd").navigation()
                }
                override fun onCancel() {
                    viewModel?.checkSelected(selectedItems)
                }
            })
            payPwdDialog?.setContent("您当前使用的是系统默认的支付密码，\n为了您的安全建议您修改支付密码")
        }
        payPwdDialog?.show()
    }

    /**
     * Only state 0 triggers hideKeyboard; every other state is ignored.
     */
    private fun onKeyboardVisibilityChanged(state: Int) {
        when (state) {
            0 -> hideKeyboard()
            else -> {}
        }
    }

    /**
     * preSizeInfo is swapped for a list holding only sizes with buySize above 0 while the intent
     * is built and the payment screen is started. The full list is then put back, so positions
     * still line up with selectedItems and the size list on this screen.
     */
    private fun navigateToPayment() {
        if (totalCount == 0){
            showToast("至少添加一件商品")
            return
        }
        viewModel?.saveLookUpSource()
        val tempData = ArrayList<PresaleSizeBean>()
        val tempSize = presaleOrderBean.preSizeInfo
        presaleOrderBean.preSizeInfo.forEach{
            if(it.buySize > 0)
                tempData.add(it)
        }
        presaleOrderBean.preSizeInfo = tempData
        val intent = Intent(this, PresalePayActivity::class.java)
        intent.putExtra("presaleOrderBean", presaleOrderBean)
        startActivity(intent)
        presaleOrderBean.preSizeInfo = tempSize
    }
}
