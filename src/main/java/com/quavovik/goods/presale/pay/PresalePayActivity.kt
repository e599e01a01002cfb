/*
 * Runs the presale checkout screen: it reads where the order comes from out of the launch intent,
 * hands that to PresalePayViewModel, and redraws the page from whatever the view model publishes
 * on its LiveData streams. initView wires click debouncing and the remark input, parses the intent
 * and asks for the presale selection, while initData registers one observer per stream to fill
 * address, express, goods and price views and to pass pay results back into the view model.
 * Submitting goes through submitOrder, then a confirm dialog built from addressSubmitLiveData,
 * whose confirm calls submitPresaleOrder. An address picked in AddressActivity comes back through
 * KvStore on onRestart. All dialogs are created lazily and dismissed or released in onDestroy.
 */
package com.quavovik.goods.presale.pay

import android.content.Intent
import android.graphics.Paint
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.binding.GoodsEditBinding
import dialog.ConfirmDialog
import app.common.util.AppUtils
import presale.PresalePopup
import app.goods.ui.EmphasisNotesDialog
import app.storage2.KvStore
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.quavovik.base.aac.AacMvvmActivity
import com.quavovik.base.utils.UiUtils
import com.quavovik.base.utils.JsonUtils
import com.quavovik.base.widget.custom.textview.RoundBackgroundSpan
import com.quavovik.base.widget.datapicker.DataPickerDialog
import com.quavovik.common.bean.AddressBean
import com.quavovik.goods.R
import com.quavovik.goods.address.list.AddressActivity
import com.quavovik.goods.bean.ExpressBean
import com.quavovik.goods.bean.PresaleOrderBean
import com.quavovik.goods.repository.GoodsApiProvider
import org.json.JSONArray

/**
 * The activity is its own click listener: initView registers it for every debounced view, and
 * onClick dispatches on the view id.
 */
