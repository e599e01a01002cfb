/*
 * Runs an order checkout screen. It passes intent extras, typed text and row clicks to
 * ActionPayViewModel, and redraws the screen from the LiveData the view model sends back. initView
 * sets up listeners and requests the cart and wallet loads. The success observer in initData then
 * acts on the event's index. Express choice goes from a store row click, through either a fresh
 * load or that store's cached options, into one reused DataPickerDialog whose selection returns to
 * the view model. When the screen restarts, an address stored in KvStore under "AddressBean" is
 * applied once and removed.
 */
package com.quavovik.goods.action.pay

import ui.adapter.BaseBindingAdapter
import android.content.Intent
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import com.analysys.ANSAutoPageTracker
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.quavovik.base.utils.UiUtils
import com.quavovik.base.widget.custom.textview.RoundBackgroundSpan
import com.quavovik.base.widget.datapicker.DataPickerDialog
import com.quavovik.common.bean.AddressBean
import com.quavovik.goods.R
import com.quavovik.goods.adapter.CommonPayAdapter
import com.quavovik.goods.address.list.AddressActivity
import com.quavovik.goods.bean.CommonStoreBean
import com.quavovik.goods.bean.ExpressBean
import com.quavovik.goods.source.GoodsSourceActivity
import app.binding.EditableFormBinding
import dialog.ConfirmDialog
import app.storage2.KvStore

/**
 * 支付界面
 */
class ActionPayActivity : Hilt_ActionPayActivity<EditableFormBinding, ActionPayViewModel>(), View.OnClickListener, ANSAutoPageTracker {

    /**
     * Assigned in setupAdapter; the success observer and express selection both use it, so
     * setupAdapter must have run before those events arrive.
     */
    private lateinit var adapter: CommonPayAdapter

    /**
     * One picker is reused for as long as the same store's options are shown. It is set to null
     * whenever the options change, so that showExpressPicker builds a new one.
     */
    private var expressPicker: DataPickerDialog? = null

    /**
     * Created on the first delivery exception and reused afterwards; its title and content are set
     * again each time it is shown.
     */
    private var exceptionDialog: ConfirmDialog? = null

    override fun getLayoutId(): Int {
        return R.layout.action_activity_pay
    }

    override fun getViewModelClass(): Class<ActionPayViewModel> {
        return ActionPayViewModel::class.java
    }

    override fun initView() {
        //状态栏深色字体，导航栏白色
        ImmersionBar.with(this@ActionPayActivity, false).statusBarDarkFont(true)
            .navigationBarColor(R.color.white).init()
        // Debounced clicks on these views go to onClick, which handles them by view id.
        ClickUtils.applySingleDebouncing(
            arrayOf<View>(
                binding.bottomLl,
                binding.defaultBt,
                binding.addTips,
                binding.constraintLl
            ),
            this
        )
        setupInputListeners()
        // The cart result reaches the list only when the success observer sees index 1 and calls
        // adapter.setList.
        viewModel.loadCartGoods()
        readIntentExtras()
        setupAdapter()
        viewModel.loadWalletInfo()
    }

    override fun initData() {
        // Index 9 selects the first express option, 4 redraws the address and 1 redraws the totals
        // and store list. Any other index only shows the message.
        viewModel.successLiveData.observe(this@ActionPayActivity) { successBean ->
            dismissLoading()
            if (!TextUtils.isEmpty(successBean.msg)) {
                showToast(successBean.msg)
            }
            when (successBean.index) {
                9 -> {
                    viewModel.selectExpress(0, adapter)
                }
                4 -> {
                    refreshAddressView()
                    // Express options are loaded automatically only when there is exactly one
                    // store.
                    if (viewModel.getStoreList().size == 1) {
                        viewModel.loadFirstStoreExpress()
                    }
                }
                1 -> {
                    updatePriceTotals()
                    adapter.setList(viewModel.getStoreList())
                }
            }
        }

        viewModel.errorLiveData.observe(this@ActionPayActivity) { errorBean ->
            dismissLoading()
            if (errorBean.msg.isNotEmpty()) {
                showToast(errorBean.msg)
            }
        }

        // A null or empty list means the current address cannot ship from that warehouse.
        // Otherwise the list is stored in the view model and shown in the picker.
        viewModel.getExpressLiveData().observe(this@ActionPayActivity) { expressList ->
            dismissLoading()
            if (expressList == null || expressList.isEmpty()) {
                showToast("当前发货地址，该仓位不支持发货！")
                return@observe
            }
            viewModel.setExpressList(expressList)
            showExpressPicker(expressList)
        }

        // Only a pay result with index 1 opens the delivery exception dialog, using msg as its
        // text.
        viewModel.getPayResultLiveData().observe(this@ActionPayActivity) { mvvmSuccessBean ->
            if ( mvvmSuccessBean.index == 1){
                showDeliveryException(mvvmSuccessBean.msg)
            }
        }
    }

