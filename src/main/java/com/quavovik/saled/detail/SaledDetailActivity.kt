/*
 * Shows one after-sale case, fetched by the id passed in the "orderID" extra, together with its
 * reply records, and lets the user act on it. Every request builds a HashMap of parameters, adds a
 * timestamp and a SignUtils signature, and hands it to SaleQuestionPresenter. Answers come back
 * through the SaleView callbacks, which redraw the screen. saledBean is the state most handlers
 * read; it stays null until showSaleQuestion, so taps before then send empty strings or zeros.
 * bindDetail picks a layout branch from the status code and then from afterSaleType, and each
 * branch decides which views become clickable. The support chat runs as a chain of calls: log in,
 * then fetch a token, then build a URL that is cached in KefuSession.
 */
package com.quavovik.saled.detail

import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.header.ClassicsHeader
import com.therouter.TheRouter
import com.quavovik.base.mvp.BaseMvpActivity
import com.quavovik.base.utils.SignUtils
import com.quavovik.saled.R
import com.quavovik.saled.bean.SaledBean
import com.quavovik.saled.bean.SaledRecordBean
import com.quavovik.saled.express.SaledExpressActivity
import app.common.util.AppUtils
import app.common.util.PictureSelectorContract
import app.saled.binding.SaledFragmentBinding
import dialog.ConfirmDialog
import kefu.KefuSession
import org.json.JSONObject
import app.sale.presenter.SaleQuestionPresenter
import app.sale.presenter.SaleView
import app.session.UserSession
import app.orderpopup.OrderStatusHelper
import app.storage2.KvStore
import app.widget.VerticalSpacingDecoration

/**
 * The activity is its own click listener, so every view passed to ClickUtils.applySingleDebouncing
 * ends up in onClick, which dispatches on the view id.
 */
