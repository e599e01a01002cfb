/*
 * Drives the bulk-order payment screen: it shows the delivery address or addresses, a list of cart
 * rows built from three bean types, and running totals, and forwards user actions to
 * BradaViaViewModel. Data flows one way: the view model posts results on several LiveData streams
 * observed in initData, and each observer redraws views, opens a picker, popup or dialog, or
 * routes to the wallet. Popups and dialogs are built on first use, cached in fields and reused,
 * and some are released in onDestroy. Addresses picked on AddressActivity come back through
 * KvStore entries read in onRestart, while the batch express page replies through an
 * activity-result launcher.
 */
package com.quavovik.goods.bulk.pay

import android.content.Intent
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import bradavia.BradaViaAddressBinder
import bradavia.BradaViaStorageBinder
import bradavia.BradaViaTailBinder
import com.analysys.ANSAutoPageTracker
import com.blankj.utilcode.util.KeyboardUtils
import com.drakeet.multitype.MultiTypeAdapter
import com.gyf.immersionbar.ImmersionBar
import com.therouter.TheRouter
import com.quavovik.base.widget.custom.textview.RoundBackgroundSpan
import com.quavovik.base.widget.datapicker.DataPickerDialog
import com.quavovik.goods.R
import com.quavovik.goods.address.list.AddressActivity
import com.quavovik.goods.bean.CartAddressBean
import com.quavovik.goods.bean.CartEmptyBean
import com.quavovik.goods.bean.CommonStoreBean
import com.quavovik.goods.bean.ExpressBean
import com.quavovik.goods.bulk.batch.BatchExpressActivity
import com.quavovik.goods.cart.index.CartActivity
import app.binding.AbstractBulkCartPayBinding
import dialog.ConfirmDialog
import app.inventory.StoreFilterPopup
import app.popup.address.AddressChooserPopup
import app.popup.address.AddressUpdatePopup
import com.quavovik.goods.bulk.views.BulkGoodsPop
import app.storage2.KvStore
import app.common.util.PictureSelectorContract

