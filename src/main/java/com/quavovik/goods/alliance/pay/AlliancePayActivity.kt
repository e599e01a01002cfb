/*
 * Runs a checkout screen for an order made of several manifest rows: a receiving-address header,
 * one list row per manifest and a footer of totals. initView sets up clicks, the keyboard listener
 * and the list, then asks the view model for cached goods and the default address. Results come
 * back through LiveData observers registered in initData, and each observer picks a UI update from
 * an index code. Choosing an express opens a picker that is built from a row's own list or from a
 * fresh request. Address picks come back from AddressActivity through KvStore and are read in
 * onRestart.
 */
package com.quavovik.goods.alliance.pay

import android.content.Intent
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.StoreDetailBinding
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.therouter.TheRouter
import com.quavovik.base.aac.AacMvvmActivity
import com.quavovik.base.widget.custom.textview.RoundBackgroundSpan
import com.quavovik.base.widget.datapicker.DataPickerDialog
import com.quavovik.common.bean.AddressBean
import com.quavovik.goods.R
import com.quavovik.goods.address.list.AddressActivity
import com.quavovik.goods.bean.AllianceManifestBean
import com.quavovik.goods.bean.ExpressBean
import dialog.ConfirmDialog
import alliance.goods.popup.AllianceGoodsPopup
import app.storage2.KvStore

/**
 * Also serves as the click listener for the four debounced header, price, tag and buy views, whose
 * ids onClick matches.
 */
class AlliancePayActivity : AacMvvmActivity<StoreDetailBinding, AlliancePayViewModel>(), View.OnClickListener {

    /**
     * Assigned only by initRecyclerView from initView, and read by observers and callbacks, so
     * touching it before then throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: AlliancePayAdapter
    /**
     * Created once on first use, then reused with an updated selected position.
     */
    private var buyNumPopup: AllianceGoodsPopup? = null
    private var expressDialog: ConfirmDialog? = null
    /**
     * Set to null when the chosen row changes, so the next showExpressPicker builds it again from
     * that row's express texts.
     */
    private var expressPicker: DataPickerDialog? = null