    /**
     * goodsTitle shows the total price and goodsRightTv the total discount. shopNameTv shows their
     * sum, so a price of 100.0 and a discount of 8.0 give 108.0.
     */
    private fun updatePriceTotals() {
        val totalPrice = viewModel.getTotalPrice()
        val totalDiscount = viewModel.getTotalDiscount()
        binding.goodsTitle.text = getString(R.string.goods_order_total_double, totalPrice)
        binding.goodsRightTv.text = getString(R.string.goods_order_total_double, totalDiscount)
        binding.shopNameTv.text =
            getString(R.string.goods_total_unsign_double, totalDiscount + totalPrice)
    }

    /**
     * A missing fromSource becomes 0 and a missing string extra becomes an empty string. Order
     * type 1 shows action2Title.
     */
    private fun readIntentExtras() {
        viewModel.setOrderType(intent.getIntExtra("fromSource", 0))
        viewModel.setFlagId(intent.getStringExtra("flag_id") ?: "")
        viewModel.setBulkId(intent.getStringExtra("videoId") ?: "")
        viewModel.setButtonId(intent.getStringExtra("btnid") ?: "")
        if (viewModel.getOrderType() == 1) {
            binding.action2Title.visibility = View.VISIBLE
        }
    }

    private fun setupInputListeners() {
        // A keyboard height of 0 means the soft keyboard has closed, so hideKeyboard is called.
        KeyboardUtils.registerSoftInputChangedListener(window) { height: Int ->
            if (height == 0) {
                hideKeyboard()
            }
        }
        binding.addEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Each edit sends the whole current text to the view model, so it always holds the
            // latest value.
            override fun afterTextChanged(s: Editable) {
                viewModel.setOuterTid(s.toString())
            }
        })
    }

    private fun setupAdapter() {
        adapter = CommonPayAdapter(object : CommonPayAdapter.OnPayItemListener {
            override fun onMessage(msg: String) {
                showToast(msg)
            }

            // Passes the new fee and then the old fee to the view model, and redraws the three
            // totals from its updated values.
            override fun onExpressFeeChanged(storeId: Int, oldExp: Double, newExp: Double) {
                viewModel.addAmounts(newExp, oldExp)
                updatePriceTotals()
            }

            override fun onMarkEdited(position: Int, text: String) {
                viewModel.setStoreRemark(position, text)
            }

            override fun onShowAllClicked(position: Int) {
            }
        })
        binding.infoList.adapter = adapter
        // Only clicks on an item's express row or top view reach onChildClick.
        adapter.addChildClickViewIds(R.id.adapter_common_pay_express, R.id.adapter_common_pay_top_view)
        adapter.setOnItemChildClickListener { adapter1, view, position ->
            onChildClick(this@ActionPayActivity, adapter1 as BaseBindingAdapter<*>, view, position)
        }
    }

    /**
     * Called by the picker with the chosen position; the view model applies it to the currently
     * selected store through the adapter.
     */
    fun onExpressSelected(v: ActionPayActivity, text: String?, position: Int) {
        v.viewModel.selectExpress(position, v.adapter)
    }

    /**
     * The top view opens GoodsSourceActivity with beanType 4 and the store bean. The express row
     * either loads options, switches stores or reopens the current picker.
     */
    fun onChildClick(v: ActionPayActivity, adapter: BaseBindingAdapter<*>, view: View, position: Int) {
        when (view.id) {
            R.id.adapter_common_pay_top_view -> {
                val bean = adapter.data[position] as CommonStoreBean
                val intent = Intent(v, GoodsSourceActivity::class.java)
                intent.putExtra("beanType", 4)
                intent.putExtra("StorageBean", bean)
                v.startActivity(intent)
            }
            R.id.adapter_common_pay_express -> {
                val bean = adapter.data[position] as CommonStoreBean
                val st = v.viewModel
                // The store has no cached options. Its position is remembered, any open picker is
                // dropped, and a load is requested; the express observer then shows the new
                // options.
                if (bean.expressBeanList == null || bean.expressBeanList.isEmpty()) {
                    st.setSelectedIndex(position)
                    // 清空物流选择器中得内容
                    if (v.expressPicker != null) {
                        v.expressPicker!!.dismissPicker()
                        v.expressPicker = null
                    }
                    st.loadExpressList()
                    return
                }
                // Switching to another store with cached options: the call below builds a picker
                // from this store's list at once. The posted copy reaches the express observer
                // later, which stores it and shows the same picker again.
                if (st.getSelectedIndex() != position) {
                    // 清空物流选择器中得内容
                    if (v.expressPicker != null) {
                        v.expressPicker!!.dismissPicker()
                        v.expressPicker = null
                    }
                    st.setSelectedIndex(position)
                    st.getExpressLiveData().postValue(ArrayList(bean.expressBeanList))
                }
                // For the same store as before, the existing picker and its options are reused.
                v.showExpressPicker(bean.expressBeanList)
            }
        }
    }

    /**
     * Back finishes the screen and the pay button submits the order. Either address view opens
     * AddressActivity in return mode with the current address id, or 0 when there is none.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.top_title_back -> finish()
            R.id.action_pay_bt -> viewModel.submitOrder()
            R.id.action_pay_address_null, R.id.action_pay_address_default -> {
                val intent = Intent(this@ActionPayActivity, AddressActivity::class.java)
                intent.putExtra("isReturnAddress", true)
                intent.putExtra("isShowSaveBtn", true)
                val address = viewModel.getAddress()
                intent.putExtra("addressId", address?.id ?: 0)
                startActivity(intent)
            }
        }
    }

    /**
     * The keyboard listener and the picker are cleared before super.onDestroy.
     */
    override fun onDestroy() {
        if (window != null) {
            KeyboardUtils.unregisterSoftInputChangedListener(window)
        }
        expressPicker?.dismissPicker()
        expressPicker = null
        LogUtils.i("sportlog", "支付页-销毁")
        super.onDestroy()
    }

    override fun onRestart() {
        super.onRestart()
        // The stored address first resets the express choices, is then set on the view model, and
        // is removed so that a later restart does not apply it again.
        val address = KvStore.getInstance().getObject("AddressBean", AddressBean::class.java) as AddressBean?
        if (address != null) {
            onAddressChanged()
            viewModel.setAddress(address)
            KvStore.getInstance().remove("AddressBean")
            // An id of -1 hides addTips and shows constraintLl without reloading express. Any
            // other id redraws the address and reloads express options.
            if (address.id == -1) {
                binding.addTips.visibility = View.GONE
                binding.constraintLl.visibility = View.VISIBLE
            } else {
                refreshAddressView()
                viewModel.loadExpressList()
            }
        }
    }

    /**
     * @Description 地址发生改变做的一些操作
     */
    private fun onAddressChanged() {
        //重新选择快递
        val size = viewModel.resetStoreExpress()
        // resetStoreExpress returns a count; above zero, the totals and rows are redrawn and the
        // user is asked to choose express again.
        if (size > 0) {
            updatePriceTotals()
            adapter.notifyDataSetChanged()
            showToast("地址改变后，请重新选择快递")
        }
    }

    /**
     * @Description 填充Address控件的数据
     */
    fun refreshAddressView() {
        // Puts addTips in place of constraintLl when it is not already shown.
        if (!binding.addTips.isShown) {
            binding.constraintLl.visibility = View.GONE
            binding.addTips.visibility = View.VISIBLE
        }
        // Province, city and area are joined with no separator; with no address, each null part
        // becomes the text "null".
        val addressName =
            viewModel.getAddress()?.recv_province + viewModel.getAddress()?.recv_city + viewModel.getAddress()?.recv_area
        // Type 1 marks the default address, which gets the rounded tag.
        if (viewModel.getAddress()?.type == 1) {
            appendDefaultTag(binding.constraintTitle, addressName)
        } else {
            binding.constraintTitle.text = addressName
        }
        binding.action2BackTv.text = viewModel.getAddress()?.recv_adress
        binding.avationNumber.text = viewModel.getAddress()?.phone
        binding.constraintRightTv.text = viewModel.getAddress()?.name
    }

    /**
     * Page title reported to the page tracker.
     */
    override fun registerPageProperties(): Map<String, Any?> {
        val map: MutableMap<String, Any?> = HashMap()
        map["\$title"] = "商品支付费用"
        return map
    }

    override fun registerPageUrl(): String {
        return ActionPayActivity::class.java.name
    }

    /**
     * Appends two spaces and covers them with a span that draws the default label. For "ABC" the
     * span covers positions 3 to 5.
     */
    private fun appendDefaultTag(view: TextView, text: String) {
        val builder = SpannableStringBuilder()
        val start = text.length
        builder.append(text)
        builder.append("  ")
        val span = RoundBackgroundSpan(
            this,
            R.color.resource_color_light_primary,
            R.color.resource_color_primary,
            UiUtils.dpToPx(4).toFloat(),
            "默认",
            UiUtils.dpToPx(12)
        )
        builder.setSpan(span, start, start + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        view.text = builder
    }

    /**
     * Confirming loads the take-user info; cancelling only closes the dialog.
     */
    private fun showDeliveryException(exceptionMsg: String) {
        if (exceptionDialog == null) {
            exceptionDialog = ConfirmDialog(this, object : ConfirmDialog.ConfirmDialogListener {
                override fun onConfirm() {
                    viewModel.loadTakeUserInfo()
                }

                override fun onCancel() {}
            })
        }
        exceptionDialog?.setTitleText("快递异常")
        exceptionDialog?.setContent(exceptionMsg, "联系客户经理", "关闭")
        exceptionDialog?.show()
    }

    /**
     * Option texts are read only when the picker is built. Later calls just show the existing
     * picker, so new options need expressPicker set to null first. A null list gives an empty
     * picker.
     */
    private fun showExpressPicker(list: List<ExpressBean>?) {
        if (expressPicker == null) {
            val expressTexts = ArrayList<String>()
            if (list != null) {
                for (expressBean in list) {
                    expressTexts.add(expressBean.text)
                }
            }
            expressPicker = DataPickerDialog(this, { text, position ->
                this.onExpressSelected(this, text, position)
            }, expressTexts)
            expressPicker!!.setTitleStyle("物流选择", "#FF111111", 20)
            expressPicker?.setCancelStyle("取消", "#FF999999", 16)
        }
        expressPicker?.showPicker()
    }
}
