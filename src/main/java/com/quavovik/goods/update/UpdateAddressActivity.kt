/*
 * Lets the user change the delivery address and the per-store express (shipping) choice of an
 * existing order, then submit them. Setup reads the order from the intent and asks the view model
 * to load the store list. View-model results come back through LiveData observers, which branch on
 * an index code. The express picker is built from the tapped store's list and passes the chosen
 * index back to the view model. A new address comes back through a KvStore entry read in
 * onRestart, which redraws the header and clears stale express choices.
 */
package com.quavovik.goods.update

import android.content.Intent
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import app.binding.ListBaseBinding
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.quavovik.base.aac.AacMvvmActivity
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
import dialog.ConfirmDialog
import app.goods.ui.OrderUpdateGoodsPopup
import app.storage2.KvStore

/**
 * Clicks on the debounced views in initListeners arrive in onClick.
 */
class UpdateAddressActivity : AacMvvmActivity<ListBaseBinding, OrderUpdateViewModel>(), View.OnClickListener {

    /**
     * lateinit: it is assigned in initAdapter, and any read before that throws.
     */
    lateinit var adapter: CommonPayAdapter
    /**
     * Created once in showDialog and reused; only its text changes between uses.
     */
    var confirmDialog: ConfirmDialog? = null
    /**
     * Holds the options of the store it was built for, so it is set to null whenever another store
     * is picked and showExpressPicker has to rebuild it.
     */
    var expressPicker: DataPickerDialog? = null
    /**
     * Created once and reused for every list position.
     */
    var addressPopup: OrderUpdateGoodsPopup? = null

    override fun getLayoutId(): Int {
        return R.layout.goods_activity_update_address
    }

    override fun createViewModel(): OrderUpdateViewModel {
        return OrderUpdateViewModel()
    }

