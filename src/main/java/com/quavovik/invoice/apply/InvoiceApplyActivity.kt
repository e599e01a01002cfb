/*
 * Runs the invoice application form: on start it either loads an existing invoice by order id
 * (source 1) or prefills the goods rows from an order bean passed in, then keeps
 * InvoiceApplyViewModel in step with the screen. Each text field's watcher writes its text into a
 * view-model field, and the toggle setters write headType, invoiceType and companyId, so the view
 * model always holds what is visible. Results come back through errorLiveData and successLiveData,
 * where an index picks the reaction. Screenshot picks and deletions use viewModel.pictureIndex,
 * which must be set before the picker or confirm dialog opens, to choose one of three slots.
 */
package com.quavovik.invoice.apply

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.GlideEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.style.CustomStyle
import com.therouter.TheRouter
import com.quavovik.base.aac.AacMvvmActivity
import com.quavovik.base.utils.TextInputFilter
import com.quavovik.common.bean.OrderListBean
import com.quavovik.invoice.R
import com.quavovik.invoice.apply.head.InvoiceApplyHeadActivity
import com.quavovik.invoice.bean.InvoiceHeadBean
import dialog.ConfirmDialog
import constants.InvoiceConstants
import invoice.databinding.InvoiceFormBinding
import dialog.OrderDetailDialog
import app.permission.ui.PermissionHelper
import app.storage2.KvStore
import app.common.util.AppUtils
import app.common.util.PictureSelectorContract
import app.common.util.SpecialCharLengthFilter

/**
 * Owns no form state of its own beyond two lazily built dialogs and two result launchers; every
 * value that is submitted lives in the view model and is pushed there by watchers and setters in
 * this class.
 */
class InvoiceApplyActivity : AacMvvmActivity<InvoiceFormBinding, InvoiceApplyViewModel>(), View.OnClickListener {

    /**
     * Built on first use in showOrderDetailDialog and reused, then released, dismissed and cleared
     * in onDestroy.
     */
    private var orderDialog: OrderDetailDialog? = null