class SaledDetailActivity : BaseMvpActivity<SaledFragmentBinding, SaleQuestionPresenter>(),
    SaleView, View.OnClickListener {

    /**
     * Set only by showSaleQuestion and cleared in onDestroy; onExpressResult and showSuccess
     * change its fields in place without reloading.
     */
    private var saledBean: SaledBean? = null

    /**
     * refundDialog and finishDialog are built on first use, reused on later opens, and dismissed
     * and nulled in onDestroy.
     */
    private var refundDialog: ConfirmDialog? = null
    private var remarkDialog: BottomSheetDialog? = null
    private var finishDialog: BottomSheetDialog? = null
    private var remarkInput: EditText? = null

    /**
     * The code returned by OrderStatusHelper.toCode; only 0 to 3 select a branch in bindDetail,
     * and any other value binds no status section.
     */
    private var processStep = 0
    /**
     * Kept in the range 0 to 255 by updateTitleAlpha and used as the colour alpha of the title
     * bar.
     */
    private var titleAlpha = 0

    private var scrollRange = 0 //可以滑动的距离，用于顶部渐变颜色
    private var orderId: String? = null // 订单id
    private var token = "" //客服接口token
    private var recordAdapter: SaledRecordAdapter? = null
    /**
     * The same list instance is handed to recordAdapter, so showSaleRecords must refill it in
     * place; assigning a new list would leave the adapter showing the old one.
     */
    private var recordList: MutableList<Any>? = ArrayList()

    private var pendingRefreshType = 0 // 0:初始化进来的刷新  1:手动刷新
    private val openTime = System.currentTimeMillis()

    /**
     * Scrolling up to this height, in pixels, keeps the title bar fully transparent.
     */
    private val toolbarHeight = ConvertUtils.dp2px(40f)

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity is started; results go to onExpressResult, and onDestroy unregisters it.
     */
    private val expressLauncher = registerForActivityResult(PictureSelectorContract()) { result ->
        onExpressResult(result)
    }

    override fun getLayoutId(): Int {
        return R.layout.saled_activity_detail
    }

    /**
     * Order matters here: the presenter is attached before any request, and orderId is read before
     * requestSaledDetail sends it. requestRecordList runs while saledBean is still null, so it
     * falls back to orderId. pendingRefreshType is still 0, so the first records answer dismisses
     * the loading indicator.
     */
    override fun initView() {
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .navigationBarColor(R.color.white)
            .init()
        presenter = SaleQuestionPresenter()
        presenter.attachView(this)
        initViews()
        // This value is sent as the "id" of the detail request; showSuccess case 2 relaunches the
        // screen with the same extra.
        orderId = intent.getStringExtra("orderID")
        requestSaledDetail()
        showLoading()
        requestRecordList()
    }

    private fun initViews() {
        // This is 120dp minus 40dp, so 80dp in pixels; at a density of 3 it is 360 - 120 = 240 px.
        scrollRange = ConvertUtils.dp2px(120f) - toolbarHeight
        binding.saledDetailTitleBar.setBackgroundColor(Color.argb(0, 0, 0, 0))
        binding.saledDetailScroll.setOnScrollChangeListener { v, _, scrollY, _, _ ->
            updateTitleAlpha(scrollY)
        }
        // Only the always-present views are registered here; the bind methods register the
        // status-dependent buttons later.
        ClickUtils.applySingleDebouncing(
            arrayOf<View>(
                binding.topTitleBack, binding.saledDetailGoodsCl, binding.saledDetailRecordCl,
                binding.saledDetailRecordMore, binding.saledDetailRecordNull, binding.saledDetailOrderCopy
            ), this
        )
        val manager = LinearLayoutManager(this)
        binding.saledDetailRecordRv.layoutManager = manager
        binding.saledDetailRecordRv.addItemDecoration(VerticalSpacingDecoration(0, ConvertUtils.dp2px(4f)))
        // Any row opens the same message history; the row index i is not used, and 0 is sent for
        // both ids while saledBean is null.
        recordAdapter = SaledRecordAdapter(recordList!! as MutableList<SaledRecordBean>, object : SaledRecordAdapter.OnRecordClickListener {
            override fun onRecordClick(i: Int) {
                TheRouter.build("/message/MessageHistory").withLong("oid", saledBean?.orderId ?: 0L)
                    .withLong("sq_id", saledBean?.id ?: 0L).navigation()
            }
        })
        binding.saledDetailRecordRv.adapter = recordAdapter
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(this))
        // Pull-to-refresh reloads only the records, not the detail.
        binding.refreshLayout.setOnRefreshListener {
            // Without a network the header must be closed at once, or it would keep spinning.
            if (hasNoNetwork()) {
                binding.refreshLayout.finishRefresh()
                return@setOnRefreshListener
            }
            // Marks the request so resetPendingRefresh closes the refresh header rather than the
            // loading indicator.
            pendingRefreshType = 1
            requestRecordList()
        }
    }

    /**
     * Maps scrollY linearly onto alpha between toolbarHeight and scrollRange, using integer
     * division. Example at density 3: toolbarHeight 120 and scrollRange 240, so scrollY 180 gives
     * 255 * 60 / 120 = 127. scrollY 100 gives 0, and anything above 240 gives 255.
     */
    private fun updateTitleAlpha(scrollY: Int) {
        titleAlpha = when {
            scrollY <= toolbarHeight -> 0
            scrollY > scrollRange -> 255
            else -> (255 * (scrollY - toolbarHeight)) / (scrollRange - toolbarHeight)
        }
        // The status bar font is switched only at the two ends; in between, the title and bar fade
        // by alpha. The back icon goes from white toward black as grey 255 - alpha, so alpha 127
        // gives rgb(128, 128, 128).
        if (titleAlpha <= 0) {
            binding.saledDetailTitle.setTextColor(Color.WHITE)
            binding.saledDetailTitleBar.setBackgroundColor(Color.argb(0, 0, 0, 0))
            tintBackIcon(Color.parseColor("#ffffff"))
            ImmersionBar.with(this).statusBarDarkFont(false).init()
        } else if (titleAlpha >= 255) {
            binding.saledDetailTitle.setTextColor(Color.parseColor("#111111"))
            binding.saledDetailTitleBar.setBackgroundColor(Color.argb(255, 240, 240, 240))
            tintBackIcon(Color.parseColor("#000000"))
            ImmersionBar.with(this).statusBarDarkFont(true).init()
        } else {
            binding.saledDetailTitle.setTextColor(Color.argb(titleAlpha, 17, 17, 17))
            binding.saledDetailTitleBar.setBackgroundColor(Color.argb(titleAlpha, 240, 240, 240))
            tintBackIcon(Color.argb(255, 255 - titleAlpha, 255 - titleAlpha, 255 - titleAlpha))
        }
    }

    /**
     * SRC_ATOP paints the colour only over the icon's non-transparent pixels, so its shape stays
     * the same.
     */
    private fun tintBackIcon(color: Int) {
        val colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        binding.topTitleBackIv.colorFilter = colorFilter
    }

    /**
     * Ignored when no data comes back. The result is accepted only when the code equals 139537 and
     * expressCode is non-empty.
     */
    private fun onExpressResult(result: ActivityResult) {
        val intent = result.data ?: return
        if (result.resultCode == 139537 && !TextUtils.isEmpty(intent.getStringExtra("expressCode"))) {
            // The new tracking values are written into saledBean so that later copy, post and
            // reopen actions use them without a reload.
            saledBean?.backExpressNo = intent.getStringExtra("expressCode")
            saledBean?.backDelivery = intent.getStringExtra("expressName")
            // isShown is false while the return block or any of its ancestors is hidden, so the
            // switch to the edit layout happens only the first time.
            if (!binding.saledDetailReturnCopy.isShown) {
                showExpressInput()
            }
            binding.saledDetailReturnName.text = (saledBean?.backDelivery ?: "")
            binding.saledDetailReturnCode.text = (saledBean?.backExpressNo ?: "")
            // Sets the shared KvStore flag IS_SALED_LIST_REFRESH so that other screens reading it
            // can reload.
            KvStore.getInstance().getKv().putBoolean("IS_SALED_LIST_REFRESH", true)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.top_title_back -> finish()
            // Builds {"goods_no": articleno} and opens the goods route taken from UserSession; any
            // exception while doing so is only printed.
            R.id.saled_detail_goods_cl -> {
                try {
                    val jsonObject = JSONObject()
                    jsonObject.put("goods_no", saledBean?.articleno ?: "")
                    TheRouter.build(UserSession.getInstance().goodsRoute).withString("json_params", jsonObject.toString()).navigation()
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }
            R.id.saled_detail_return_copy -> {
                ClipboardUtils.copyText(saledBean?.backExpressNo ?: "")
                showToast("已经复制快递单号到剪贴板")
            }
            R.id.saled_detail_express_copy -> {
                ClipboardUtils.copyText(saledBean?.sendBackAddr ?: "")
                showToast("已经复制退货地址到剪贴板")
            }
            // Does nothing, not even a toast, until the detail has loaded.
            R.id.saled_detail_order_copy -> {
                if (saledBean != null) {
                    ClipboardUtils.copyText(saledBean?.orderId?.toString())
                    showToast("已经复制订单ID到剪贴板")
                }
            }
            // For afterSaleType 1 in status 2 or 33, this button edits the return tracking number
            // through SaledExpressActivity. Otherwise it calls confirmReceiptById. showSuccess
            // case 3 is what disables this button.
            R.id.saled_detail_return_sign -> {
                val afterSaleType = saledBean?.afterSaleType ?: 0
                val status = saledBean?.status ?: 0
                if (afterSaleType == 1 && (status == 2 || status == 33)) {
                    openExpressActivity()
                } else {
                    requestRefundCheck()
                }
            }
            // These four views open the same message history as a tap on a record row.
            R.id.saled_detail_record_more, R.id.saled_detail_record, R.id.saled_detail_record_cl, R.id.saled_detail_record_null -> {
                TheRouter.build("/message/MessageHistory").withLong("oid", saledBean?.orderId ?: 0L).withLong("sq_id", saledBean?.id ?: 0L).navigation()
            }
            R.id.saled_detail_express_code -> openExpressActivity()
            // Passes the return courier and tracking number, which onExpressResult may have
            // updated.
            R.id.saled_detail_express_post -> {
                TheRouter.build("/order/Express")
                    .withString("expressName", saledBean?.backDelivery ?: "")
                    .withString("expressNo", saledBean?.backExpressNo ?: "")
                    .withString("orderId", (saledBean?.orderId?.toString() ?: ""))
                    .withString("createTime", saledBean?.addTime ?: "")
                    .navigation()
            }
            R.id.sheet_remark_close -> {
                remarkInput?.clearFocus()
                remarkDialog?.dismiss()
            }
            // Only the finish sheet's close icon carries this id, and that view exists only after
            // showFinishDialog has built finishDialog.
            R.id.saled_sheet_iv -> finishDialog!!.dismiss()
            R.id.sheet_remark_bt -> submitRemark()
            R.id.saled_detail_bottom_iv -> showFinishDialog()
            R.id.saled_detail_contact_service -> {
                // The order id as text, or empty before the detail loads; it is compared with the
                // cached chat order.
                val toUser = saledBean?.orderId?.toString() ?: ""
                // The cached chat URL is reused only for the same order. Otherwise a missing
                // fromUser or token means no chat login yet, so log in first; onTokenReceived then
                // continues with requestKefuToken.
                if (toUser == KefuSession.Talk_orderId && !TextUtils.isEmpty(KefuSession.chatUrl)) {
                    TheRouter.build("/shop/KeFuH5")
                        .withInt("addNavBar", 1)
                        .withString("navTitle", "云朵助手")
                        .withString("url", KefuSession.chatUrl)
                        .withBoolean("isAfterSale", true)
                        .navigation()
                } else {
                    // Both branches store Talk_orderId first because requestKefuToken sends it and
                    // showUserName puts it into the chat URL.
                    if (TextUtils.isEmpty(KefuSession.fromUser) || TextUtils.isEmpty(token)) {
                        KefuSession.Talk_orderId = toUser
                        requestKefuLogin()
                    } else {
                        KefuSession.Talk_orderId = toUser
                        requestKefuToken()
                    }
                }
            }
            R.id.saled_detail_recall_apply -> showRevokeDialog()
        }
    }

    /**
     * Passes the current courier and tracking number so the express screen can start from them;
     * the answer returns through expressLauncher to onExpressResult.
     */
    fun openExpressActivity() {
        val intent = Intent(this, SaledExpressActivity::class.java)
        intent.putExtra("orderId", saledBean?.orderId?.toString() ?: "")
        intent.putExtra("id", saledBean?.id?.toString() ?: "")
        intent.putExtra("expressName", saledBean?.backDelivery ?: "")
        intent.putExtra("expressCode", saledBean?.backExpressNo ?: "")
        expressLauncher.launch(intent)
    }

    /**
     * Built once. Confirming calls cancelAfterSale; cancelling only closes the dialog.
     */
    private fun showRevokeDialog() {
        if (refundDialog == null) {
            refundDialog = ConfirmDialog(this, object : ConfirmDialog.ConfirmDialogListener {
                override fun onConfirm() {
                    cancelAfterSale()
                }

                override fun onCancel() {}
            })
            refundDialog?.setContent(
                "是否要撤销售后申请？",
                "确认撤销", "取消"
            )
        }
        refundDialog?.show()
    }

    /**
     * Switches from the empty tracking-entry button to the filled return block, relabels the sign
     * button as "modify tracking number", and makes copy and sign clickable.
     */
    fun showExpressInput() {
        binding.saledDetailExpressCode.visibility = View.GONE
        binding.saledDetailReturn.visibility = View.VISIBLE
        binding.saledDetailReturnSign.text = "修改快递单号"
        ClickUtils.applySingleDebouncing(binding.saledDetailReturnCopy, this)
        ClickUtils.applySingleDebouncing(binding.saledDetailReturnSign, this)
    }

    //---------------------------------------------------------->客服相关
    override fun showUserToken(fromUser: String, accessToken: String) {
        // Stores the login identity: fromUser goes into the shared KefuSession, but token stays in
        // this activity. A new instance of this screen therefore logs in again even when fromUser
        // is already cached.
        dismissLoading()
        KefuSession.fromUser = fromUser
        token = accessToken
        //到这里就已经拿到登录的信息，调用创建对话接口
        requestKefuToken()
    }

    override fun showUserName(toUser: String, showName: String) {
        // The chat URL is the UserSession loginKey followed by query parameters. It is cached in
        // KefuSession.chatUrl, so a later tap on the same order opens it directly.
        dismissLoading()
        KefuSession.chatUrl = UserSession.getInstance().loginKey + "?fromUser=" + KefuSession.fromUser + "&toUser=" + toUser + "&id=" + KefuSession.Talk_orderId + "&token=" + token + "&showname=" + showName
        TheRouter.build("/shop/KeFuH5")
            .withInt("addNavBar", 1)
            .withString("navTitle", "云朵助手")
            .withString("url", KefuSession.chatUrl)
            .withBoolean("isAfterSale", true)
            .navigation()
    }
    //---------------------------------------------------------->客服相关end

    fun cancelAfterSale() {
        // Sends the case id, order id and current status so the case can be revoked.
        if (hasNoNetwork()) {
            return
        }
        showLoading()
        val map = HashMap<String, String>()
        map["id"] = saledBean?.id?.toString() ?: ""
        map["orderID"] = saledBean?.orderId?.toString() ?: ""
        map["status"] = saledBean?.status?.toString() ?: ""
        map["userid"] = KvStore.getInstance().getKv().getString("user_id", "") ?: ""
        map["timestamp"] = System.currentTimeMillis().toString() + ""
        // The signature is computed over the map before "sign" is added, so it covers every other
        // field but not itself; every request method here follows this order.
        val sign = SignUtils.getInstance().generateSign(map)
        map["sign"] = sign
        presenter.abrogateQuestion(map)
    }

    /**
     * Asks for the chat session of KefuSession.Talk_orderId; the caller must set that field first.
     */
    private fun requestKefuToken() {
        if (hasNoNetwork()) {
            return
        }
        showLoading()
        val map = HashMap<String, String>()
        map["orderid"] = KefuSession.Talk_orderId
        map["userid"] = KvStore.getInstance().getKv().getString("user_id", "") ?: ""
        map["timestamp"] = System.currentTimeMillis().toString() + ""
        val sign = SignUtils.getInstance().generateSign(map)
        map["sign"] = sign
        presenter.queryAfterSale(map)
    }

    /**
     * The login request carries only the user id and the timestamp.
     */
    private fun requestKefuLogin() {
        if (hasNoNetwork()) {
            return
        }
        showLoading()
        val map = HashMap<String, String>()
        map["userid"] = KvStore.getInstance().getKv().getString("user_id", "") ?: ""
        map["timestamp"] = System.currentTimeMillis().toString() + ""
        val sign = SignUtils.getInstance().generateSign(map)
        map["sign"] = sign
        presenter.queryUserInfo(map)
    }

    private fun submitRemark() {
        // The text is checked before the network, so an empty remark gives a toast even when
        // offline.
        if (TextUtils.isEmpty(remarkInput?.text.toString())) {
            showToast("请输入备注")
            return
        }
        if (hasNoNetwork()) {
            return
        }
        showLoading()
        val map = HashMap<String, String>()
        map["id"] = saledBean?.id?.toString() ?: ""
        map["remark"] = remarkInput?.text?.toString() ?: ""
        map["userId"] = KvStore.getInstance().getKv().getString("user_id", "") ?: ""
        map["timestamp"] = System.currentTimeMillis().toString() + ""
        val sign = SignUtils.getInstance().generateSign(map)
        map["sign"] = sign
        presenter.updateRemarkById(map)
    }

    /**
     * Sends the intent id with isNewResponse set to "1"; the answer arrives in showSaleQuestion.
     */
    fun requestSaledDetail() {
        if (hasNoNetwork()) {
            return
        }
        showLoading()
        val map = HashMap<String, String>()
        map["id"] = orderId ?: ""
        map["isNewResponse"] = "1"
        map["timestamp"] = System.currentTimeMillis().toString() + ""
        val sign = SignUtils.getInstance().generateSign(map)
        map["sign"] = sign
        presenter.getSaleQuestions(map)
    }

    /**
     * Unlike the other request methods, this one neither checks the network nor shows loading
     * itself. Callers handle that, and its answer ends through resetPendingRefresh.
     */
    fun requestRecordList() {
        val map = HashMap<String, String>()
        // Uses the loaded order id first, then the intent id, then an empty string.
        map["oid"] = saledBean?.orderId?.toString() ?: orderId ?: ""
        map["userId"] = KvStore.getInstance().getKv().getString("user_id", "") ?: ""
        // Only the first page of 10 records is requested, and doRead is "0".
        map["page"] = "1"
        map["rows"] = "10"
        map["doRead"] = "0"
        map["timestamp"] = System.currentTimeMillis().toString() + ""
        val sign = SignUtils.getInstance().generateSign(map)
        map["sign"] = sign
        presenter.getReply(map)
    }

    fun requestRefundCheck() {
        if (hasNoNetwork()) {
            return
        }
        showLoading()
        val map = HashMap<String, String>()
        // Sends the case id with confirmReceiptById; this is the path taken by the return sign
        // button when it is not editing tracking.
        map["id"] = saledBean?.id?.toString() ?: ""
        map["userId"] = KvStore.getInstance().getKv().getString("user_id", "") ?: ""
        map["timestamp"] = System.currentTimeMillis().toString() + ""
        val sign = SignUtils.getInstance().generateSign(map)
        map["sign"] = sign
        presenter.confirmReceiptById(map)
    }

    override fun showSaleQuestion(bean: SaledBean) {
        // Every call replaces saledBean and rebinds the whole view.
        dismissLoading()
        saledBean = bean
        bindDetail()
    }

    /**
     * Fills the fields shared by all states, then lets processStep pick one status section.
     */
    fun bindDetail() {
        AppUtils.loadImageWithFallback(binding.saledDetailThumb, this, saledBean?.pic_url)
        if (!TextUtils.isEmpty(saledBean?.product_name)) {
            binding.saledDetailGoodsName.text = (saledBean?.product_name ?: "")
        } else {
            // Falls back to a default goods name when product_name is null or empty.
            binding.saledDetailGoodsName.text = StringUtils.getString(R.string.common_default_goods_name)
        }
        binding.saledDetailServiceInfo.text = getString(R.string.saled_service_info, (saledBean?.articleno ?: ""), saledBean?.size ?: "")
        binding.saledDetailOrderId.text = (saledBean?.orderId?.toString() ?: "")
        binding.saledDetailAddTime.text = (saledBean?.addTime ?: "")
        binding.saledDetailPayPrice.text = getString(R.string.saled_money_double, saledBean?.pay_price ?: 0.0)
        binding.saledDetailProblemType.text = (saledBean?.problemType ?: "")
        // The raw status is mapped twice: toCode picks the layout branch, and statusText gives the
        // title.
        processStep = OrderStatusHelper.INSTANCE.toCode(saledBean?.status ?: 0)
        binding.saledDetailTitle.text = (OrderStatusHelper.INSTANCE.statusText(saledBean?.status ?: 0))
        binding.saledDetailOfficialReply.text = ("官方回复:" + (saledBean?.problemReply ?: ""))
        when (processStep) {
            0 -> bindOrderStatus()
            1 -> showBypassStatus()
            2 -> bindAfterSaleState() //售后订单
            3 -> showCancelledStatus()  //关闭状态
        }
    }

    /**
     * The cancelled and bypassed views differ only in text and icon; both hide the express info.
     */
    fun showCancelledStatus() {
        binding.saledDetailStatusLayout.visibility = View.VISIBLE
        binding.saledDetailStatusText.text = "您的售后已取消"
        binding.saledDetailStatusIcon.setImageResource(R.mipmap.order_cancel_icon)
        binding.saledDetailExpressInfo.visibility = View.GONE
    }

    fun showBypassStatus() {
        binding.saledDetailStatusLayout.visibility = View.VISIBLE
        binding.saledDetailStatusText.text = "您的售后不处理"
        binding.saledDetailStatusIcon.setImageResource(R.mipmap.saled_bypass_top_pic)
        binding.saledDetailExpressInfo.visibility = View.GONE
    }


    /**
     * Runs only after showSaleQuestion, because of saledBean!!. Types 1 and 3 show the return
     * address and return tracking with all three steps marked. Types 2 and 4 hide the first step
     * and re-anchor the line; type 4 relabels the steps as compensation.
     */
    fun bindAfterSaleState() {
        binding.saledDetailProcessing.visibility = View.VISIBLE
        when (saledBean!!.afterSaleType) {
            1 -> {
                binding.saledDetailProcessingIv1.setImageResource(R.mipmap.process_icon_3)
                binding.saledDetailProcessingIv2.setImageResource(R.mipmap.process_icon_3)
                binding.saledDetailProcessingIv3.setImageResource(R.mipmap.process_icon_3)
                ClickUtils.applySingleDebouncing(binding.saledDetailExpressCopy, this)
                binding.saledDetailExpressAddress.text = (saledBean?.sendBackAddr ?: "")
                binding.saledDetailExpressLayout.visibility = View.VISIBLE
                binding.saledDetailReturn.visibility = View.VISIBLE
                binding.saledDetailReturnName.text = (saledBean?.backDelivery ?: "")
                binding.saledDetailReturnCode.text = (saledBean?.backExpressNo ?: "")
                ClickUtils.applySingleDebouncing(binding.saledDetailReturnCopy, this)
                // With return_flag 0 the sign button stays clickable; any other value gives it the
                // disabled background and registers no click.
                if (saledBean == null || saledBean?.return_flag == 0) {
                    ClickUtils.applySingleDebouncing(binding.saledDetailReturnSign, this)
                } else {
                    binding.saledDetailReturnSign.setBackgroundResource(R.drawable.shape_primary_22dp_disable_button)
                }
            }
            2 -> {
                binding.saledDetailProcessingIv1.visibility = View.GONE
                binding.saledDetailProcessingLine1.visibility = View.GONE
                binding.saledDetailProcessingTv1.visibility = View.GONE
                adjustProcessLine()
                binding.saledDetailProcessingIv2.setImageResource(R.mipmap.process_icon_3)
                binding.saledDetailProcessingIv3.setImageResource(R.mipmap.process_icon_3)
                ClickUtils.applySingleDebouncing(binding.saledDetailExpressCopy, this)
                binding.saledDetailExpressAddress.text = (saledBean?.sendBackAddr ?: "")
                binding.saledDetailExpressInfo.visibility = View.GONE
            }
            // Same as type 1 except for the first step label.
            3 -> {
                binding.saledDetailProcessingTv1.text = "待退货(自动)"
                binding.saledDetailProcessingIv1.setImageResource(R.mipmap.process_icon_3)
                binding.saledDetailProcessingIv2.setImageResource(R.mipmap.process_icon_3)
                binding.saledDetailProcessingIv3.setImageResource(R.mipmap.process_icon_3)
                ClickUtils.applySingleDebouncing(binding.saledDetailExpressCopy, this)
                binding.saledDetailExpressAddress.text = (saledBean?.sendBackAddr ?: "")
                binding.saledDetailExpressLayout.visibility = View.VISIBLE
                binding.saledDetailReturn.visibility = View.VISIBLE
                binding.saledDetailReturnName.text = (saledBean?.backDelivery ?: "")
                binding.saledDetailReturnCode.text = (saledBean?.backExpressNo ?: "")
                ClickUtils.applySingleDebouncing(binding.saledDetailReturnCopy, this)
                if (saledBean == null || saledBean?.return_flag == 0) {
                    ClickUtils.applySingleDebouncing(binding.saledDetailReturnSign, this)
                } else {
                    binding.saledDetailReturnSign.setBackgroundResource(R.drawable.shape_primary_22dp_disable_button)
                }
            }
            4 -> {
                binding.saledDetailProcessingIv1.visibility = View.GONE
                binding.saledDetailProcessingLine1.visibility = View.GONE
                binding.saledDetailProcessingTv1.visibility = View.GONE
                adjustProcessLine()
                binding.saledDetailProcessingTv2.text = "待补偿"
                binding.saledDetailProcessingTv3.text = "已补偿"
                binding.saledDetailProcessingIv2.setImageResource(R.mipmap.process_icon_3)
                binding.saledDetailProcessingIv3.setImageResource(R.mipmap.process_icon_3)
                binding.saledDetailExpressInfo.visibility = View.GONE
            }
        }
        // Every after-sale type shows the refund total; the bottom icon opens the refund breakdown
        // sheet.
        binding.saledDetailBottom.visibility = View.VISIBLE
        binding.saledDetailBottomMoney.text = getString(R.string.saled_money_double2, saledBean?.totleRefund ?: 0.0)
        ClickUtils.applySingleDebouncing(binding.saledDetailBottomIv, this)
    }

    /**
     * The in-progress state: for types 1 and 3, status 2 marks the first step done and 33 marks
     * the first two. Types 2 and 4 have no first step, so 33 marks only the second.
     */
    fun bindOrderStatus() {
        binding.saledDetailProcessing.visibility = View.VISIBLE
        val status = saledBean?.status ?: 0
        when (saledBean?.afterSaleType ?: 0) {
            1 -> {
                when (status) {
                    2 -> binding.saledDetailProcessingIv1.setImageResource(R.mipmap.process_icon_3)
                    33 -> {
                        binding.saledDetailProcessingIv1.setImageResource(R.mipmap.process_icon_3)
                        binding.saledDetailProcessingIv2.setImageResource(R.mipmap.process_icon_3)
                    }
                }
                when (status) {
                    // Status 1 for type 1 has no return address or tracking section.
                    1 -> binding.saledDetailExpressInfo.visibility = View.GONE
                    2, 33 -> {
                        ClickUtils.applySingleDebouncing(binding.saledDetailExpressCopy, this)
                        binding.saledDetailExpressAddress.text = (saledBean?.sendBackAddr ?: "")
                        binding.saledDetailExpressLayout.visibility = View.GONE
                        binding.saledDetailExpressCode.visibility = View.VISIBLE
                        // If a tracking number is already filed, the edit layout is shown;
                        // otherwise the entry button is registered and opens SaledExpressActivity
                        // through onClick.
                        if (!TextUtils.isEmpty(saledBean?.backExpressNo)) {
                            showExpressInput()
                            binding.saledDetailReturnName.text = (saledBean?.backDelivery ?: "")
                            binding.saledDetailReturnCode.text = (saledBean?.backExpressNo ?: "")
                        } else {
                            ClickUtils.applySingleDebouncing(binding.saledDetailExpressCode, this)
                        }
                    }
                }
            }
            2 -> {
                binding.saledDetailProcessingIv1.visibility = View.GONE
                binding.saledDetailProcessingLine1.visibility = View.GONE
                binding.saledDetailProcessingTv1.visibility = View.GONE
                adjustProcessLine()
                if (status == 33) {
                    binding.saledDetailProcessingIv2.setImageResource(R.mipmap.process_icon_3)
                }
                binding.saledDetailExpressInfo.visibility = View.GONE
            }
            3 -> {
                binding.saledDetailProcessingTv1.text = "待退货(自动)"
                when (status) {
                    2 -> binding.saledDetailProcessingIv1.setImageResource(R.mipmap.process_icon_3)
                    33 -> {
                        binding.saledDetailProcessingIv1.setImageResource(R.mipmap.process_icon_3)
                        binding.saledDetailProcessingIv2.setImageResource(R.mipmap.process_icon_3)
                    }
                }
                ClickUtils.applySingleDebouncing(binding.saledDetailExpressCopy, this)
                binding.saledDetailExpressAddress.text = (saledBean?.sendBackAddr ?: "")
                binding.saledDetailExpressLayout.visibility = View.GONE
                binding.saledDetailExpressCode.visibility = View.VISIBLE
                // For the automatic return type the code button gets the disabled look and, unlike
                // type 1, is not passed to ClickUtils.applySingleDebouncing; only the post button is.
                binding.saledDetailExpressCode.setBackgroundResource(R.drawable.shape_primary_22dp_disable_button)
                binding.saledDetailExpressPost.visibility = View.VISIBLE
                ClickUtils.applySingleDebouncing(binding.saledDetailExpressPost, this)
            }
            4 -> {
                binding.saledDetailProcessingIv1.visibility = View.GONE
                binding.saledDetailProcessingLine1.visibility = View.GONE
                binding.saledDetailProcessingTv1.visibility = View.GONE
                adjustProcessLine()
                binding.saledDetailProcessingTv2.text = "待补偿"
                binding.saledDetailProcessingTv3.text = "已补偿"
                if (status == 33) {
                    binding.saledDetailProcessingIv2.setImageResource(R.mipmap.process_icon_3)
                }
                binding.saledDetailExpressInfo.visibility = View.GONE
            }
        }
        // Every in-progress type gets the revoke, support and record buttons.
        binding.saledDetailBottomLayout.visibility = View.VISIBLE
        binding.saledDetailRecallApply.visibility = View.VISIBLE
        ClickUtils.applySingleDebouncing(binding.saledDetailRecallApply, this)
        binding.saledDetailContactService.visibility = View.VISIBLE
        ClickUtils.applySingleDebouncing(binding.saledDetailContactService, this)
        binding.saledDetailRecord.visibility = View.VISIBLE
        ClickUtils.applySingleDebouncing(binding.saledDetailRecord, this)
    }

    /**
     * 1 and 2 are ConstraintSet.LEFT and ConstraintSet.RIGHT, so line3's left is tied to iv1's
     * right. At every call site iv1 has just been set to GONE. Cloning the current constraints
     * keeps all other links.
     */
    fun adjustProcessLine() {
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.saledDetailProcessing)
        constraintSet.connect(R.id.saled_detail_processing_line3, 1, R.id.saled_detail_processing_iv1, 2)
        constraintSet.applyTo(binding.saledDetailProcessing)
    }

    /**
     * The amounts are read only when the sheet is first built, so later changes to saledBean do
     * not show in it. Its height is 130dp, and its close icon routes through onClick.
     */
    fun showFinishDialog() {
        if (finishDialog == null) {
            finishDialog = BottomSheetDialog(this)
            val view = LayoutInflater.from(this).inflate(R.layout.sheet_saled_finish_layout, null)
            val params = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(130f))
            view.layoutParams = params
            view.findViewById<View>(R.id.saled_sheet_iv)?.setOnClickListener(this)
            val saleTotal = view.findViewById<View>(R.id.saled_sheet_total_money) as TextView
            saleTotal.text = getString(R.string.saled_money_double2, saledBean?.totleRefund ?: 0.0)
            val saleCommodity = view.findViewById<View>(R.id.saled_sheet_order_money) as TextView
            saleCommodity.text = getString(R.string.saled_money_double, saledBean?.commodityRefund ?: 0.0)
            val compensate = view.findViewById<View>(R.id.saled_sheet_compensate_money) as TextView
            compensate.text = getString(R.string.saled_money_double, saledBean?.postageRefund ?: 0.0)
            finishDialog?.setContentView(view)
            // Clears the background of the material container view so only the inflated layout's
            // own background is drawn.
            finishDialog?.window?.findViewById<View>(R.id.design_bottom_sheet)?.setBackgroundResource(android.R.color.transparent)
        }
        finishDialog?.show()
    }

    /**
     * code is not used; this ends whichever loading or refresh indicator is pending and shows the
     * message.
     */
    override fun showError(code: Int, value: String) {
        resetPendingRefresh()
        showToast(value)
    }

    /**
     * Every success sets the list refresh flag. Case 1 stores the remark and closes its sheet.
     * Case 2 restarts this screen for the same order so everything reloads. Case 3 marks the
     * return as submitted and disables the sign button.
     */
    override fun showSuccess(result: Int) {
        dismissLoading()
        KvStore.getInstance().getKv().putBoolean("IS_SALED_LIST_REFRESH", true)
        when (result) {
            1 -> {
                showToast("备注成功")
                saledBean?.remark = (remarkInput?.text?.toString() ?: "")
                remarkInput?.clearFocus()
                remarkDialog?.dismiss()
            }
            2 -> {
                KvStore.getInstance().getKv().putBoolean("IS_SALED_LIST_REFRESH", true)
                val intent = Intent(this, SaledDetailActivity::class.java)
                // Relies on the detail having loaded; the extra is read back in initView.
                intent.putExtra("orderID", saledBean!!.orderId.toString())
                startActivity(intent)
                finish()
            }
            3 -> {
                saledBean?.return_flag = 1
                binding.saledDetailReturnSign.isEnabled = false
                binding.saledDetailReturnSign.setBackgroundResource(R.drawable.shape_primary_22dp_disable_button)
            }
        }
    }

    /**
     * Records are shown in place. With an empty answer only the placeholder is shown and the old
     * list contents stay in the adapter.
     */
    override fun showSaleRecords(totalCount: Int, recordBeanList: List<Any>, unreadCount: Int) {
        resetPendingRefresh()
        if (recordBeanList.isEmpty()) {
            binding.saledDetailRecordCl.visibility = View.GONE
            binding.saledDetailRecordNull.visibility = View.VISIBLE
        } else {
            binding.saledDetailRecordNull.visibility = View.GONE
            binding.saledDetailRecordCl.visibility = View.VISIBLE
            binding.saledDetailRecordCount.text = getString(R.string.saled_detail_record_more, totalCount)
            recordList?.clear()
            recordList?.addAll(recordBeanList)
            recordAdapter?.notifyDataSetChanged()
            // The unread suffix shows the count below 100 and "99+" from 100 on; for example 7
            // shows "7" and 150 shows "99+". With 0 the suffix and red dot are both hidden.
            binding.saledDetailRecordTitle.text = if (unreadCount == 0) {
                getString(R.string.saled_detail_record_title_vlaue)
            } else if (unreadCount < 100) {
                (getString(R.string.saled_detail_record_title_vlaue) +
                        getString(R.string.saled_detail_record_title_vlaue2, unreadCount.toString()))
            } else {
                (getString(R.string.saled_detail_record_title_vlaue) +
                        getString(R.string.saled_detail_record_title_vlaue2, "99+"))
            }
            binding.saledDetailRecordRedDot.visibility = if (unreadCount != 0) View.VISIBLE else View.GONE
        }
    }

    /**
     * Ends the indicator that matches the pending request, then resets to 0 so the next answer
     * dismisses loading by default.
     */
    private fun resetPendingRefresh() {
        when (pendingRefreshType) {
            0 -> dismissLoading()
            1 -> binding.refreshLayout.finishRefresh()
        }
        pendingRefreshType = 0
    }

    /**
     * Dialogs are dismissed so no window outlives the activity; the launcher is unregistered
     * before super.onDestroy.
     */
    override fun onDestroy() {
        expressLauncher.unregister()
        if (refundDialog != null) {
            refundDialog?.dismiss()
            refundDialog = null
        }
        if (null != recordList) {
            recordList?.clear()
            recordList = null
        }
        if (null != remarkDialog) {
            remarkDialog?.dismiss()
            remarkDialog = null
        }
        if (null != finishDialog) {
            finishDialog?.dismiss()
            finishDialog = null
        }
        saledBean = null
        super.onDestroy()
        LogUtils.i("售后详情页-销毁")
    }

    override fun onResume() {
        super.onResume()
        // The flag is not cleared here, so while it stays true each resume sends another records
        // request, including the first resume right after initView.
        if (KvStore.getInstance().getKv().getBoolean("isRefresh", false)) {
            if (hasNoNetwork()) {
                return
            }
            requestRecordList()
        }
    }
}