class PresalePayActivity :
    AacMvvmActivity<GoodsEditBinding, PresalePayViewModel>(),
    View.OnClickListener {
    /**
     * Rebuilt on every showExpressPicker call, so it only holds the latest picker; onDestroy
     * releases it.
     */
    private var expressPicker: DataPickerDialog? = null
    /**
     * Created on the first showConfirmDialog call and reused afterwards; title and content are set
     * again on each show.
     */
    private var confirmDialog: EmphasisNotesDialog? = null
    /**
     * Stays null when viewModel is null, because the popup is built from the view model itself.
     */
    private var buyNumPopup: PresalePopup? = null
    private var expressErrorDialog: ConfirmDialog? = null

    /**
     * The soft-input listener treats a reported height of 0 as the keyboard closing and calls
     * hideKeyboard; onDestroy unregisters it from the same window.
     */
    private fun initMarkInput() {
        KeyboardUtils.registerSoftInputChangedListener(window) { height ->
            if (height == 0) {
                hideKeyboard()
            }
        }
        val noteEt = viewDataBinding.inputEditText
        setMarkHint(noteEt)
        viewDataBinding.inputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Copies the whole field into viewModel.buyerRemark after every edit, so submission
            // always sees the current remark; the limit toast appears whenever an edit leaves
            // exactly 50 characters.
            override fun afterTextChanged(s: Editable) {
                viewModel?.buyerRemark = viewDataBinding.inputEditText.text.toString()
                if (s.length == 50) {
                    showToast("最多输入50字")
                }
            }
        })
    }

    /**
     * Picks one of three order sources. A "preBid" id other than the -1 default loads an existing
     * order by id. Otherwise a single "presaleOrderBean" extra is used. If that is absent, the
     * "goods" list from the cart is used.
     */
    private fun initFromIntent() {
        viewModel?.orderId = intent.getLongExtra("preBid", -1L)


        val presaleBean = UiUtils.getSerializableExtraCompat(intent, "presaleOrderBean", PresaleOrderBean::class.java)
        if (viewModel?.orderId == -1L) {
            if (null != presaleBean) {
                viewModel?.addSingleOrder(presaleBean)
            }else {
                val serializableExtra: Any? = intent.getSerializableExtra("goods")
                val goodsList: List<PresaleOrderBean> = serializableExtra as List<PresaleOrderBean>
                // The cart flag is set before addOrderBeans so the view model already knows the
                // source when it processes the list.
                viewModel?.preSaleFromCart = true
                viewModel?.addOrderBeans(goodsList)
            }
        } else {
            // The order id was already stored on the view model above, which is what
            // queryPresaleOrder works from here.
            viewModel?.queryPresaleOrder()
        }
    }

    /**
     * Swaps the empty-address layout (videoLayout) for the filled one (photoLayout) before
     * checking the address, so the swap happens even when address is null; onRestart does the
     * reverse for a cleared address.
     */
    private fun showAddress() {
        if (!viewDataBinding.photoLayout.isShown) {
            viewDataBinding.videoLayout.visibility = View.GONE
            viewDataBinding.photoLayout.visibility = View.VISIBLE
        }
        val addressBean = viewModel?.address ?: return
        // Province, city and area are joined with no separator, e.g. "A" + "B" + "C" gives "ABC".
        val region = addressBean.recv_province + addressBean.recv_city + addressBean.recv_area
        // Only an address with type 1 gets the rounded badge appended by setRegionText.
        if (addressBean.type == 1) {
            setRegionText(viewDataBinding.subtitleText, region)
        } else {
            viewDataBinding.subtitleText.text = region
        }
        // photoText shows the street line, videoText the recipient name and titleText the phone.
        viewDataBinding.photoText.text = addressBean.recv_adress
        viewDataBinding.videoText.text = addressBean.name
        viewDataBinding.titleText.text = addressBean.phone
    }

    /**
     * Appends two spaces after the region and covers just those two characters with a
     * RoundBackgroundSpan that draws the badge label. For a 6-character region the span runs from
     * index 6 to 8.
     */
    private fun setRegionText(textView: TextView, region: String?) {
        val builder = SpannableStringBuilder()
        val start = region?.length ?: 0
        builder.append(region)
        builder.append("  ")
        builder.setSpan(
            RoundBackgroundSpan(
                this,
                R.color.resource_color_light_primary,
                R.color.resource_color_primary,
                ConvertUtils.sp2px(4f).toFloat(),
                "默认",
                ConvertUtils.sp2px(12f)
            ),
            start,
            start + 2,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView.text = builder
    }

    /**
     * The popup is built once and shown again on later taps.
     */
    private fun showBuyNumPicker() {
        if (null == buyNumPopup) {
            buyNumPopup = viewModel?.let { PresalePopup(this, it) }
        }
        buyNumPopup?.showPopupWindow()
    }

    /**
     * One dialog instance is reused, and its title and texts are reset on every call. Its confirm
     * button calls loadUserInfo.
     */
    private fun showExpressErrorDialog(message: String?) {
        if (null == expressErrorDialog)
            expressErrorDialog = ConfirmDialog(this, object : ConfirmDialog.ConfirmDialogListener {
                override fun onConfirm() {
                    viewModel?.loadUserInfo()
                }

                override fun onCancel() {

                }
            })

        expressErrorDialog?.setTitleText("快递异常")
        expressErrorDialog?.setContent(message, "联系客户经理", "关闭")
        expressErrorDialog?.show()
    }

    override fun getLayoutId(): Int {
        return R.layout.presale_pay_activity
    }

    override fun initView() {
        //初始化状态栏
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .init()
        // Single debouncing drops rapid repeat taps on these six views before they reach onClick.
        ClickUtils.applySingleDebouncing(
            arrayOf<View>(
                viewDataBinding.tagLayout,
                viewDataBinding.photoLayout,
                viewDataBinding.videoLayout,
                viewDataBinding.submitButton,
                viewDataBinding.tagText,
                viewDataBinding.optionLayout
            ),
            this
        )

        initMarkInput()
        initFromIntent()
        // The selection result comes back through selectLiveData, which fills the price labels.
        viewModel?.loadPresaleSelection()
    }

    override fun initData() {
        // Any error ends the loading state, but a toast is shown only when the message is
        // non-empty.
        viewModel?.errorLiveData?.observe(this) { errorBean ->
            dismissLoading()
            if (errorBean.msg.isNotEmpty())
                showToast(errorBean.msg)
        }
        viewModel?.successLiveData?.observe(this) { successBean ->
            dismissLoading()
            // successLiveData carries an index code that picks which part of the page to refresh.
            when (successBean.index) {
                //刷新快递信息
                539173378 -> {
                    updateExpressView()
                }
                539173380 -> {
                    // Zero or one goods uses the single-item layout; with an empty list the
                    // visibilities still switch, and getOrNull below exits before any data is
                    // bound.
                    if (viewModel?.goodsList != null && viewModel?.goodsList!!.size <= 1) {
                        viewDataBinding.inputLayout.visibility = View.VISIBLE
                        viewDataBinding.imageList.visibility = View.GONE
                        viewDataBinding.tagText.visibility = View.GONE
                        viewDataBinding.filterText.visibility = View.GONE
                        val presaleBean = viewModel?.goodsList?.getOrNull(0) ?: return@observe
                        AppUtils.loadImageWithFallback(
                            viewDataBinding.filterImage,
                            this,
                            presaleBean.picIUrl ?: ""
                        )
                        viewDataBinding.extraText.text =
                            getString(R.string.goods_update_goods_no, presaleBean.productNo)
                        viewDataBinding.itemText.text =
                            getString(R.string.goods_double_money, presaleBean.marketPrice)
                        viewDataBinding.itemLayout.setData(presaleBean.sizeBeanList)
                    } else {
                        viewDataBinding.inputLayout.visibility = View.GONE
                        viewDataBinding.imageList.visibility = View.VISIBLE
                        viewDataBinding.tagText.visibility = View.VISIBLE
                        viewDataBinding.filterText.visibility = View.VISIBLE
                        viewDataBinding.tagText.text = viewModel?.goodsCountText
                        viewDataBinding.imageList.setImageList(viewModel?.imageUrlList)
                    }
                }
                else -> {}
            }

        }
        viewModel?.selectLiveData?.observe(this) { response ->
            val data2 = response.data ?: return@observe
            viewDataBinding.inputLabel.text =
                getString(R.string.goods_order_total_double, data2.totalPrice)
            viewDataBinding.sizeText.text =
                getString(R.string.goods_presale_label2, data2.partPrice)
            viewDataBinding.priceText.text =
                getString(R.string.goods_order_total_double, data2.partPrice)
            // Assigning paintFlags replaces every other flag with strike-through, so this price
            // shows crossed out.
            viewDataBinding.inputCountText.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            viewDataBinding.inputCountText.text =
                getString(R.string.goods_presale_label1, data2.marketPrice)
        }
        /*查询快递 结果*/
        viewModel?.addressLiveData?.observe(this) { response ->
            dismissLoading()
            // Results of the express query: a failed or empty response only shows the message.
            if (!response.success || response.data == null) {
                showToast(response.msg)
                return@observe
            }
            // The data is serialized back to JSON with Gson and parsed as a JSONArray, so it must
            // serialize to an array, or the JSONArray constructor throws JSONException.
            val string = GsonUtils.toJson(response.data)
            val jsonArray = JSONArray(string)
            // A lone element with msgType 1 marks an express error. It opens the error dialog and
            // leaves the current express list as it was.
            if (jsonArray.length() == 1) {
                val jObj = jsonArray.getJSONObject(0)
                if (jObj.has("msgType") && jObj.getInt("msgType") == 1) {
                    showExpressErrorDialog(response.msg ?: "")
                    return@observe
                }
            }
            // The list is cleared and refilled in array order, and the first entry is selected by
            // default.
            viewModel?.expressList?.clear()
            for (i in 0 until jsonArray.length()) {
                val bean = JsonUtils.fromJson(
                    jsonArray.getString(i),
                    ExpressBean::class.java
                )
                viewModel?.expressList?.add(bean)
            }
            viewModel?.selectExpress(0)
        }
        /*获取默认地址*/
        viewModel?.fetchLiveData?.observe(this) { response ->
            val data = response.data ?: return@observe

            // The default address is stored before showAddress reads it, and validateAddress is
            // the same call onClick uses to refetch express options.
            viewModel?.address = data
            showAddress()
            viewModel?.validateAddress()
        }
        viewModel?.payLiveData?.observe(this) { response ->
            val data = response.data ?: return@observe
            // Order beans returned for payment are passed back to the view model together with a
            // true flag.
            viewModel?.addOrderBeansWithBuy(data, true)
        }
        // Batch pay results go to onTradePayResult whether or not they succeeded; failure only
        // adds a toast.
        viewModel?.batchLiveData?.observe(this) { data ->
            dismissLoading()
            if (!data.success) {
                showToast(data.msg)
            }

            viewModel?.onTradePayResult(data)

        }
        // Single trade results go to onPayResult in the same way.
        viewModel?.tradeLiveData?.observe(this) { data ->
            dismissLoading()
            if (!data.success) {
                showToast(data.msg)
            }

            viewModel?.onPayResult(data)
        }
        // Second step of submission: the response's title and content become the confirm dialog,
        // whose confirm sends submitPresaleOrder.
        viewModel?.addressSubmitLiveData?.observe(this) { data ->
            dismissLoading()
            val data2 = data.data ?: return@observe
            showConfirmDialog(data2.title, data2.content)
        }
    }

    override fun createViewModel(): PresalePayViewModel {
        // The view model is built by hand over a repository on the shared goods API.
        return PresalePayViewModel(PresalePayRepository(GoodsApiProvider.getApi()))
    }

    // 刷新快递选择及计费方式显示
    fun updateExpressView() {
        // The "请选择" (please select) placeholder counts as no choice. Otherwise specialFlag 1
        // clears the billing note, and postageType 1 shows per-piece billing. Any other
        // postageType shows by-weight billing, e.g. specialFlag 0 and postageType 2 give "(按重计费)".
        if (!TextUtils.isEmpty(viewModel?.expressText) && "请选择" != viewModel?.expressText) {
            viewDataBinding.optionLabel.text = viewModel?.expressText
            viewDataBinding.remarkText.text =
                if (viewModel?.specialFlag == 1) "" else if (viewModel?.postageType == 1) "(按件计费)" else "(按重计费)"
        } else {
            viewDataBinding.optionLabel.text = "请选择"
            viewDataBinding.remarkText.text = ""
        }
        // The mismatch note is shown only when the view model has text for it.
        if (viewModel?.expressNotMatchText.isNullOrEmpty()) {
            viewDataBinding.noteText.visibility = View.GONE
        } else {
            viewDataBinding.noteText.visibility = View.VISIBLE
            viewDataBinding.noteText.text = viewModel?.expressNotMatchText
        }
    }

    fun setMarkHint(text: EditText) {
        val text1 = "仅自己可见，特殊要求请联系客服"
        val string1 = SpannableString(text1)
        // AbsoluteSizeSpan with dip set to true sizes the hint at 12 dp, whatever size the field's
        // text is.
        val ass = AbsoluteSizeSpan(12, true)
        string1.setSpan(ass, 0, string1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        text.hint = SpannedString(string1)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.presale_pay_back_ll -> {
                finish()
            }
            R.id.presale_pay_deposit_bt -> {
                // Loading shown here is dismissed by the observers of the pay-related streams.
                showLoading()
                viewModel?.submitOrder()
            }
            R.id.presale_pay_address_null, R.id.presale_pay_address_default -> {
                //跳转至地址列表
                val intent = Intent(this, AddressActivity::class.java)
                intent.putExtra("isReturnAddress", true)
                intent.putExtra("isShowSaveBtn", true)
                // Passes the current address id, or 0 when there is none, so the list can tell
                // which entry is selected.
                intent.putExtra("addressId", viewModel?.address?.id ?: 0)
                startActivity(intent)
            }
            R.id.presale_pay_buy_num -> {
                showBuyNumPicker()
            }
            R.id.presale_pay_express -> {
                // 快递为空时重新获取快递信息
                if (viewModel?.expressList?.isEmpty() == true) {
                    viewModel?.validateAddress()
                }else {
                    showExpressPicker()
                }
            }
            else -> {}
        }
    }

    /**
     * Listeners and dialogs are released before super.onDestroy so none outlive the window.
     */
    override fun onDestroy() {
        if (null != window) {
            KeyboardUtils.unregisterSoftInputChangedListener(window)
        }
        if (null != expressPicker) {
            expressPicker?.release()
        }
        expressPicker = null
        confirmDialog?.dismiss()
        confirmDialog = null
        expressErrorDialog?.dismiss()
        expressErrorDialog = null
        buyNumPopup?.dismiss()
        buyNumPopup = null
        super.onDestroy()
        LogUtils.i("预售商品支付页面 -- 销毁")
    }

    override fun onRestart() {
        super.onRestart()
        // An AddressBean stored under the "AddressBean" key means an address was chosen while this
        // page was hidden; the view model is reset before the new address is applied.
        val res = KvStore.getInstance().getObject("AddressBean", AddressBean::class.java)
        if (null != res) {
            viewModel?.reset()
            viewModel?.address = res
            // Id -1 marks a cleared address: express options are dropped and the empty-address
            // layout is shown.
            if (-1 == res.id) {
                //清空快递信息
                viewModel?.expressList?.clear()
                viewDataBinding.photoLayout.visibility = View.GONE
                viewDataBinding.videoLayout.visibility = View.VISIBLE
            } else {
                showAddress()
                viewModel?.validateAddress()
            }
            // The key is removed so a later restart does not apply the same address again.
            KvStore.getInstance().remove("AddressBean")
        }
    }

    /**
     * Button texts are set only when the dialog is first created.
     */
    fun showConfirmDialog(title: String?, content: String?) {
        if (confirmDialog == null) {
            confirmDialog =
                EmphasisNotesDialog(this, object : EmphasisNotesDialog.ConfirmListener {
                    override fun onConfirm() {
                        showLoading()
                        viewModel?.submitPresaleOrder()
                    }

                    override fun onCancel() {

                    }
                })
            confirmDialog?.setButtonTexts("同意并继续", "取消")
        }
        confirmDialog?.setTitle(title)
        confirmDialog?.setContentHtml(content)
        confirmDialog?.show()
    }

    fun showExpressPicker() {
        // Labels are added in expressList order, so the index the picker reports maps straight to
        // selectExpress.
        val list: MutableList<String> = java.util.ArrayList()
        viewModel?.expressList?.forEach {
            val text = it.text
            list.add(text)
        }
        expressPicker =
            DataPickerDialog(this, { _, index -> viewModel?.selectExpress(index) }, list)
        expressPicker?.setTitleStyle("物流选择", "#FF111111", 20)
        expressPicker?.setCancelStyle("取消", "#FF999999", 16)
        expressPicker?.showPicker()
    }


}