    /**
     * Registered at construction, as activity result launchers must be before the activity starts.
     * It receives the single picture chosen in openPictureSelector.
     */
    private val pictureLauncher = registerForActivityResult(PictureSelectorContract()) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            // A result with no data intent ends silently, with no toast.
            val intent: Intent = result.data ?: return@registerForActivityResult
            val list: ArrayList<LocalMedia> = PictureSelector.obtainSelectorList(intent)
            // An OK result with an empty selection list shows a toast instead of reaching the
            // permission request.
            if (list.size == 0) {
                showToast("请选择图片")
                return@registerForActivityResult
            }
            // The storage permission is asked only after a picture has been chosen, so a refusal
            // leaves the slot as it was and shows a toast.
            PermissionHelper.requestPermission(
                this,
                "上传淘宝截图服务"
            ) { granted ->
                if (granted) {
                    // Only the first item is used, which matches setMaxSelectNum(1). The uploaded
                    // image comes back later as successLiveData index 2 and is drawn into the slot
                    // held in pictureIndex.
                    viewModel?.recognizeInvoice(list[0].realPath)
                } else {
                    showToast("上传淘宝截图需要您打开存储权限")
                }
            }
        }
    }

    /**
     * Built once in showScreenShotDialog and reused for all three screenshot slots; which slot it
     * clears is decided when it is confirmed, not when it is built.
     */
    private var confirmDialog: ConfirmDialog? = null

    /**
     * Launched from the head row click. Results are acted on only when their code equals
     * InvoiceApplyHeadActivity.getResultCode(); a plain back press is ignored.
     */
    private val headLauncher = registerForActivityResult(PictureSelectorContract()) { result ->
        if (result.resultCode == InvoiceApplyHeadActivity.getResultCode()) {
            val intent: Intent? = result.data
            if (intent != null) {
                // The cast assumes the returned intent carries an InvoiceHeadBean under
                // "invoiceHeadBean".
                val bean = intent.getSerializableExtra("invoiceHeadBean") as InvoiceHeadBean
                // The view model is filled first, because fillOrderInfo copies its head, type, tax
                // and bank fields into the visible inputs.
                viewModel?.fillInvoiceHead(bean)
                fillOrderInfo()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.invoice_activity_apply
    }

    override fun initView() {
        // Pads the status bar with the layout's status view and uses dark icons on the light
        // background colour.
        ImmersionBar.with(this, false)
                .statusBarView(viewDataBinding.invoiceApplyStatusView)
                .statusBarColor(R.color.resource_background_color)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init()

        //点击事件防抖
        ClickUtils.applyGlobalDebouncing(arrayOf<View>(viewDataBinding.invoiceApplyBaseInfo, viewDataBinding.invoiceApplyHead,
                viewDataBinding.invoiceApplyTopRule, viewDataBinding.invoiceApplyLine5, viewDataBinding.invoiceApplyCommitBtn,
                viewDataBinding.invoiceApplyScreenShotRiv1, viewDataBinding.invoiceApplyScreenShotRiv2,
                viewDataBinding.invoiceApplyScreenShotRiv3, viewDataBinding.invoiceApplyScreenShotClose1,
                viewDataBinding.invoiceApplyScreenShotClose2, viewDataBinding.invoiceApplyScreenShotClose3,
                viewDataBinding.invoiceApplyScreenShotTv2, viewDataBinding.invoiceApplyGoodsStandardsEt, viewDataBinding.invoiceApplyHeadClear,
                viewDataBinding.invoiceApplyGoodsNameClear), this)
        // The six option toggles get a 10 ms debounce window instead of the default used for the
        // group above, so switching between them quickly is not swallowed.
        ClickUtils.applyGlobalDebouncing(arrayOf<TextView>(viewDataBinding.invoiceApplyGoodsUnitOne, viewDataBinding.invoiceApplyGoodsUnitTwo,
                viewDataBinding.invoiceApplyTypePersonal, viewDataBinding.invoiceApplyTypeCompany, viewDataBinding.invoiceApplyInvoiceTypeExpense,
                viewDataBinding.invoiceApplyInvoiceTypeComplain), 10L, this)

        viewDataBinding.invoiceApplyToolbar.setNavigationOnClickListener {
            onNavigationClick()
        }

        // Order matters here. initFromIntent sets the goods fields before the watchers and filters
        // exist, so the order's text is shown as it is. viewModel.proName/num come from the order
        // setter, not from the watchers.
        initFromIntent()

        // Everything that sets field text after this point, such as fillOrderInfo, refreshList and
        // the clear buttons, also runs the filters and the watchers, which copy the text back into
        // the view model.
        initInputListeners()
    }

    override fun initData() {
        // Any error ends the loading state; an empty message ends it without a toast.
        viewModel?.errorLiveData?.observe(this) {
            dismissLoading()
            if (it.msg.isNotEmpty()) {
                showToast(it.msg)
            }
        }
        // Index values: 1 new submission done, 4 edited submission done, 3 loaded data to show, 2
        // uploaded screenshot to place. Any other index only dismisses loading.
        viewModel?.successLiveData?.observe(this) {
            dismissLoading()
            when (it.index) {
                1 -> {
                    //申请提交
                    KvStore.getInstance().store.putBoolean("isInvoiceSuccess", true)
                    showToast("申请成功!")
                    finish()
                }
                4 -> {
                    //重新申请成功
                    showToast("重新申请成功!")
                    finish()
                }
                3 -> {
                    // Head fields are refilled first, then refreshList repaints goods, category,
                    // screenshots and remark from the same view-model state.
                    fillOrderInfo()
                    refreshList()
                }
                2 -> {
                    // it.msg is the image to load here. The slot comes from pictureIndex as set by
                    // the last screenshot click, and a value outside 0 to 2 places nothing.
                    when (viewModel?.pictureIndex) {
                        //图片被顶替
                        0 -> {
                            AppUtils.loadImage(viewDataBinding.invoiceApplyScreenShotRiv1, this, it.msg)
                            viewDataBinding.invoiceApplyScreenShotClose1.visibility = View.VISIBLE
                        }
                        1 -> {
                            AppUtils.loadImage(viewDataBinding.invoiceApplyScreenShotRiv2, this, it.msg)
                            viewDataBinding.invoiceApplyScreenShotClose2.visibility = View.VISIBLE
                        }
                        2 -> {
                            AppUtils.loadImage(viewDataBinding.invoiceApplyScreenShotRiv3, this, it.msg)
                            viewDataBinding.invoiceApplyScreenShotClose3.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }

    /**
     * 输入框监听
     */
    private fun initInputListeners() {
        // Head text is limited by SpecialCharLengthFilter with a length argument of 50; the other
        // text fields get the same filter with their own lengths, or none.
        viewDataBinding.invoiceApplyHeadEt.filters = arrayOf<InputFilter>(
                SpecialCharLengthFilter(
                        50, true
                )
        )
        viewDataBinding.invoiceApplyHeadEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Runs for typing and for setText alike, so viewModel.head always equals the
                // visible text; a null from setText is shown as empty, so head becomes "".
                viewModel?.head = s.toString()
                if (s.isNotEmpty()) {
                    // The clear button is shown only while the head has text, and isShown keeps
                    // visibility from being set again when it already matches.
                    if (!viewDataBinding.invoiceApplyHeadClear.isShown) {
                        viewDataBinding.invoiceApplyHeadClear.visibility = View.VISIBLE
                    }
                } else {
                    if (viewDataBinding.invoiceApplyHeadClear.isShown) {
                        viewDataBinding.invoiceApplyHeadClear.visibility = View.GONE
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        viewDataBinding.invoiceApplyTaxEt.filters = arrayOf<InputFilter>(
                SpecialCharLengthFilter(
                        20, true
                )
        )
        viewDataBinding.invoiceApplyTaxEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                viewModel?.taxNumber = editable.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        viewDataBinding.invoiceApplyBankNameEt.filters = arrayOf<InputFilter>(
                SpecialCharLengthFilter(
                        30, true
                )
        )
        viewDataBinding.invoiceApplyBankNameEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                viewModel?.accountBank = editable.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // The bank account field has no input filter, so its length and characters come only from
        // the layout.
        viewDataBinding.invoiceApplyBankCodeEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                viewModel?.bankAccount = editable.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        viewDataBinding.invoiceApplyCompanyAddressEt.filters = arrayOf<InputFilter>(
                SpecialCharLengthFilter(
                        100, true
                )
        )
        viewDataBinding.invoiceApplyCompanyAddressEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                viewModel?.companyAddress = editable.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // The phone field has no filter here either; any limit comes from the layout.
        viewDataBinding.invoiceApplyCompanyPhoneEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                viewModel?.companyPhone = editable.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        viewDataBinding.invoiceApplyGoodsNameEt.filters = arrayOf<InputFilter>(
                SpecialCharLengthFilter(
                        30, true
                )
        )
        viewDataBinding.invoiceApplyGoodsNameEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                viewModel?.proName = s.toString()
                if (s.isNotEmpty()) {
                    if (!viewDataBinding.invoiceApplyGoodsNameClear.isShown) {
                        viewDataBinding.invoiceApplyGoodsNameClear.visibility = View.VISIBLE
                    }
                } else {
                    if (viewDataBinding.invoiceApplyGoodsNameClear.isShown) {
                        viewDataBinding.invoiceApplyGoodsNameClear.visibility = View.GONE
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // No filter here; the count is copied as raw text, for example "1" set by initFromIntent
        // or refreshList.
        viewDataBinding.invoiceApplyGoodsNumEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                viewModel?.num = editable.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // The amount field uses TextInputFilter instead of the length filter, and its text is
        // stored as account.
        viewDataBinding.invoiceApplyGoodsMoneyEt.filters = arrayOf<InputFilter>(
                TextInputFilter()
        )
        viewDataBinding.invoiceApplyGoodsMoneyEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                viewModel?.account = editable.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        viewDataBinding.invoiceApplyRemarkEt.filters = arrayOf<InputFilter>(
                SpecialCharLengthFilter(
                        100, true
                )
        )
        viewDataBinding.invoiceApplyRemarkEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                viewModel?.remark = editable.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    /**
     * 从上个页面获取的数据
     * 编辑页面刷新信息  新建页面填充默认信息
     */
    private fun initFromIntent() {
        //来源索引 编辑 新建
        viewModel?.uploadIndex = intent.getIntExtra("source", 0)
        //编辑时通过订单号加载发票信息
        if (viewModel?.uploadIndex == 1) {
            // A missing "orderId" gives 0, which is still passed to loadInvoiceInfo.
            viewModel?.orderId = intent.getLongExtra("orderId", 0)
            viewModel?.loadInvoiceInfo()
        } else {
            // Without an order bean the goods rows stay empty and no unit is chosen here.
            val serializableExtra = intent.getSerializableExtra("orderBean")
            if (serializableExtra != null) {
                val order = serializableExtra as OrderListBean
                viewModel?.order = order
                // 填充订单的信息
                viewDataBinding.invoiceApplyGoodsNameEt.setText(order.product_name)
                // For goods_no "A1" and size1 "42" the standards field shows "A1 42"; that field
                // is read-only, as onClick shows.
                viewDataBinding.invoiceApplyGoodsStandardsEt.setText("${order.goods_no} ${order.size1}")
                // An order whose topCname contains 鞋 selects unit 1, any other selects unit 0, and
                // the choice is stored as viewModel.companyId.
                setGoodsUnit(if (order.topCname.contains("鞋")) 1 else 0)
                // The count always starts at one item.
                viewDataBinding.invoiceApplyGoodsNumEt.setText("1")
            }
        }
    }

    /**
     * 返回按钮事件
     */
    private fun onNavigationClick() {
        finish()
    }

    /**
     * 订单信息明细
     */
    private fun showOrderDetailDialog() {
        // The dialog is created once and reused. The current order is bound before each show, so
        // an order set later is shown. If order is null, the dialog shows without one.
        if (orderDialog == null) {
            orderDialog = OrderDetailDialog(this)
        }
        // The current order is rebound on every show, so a dialog built before the order arrived
        // still shows it.
        viewModel?.order?.let { order -> orderDialog?.setOrder(order) }
        orderDialog?.show()
    }

    /**
     * 删除截图二次确认
     */
    private fun showScreenShotDialog() {
        // The listener reads pictureIndex at confirm time, so one dialog serves all three close
        // buttons as long as each sets the index before calling this.
        if (confirmDialog == null) {
            confirmDialog = ConfirmDialog(this@InvoiceApplyActivity, object : ConfirmDialog.ConfirmDialogListener {
                override fun onConfirm() {
                    when (viewModel?.pictureIndex) {
                        0 -> {
                            //图片删除
                            viewDataBinding.invoiceApplyScreenShotClose1.visibility = View.GONE
                            // The slot is reset to the add placeholder and its stored reply
                            // cleared to "", so the close button is hidden and the image is no
                            // longer sent.
                            viewDataBinding.invoiceApplyScreenShotRiv1.setImageResource(R.mipmap.wallet_add)
                            viewModel?.readReply1 = ""
                        }
                        1 -> {
                            //图片删除
                            viewDataBinding.invoiceApplyScreenShotClose2.visibility = View.GONE
                            viewDataBinding.invoiceApplyScreenShotRiv2.setImageResource(R.mipmap.wallet_add)
                            viewModel?.readReply2 = ""
                        }
                        2 -> {
                            //图片删除
                            viewDataBinding.invoiceApplyScreenShotClose3.visibility = View.GONE
                            viewDataBinding.invoiceApplyScreenShotRiv3.setImageResource(R.mipmap.wallet_add)
                            viewModel?.readReply3 = ""
                        }
                    }
                }

                override fun onCancel() {
                }
            }).also {
                it.setContent(getString(R.string.invoice_apply_label48), "确定", "取消")
            }
        }
        confirmDialog?.show()
    }

    /**
     * 从页面拿回填的信息
     */
    fun fillOrderInfo() {
        //清除当前焦点
        currentFocus?.clearFocus()
        // Each setText passes through the field's filter and watcher, so the view model gets back
        // the filtered text, and a null value ends as "".
        viewDataBinding.invoiceApplyHeadEt.setText(viewModel?.head)
        // A missing head type falls back to 2, personal.
        setTaxpayerType(viewModel?.headType ?: 2)
        viewDataBinding.invoiceApplyTaxEt.setText(viewModel?.taxNumber)
        viewDataBinding.invoiceApplyBankNameEt.setText(viewModel?.accountBank)
        viewDataBinding.invoiceApplyBankCodeEt.setText(viewModel?.bankAccount)
        viewDataBinding.invoiceApplyCompanyAddressEt.setText(viewModel?.companyAddress)
        viewDataBinding.invoiceApplyCompanyPhoneEt.setText(viewModel?.companyPhone)
    }

    /**
     * 申请抬头的类型切换 填充页面
     */
    fun setTaxpayerType(type: Int) {
        // Type 1 highlights the company option and type 2 the personal one; any other value
        // highlights neither and hides every company row.
        viewModel?.headType = type
        //1 企业  2 个人
        viewDataBinding.invoiceApplyTypeCompany.setTextColor(ColorUtils.getColor(if (type == 1) R.color.resource_color_primary else R.color.resource_black))
        viewDataBinding.invoiceApplyTypeCompany.setBackgroundResource(if (type == 1) R.drawable.shape_10dp_outline_primary else R.drawable.shape_10dp_grey_bg)
        viewDataBinding.invoiceApplyTypePersonal.setTextColor(ColorUtils.getColor(if (type == 2) R.color.resource_color_primary else R.color.resource_black))
        viewDataBinding.invoiceApplyTypePersonal.setBackgroundResource(if (type == 2) R.drawable.shape_10dp_outline_primary else R.drawable.shape_10dp_grey_bg)

        // The tax, bank and head-line rows show only for companies; the separate line5 view shows
        // only for personal heads.
        viewDataBinding.invoiceApplyTaxCl.visibility = if (type == 1) View.VISIBLE else View.GONE
        viewDataBinding.invoiceApplyLine5Cl.visibility = if (type == 1) View.VISIBLE else View.GONE
        viewDataBinding.invoiceApplyBankEcl.visibility = if (type == 1) View.VISIBLE else View.GONE
        viewDataBinding.invoiceApplyLine5View.visibility = if (type == 2) View.VISIBLE else View.GONE
        viewDataBinding.invoiceApplyHeadLine.visibility = if (type == 1) View.VISIBLE else View.GONE
    }

    /**
     * 发票类型
     *
     * @param index 0:报销 1:投诉
     */
    fun setInvoiceCategory(index: Int) {
        // Index 0 is expense and 1 is complaint; only a complaint shows the three screenshot
        // slots, but their stored replies are kept either way.
        viewModel?.invoiceType = index
        //投诉时显示截图区域
        viewDataBinding.invoiceApplyScreenCl.visibility = if (index == 1) View.VISIBLE else View.GONE

        viewDataBinding.invoiceApplyInvoiceTypeExpense.setTextColor(ColorUtils.getColor(if (index == 0) R.color.resource_color_primary else R.color.resource_black))
        viewDataBinding.invoiceApplyInvoiceTypeExpense.setBackgroundResource(if (index == 0) R.drawable.shape_10dp_outline_primary else R.drawable.shape_10dp_979797_outline)

        viewDataBinding.invoiceApplyInvoiceTypeComplain.setTextColor(ColorUtils.getColor(if (index == 1) R.color.resource_color_primary else R.color.resource_black))
        viewDataBinding.invoiceApplyInvoiceTypeComplain.setBackgroundResource(if (index == 1) R.drawable.shape_10dp_outline_primary else R.drawable.shape_10dp_979797_outline)
    }

    /**
     * 商品单位
     *
     * @param index 0 或 1,鞋类商品默认为1
     */
    fun setGoodsUnit(index: Int) {
        // The unit index is kept in viewModel.companyId; unit two is index 1 and unit one is index
        // 0.
        viewModel?.companyId = index
        viewDataBinding.invoiceApplyGoodsUnitTwo.setTextColor(
                ColorUtils.getColor(if (index == 1) R.color.resource_color_primary else R.color.resource_black)
        )
        viewDataBinding.invoiceApplyGoodsUnitTwo.setBackgroundResource(
                if (index == 1) R.drawable.shape_10dp_outline_primary
                else R.drawable.shape_10dp_979797_outline
        )
        viewDataBinding.invoiceApplyGoodsUnitOne.setTextColor(
                ColorUtils.getColor(if (index == 0) R.color.resource_color_primary else R.color.resource_black)
        )
        viewDataBinding.invoiceApplyGoodsUnitOne.setBackgroundResource(
                if (index == 0) R.drawable.shape_10dp_outline_primary
                else R.drawable.shape_10dp_979797_outline
        )
    }

    override fun createViewModel(): InvoiceApplyViewModel {
        return InvoiceApplyViewModel()
    }

    /**
     * Toggle clicks that select the option already chosen return early, so styles and view-model
     * fields are rewritten only on a real change.
     */
    override fun onClick(v: View) {
        when (v.id) {
            // The standards field is clickable only to explain that it cannot be edited.
            R.id.invoice_apply_goods_standards_et -> {
                showToast("商品规格不可修改")
            }
            R.id.invoice_apply_head_clear -> {
                viewDataBinding.invoiceApplyHeadEt.setText("")
            }
            R.id.invoice_apply_goods_name_clear -> {
                viewDataBinding.invoiceApplyGoodsNameEt.setText("")
            }
            R.id.invoice_apply_top_rule,
            R.id.invoice_apply_screen_shot_tv2 -> {
                TheRouter.build("/web/ProtocolWeb")
                        .withString("title", "申请发票规则")
                        .withString("url", InvoiceConstants.RULE_URL)
                        .navigation()
            }
            R.id.invoice_apply_base_info -> {
                showOrderDetailDialog()
            }
            R.id.invoice_apply_head -> {
                //点击跳转到抬头输入页面
                headLauncher.launch(Intent(this, InvoiceApplyHeadActivity::class.java))
            }
            R.id.invoice_apply_type_personal -> {
                if (viewModel?.headType == 2) return
                setTaxpayerType(2)
            }
            R.id.invoice_apply_type_company -> {
                if (viewModel?.headType == 1) return
                setTaxpayerType(1)
            }
            R.id.invoice_apply_line5 -> {
                // toggle() returns the new expanded state; the arrow turns 180 degrees while the
                // bank section is open.
                val isExpanded = viewDataBinding.invoiceApplyBankEcl.toggle()
                viewDataBinding.invoiceApplyExpendIv.rotation = if (isExpanded) 180f else 0f
            }
            R.id.invoice_apply_goods_unit_two -> {
                if (viewModel?.companyId == 1) return
                setGoodsUnit(1)
            }
            R.id.invoice_apply_goods_unit_one -> {
                if (viewModel?.companyId == 0) return
                setGoodsUnit(0)
            }
            R.id.invoice_apply_invoice_type_expense -> {
                if (viewModel?.invoiceType == 0) return
                setInvoiceCategory(0)
            }
            R.id.invoice_apply_invoice_type_complain -> {
                if (viewModel?.invoiceType == 1) return
                setInvoiceCategory(1)
            }
            R.id.invoice_apply_screen_shot_riv1 -> {
                // pictureIndex is set before the picker opens, because both the upload result and
                // the deletion dialog read it later to find the slot.
                viewModel?.pictureIndex = 0
                openPictureSelector()
            }
            R.id.invoice_apply_screen_shot_riv2 -> {
                viewModel?.pictureIndex = 1
                openPictureSelector()
            }
            R.id.invoice_apply_screen_shot_riv3 -> {
                viewModel?.pictureIndex = 2
                openPictureSelector()
            }
            R.id.invoice_apply_screen_shot_close1 -> {
                // Closing a slot sets its index first so showScreenShotDialog clears that slot on
                // confirm.
                viewModel?.pictureIndex = 0
                showScreenShotDialog()
            }
            R.id.invoice_apply_screen_shot_close2 -> {
                viewModel?.pictureIndex = 1
                showScreenShotDialog()
            }
            R.id.invoice_apply_screen_shot_close3 -> {
                viewModel?.pictureIndex = 2
                showScreenShotDialog()
            }
            R.id.invoice_apply_commit_btn -> {
                // Source 1 from the intent means editing an existing invoice; every other source
                // submits a new one.
                if (viewModel?.uploadIndex == 1) {
                    viewModel?.submitEditedInvoice()
                } else {
                    viewModel?.submitNewInvoice()
                }
            }
        }
    }

    private fun openPictureSelector() {
        // Single-image gallery with no camera entry; isEmptyResultReturn(false) keeps an empty
        // confirm from returning, and the result goes to pictureLauncher.
        PictureSelector.create(this@InvoiceApplyActivity)
                .openGallery(SelectMimeType.ofImage())
                .setSelectorUIStyle(CustomStyle(this@InvoiceApplyActivity))
                .setImageEngine(GlideEngine.createGlideEngine())
                .isMaxSelectEnabledMask(true)
                .setMaxSelectNum(1)
                .setMaxVideoSelectNum(1)
                .setImageSpanCount(4)
                .isEmptyResultReturn(false)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isOriginalControl(false)
                .isPreviewImage(true)
                .isPreviewVideo(true)
                .isDisplayCamera(false)
                .isSelectZoomAnim(true)
                .forResult(pictureLauncher)
    }

    override fun onDestroy() {
        // The launchers are unregistered and the order dialog released before super.onDestroy
        // runs.
        headLauncher.unregister()
        pictureLauncher.unregister()
        orderDialog?.release()
        orderDialog?.dismiss()
        orderDialog = null
        super.onDestroy()
        com.blankj.utilcode.util.LogUtils.i("申请发票页面--销毁")
    }


    fun refreshList() {
        // With an order present, the goods rows are rebuilt from it: name, "goods_no size1", the
        // stored unit (0 if missing), count "1" and the paid price as the amount. Each setText
        // feeds the watchers, so proName, num and account are rewritten too.
        viewModel?.order?.let { order ->
            viewDataBinding.invoiceApplyGoodsNameEt.setText(order.product_name)
            viewDataBinding.invoiceApplyGoodsStandardsEt.setText("${order.goods_no} ${order.size1}")
            setGoodsUnit(viewModel?.companyId ?: 0)
            viewDataBinding.invoiceApplyGoodsNumEt.setText("1")
            // pay_price goes in through toString and then the money field's TextInputFilter.
            viewDataBinding.invoiceApplyGoodsMoneyEt.setText(order.pay_price.toString())
        }
        // A missing invoice type falls back to 0, expense, which hides the screenshot area.
        setInvoiceCategory(viewModel?.invoiceType ?: 0)
        // Only for a complaint, each non-null stored reply is loaded into its slot and its close
        // button shown; null replies leave their slot untouched.
        if (viewModel?.invoiceType == 1) {
            //投诉截图三张
            viewModel?.readReply1?.let { reply ->
                AppUtils.loadImage(viewDataBinding.invoiceApplyScreenShotRiv1, this@InvoiceApplyActivity, reply)
                viewDataBinding.invoiceApplyScreenShotClose1.visibility = View.VISIBLE
            }
            viewModel?.readReply2?.let { reply ->
                AppUtils.loadImage(viewDataBinding.invoiceApplyScreenShotRiv2, this@InvoiceApplyActivity, reply)
                viewDataBinding.invoiceApplyScreenShotClose2.visibility = View.VISIBLE
            }
            viewModel?.readReply3?.let { reply ->
                AppUtils.loadImage(viewDataBinding.invoiceApplyScreenShotRiv3, this@InvoiceApplyActivity, reply)
                viewDataBinding.invoiceApplyScreenShotClose3.visibility = View.VISIBLE
            }
        }
        // The remark is set last and goes through its 100-length filter and watcher like the other
        // fields.
        viewDataBinding.invoiceApplyRemarkEt.setText(viewModel?.remark)
    }

}