    override fun getLayoutId(): Int = R.layout.alliance_activity_pay

    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).navigationBarColor(R.color.white).init()
        // ClickUtils drops repeated taps that come within its debounce window, so a double tap
        // cannot run onClick twice.
        ClickUtils.applySingleDebouncing(
            arrayOf<View>(
                viewDataBinding.tagLayout,
                viewDataBinding.buyButton,
                viewDataBinding.priceLayout,
                viewDataBinding.headerLayout
            ), this
        )
        // A height of 0 means the soft keyboard has closed.
        KeyboardUtils.registerSoftInputChangedListener(window) { height ->
            if (height == 0) clearEditFocus()
        }
        initRecyclerView()
        // fromCart is set before loadCachedGoods, so the load can already see the flag.
        viewModel?.run {
            fromCart = intent.getBooleanExtra("isFromCart", false)
        }
        viewModel?.loadCachedGoods()
        viewModel?.requestDefaultAddress()
    }

    override fun initData() {
        viewModel?.successLiveData?.observe(this) {
            dismissLoading()
            if (!TextUtils.isEmpty(it.msg)) showToast(it.msg)
            // Index 1 fills the list and totals from manifestList, 4 follows an address result,
            // and 7 selects the first express entry.
            when (it.index) {
                1 -> {
                    // The deposit text is only shown when highlight is non-empty, and nothing here
                    // hides it again.
                    if (!TextUtils.isEmpty(viewModel?.highlight)) {
                        viewDataBinding.depositText.visibility = View.VISIBLE
                        viewDataBinding.depositText.text = viewModel?.highlight ?: ""
                    }
                    updateTotalPrices()
                    adapter.setList(viewModel?.manifestList)
                }
                4 -> {
                    updateAddressView()
                    // Only a single-manifest order fetches its express automatically, while
                    // multi-row orders wait for a tap on each row.
                    if (viewModel?.manifestList?.size == 1) {
                        viewModel?.requestFirstExpress()
                    }
                }
                7 -> viewModel?.selectExpress(0, adapter)
            }
        }

        viewModel?.errorLiveData?.observe(this) {
            dismissLoading()
            // An index 4 error opens the type 1 dialog, whose confirm button opens the address
            // list.
            if (it.index == 4) {
                postExpressDialog(1, "请先设置默认收货地址！")
            } else if (it.msg.isNotEmpty()) {
                showToast(it.msg)
            }
        }

        viewModel?.expressLiveData?.observe(this) { expresses ->
            dismissLoading()
            // A null or empty list shows the toast and opens no picker.
            if (!expresses.isNullOrEmpty()) {
                viewModel?.setExpressList(expresses)
                showExpressPicker(expresses)
            } else {
                showToast("当前发货地址，该仓位不支持发货！")
            }
        }

        viewModel?.serviceMsgLiveData?.observe(this) {
            if (it.index == 1) postExpressDialog(2, it.msg)
        }

        viewModel?.payResultLiveData?.observe(this) {
            dismissLoading()
            it ?: return@observe
            // Empty strings count as 0.0, so totalPrice "120.5" with account "100" gives 120.5 >
            // 100 and routes to the wallet screen with needAmount 120.5 and leftAmount 100. When
            // the two are equal, the password step runs instead.
            val needAccount = if (TextUtils.isEmpty(it.totalPrice)) 0.0 else it.totalPrice.toDouble()
            val leftAccount = if (TextUtils.isEmpty(it.account)) 0.0 else it.account.toDouble()
            if (needAccount > leftAccount) {
                TheRouter.build("/wallet/Fast")
                    .withDouble("needAmount", needAccount)
                    .withDouble("leftAmount", leftAccount)
                    .withBoolean("isShowContinue", true).withInt("optionType", 1).navigation()
            } else {
                viewModel?.navigateToPassword(it)
            }
        }
    }

    override fun createViewModel(): AlliancePayViewModel {
        return AlliancePayViewModel()
    }

    fun initRecyclerView() {
        viewDataBinding.storeList.layoutManager = LinearLayoutManager(this)
        adapter = AlliancePayAdapter(R.layout.adapter_alliance_pay_item, object : AlliancePayAdapter.OnPayActionListener {
            override fun onExpressFeeChanged(position: Int, goodsTotal: Double, totalPrice: Double) {
                // Each fee change passes the row's new amounts to addTotals before the footer is
                // redrawn.
                viewModel?.addTotals(totalPrice, goodsTotal)
                updateTotalPrices()
            }

            override fun onMarkChanged(position: Int, remark: String) {
                viewModel?.setRemark(position, remark)
            }

            override fun onShowTip(text: String) {
                showToast(text)
            }
        })
        viewDataBinding.storeList.adapter = adapter
        // Only these two child views reach the item child click listener below.
        adapter.addChildClickViewIds(R.id.adapter_alliance_pay_express, R.id.adapter_alliance_pay_buy_num)
        adapter.setOnItemChildClickListener { baseQuickAdapter, view, position ->
            if (view.id == R.id.adapter_alliance_pay_express) {
                val bean = baseQuickAdapter.data[position] as AllianceManifestBean
                if (!bean.expressBeanList.isNullOrEmpty()) {
                    // Moving to another row drops the old picker so the one built just below uses
                    // this row's list. The posted list reaches the expressLiveData observer later,
                    // which stores it with setExpressList and shows that same picker again.
                    if (viewModel?.currentIndex != position) {
                        expressPicker?.run {
                            dismissPicker()
                            expressPicker = null
                        }
                        viewModel?.currentIndex = position
                        // 合单中已有快递列表，直接交给快递列表 LiveData
                        viewModel?.expressLiveData?.postValue(bean.expressBeanList)
                    }
                    // Tapping the same row again only reopens the cached picker.
                    showExpressPicker(bean.expressBeanList)
                } else {
                    // A row without its own list records its index first, so the later request
                    // result is applied to this row; its picker is built in the expressLiveData
                    // observer.
                    viewModel?.currentIndex = position
                    expressPicker?.run {
                        dismissPicker()
                        expressPicker = null
                    }
                    viewModel?.requestCurrentExpress()
                }
            } else if (view.id == R.id.adapter_alliance_pay_buy_num) {
                showBuyNumPopup(position)
            }
        }
    }

    /** Drops the focus of the remark being edited, so the row reports its remark. */
    private fun clearEditFocus() {
        currentFocus?.clearFocus()
    }

    private fun postAddressChanged() {
        val viewModel = viewModel
        // resetManifests returns how many rows it changed, and nothing is refreshed when that
        // count is 0 or there is no view model.
        if (viewModel == null || viewModel.resetManifests() <= 0) return
        // 地址改变后刷新合计与列表，并提示重新选择快递
        updateTotalPrices()
        adapter.notifyDataSetChanged()
        showToast("地址改变后，请重新选择快递")
    }

    private fun updateAddressView() {
        // The header stays hidden while the no-address price layout is showing, so the two are
        // swapped before filling in the address.
        if (!viewDataBinding.headerLayout.isShown) {
            viewDataBinding.priceLayout.visibility = View.GONE
            viewDataBinding.headerLayout.visibility = View.VISIBLE
        }
        viewModel?.address?.let {
            val addressText = "${it.recv_province}${it.recv_city}${it.recv_area}"
            if (it.type == 1) {
                // type 为 1 时显示“默认”标签
                appendDefaultTag(viewDataBinding.kefuText, addressText)
            } else {
                viewDataBinding.kefuText.text = addressText
            }
            viewDataBinding.backText.text = it.recv_adress
            viewDataBinding.collectText.text = it.name
            viewDataBinding.originalPriceText.text = it.phone
        }
    }

    /**
     * 在收货地址后添加“默认”标签字样
     */
    private fun appendDefaultTag(textView: TextView, addressText: String?) {
        // A null address gives start 0. For a 9-character address the span covers 9 to 11, the two
        // appended spaces, where RoundBackgroundSpan draws its label.
        val start = addressText?.length ?: 0
        val builder = SpannableStringBuilder()
        builder.append(addressText).append("  ")
        RoundBackgroundSpan(this, R.color.resource_color_light_primary,
            R.color.resource_color_primary, ConvertUtils.sp2px(4.0f).toFloat(), "默认", ConvertUtils.sp2px(12.0f),
        ).run {
            builder.setSpan(this, start, start + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        textView.text = builder
    }


    /**
     * 展示一个快递列表弹窗让用户选择想要的物流
     */
    fun showExpressPicker(expresses: List<ExpressBean>) {
        // The text list keeps the order of expresses, so the pos handed to selectExpress indexes
        // the same entry the view model holds.
        if (expressPicker == null) {
            val list = ArrayList<String>()
            for (express in expresses) {
                list.add(express.text)
            }
            expressPicker = DataPickerDialog(this, { item: String, pos: Int ->
                viewModel?.selectExpress(pos, adapter)
            }, list).also {
                it.setTitleStyle("物流选择", "#FF111111", 20)
                it.setCancelText("取消", "#FF999999", 16)
            }
        }
        expressPicker?.showPicker()
    }

    /**
     * @param type 1 为未设置收货地址，2 为快递异常需联系客户经理
     */
    private fun postExpressDialog(type: Int, content: String) {
        // The listener is shared by both dialog types, so the type is stored where onConfirm can
        // read it at tap time.
        viewModel?.selectedCount = type
        if (expressDialog == null) {
            expressDialog = ConfirmDialog(this, object : ConfirmDialog.ConfirmDialogListener {
                override fun onConfirm() {
                    when (viewModel?.selectedCount) {
                        1 -> openAddressList(false)
                        2 -> viewModel?.requestKefuInfo()
                    }
                }

                override fun onCancel() {}
            })
        }
        when (type) {
            1 -> {
                // Type 1 hides the title view and shows a single confirm button.
                expressDialog?.titleView()?.visibility = View.GONE
                expressDialog?.setContent(content, "确定")
            }
            2 -> {
                // Type 2 offers a confirm button and a close button, and confirm calls
                // requestKefuInfo.
                expressDialog?.setTitleText("快递异常")
                expressDialog?.setContent(content, "联系客户经理", "关闭")
            }
        }
        expressDialog?.show()
    }

    /**
     * @param isCannotEdit 是否禁止修改地址
     */
    fun openAddressList(isCannotEdit: Boolean) {
        val intent = Intent(this, AddressActivity::class.java).apply {
            putExtra("isReturnAddress", true)
            putExtra("isCannotEdit", isCannotEdit)
            // Passes the current address id, or a null extra when no address is set yet.
            putExtra("addressId", viewModel?.address?.getId())
        }
        startActivity(intent)
    }

    /** 展示选购买数量弹窗 */
    fun showBuyNumPopup(adapterPosition: Int) {
        if (buyNumPopup == null) {
            // Stays null, so nothing is shown, while there is no view model.
            buyNumPopup = viewModel?.let {
                AllianceGoodsPopup(this, it)
            }
        }
        buyNumPopup?.setSelectedPosition(adapterPosition)
        buyNumPopup?.showPopupWindow()
    }

    /** 更新底部商品总价、运费与合计 */
    fun updateTotalPrices() {
        // Each value is formatted through a string resource that takes a double, and the grand
        // total comes from getTotalAmount.
        viewDataBinding.badgeText.text = getString(R.string.goods_order_total_double, viewModel?.goodsTotal)
        viewDataBinding.cartText.text = getString(R.string.goods_order_total_double, viewModel?.postage)
        viewDataBinding.arrivalText.text = getString(R.string.goods_total_unsign_double, viewModel?.getTotalAmount())
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.top_title_back -> finish()
            R.id.alliance_pay_bt -> {
                // The loading view is dismissed by the payResult or error observer.
                showLoading()
                viewModel?.submitOrder()
            }
            R.id.alliance_pay_address_null,
            R.id.alliance_pay_address_default -> openAddressList(false)
        }
    }

    override fun onDestroy() {
        // Undoes the keyboard listener from initView and dismisses the popup and dialog before
        // their windows go away.
        window?.run { KeyboardUtils.unregisterSoftInputChangedListener(this) }
        buyNumPopup?.dismiss()
        buyNumPopup = null
        expressDialog?.dismiss()
        expressDialog = null
        super.onDestroy()
        LogUtils.i("精选联盟商品支付页面-销毁")
    }

    override fun onRestart() {
        super.onRestart()
        // AddressActivity leaves its choice under the key "AddressBean". Removing it right away
        // means a later restart does not apply the same choice twice.
        val address: AddressBean? = KvStore.getInstance().getObject("AddressBean", AddressBean::class.java)
        address?.run {
            KvStore.getInstance().remove("AddressBean")
            // An id of -1 brings back the no-address layout and leaves the current address as it
            // is.
            if (id == -1) {
                viewDataBinding.headerLayout.visibility = View.GONE
                viewDataBinding.priceLayout.visibility = View.VISIBLE
            } else {
                // A real address is stored, shown, and then passed to postAddressChanged, which
                // resets the manifests for the new address.
                viewDataBinding.storeList.scrollToPosition(0)
                viewModel?.address = this@run
                updateAddressView()
                postAddressChanged()
            }
        }
    }
}