    /**
     * initFromIntent must run before showAddress, because showAddress reads viewModel.address,
     * which initFromIntent sets.
     */
    override fun initView() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .init()
        initListeners()
        initAdapter()
        initFromIntent()
        showAddress()
    }

    override fun initData() {
        viewModel?.successLiveData?.observe(this) { it ->
            dismissLoading()
            if (!TextUtils.isEmpty(it.msg)) {
                showToast(it.msg)
            }
            // Index 1 means the store list is loaded, 2 means the submission finished, and 9
            // selects the first express. Any other index only dismisses loading and shows the
            // message.
            when (it.index) {
                1 -> {
                    refreshOrderTotals()
                    adapter.setList(viewModel?.storeList)
                }

                2 -> {
                    // Writes the "isRefresh" flag before closing.
                    KvStore.getInstance().getStore().putBoolean("isRefresh", true)
                    finish()
                }

                9 -> {
                    viewModel?.selectExpress(0, adapter)
                }
            }
        }
        viewModel?.errorLiveData?.observe(this) {
            dismissLoading()
            if (it.msg.isNotEmpty()) {
                showToast(it.msg)
            }
        }
        // A non-empty list is stored in the view model as the current options and opens the
        // picker. A null or empty list only shows a toast. The item click handler also re-posts
        // cached lists here.
        viewModel?.expressLiveData?.observe(this) { list ->
            dismissLoading()
            if (!list.isNullOrEmpty()) {
                viewModel?.setExpressBeanList(list)
                this.showExpressPicker(list)
            } else {
                showToast("当前发货地址，该仓位不支持发货！")
            }
        }

        viewModel?.successLiveData3?.observe(this) { it ->
            if (it.index == 1) {
                this.showDialog(2,it.msg)
            }
        }
    }

    /**
     * Nothing happens unless resetStoreExpress reports more than zero. In that case totals and
     * rows are redrawn and the user is asked to pick express again.
     */
    private fun refreshAfterAddressChange() {
        viewModel?.let {
            if (it.resetStoreExpress() > 0) {
                refreshOrderTotals()
                adapter.notifyDataSetChanged()
                showToast("地址改变后，请重新选择快递")
            }
        }
    }


    private fun initAdapter() {
        // Each callback forwards row edits to the view model.
        adapter = CommonPayAdapter(object : CommonPayAdapter.OnPayItemListener {
            override fun onMarkEdited(position: Int, remark:String) {
                viewModel?.setRemark(position,remark)
            }

            override fun onMessage(msg: String) {
                showToast(msg)
            }

            override fun onExpressFeeChanged(
                position: Int,
                oldTotal: Double,
                currentTotal: Double
            ) {
                // The new total is passed first and the old one second; the totals text is
                // refreshed afterwards.
                viewModel?.accumulateTotals(currentTotal, oldTotal)
                refreshOrderTotals()
            }

            override fun onShowAllClicked(position: Int) {
                showPopupWindow(position)
            }

        })
        viewDataBinding.listView.adapter = adapter
        adapter.addChildClickViewIds(
            R.id.adapter_common_pay_express,
            R.id.adapter_common_pay_top_view
        )

        adapter.setOnItemChildClickListener { adapter, view, position ->
            val viewId = view.id
            if (viewId == R.id.adapter_common_pay_express) {//选择快递
                val storageBean = adapter.data[position] as CommonStoreBean
                val expressBeanList = storageBean.expressBeanList
                // The store has no cached options. The position is remembered and the old picker,
                // built for some other store, is dropped. The list is then queried and arrives
                // through the expressLiveData observer.
                if (expressBeanList.isNullOrEmpty()) {
                    viewModel?.setSelectedIndex(position)
                    expressPicker?.dismiss()
                    expressPicker = null
                    viewModel?.queryExpressList()
                } else {
                    // Tapping the same store again reuses the existing picker as is. For another
                    // store, a copy of that store's list is posted so the observer records it as
                    // the current options.
                    if (viewModel?.getSelectedIndex() == position) {
                    } else {//重新添加数据
                        expressPicker?.dismiss()
                        expressPicker = null
                        viewModel?.setSelectedIndex(position)
                        viewModel?.expressLiveData?.postValue(ArrayList(storageBean.expressBeanList))
                    }
                    // For a newly picked store expressPicker is null here, so a fresh picker is
                    // built from this store's list.
                    showExpressPicker(storageBean.expressBeanList)
                }
            } else if (viewId == R.id.adapter_common_pay_top_view) {//跳转仓库
                // Opens GoodsSourceActivity for this store with beanType 4.
                val storageBean = adapter.data[position] as CommonStoreBean
                val intent = Intent(this, GoodsSourceActivity::class.java)
                intent.putExtra("beanType", 4)
                intent.putExtra("StorageBean", storageBean)
                startActivity(intent)
            }
        }
    }

    private fun initListeners() {
        // Single-debouncing drops repeated quick taps, for example a double tap on the save
        // button.
        ClickUtils.applySingleDebouncing(
            arrayOf(
                viewDataBinding.linearContainer,
                viewDataBinding.actionButton,
                viewDataBinding.container2,
                viewDataBinding.container
            ), this
        )
        KeyboardUtils.registerSoftInputChangedListener(window, object : KeyboardUtils.OnSoftInputChangedListener {
            override fun onSoftInputChanged(height: Int) {
                // A height of 0 means the soft keyboard has closed.
                if (height == 0) {
                    hideKeyboard()
                }
            }
        })
    }


    private fun initFromIntent() {
        viewModel?.apply {
            // Missing extras fall back to 0 and a null address. queryStoreList's result comes back
            // as successLiveData index 1.
            tradeId = intent.getLongExtra("tradeId", 0)
            orderType = intent.getIntExtra("orderType", 0)
            address =
                UiUtils.getSerializableExtraCompat(intent, "addressBean", AddressBean::class.java)
            queryStoreList()
        }
    }

    private fun showAddress() {
        // With no address the empty prompt (container2) is shown. Otherwise container is switched
        // on, but only if it is not already shown.
        if (viewModel?.address == null) {
            viewDataBinding.container.visibility = View.GONE
            viewDataBinding.container2.visibility = View.VISIBLE
        } else if (!viewDataBinding.container.isShown) {
            viewDataBinding.container2.visibility = View.GONE
            viewDataBinding.container.visibility = View.VISIBLE
        }

        viewModel?.address?.let {
            val result = it.recv_province + it.recv_city + it.recv_area
            // Type 1 addresses get the badge appended after the region text.
            if (it.type == 1) {
                setRegionText(viewDataBinding.text4, result)
            } else {
                viewDataBinding.text4.text = result
            }
            viewDataBinding.titleText.text = it.recv_adress
            viewDataBinding.text2.text = it.name
            viewDataBinding.text3.text = it.phone
        }
    }

    /**
     * Two spaces are appended after the text, and the span covers exactly those two characters so
     * RoundBackgroundSpan can draw its label there. For example, a 10-character region gives a
     * span from 10 to 12.
     */
    private fun setRegionText(textView: TextView, text: String?) {
        val spannableString = SpannableStringBuilder()

        // 先设置地址文本
        val baseTextLength = text?.length ?: 0
        spannableString.append(text).append("  ")

        // 为 "默认" 添加背景
        spannableString.setSpan(
            RoundBackgroundSpan(
                this,
                R.color.resource_color_light_primary,
                R.color.resource_color_primary,
                ConvertUtils.sp2px(4F).toFloat(),
                "默认",
                ConvertUtils.sp2px(12F)
            ),
            baseTextLength, baseTextLength + 2,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // 将处理好的文本设置给 TextView
        textView.text = spannableString
    }

    private fun showPopupWindow(position: Int) {
        // The popup is only created when the view model exists. The position is set before every
        // show.
        if (addressPopup == null) {
            addressPopup = viewModel?.let {
                OrderUpdateGoodsPopup(
                    this,
                    it
                )
            }
        }
        addressPopup?.let {
            it.setSelectedIndex(position)
            it.showPopupWindow()
        }
    }
    private fun showDialog(type:Int , msg:String) {
        // sourceType is stored in the view model because the listener is created only once.
        // onConfirm then reads the current type, not the type from the first call: 1 opens the
        // address list and 2 calls fetchTakeUserInfo.
        viewModel?.sourceType = type
        if (confirmDialog == null) {
            confirmDialog = ConfirmDialog(this, object : ConfirmDialog.ConfirmDialogListener {
                override fun onConfirm() {
                    if(viewModel?.sourceType == 1) {
                        jumpToAddressList()
                    } else if (viewModel?.sourceType == 2) {
                        viewModel?.fetchTakeUserInfo()
                    }
                }

                override fun onCancel() {
                }
            })
        }
        if (type == 1) {
            confirmDialog?.setContent(msg, "确定")
        } else if (type == 2) {
            confirmDialog?.setTitleText("快递异常")
            confirmDialog?.setContent(msg, "联系客户经理", "关闭")
        }
        confirmDialog?.show()
    }

    fun jumpToAddressList() {
        val intent = Intent(this, AddressActivity::class.java)
        intent.putExtra("isReturnAddress", true)
        intent.putExtra("isShowSaveBtn", true)
        // Sends 0 when there is no address. The chosen address comes back through the
        // "AddressBean" entry read in onRestart.
        val addressId = viewModel?.address?.id ?: 0
        intent.putExtra("addressId", addressId)
        startActivity(intent)
    }

    fun showExpressPicker(expressBeans: List<ExpressBean>) {
        // Labels keep the list order, so the picker's index matches the list position handed to
        // selectExpress. If a picker already exists, the expressBeans argument is ignored.
        if (expressPicker == null) {
            val content = ArrayList<String>()
            for (item in expressBeans) {
                content.add(item.text)
            }
            expressPicker = DataPickerDialog(this, { value, index ->
                viewModel?.selectExpress(index, adapter)
            }, content)
            expressPicker?.setTitleStyle("物流选择", "#FF111111", 20)
            expressPicker?.setCancelText("取消", "#FF999999", 16)
        }
        expressPicker?.show()
    }

    fun refreshOrderTotals() {
        // All three figures are formatted from view-model totals through string resources.
        viewDataBinding.text6.text =
            getString(R.string.goods_order_total_double, viewModel?.totalGoodsPrice)
        viewDataBinding.text5.text =
            getString(R.string.goods_order_total_double, viewModel?.totalExpressMoney)
        viewDataBinding.text8.text =
            getString(R.string.goods_total_unsign_double, viewModel?.totalPayAmount)
    }


    override fun onClick(v: View) {
        val i = v.id
        if (i == R.id.update_address_top_back) {
            finish()
        } else if (i == R.id.update_address_save_bt) {
            viewModel?.submitExpressInfos()
        } else if (i == R.id.update_address_address_null || i == R.id.update_address_address_default) {
            jumpToAddressList()
        }
    }

    override fun onDestroy() {
        // The keyboard listener and open popups are released before super.onDestroy.
        window?.let {
            KeyboardUtils.unregisterSoftInputChangedListener(it)
        }
        addressPopup?.dismiss()
        addressPopup = null
        expressPicker?.dismiss()
        expressPicker = null
        LogUtils.i("sportlog", "支付页-销毁")
        super.onDestroy()
        LogUtils.i("普通商品支付页面--销毁")
    }

    override fun onRestart() {
        super.onRestart()
        // The entry is removed so each returned address is handled only once. An id of -1 clears
        // the address and shows the empty prompt without resetting express choices. Any other id
        // scrolls to the top, redraws the header and clears express choices.
        val addressBean = KvStore.getInstance().getObject("AddressBean", AddressBean::class.java)
        if (addressBean != null) {
            KvStore.getInstance().remove("AddressBean")
            if (addressBean.id == -1) {
                viewDataBinding.container.visibility = View.GONE
                viewDataBinding.container2.visibility = View.VISIBLE
                viewModel?.address = null
            } else {
                viewDataBinding.listView.scrollToPosition(0)
                viewModel?.address = addressBean
                this.showAddress()
                this.refreshAfterAddressChange()
            }
        }
    }
}