class BradaViaActivity : Hilt_BradaViaActivity<AbstractBulkCartPayBinding, BradaViaViewModel>(), View.OnClickListener,
    ANSAutoPageTracker {

    /**
     * Registered as a field initializer so it exists before the activity starts, as the Activity
     * Result API requires; every reply goes to handleStoreExpressResult.
     */
    private val batchExpressLauncher = registerForActivityResult(PictureSelectorContract()) { result ->
        handleStoreExpressResult(result)
    }

    /**
     * Assigned in setupAdapter; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bulkCartPayAdapter: MultiTypeAdapter
    /**
     * The picker keeps the names it was built with, so callers dismiss it and set this to null
     * when a different list must be shown.
     */
    private var expressPicker: DataPickerDialog? = null
    private var alertDialog: ConfirmDialog? = null
    private var addressPopup: AddressChooserPopup? = null
    private var addressDefaultPopup: AddressUpdatePopup? = null
    private var paymentPopup: BulkGoodsPop? = null
    private var exitPopup: StoreFilterPopup? = null

    override fun getViewModelClass(): Class<BradaViaViewModel> = BradaViaViewModel::class.java

    override fun getLayoutId(): Int = R.layout.bulk_activity_cart_pay

    /**
     * Sets up the status bar, views and adapter, reads whether the page came from the cart, then
     * asks for the user's addresses, whose answer arrives through the observers in initData.
     */
    override fun initView() {
        ImmersionBar.with(this, false)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .init()
        initViews()
        setupAdapter()
        // Defaults to false when the extra is absent; later decides whether the exit popup's pay
        // action finishes the page or submits again.
        viewModel.fromCart = intent.getBooleanExtra("isFromCart", false)
        viewModel.requestUserAddresses()
    }

    fun initViews() {
        // Debounces repeated taps on these views before they reach onClick, which dispatches by
        // view id.
        com.blankj.utilcode.util.ClickUtils.applySingleDebouncing(
            arrayOf<View>(
                binding.titleBack, binding.payButton, binding.addressNull,
                binding.addressDefault, binding.addAddress, binding.batchExpress
            ), this
        )
        // A height of 0 means the soft keyboard closed, the only case onKeyboardChanged acts on.
        KeyboardUtils.registerSoftInputChangedListener(window) { height -> onKeyboardChanged(height) }
        binding.customCodeEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Every edit is written straight into the first address bean, so the custom code
            // travels with it; updateAddressView clears the field and the default-address popup
            // refills it.
            override fun afterTextChanged(s: Editable) {
                (viewModel.addressList[0] as CartAddressBean).customCode = s.toString()
            }
        })
    }

    override fun initData() {
        // The message is toasted first, then bean.index picks the follow-up; any other index only
        // shows the message.
        viewModel.successLiveData.observe(this, FunctionObserver { bean ->
            dismissLoading()
            if (bean.msg.isNotEmpty()) {
                showToast(bean.msg)
            }
            when (bean.index) {
                4 -> updateAddressView()
                // After the cart loads, totals and rows redraw; with a single address the order is
                // submitted at once, and the add-address button shows only when totalCount is
                // above 1.
                1 -> {
                    refreshTotals()
                    bulkCartPayAdapter.notifyDataSetChanged()
                    if (viewModel.isSingleAddress) {
                        showLoading()
                        viewModel.submitBulk()
                    }
                    binding.addAddress.visibility =
                        if (viewModel.totalCount > 1) View.VISIBLE else View.GONE
                }
                // Applies the first express option, index 0, to the selected row.
                7 -> viewModel.selectExpress(0, bulkCartPayAdapter)
                10 -> {
                    startActivity(Intent(this, CartActivity::class.java))
                    finish()
                }
            }
        })
        // Here bean.index is handled before the message: 4 opens the status-1 dialog and returns
        // early, so its message is never toasted; 6 hands the address chooser a null list; 51
        // opens the exit popup.
        viewModel.errorLiveData.observe(this, FunctionObserver { bean ->
            dismissLoading()
            when (bean.index) {
                4 -> {
                    showPaymentDialog(1, "您未添加默认地址，请您先添加默认地址后再进行支付")
                    return@FunctionObserver
                }
                6 -> if (addressPopup != null) addressPopup!!.onDataLoaded(null)
                51 -> showExitPopup()
            }
            if (bean.msg.isNotEmpty()) {
                showToast(bean.msg)
            }
        })
        // The spinner is dismissed only when page is 1; each page's list goes to the address
        // chooser if it exists.
        viewModel.resultLiveData.observe(this, FunctionObserver { list ->
            if (viewModel.page == 1) {
                dismissLoading()
            }
            if (addressPopup != null) {
                addressPopup?.onDataLoaded(list)
            }
        })
        // An empty list only shows a toast; otherwise the list is stored on the view model and
        // offered in the picker.
        viewModel.expressLiveData.observe(this, FunctionObserver { list ->
            dismissLoading()
            if (list.isEmpty()) {
                showToast("当前发货地址，该仓位不支持发货！")
            } else {
                viewModel.setExpressBeanList(list)
                showExpressPicker(list)
            }
        })
        // An empty totalPrice counts as 0.0. For example, totalPrice 120.5 against balance 100.0
        // opens the wallet top-up route with needAmount 120.5 and leftAmount 100.0 and stops; a
        // total at or below the balance opens the pay password step.
        viewModel.toastLiveData.observe(this, FunctionObserver { bean ->
            dismissLoading()
            if (bean == null) return@FunctionObserver
            val totalPrice = if (TextUtils.isEmpty(bean.totalPrice)) 0.0 else bean.totalPrice.toDouble()
            if (totalPrice > bean.balance) {
                TheRouter.build("/wallet/Fast").withDouble("needAmount", totalPrice).withDouble("leftAmount", bean.balance)
                    .withBoolean("isShowContinue", true).withInt("optionType", 1)
                    .withBoolean("isBulkOrder", true).navigation()
                return@FunctionObserver
            }
            viewModel.openPayPassword(bean)
        })
        // Only index 1 opens the status-2 dialog with the posted message.
        viewModel.submitLiveData.observe(this, FunctionObserver { bean ->
            dismissLoading()
            if (bean.index == 1) {
                showPaymentDialog(2, bean.msg)
            }
        })
    }

    /**
     * One binder per row type, so cartItems may mix CartAddressBean, CommonStoreBean and
     * CartEmptyBean; any other type in it has no binder.
     */
    private fun setupAdapter() {
        bulkCartPayAdapter = MultiTypeAdapter()
        bulkCartPayAdapter.register(
            CartAddressBean::class.java,
            BradaViaAddressBinder(
                { position, _ ->
                    viewModel.setReplaceIndex(position, true)
                    // Records which row's address is replaced before opening the list; the picked
                    // address returns through KvStore in onRestart.
                    startAddressActivity(true)
                },
                { showToast(it) }
            )
        )
        // Callbacks in order: toast, express choice for a row, payment popup for a store, and
        // adding a row's express fee and tax to the totals.
        val binder = BradaViaStorageBinder(
            this,
            { showToast(it) },
            { position, bean ->
                val list = bean.expressBeanList
                // Cached options: for a different row the old picker is dropped and the list
                // posted, which also runs the expressLiveData observer that stores it and opens
                // the picker; the row is recorded before the picker is shown here.
                if (!list.isNullOrEmpty()) {
                    if (viewModel.selectedIndex != position) {
                        if (expressPicker != null) {
                            expressPicker?.dismissPicker()
                            expressPicker = null
                        }
                        viewModel.expressLiveData.postValue(bean.expressBeanList)
                        viewModel.selectedIndex = position
                    }
                    showExpressPicker(bean.expressBeanList)
                } else {
                    viewModel.selectedIndex = position
                    if (expressPicker != null) {
                        expressPicker?.dismissPicker()
                        expressPicker = null
                    }
                    viewModel.requestWarehouseFreight(bean.wareHouseName, bean.addressId.toInt(), bean.weight)
                }
            },
            { bean ->
                viewModel.selectedStore = bean
                showPaymentPopup()
            },
            { _, expressFee, tax -> viewModel.addAmounts(tax, expressFee)
                refreshTotals()
            }
        )
        bulkCartPayAdapter.register(CommonStoreBean::class.java, binder)
        bulkCartPayAdapter.register(CartEmptyBean::class.java, BradaViaTailBinder())
        // The adapter is given the view model's list object, so edits to cartItems only need
        // notifyDataSetChanged to show.
        bulkCartPayAdapter.items = viewModel.cartItems
        binding.cartRecycler.adapter = bulkCartPayAdapter
    }

    /**
     * Names are mapped only when the picker is built, so a cached picker keeps its first list
     * until the field is set to null.
     */
    private fun showExpressPicker(items: List<ExpressBean>) {
        if (expressPicker == null) {
            val names = items.map { it.text }
            expressPicker = DataPickerDialog(this, { name, index -> onExpressSelected(name, index) }, names)
                .apply {
                    setTitleStyle("物流选择", "#FF111111", 20)
                    setCancelText("取消", "#FF999999", 16)
                }
        }
        expressPicker?.showPicker()
    }

    /**
     * The chosen name is unused; only the index is applied to the selected row.
     */
    private fun onExpressSelected(name: String, index: Int) {
        viewModel.selectExpress(index, bulkCartPayAdapter)
    }

    /**
     * Built once and reused; confirming refreshes the default-address popup's list, closing shows
     * the spinner.
     */
    fun showAddressPopup() {
        if (addressPopup == null) {
            addressPopup = AddressChooserPopup(
                this,
                viewModel,
                object : AddressChooserPopup.AddressChooseListener {
                    override fun onConfirm() {
                        if (addressDefaultPopup != null) {
                            addressDefaultPopup?.resetList()
                        }
                    }

                    override fun onClosed() {
                        showLoading()
                    }
                }
            )
        }
        addressPopup?.showPopupWindow()
    }

    /**
     * Called from the storage binder after viewModel.selectedStore is set, so the popup reads the
     * chosen store.
     */
    fun showPaymentPopup() {
        if (paymentPopup == null) {
            paymentPopup = BulkGoodsPop(this, viewModel)
        }
        paymentPopup?.showPopupWindow()
    }

    /**
     * The recheck hint is set only when the popup is first built. Paying from it finishes the page
     * when opened from the cart, otherwise submits the bulk order again.
     */
    private fun showExitPopup() {
        if (exitPopup == null) {
            exitPopup = StoreFilterPopup(
                this,
                viewModel,
                object : StoreFilterPopup.Listener {
                    override fun onDeleteAbnormal() {}
                    override fun onPay() {
                        if (viewModel.fromCart) {
                            finish()
                        } else {
                            viewModel.submitBulk()
                        }
                    }
                }
            )
            exitPopup!!.showRecheckHint()
        }
        exitPopup?.showPopupWindow()
    }

    /**
     * status is stored on the view model before the cached dialog is reused, so its listener reads
     * the latest value: with 1, confirm opens add-address and cancel closes the page; with 2,
     * confirm loads the order list and cancel does nothing more.
     */
    fun showPaymentDialog(status: Int, msg: String) {
        viewModel.status = status
        if (alertDialog == null) {
            alertDialog = ConfirmDialog(
                this,
                object : ConfirmDialog.ConfirmDialogListener {
                    override fun onConfirm() {
                        if (viewModel.status == 1) {
                            viewModel.openAddAddress()
                        } else if (viewModel.status == 2) {
                            viewModel.loadOrderList()
                        }
                    }

                    override fun onCancel() {
                        if (viewModel.status == 1) {
                            finish()
                        }
                    }
                }
            )
        }
        // Each status restyles the same dialog: 1 hides the title and blocks back-key dismissal, 2
        // sets a title and allows it.
        when (viewModel.status) {
            1 -> {
                alertDialog?.titleView()?.visibility = View.GONE
                alertDialog?.setContent(msg, "确定", "取消")
                alertDialog?.setCancelable(false)
            }
            2 -> {
                alertDialog?.setTitleText("快递异常")
                alertDialog?.setContent(msg, "联系客户经理", "关闭")
                alertDialog?.setCancelable(true)
            }
        }
        alertDialog?.show()
    }

    /**
     * On confirm the address header and custom code field show unless more than one address
     * remains, and a single address gets its code restored; totals and rows redraw and the user is
     * told to pick express again. A size change opens the address chooser.
     */
    fun showAddressDefaultPopup() {
        if (addressDefaultPopup == null) {
            addressDefaultPopup = AddressUpdatePopup(
                this,
                viewModel,
                object : AddressUpdatePopup.AddressUpdateListener {
                    override fun onConfirm() {
                        binding.addressDefault.visibility =
                            if (viewModel.addressList.size > 1) View.GONE else View.VISIBLE
                        binding.customCodeLayout.visibility =
                            if (viewModel.addressList.size > 1) View.GONE else View.VISIBLE
                        if (viewModel.addressList.size == 1) {
                            binding.customCodeEdit.setText((viewModel.addressList[0] as CartAddressBean).customCode)
                        }
                        refreshTotals()
                        binding.cartRecycler.scrollToPosition(0)
                        bulkCartPayAdapter.notifyDataSetChanged()
                        showToast("地址改变后，请重新选择快递")
                    }

                    override fun onSizeChanged() {
                        showAddressPopup()
                    }
                }
            )
        }
        addressDefaultPopup?.showPopupWindow()
    }

    /**
     * Replies without a data intent are ignored, and only the batch express result code is
     * handled; rows and totals redraw only when applyBatchExpressJson returns true.
     */
    private fun handleStoreExpressResult(result: ActivityResult) {
        if (result.data == null) {
            return
        }
        when (result.resultCode) {
            // result of the batch express page
            33696039 -> {
                val data = result.data
                val json = data?.getStringExtra("StoreExpressData")
                if (viewModel.applyBatchExpressJson(json)) {
                    binding.cartRecycler.scrollToPosition(0)
                    bulkCartPayAdapter.notifyDataSetChanged()
                    refreshTotals()
                }
            }
        }
    }

    /**
     * Switches the header from the empty state once, fills it from the first address and clears
     * the custom code; type 1 adds the rounded tag after the region. An empty cart then loads
     * goods, and a loadBulkGoods result of 1 hides batch express; a filled cart has its express
     * choices reset instead.
     */
    private fun updateAddressView() {
        if (!binding.addressDefault.isShown) {
            binding.addressNull.visibility = View.GONE
            binding.addressDefault.visibility = View.VISIBLE
            binding.customCodeLayout.visibility = View.VISIBLE
        }
        val address = viewModel.firstAddress()
        if (address != null) {
            val regionText = address.recv_province + address.recv_city + address.recv_area
            if (address.type == 1) {
                setRegionText(binding.addressRegion, regionText)
            } else {
                binding.addressRegion.text = regionText
            }
            binding.addressContent.text = address.recv_adress
            binding.addressMaster.text = address.name
            binding.addressPhone.text = address.phone
            binding.customCodeEdit.setText("")
        }
        if (viewModel.cartItems.size == 0) {
            if (viewModel.loadBulkGoods() == 1) {
                binding.batchExpress.visibility = View.GONE
                binding.addAddress.setBackgroundResource(R.drawable.shape_10dp_white)
            }
        } else {
            refreshAfterAddressChange()
        }
    }

    /**
     * All three labels are formatted from view model values; totalAmount is computed there.
     */
    private fun refreshTotals() {
        binding.price.text = getString(R.string.goods_order_total_double, viewModel.goodsAmount)
        binding.logisticTotal.text = getString(R.string.goods_order_total_double, viewModel.expressFee)
        binding.totalMoney.text = getString(R.string.goods_total_unsign_double, viewModel.totalAmount())
    }

    /**
     * resetExpress returns how many express choices it cleared; nothing redraws when that is 0.
     */
    private fun refreshAfterAddressChange() {
        val removedCount = viewModel.resetExpress()
        if (removedCount > 0) {
            refreshTotals()
            bulkCartPayAdapter.notifyDataSetChanged()
            showToast("地址改变后，请重新选择快递")
        }
    }

    /**
     * Appends two spaces and covers exactly those two characters with the rounded span carrying
     * its own label text. For region text of length 9 the span runs 9 to 11; null or empty text
     * gives 0 to 2.
     */
    private fun setRegionText(textView: TextView, text: String?) {
        val finalText = if (text.isNullOrEmpty()) "" else text
        val sp = SpannableStringBuilder()
        val startIndex = finalText.length
        sp.append(finalText)
        sp.append("  ")
        sp.setSpan(
            RoundBackgroundSpan(
                this,
                R.color.resource_color_light_primary,
                R.color.resource_color_primary,
                com.blankj.utilcode.util.ConvertUtils.sp2px(4f).toFloat(),
                "默认",
                com.blankj.utilcode.util.ConvertUtils.sp2px(12f)
            ),
            startIndex,
            startIndex + 2,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView.text = sp
    }

    /**
     * Address rows pass true, the header and empty state pass false; the first address id goes
     * along, and the choice returns through KvStore in onRestart.
     */
    private fun startAddressActivity(isCannotEdit: Boolean) {
        val intent = Intent(this, AddressActivity::class.java)
        intent.putExtra("isReturnAddress", true)
        intent.putExtra("isCannotEdit", isCannotEdit)
        intent.putExtra("addressId", viewModel.firstAddressId())
        startActivity(intent)
    }

    /**
     * Handles the debounced taps registered in initViews, by view id.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.top_title_back -> finish()
            R.id.bulk_cart_pay_bt -> {
                showLoading()
                viewModel.submitBulk()
            }
            // Sends the addresses as JSON to the batch express page through the launcher, so its
            // reply reaches handleStoreExpressResult.
            R.id.bulk_cart_pay_batch_express -> {
                viewModel.trackExpressSelect()
                val addressData = viewModel.toAddressJson()
                val intent = Intent(this, BatchExpressActivity::class.java)
                intent.putExtra("AddressListData", addressData)
                batchExpressLauncher.launch(intent)
            }
            R.id.bulk_cart_pay_add_address -> showAddressDefaultPopup()
            R.id.bulk_cart_pay_address_null, R.id.bulk_cart_pay_address_default -> startAddressActivity(false)
        }
    }

    /**
     * On keyboard close, hides it and clears focus in the address chooser if that is showing.
     */
    private fun onKeyboardChanged(height: Int) {
        if (height == 0) {
            hideKeyboard()
            if (addressPopup?.isShowing() == true) {
                addressPopup?.clearFocusedView()
            }
        }
    }

    /**
     * The address left by AddressActivity is removed from KvStore so it applies once. An id of -1
     * shows the empty-address state, with the add-address dialog if the cart is empty; a replaced
     * address may bring a DefaultAddressId, applied only above 0, then express choices reset;
     * otherwise the header redraws. No address and an empty cart also open that dialog.
     */
    override fun onRestart() {
        super.onRestart()
        val addressBean = KvStore.getInstance().getObject("AddressBean", CartAddressBean::class.java)
        if (addressBean != null) {
            KvStore.getInstance().remove("AddressBean")
            if (addressBean.id == -1) {
                binding.addressDefault.visibility = View.GONE
                binding.customCodeLayout.visibility = View.GONE
                binding.addressNull.visibility = View.VISIBLE
                if (viewModel.cartItems.isEmpty()) {
                    showPaymentDialog(1, "您未添加默认地址，请您先添加默认地址后再进行支付")
                }
            } else if (viewModel.replaceAddress(addressBean)) {
                val selectedId = KvStore.getInstance().getStore().getInt("DefaultAddressId", 0)
                KvStore.getInstance().getStore().remove("DefaultAddressId")
                if (selectedId > 0) {
                    viewModel.setDefaultAddress(selectedId)
                }
                binding.cartRecycler.scrollToPosition(0)
                refreshAfterAddressChange()
            } else {
                updateAddressView()
            }
        } else if (viewModel.cartItems.isEmpty()) {
            showPaymentDialog(1, "您未添加默认地址，请您先添加默认地址后再进行支付")
        }
        // Page 1 reloads only when the isRefresh flag is set and the chooser is showing; only then
        // is the flag cleared.
        if (KvStore.getInstance().getStore().getBoolean("isRefresh", false) && addressPopup?.isShowing() == true) {
            KvStore.getInstance().getStore().remove("isRefresh")
            showLoading()
            viewModel.loadGoodsPage(1)
        }
    }

    /**
     * Unregisters the launcher and keyboard listener and releases the express picker, alert dialog
     * and both address popups before calling super.
     */
    override fun onDestroy() {
        batchExpressLauncher.unregister()
        val window = window
        if (window != null) {
            KeyboardUtils.unregisterSoftInputChangedListener(window)
        }
        if (expressPicker != null) {
            expressPicker!!.dismissPicker()
            expressPicker = null
        }
        if (alertDialog != null) {
            alertDialog!!.dismiss()
            alertDialog = null
        }
        if (addressPopup != null) {
            addressPopup!!.releaseViews()
            addressPopup = null
        }
        if (addressDefaultPopup != null) {
            addressDefaultPopup!!.releaseViews()
            addressDefaultPopup = null
        }
        super.onDestroy()
        com.blankj.utilcode.util.LogUtils.i("大宗支付页面 -- 销毁")
    }

    override fun registerPageUrl(): String = BradaViaActivity::class.java.name

    /**
     * The dollar sign is escaped so Kotlin reads the key literally, not as a string template.
     */
    override fun registerPageProperties(): Map<String, Any> = mapOf("\$title" to "商品支付费用")
}
