/*
 * Drives an order payment screen backed by ConfirmOrderViewModel. initView copies launch extras
 * into the view model, restores cached cart data and requests order info; initData then reacts to
 * the view model's success, error, express-list and exception LiveData by redrawing totals, the
 * store list, the address block or a dialog. Store rows in CommonPayAdapter report fee changes,
 * remarks and clicks back here, and these are forwarded to the view model. An address chosen in
 * AddressActivity is read back from KvStore in onRestart. Popups and the express picker are built
 * lazily, cached in fields and released in onDestroy.
 */
package com.quavovik.goods.common.pay

import android.content.Intent
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import com.analysys.ANSAutoPageTracker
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
import com.quavovik.goods.adapter.CommonPayAdapter
import com.quavovik.goods.address.list.AddressActivity
import com.quavovik.goods.bean.CommonStoreBean
import com.quavovik.goods.bean.ExpressBean
import com.quavovik.goods.source.GoodsSourceActivity
import app.binding.CommonPayBinding
import app.goods.ui.CommonGoodsPopup
import app.inventory.StoreFilterPopup
import app.storage2.KvStore
import dialog.ConfirmDialog

/**
 支付页面
 */
class CommonPayActivity : AacMvvmActivity<CommonPayBinding, ConfirmOrderViewModel>(),
    View.OnClickListener, ANSAutoPageTracker {
    override fun getLayoutId(): Int = R.layout.goods_activity_common_pay
    override fun createViewModel() = ConfirmOrderViewModel()

    /**
     * Assigned in initAdapter during initView; every observer and listener that redraws rows
     * relies on it already being set.
     */
    private lateinit var adapter: CommonPayAdapter

    /**
     * Built once in showPopupAtIndex and reused, with only currentIndex changed between shows.
     */
    private var passwordPopup: CommonGoodsPopup? = null

    //确认弹窗
    private var confirmPopup: StoreFilterPopup? = null
    /**
     * One ConfirmDialog serves both message types; the view model's sourceType decides what its
     * confirm button does.
     */
    private var dialog: ConfirmDialog? = null
    /**
     * Built from a single store's express list, so it is closed and nulled whenever another store
     * is chosen; the next show then rebuilds it with that store's options.
     */
    private var expressPicker: DataPickerDialog? = null

    /**
     * Formats three view model amounts into the summary views; runs after each fee or list change
     * so the footer matches the rows.
     */
    fun updateTotals() {
        viewDataBinding.apply {
            priceTv.text = getString(R.string.goods_order_total_double, viewModel?.totalPrice)
            logisticTotalTv.text =
                getString(R.string.goods_order_total_double, viewModel?.totalExpressFee)
            totalMoneyTv.text =
                getString(R.string.goods_total_unsign_double, viewModel?.payableAmount)
        }
    }

    /**
     * 刷新适配器
     */
    private fun refreshAdapter() {
        // resetExpressFees returns a count, and a null view model counts as 0; only a positive
        // count redraws the totals and rows and asks the user to pick express options again.
        if ((viewModel?.resetExpressFees() ?: 0) > 0) {
            updateTotals()
            adapter.notifyDataSetChanged()
            showToast("地址改变后，请重新选择快递")
        }
    }


    override fun initView() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .init()
        initListeners()
        initAdapter()
        // Missing extras fall back to false, 0 or null, so a bare launch still reaches
        // requestOrderInfo.
        viewModel?.fromCart = intent.getBooleanExtra("isFromCart", false)
        viewModel?.inviteCode = intent.getStringExtra("payEntrance")
        viewModel?.flagId = intent.getLongExtra("flag_id", 0)
        viewModel?.orderNote = intent.getStringExtra("btnid")
        viewModel?.channelType = intent.getIntExtra("type", 0)
        viewModel?.frequentPurchase = intent.getBooleanExtra("isFrequentlyPurchased", false)
        // Cached cart data is restored before the order info request is sent.
        viewModel?.restoreCartFromCache()
        viewModel?.requestOrderInfo()
    }
    override fun initData() {
        viewModel?.successLiveData?.observe(this) {
            dismissLoading()
            if (!TextUtils.isEmpty(it.msg)) showToast(it.msg)
            // Success results are told apart by index; unlisted indexes only dismiss loading and
            // show a non-empty message.
            when(it.index) {
                6 -> {
                    // A positive total opens the password page with the wallet and optionType 1; a
                    // total of 0.0 skips payment and closes the screen.
                    if(viewModel!!.totalPrice > 0){
                        TheRouter.build("/goods/PassWord").withSerializable("WalletMergeBean", viewModel!!.wallet).withInt("optionType", 1).navigation()
                    }else{
                        finish()
                    }
                }
                9 -> {
                    // Index 9 applies the express option at position 0, the first entry of the
                    // current list.
                    viewModel?.applyExpressChoice(0,adapter)
                }
                4 -> {
                    fillAddress()
                    // The default address is submitted automatically only when the list holds
                    // exactly one store.
                    if(viewModel?.getStoreList()?.size == 1){
                        viewModel?.submitDefaultAddress()
                    }
                }
                1 -> {
                    updateTotals()
                    adapter.setList(viewModel?.getStoreList())
                }
            }
        }
        viewModel?.errorLiveData?.observe(this) {
            dismissLoading()

            // Index 51 opens the store filter popup, index 4 prompts for a default address (dialog
            // type 1), and any other error shows its message if non-empty.
            when(it.index){
                51 -> showConfirmPopup()
                4 -> showDialogWithMessage(1, "请先设置默认收货地址！")
                else-> if(it.msg.isNotEmpty()){
                    showToast(it.msg)
                }
            }
        }
        // 快递列表获取成功
        viewModel?.getSubmitStateLiveData()?.observe(this) {
            dismissLoading()
            // A null or empty express list means the warehouse cannot ship to the current address;
            // otherwise the list is stored in the view model and offered in the picker.
            if (it != null && it.isNotEmpty()) {
                viewModel?.setExpressList(it)
                showExpressPicker(it)
            }  else {
                showToast("当前发货地址，该仓位不支持发货！")
            }
        }
        // 异常数据处理
        viewModel?.getEmptyStateLiveData()?.observe(this) {
            // Only index 1 is handled here; its message is shown in the type 2 dialog.
            if(it.index == 1){
                showDialogWithMessage(2, it.msg)
            }
        }
    }


    private fun initAdapter() {
        adapter = CommonPayAdapter(object :
            CommonPayAdapter.OnPayItemListener {
            override fun onMessage(msg: String) {
                showToast(msg)
            }

            override fun onExpressFeeChanged(bigBean: Int, expressFee: Double, addFee: Double) {
                // The fee reported by a row is accumulated in the view model before the footer is
                // redrawn.
                viewModel?.accumulateTotals(addFee, expressFee)
                updateTotals()
            }

            override fun onShowAllClicked(bigBean: Int) {
                showPopupAtIndex(bigBean)
            }

            override fun onMarkEdited(bigBean: Int, remark: String) {
                viewModel?.setStoreRemark(bigBean, remark)
            }
        })
        viewDataBinding.goodsRv.adapter = adapter
        // Only these two child views deliver clicks to the listener below.
        adapter.addChildClickViewIds(R.id.adapter_common_pay_express, R.id.adapter_common_pay_top_view)
        adapter.setOnItemChildClickListener { adapters, view, position ->
            when (view.id) {
                R.id.adapter_common_pay_express -> {
                    val beans = adapters.data[position] as CommonStoreBean
                    // The row already has express options: for a different store, the old picker
                    // is dropped, the index recorded and a copy of the list posted so the observer
                    // stores it in the view model; the picker is then shown.
                    if(beans.expressBeanList?.isNotEmpty() == true){
                        if(viewModel?.selectedStoreIndex != position){
                            expressPicker?.close()
                            expressPicker = null
                            viewModel?.selectedStoreIndex = position
                            viewModel?.getSubmitStateLiveData()?.postValue(ArrayList(beans.expressBeanList))
                        }
                        showExpressPicker(beans.expressBeanList!!)
                    }else{
                        // The row has no options yet, so the index is recorded and the view model
                        // asked for them; the list comes back through the submit-state observer,
                        // which builds a fresh picker.
                        viewModel?.selectedStoreIndex = position
                        expressPicker?.close()
                        expressPicker = null
                        viewModel?.submitAddressForStore()
                    }
                }
                R.id.adapter_common_pay_top_view -> {
                    val beans = adapters.data[position] as CommonStoreBean
                    val intent = Intent(this@CommonPayActivity, GoodsSourceActivity::class.java)
                    // GoodsSourceActivity receives beanType 4 and the tapped store bean.
                    intent.putExtra("beanType", 4)
                    intent.putExtra("StorageBean", beans)
                    startActivity(intent)
                }
            }
        }
    }


    /**
     * isChange becomes allSelected before the list is rebuilt; with isFinish true an empty rebuilt
     * list closes the screen, e.g. onDeleteAbnormal passes (true, false), so deleting the last
     * abnormal store finishes the activity.
     */
    fun refreshList(isFinish: Boolean, isChange: Boolean) {
        viewDataBinding.goodsRv.scrollToPosition(0)
        viewModel?.allSelected = isChange
        viewModel?.refreshStoresByInventory()
        adapter.setList(viewModel?.getStoreList())
        updateTotals()
        if (isFinish && viewModel?.getStoreList()?.isEmpty() == true) { finish() }
    }

    private fun showPopupAtIndex(index: Int) {
        if (passwordPopup == null) {
            // A null view model leaves the popup null, and nothing is shown.
            passwordPopup = viewModel?.let { CommonGoodsPopup(this, it) }
        }
        passwordPopup?.currentIndex = index
        passwordPopup?.showPopupWindow()
    }

    private fun showConfirmPopup() {
        // Built once; both listener actions rebuild the list through refreshList, and onPay also
        // marks all as selected.
        if (confirmPopup == null) {
            confirmPopup = StoreFilterPopup(this, viewModel , object : StoreFilterPopup.Listener {
                override fun onDeleteAbnormal() {
                    refreshList(true, false)
                }

                override fun onPay() {
                    showLoading()
                    viewModel?.setRefreshing(false)
                    refreshList(true, true)
                }
            })
        }
        confirmPopup?.showPopupWindow()
    }

    fun openAddressPage() {
        val intent = Intent(this@CommonPayActivity, AddressActivity::class.java)
        intent.putExtra("isReturnAddress", true)
        intent.putExtra("isShowSaveBtn", true)
        // Passes the current address id, or 0 when no address is set.
        intent.putExtra("addressId", viewModel?.address?.id ?: 0)
        startActivity(intent)
    }

    private fun showDialogWithMessage(type: Int, message: String) {
        // Set on every call, because the cached dialog's listener reads sourceType when the button
        // is pressed, not when the dialog was built.
        viewModel?.sourceType = type
        if(dialog == null){
            dialog = ConfirmDialog(
                this@CommonPayActivity,
                object :
                    ConfirmDialog.ConfirmDialogListener {
                    override fun onConfirm() {
                        when(viewModel?.sourceType){
                            1 -> openAddressPage()
                            2 -> viewModel?.requestUserProfile()
                            else -> {}
                        }
                    }
                    override fun onCancel() {}
                })
        }

        // Type 1 shows one button; type 2 adds a title and two buttons; any other type reshows
        // whatever content the dialog held before.
        when(type){
            1 -> {
                dialog?.setContent(message, "确定")
            }
            2 -> {
                dialog?.setTitleText("快递异常")
                dialog?.setContent(message, "联系客户经理", "关闭")
            }
            else -> {}
        }

        dialog?.show()
    }


    private fun setRegionText(view: TextView, region: String?) {
        val builder = SpannableStringBuilder()
        // The span starts right after the region text and covers the two appended spaces, e.g. a
        // region of length 3 gives a span over 3..5, where RoundBackgroundSpan is given the label
        // 默认.
        val index = region?.length ?: 0
        builder.append(region)
        builder.append("  ")
        builder.setSpan(
            RoundBackgroundSpan(
                this@CommonPayActivity,
                R.color.resource_color_light_primary,
                R.color.resource_color_primary,
                ConvertUtils.sp2px(4f).toFloat(),
                "默认",
                ConvertUtils.sp2px(12f)
            ),
            index, index + 2,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        view.text = builder
    }

    /**
     * 填充地址信息
     */
    private fun fillAddress() {
        // The first fill swaps the empty placeholder for the filled address block.
        if(!viewDataBinding.addressDefaultCl.isShown){
            viewDataBinding.addressNullCl.visibility = View.GONE
            viewDataBinding.addressDefaultCl.visibility = View.VISIBLE
        }
        viewModel?.address?.let {
            val str = it.recv_province + it.recv_city + it.recv_area
            // Only type 1 addresses get the badge; others show plain region text.
            if (it.type == 1) {
                setRegionText(viewDataBinding.addressRegionTv, str)
            } else {
                viewDataBinding.addressRegionTv.text = str
            }
            viewDataBinding.addressContentTv.text = it.recv_adress
            viewDataBinding.addressMasterTv.text = it.name
            viewDataBinding.addressPhoneTv.text = it.phone
        }
    }

    private fun initListeners() {
        // All four views go through one debounced handler, onClick, so repeated taps within the
        // debounce window are ignored.
        ClickUtils.applySingleDebouncing(
            arrayOf(
                viewDataBinding.topTitleBack,
                viewDataBinding.payBt,
                viewDataBinding.addressNullCl,
                viewDataBinding.addressDefaultCl
            ), this
        )
        // A keyboard height of 0 means the soft input closed, and hideKeyboard runs then.
        KeyboardUtils.registerSoftInputChangedListener(window) { height ->
            if (height == 0) {
                hideKeyboard()
            }
        }
        viewDataBinding.customEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable) {
                // outerTid follows the field's text after every edit.
                viewModel?.outerTid = editable.toString()
            }
        })
    }

    override fun onClick(view: View) {
        when (view.id) {
            (R.id.top_title_back) -> finish()
            (R.id.common_pay_address_null), (R.id.common_pay_address_default) -> {
                openAddressPage()
            }
            (R.id.common_pay_bt) -> {
                // The loading indicator stays until the success or error observer dismisses it.
                showLoading()
                viewModel?.submitOrder()
            }
        }
    }

    override fun onDestroy() {
        if (window != null) {
            KeyboardUtils.unregisterSoftInputChangedListener(window)
        }
        // 销毁所有弹窗（释放资源）
        passwordPopup?.dismiss()
        passwordPopup = null
        confirmPopup?.dismiss()
        // The confirm popup also lets go of its view model reference before the field is cleared.
        confirmPopup?.clearViewModel()
        confirmPopup = null
        expressPicker?.close()
        expressPicker = null
        LogUtils.i("sportlog", "支付页-销毁")
        super.onDestroy()
        LogUtils.i("普通商品支付页面--销毁")
    }

    override fun onRestart() {
        super.onRestart()
        // 接收返回值
        KvStore.getInstance().getObject(
            "AddressBean",
            AddressBean::class.java
        )?.let {
            // The stored result is removed right away, so a later restart does not apply it again.
            KvStore.getInstance().remove("AddressBean")
            // An id of -1 clears the address and shows the empty placeholder; any other bean
            // becomes the current address, and express choices may be reset.
            if(it.id == -1){
                viewDataBinding.addressDefaultCl.visibility = View.GONE
                viewDataBinding.addressNullCl.visibility = View.VISIBLE
                viewModel?.address = null
            }else {
                viewDataBinding.goodsRv.scrollToPosition(0)
                viewModel?.address = it
                fillAddress()
                refreshAdapter()
            }
        }
    }
    override fun registerPageProperties(): Map<String, String> {
        // The dollar sign is escaped, so the analytics key is literally $title.
        return mapOf("\$title" to "商品支付费用")
    }
    override fun registerPageUrl(): String {
        return CommonPayActivity::class.java.name
    }


    fun showExpressPicker(expressBeans: List<ExpressBean>) {
        // The picker is created only when the field is null; later calls reuse it with its old
        // options, which is why callers null it when the list changes.
        if (expressPicker == null) {
            val expressTexts = mutableListOf<String>()
            expressBeans.forEach {
                expressTexts.add(it.text)
            }
            // 创建选择器
            expressPicker = DataPickerDialog(this, { _, pos ->
                viewModel?.applyExpressChoice(pos,adapter)
            }, expressTexts)
            expressPicker?.setTitleStyle("物流选择", "#FF111111", 20)
            expressPicker?.setCancelStyle("取消", "#FF999999", 16)
        }

        // A selected position is passed with the adapter to applyExpressChoice.
        expressPicker?.showPicker()
    }

}
