/*
 * Drives an order-search form whose inputs are mirrored into the view model's search-parameter
 * object and returned to the calling screen. Incoming parameters fill the form, and text watchers
 * copy each edit back into the model. Option rows open a shared selection dialog, date rows open a
 * shared date picker, and some inputs open a filter-source screen; each records a numeric slot in
 * the view model so its later callback knows which label to update. Confirming checks the date
 * range, then returns the parameters with a summary.
 */
package com.quavovik.order.search.index

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.activity.result.ActivityResultLauncher
import app.common.util.DateUtils
import app.common.util.PictureSelectorContract
import app.common.util.SpecialCharLengthFilter
import app.order.databinding.OrderSearchBinding
import app.order.dialog.OrderSearchSelectDialog
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.quavovik.base.utils.UiUtils
import com.quavovik.common.view.DatePicker
import com.quavovik.order.R
import com.quavovik.order.bean.OrderSearchPramsBean
import com.quavovik.order.search.filter.OrderFilterSourceActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OrderSearchActivity : Hilt_OrderSearchActivity<OrderSearchBinding, OrderSearchViewModel>(), View.OnClickListener {
    companion object

    /**
     * Registered in a field initializer so it exists before the activity starts, as the Activity
     * Result API requires. A result is used only when it carries data and exactly this result
     * code; a missing keyword becomes an empty string, which is routed by the slot stored in
     * openFilterSource.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(PictureSelectorContract()) { result ->
            if (result.data != null && result.resultCode == 539168800) {
                val intent = result.data
                val keywords = intent?.getStringExtra("search_keywords")
                applyKeywordResult(keywords ?: "")
            }
        }
    /**
     * Created on first use in showOptionPicker and reused for all seven option categories;
     * released in onDestroy.
     */
    private var optionPopup: OrderSearchSelectDialog? = null
    /**
     * Created lazily in showDatePicker and shared by all four date fields.
     */
    private var datePicker: DatePicker? = null

    override fun getLayoutId(): Int = R.layout.order_activity_search

    override fun getViewModelClass(): Class<OrderSearchViewModel> = OrderSearchViewModel::class.java

    override fun initView() {
        ImmersionBar.with(this, false)
            .statusBarView(binding.statusView)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .init()

        // Listeners are bound before loadSearchParams, so the setText calls in fillSearchParams
        // also run the text watchers and write the same values back into the params just handed to
        // the view model.
        bindListeners()
        loadSearchParams()
        // Drop the focus once the soft keyboard is hidden
        KeyboardUtils.registerSoftInputChangedListener(this, object : KeyboardUtils.OnSoftInputChangedListener {
            // A height of 0 is treated as the keyboard closing.
            override fun onSoftInputChanged(height: Int) {
                if (height == 0) {
                    currentFocus?.clearFocus()
                }
            }
        })
        viewModel.initSearchData()
    }

    override fun initData() {
        viewModel.errorLiveData.observe(this) { error ->
            if (error.msg.isNotEmpty()) {
                showToast(error.msg)
            }
        }
        // An index of 1 triggers a relabel of the option rows from the keys already stored in the
        // params; other indices are ignored here.
        viewModel.successLiveData.observe(this) { success ->
            if (success.index == 1) {
                refreshOptionLabels()
            }
        }
    }

    private fun bindListeners() {
        binding.toolbar.setNavigationOnClickListener { finish() }
        // Taps on these views are debounced and all handled by onClick through their view ids.
        ClickUtils.applySingleDebouncing(
            arrayOf(
                binding.bottomResetText,
                binding.bottomOkText,
                binding.typeSelectView,
                binding.typeStartDateText,
                binding.typeEndDateText,
                binding.storeBookingEdit,
                binding.storeAllocEdit,
                binding.storeBrandEdit,
                binding.storeErrorView,
                binding.storeChildView,
                binding.storeRestartView,
                binding.storeBrandView,
                binding.storeAllocView,
                binding.storeStateView,
                binding.storeStartDateText,
                binding.storeEndDateText,
                binding.keywordGoodsNoEdit
            ),
            this
        )

        // Each watcher writes through getSearchParams() with a safe call, so edits are dropped
        // while no params object exists.
        bindTextWatcher(binding.keywordWordEdit) { text -> viewModel.getSearchParams()?.orderKeyword = text }
        bindTextWatcher(binding.keywordNameEdit) { text -> viewModel.getSearchParams()?.consigneeName = text }
        bindTextWatcher(binding.keywordPhoneEdit) { text -> viewModel.getSearchParams()?.consigneePhone = text }
        bindTextWatcher(binding.keywordGoodsNoEdit) { text -> viewModel.getSearchParams()?.goodsNoKeyword = text }
        bindTextWatcher(binding.keywordSizeEdit) { text -> viewModel.getSearchParams()?.sizeKeyword = text }
        bindTextWatcher(binding.storeBookingEdit) { text -> viewModel.getSearchParams()?.bookingStore = text }
        bindTextWatcher(binding.storeAllocEdit) { text -> viewModel.getSearchParams()?.allocStore = text }
        bindTextWatcher(binding.storeBrandEdit) { text -> viewModel.getSearchParams()?.goodsBrand = text }
        bindTextWatcher(binding.storeWangEdit) { text -> viewModel.getSearchParams()?.wangName = text }
    }

    /**
     * Replaces the field's input filters with a single SpecialCharLengthFilter(50, true), then
     * forwards the whole text after each change. For example, typing "a" then "b" calls onChanged
     * with "a" and then "ab"; a null Editable is passed as "".
     */
    fun bindTextWatcher(editText: EditText, onChanged: (String) -> Unit) {
        editText.filters = arrayOf(SpecialCharLengthFilter(50, true))
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                onChanged(s?.toString() ?: "")
            }
        })
    }

    private fun loadSearchParams() {
        // Params arrive under the key "orderSearchPrams"; if the extra is absent, the form keeps
        // its layout defaults and the view model keeps whatever params it already holds.
        val params = UiUtils.getParcelableExtraCompat(intent, "orderSearchPrams", OrderSearchPramsBean::class.java)
        if (params != null) {
            viewModel.setSearchParams(params)
            fillSearchParams(params)
        }
    }

    /**
     * Only non-empty values are copied into the views, so an empty field keeps its layout
     * placeholder instead of being blanked.
     */
    fun fillSearchParams(params: OrderSearchPramsBean) {
        if (!TextUtils.isEmpty(params.orderKeyword)) {
            binding.keywordWordEdit.setText(params.orderKeyword)
        }
        if (!TextUtils.isEmpty(params.consigneeName)) {
            binding.keywordNameEdit.setText(params.consigneeName)
        }
        if (!TextUtils.isEmpty(params.consigneePhone)) {
            binding.keywordPhoneEdit.setText(params.consigneePhone)
        }
        if (!TextUtils.isEmpty(params.goodsNoKeyword)) {
            binding.keywordGoodsNoEdit.setText(params.goodsNoKeyword)
        }
        if (!TextUtils.isEmpty(params.sizeKeyword)) {
            binding.keywordSizeEdit.setText(params.sizeKeyword)
        }
        if (!TextUtils.isEmpty(params.bookingStartDate)) {
            binding.typeStartDateText.setText(params.bookingStartDate)
        }
        if (!TextUtils.isEmpty(params.bookingEndDate)) {
            binding.typeEndDateText.setText(params.bookingEndDate)
        }
        if (!TextUtils.isEmpty(params.bookingStore)) {
            binding.storeBookingEdit.setText(params.bookingStore)
        }
        if (!TextUtils.isEmpty(params.allocStore)) {
            binding.storeAllocEdit.setText(params.allocStore)
        }
        if (!TextUtils.isEmpty(params.goodsBrand)) {
            binding.storeBrandEdit.setText(params.goodsBrand)
        }
        if (!TextUtils.isEmpty(params.wangName)) {
            binding.storeWangEdit.setText(params.wangName)
        }
        if (!TextUtils.isEmpty(params.feedbackStartDate)) {
            binding.storeStartDateText.setText(params.feedbackStartDate)
        }
        if (!TextUtils.isEmpty(params.feedbackEndDate)) {
            binding.storeEndDateText.setText(params.feedbackEndDate)
        }
    }

    /**
     * Category numbers 1 to 7 here match the ones used by onClick, setTypeLabel and
     * showOptionPicker. selectOption turns a stored key into its display label, and rows whose key
     * is empty keep their current text.
     */
    fun refreshOptionLabels() {
        if (!TextUtils.isEmpty(viewModel.getSearchParams()?.orderType)) {
            binding.typeSelectTypeText.text =
                viewModel.selectOption(1, viewModel.getSearchParams()?.orderType ?: "")
        }
        if (!TextUtils.isEmpty(viewModel.getSearchParams()?.errorState)) {
            binding.storeErrorStateText.text =
                viewModel.selectOption(2, viewModel.getSearchParams()?.errorState ?: "")
        }
        if (!TextUtils.isEmpty(viewModel.getSearchParams()?.childAccount)) {
            binding.storeChildAccountText.text =
                viewModel.selectOption(3, viewModel.getSearchParams()?.childAccount ?: "")
        }
        if (!TextUtils.isEmpty(viewModel.getSearchParams()?.isRestartBooking)) {
            binding.storeRestartBookingText.text =
                viewModel.selectOption(4, viewModel.getSearchParams()?.isRestartBooking ?: "")
        }
        if (!TextUtils.isEmpty(viewModel.getSearchParams()?.shopName)) {
            binding.storeBrandNameText.text =
                viewModel.selectOption(5, viewModel.getSearchParams()?.shopName ?: "")
        }
        if (!TextUtils.isEmpty(viewModel.getSearchParams()?.isRelateAllocPlan)) {
            binding.storeAllocNameText.text =
                viewModel.selectOption(6, viewModel.getSearchParams()?.isRelateAllocPlan ?: "")
        }
        if (!TextUtils.isEmpty(viewModel.getSearchParams()?.allocPlanState)) {
            binding.storeAllocStateText.text =
                viewModel.selectOption(7, viewModel.getSearchParams()?.allocPlanState ?: "")
        }
    }

    /**
     * The slot is saved before launching so applyKeywordResult can route the returned keyword: 1
     * booking store, 2 alloc store, 3 brand, 4 goods number. The current value of that slot is
     * sent as the initial keyword.
     */
    fun openFilterSource(index: Int) {
        viewModel.setExtraIndex(index)
        val intent = Intent(this, OrderFilterSourceActivity::class.java)
        intent.putExtra("flag", viewModel.getTypeKey(index))
        intent.putExtra("keyword", viewModel.getFilterValue(index))
        resultLauncher.launch(intent)
    }

    override fun onClick(v: View) {
        // The keyboard is hidden before any action so an open input does not stay over the picker
        // or dialog that follows.
        if (KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.hideSoftInput(this)
        }
        when (v.id) {
            R.id.order_search_bottom_reset -> resetFields()
            // When checkDateRange returns false, nothing is returned and the page stays open.
            R.id.order_search_bottom_ok -> if (viewModel.checkDateRange()) {
                val intent = Intent()
                intent.putExtra("orderSearchPrams", viewModel.getSearchParams())
                intent.putExtra("searchPramsHint", viewModel.getFilterSummary())
                // The params object and the summary text go back under the keys "orderSearchPrams"
                // and "searchPramsHint".
                setResult(539168801, intent)
                finish()
            }
            R.id.order_search_type_select_view -> showOptionPicker(1)
            R.id.order_search_type_start_date -> showDatePicker(1)
            R.id.order_search_type_end_date -> showDatePicker(2)
            R.id.order_search_keyword_goodsno_et -> openFilterSource(4)
            R.id.order_search_store_booking_et -> openFilterSource(1)
            R.id.order_search_store_alloc_et -> openFilterSource(2)
            R.id.order_search_store_brand_et -> openFilterSource(3)
            R.id.order_search_store_error_view -> showOptionPicker(2)
            R.id.order_search_store_child_view -> showOptionPicker(3)
            R.id.order_search_store_restart_view -> showOptionPicker(4)
            R.id.order_search_store_brand_view -> showOptionPicker(5)
            R.id.order_search_store_alloc_view -> showOptionPicker(6)
            R.id.order_search_store_state_view -> showOptionPicker(7)
            R.id.order_search_store_start_date -> showDatePicker(3)
            R.id.order_search_store_end_date -> showDatePicker(4)
            else -> {}
        }
    }

    /**
     * Clears the model first; each setText("") below then runs its watcher and writes an empty
     * string into the params. The date and option labels use fixed default texts and have no
     * watchers.
     */
    private fun resetFields() {
        viewModel.reset()
        binding.keywordWordEdit.setText("")
        binding.keywordNameEdit.setText("")
        binding.keywordPhoneEdit.setText("")
        binding.keywordGoodsNoEdit.setText("")
        binding.keywordSizeEdit.setText("")
        binding.storeBookingEdit.setText("")
        binding.storeAllocEdit.setText("")
        binding.storeBrandEdit.setText("")
        binding.storeWangEdit.setText("")
        binding.typeStartDateText.text = "开始日期"
        binding.typeEndDateText.text = "结束日期"
        binding.storeStartDateText.text = "开始日期"
        binding.storeEndDateText.text = "结束日期"
        binding.typeSelectTypeText.text = "全部"
        binding.storeErrorStateText.text = "全部"
        binding.storeChildAccountText.text = "全部"
        binding.storeRestartBookingText.text = "全部"
        binding.storeBrandNameText.text = "全部"
        binding.storeAllocNameText.text = "全部"
        binding.storeAllocStateText.text = "全部"
    }

    /**
     * The picker and dialog are dismissed and the dialog's context reference is cleared before
     * super.onDestroy, so no window stays attached to the finishing activity.
     */
    override fun onDestroy() {
        // Releases the keyboard listener, the picker and the dialog before the activity is torn
        // down.
        window?.let { KeyboardUtils.unregisterSoftInputChangedListener(it) }
        datePicker?.dismiss()
        optionPopup?.dismiss()
        optionPopup?.clearContext()
        optionPopup = null
        super.onDestroy()
        LogUtils.i("订单搜索页面 -- 结束")
    }

    /**
     * getDateType returns the field last set by showDatePicker, which is the one whose picker
     * produced this value: 1 and 2 for the type dates, 3 and 4 for the store dates.
     */
    fun applyDateResult(dateText: String) {
        when (viewModel.getDateType()) {
            1 -> binding.typeStartDateText.text = dateText
            2 -> binding.typeEndDateText.text = dateText
            3 -> binding.storeStartDateText.text = dateText
            4 -> binding.storeEndDateText.text = dateText
            else -> {}
        }
    }

    /**
     * Setting the text also triggers that field's watcher, so the chosen keyword reaches the
     * params as well as the view.
     */
    fun applyKeywordResult(text: String) {
        when (viewModel.getExtraIndex()) {
            1 -> binding.storeBookingEdit.setText(text)
            2 -> binding.storeAllocEdit.setText(text)
            3 -> binding.storeBrandEdit.setText(text)
            4 -> binding.keywordGoodsNoEdit.setText(text)
            else -> {}
        }
    }

    /**
     * Relies on getCategory still holding the category set in showOptionPicker when the dialog was
     * opened.
     */
    fun setTypeLabel(label: String) {
        when (viewModel.getCategory()) {
            1 -> binding.typeSelectTypeText.text = label
            2 -> binding.storeErrorStateText.text = label
            3 -> binding.storeChildAccountText.text = label
            4 -> binding.storeRestartBookingText.text = label
            5 -> binding.storeBrandNameText.text = label
            6 -> binding.storeAllocNameText.text = label
            7 -> binding.storeAllocStateText.text = label
            else -> {}
        }
    }

    fun showOptionPicker(category: Int) {
        if (optionPopup == null) {
            // The callback updates the label first, then passes the chosen key and position to the
            // view model, both for the category that is current when the choice is made.
            optionPopup = OrderSearchSelectDialog(this) { label, key, position ->
                setTypeLabel(label)
                viewModel.applySelection(key, position)
            }
        }
        // The option list is reloaded only when the category changes. For example, opening
        // category 1 twice reuses the loaded list and only moves the selection, while switching
        // from 1 to 2 loads category 2's list.
        if (category != viewModel.getCategory()) {
            val options = viewModel.getListByCategory(category)
            // On an empty list the method returns before setCategory, so the previous category
            // remains current.
            if (options.isEmpty()) {
                showToast("数据为空！")
                return
            }
            optionPopup?.showWithList(options, viewModel.getSelectedIndex(category))
        } else {
            optionPopup?.showWithSelection(viewModel.getSelectedIndex(category))
        }
        // Set after the dialog is shown; the selection callback runs later, so it sees this
        // category.
        viewModel.setCategory(category)
    }

    fun showDatePicker(dateType: Int) {
        if (datePicker == null) {
            // The picker's range runs from "2000-01-01 00:00" to the end of the current year. Its
            // callback updates the label for the current date type and stores the value in the
            // view model.
            datePicker = DatePicker(
                this,
                { value ->
                    applyDateResult(value)
                    viewModel.setDateValue(value)
                },
                "2000-01-01 00:00",
                DateUtils.getYearEndString()
            )
        }
        datePicker?.show()
        // A stored date is loaded only when switching to a different field; reopening the same
        // field keeps whatever the picker showed last. An empty stored value also leaves the
        // picker as it is.
        if (dateType != viewModel.getDateType()) {
            val dateValue = viewModel.getDateValue(dateType)
            if (!TextUtils.isEmpty(dateValue)) {
                datePicker?.setDate(dateValue)
            }
        }
        // Recorded after showing, so the next call can tell whether the field changed and
        // applyDateResult knows which label to update.
        viewModel.setDateType(dateType)
    }
}
