/*
 * Runs a keyword search screen for presale filtering: the user types or picks a keyword, it is
 * saved to a per-user history store, and the keyword is then handed on. It goes either back to the
 * calling screen as a result or into a newly started PresaleFilterActivity. A typed search is not
 * dispatched directly. submitSearch sets searchPending and adds the keyword to BatchSearchHelper,
 * whose change callback reloads the history on an IO thread, and the subscriber on the main thread
 * dispatches the first entry of the reloaded list. Tapping a history item skips that round trip
 * and dispatches at once.
 */
package com.quavovik.presale.search.filter

import adapter.SearchHistoryAdapter
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.VibrateUtils
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.quavovik.base.mvc.BaseDataBindActivity
import com.quavovik.presale.R
import com.quavovik.presale.filter.PresaleFilterActivity
import presalebinding.PresaleFilterSearchActivityBindingImpl as PresaleActivityFilterSearchBinding
import dialog.ConfirmDialog
import app.presale.db.BatchSearchHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.storage2.KvStore

class PresaleFilterSearchActivity : BaseDataBindActivity<PresaleActivityFilterSearchBinding>(), View.OnClickListener {

    private lateinit var presaleBatchAdapter: SearchHistoryAdapter
    private var historyManager: BatchSearchHelper? = null
    private var clearHistoryDialog: ConfirmDialog? = null
    /**
     * While true, the next tap on the search box or clear button calls
     * KeyboardUtils.hideSoftInput; every later tap goes through hideKeyboard instead.
     */
    private var firstFocus = true
    /**
     * Set by submitSearch and cleared by the history subscriber, so only the reload that follows a
     * submit dispatches a keyword.
     */
    private var searchPending = false
    /**
     * Chooses in dispatchKeyword between returning a result to the caller and starting a new
     * filter screen.
     */
    private var fromFilterList = false

    override fun getLayoutResId(): Int = R.layout.presale_activity_filter_search

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarView(binding.statusBarView)
            .statusBarColor(R.color.resource_background_color)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .init()
        // Repeated taps on these views within the debounce window are dropped, so one search tap
        // does not add the keyword twice.
        ClickUtils.applySingleDebouncing(
            arrayOf(
                binding.presaleFilterSearchBack, binding.presaleFilterSearchFilter, binding.presaleFilterSearchClear,
                binding.presaleFilterSearchHistoryClear, binding.presaleFilterSearchCl
            ), this
        )
        initSearchInput()
        initHistoryAdapter()
        initHistoryManager()
    }

    private fun initSearchInput() {
        // A reported keyboard height of 0 means the soft keyboard has closed, so the input gives
        // up focus.
        KeyboardUtils.registerSoftInputChangedListener(this) { state ->
            if (state == 0) {
                binding.presaleFilterSearchInput.clearFocus()
            }
        }
        binding.presaleFilterSearchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            // The clear button shows only while there is text; INVISIBLE keeps its layout space so
            // the input does not shift.
            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    if (!binding.presaleFilterSearchClear.isShown) {
                        binding.presaleFilterSearchClear.visibility = View.VISIBLE
                    }
                } else {
                    if (binding.presaleFilterSearchClear.isShown) {
                        binding.presaleFilterSearchClear.visibility = View.INVISIBLE
                    }
                }
            }
        })
        binding.presaleFilterSearchInput.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
                submitSearch()
                true
            } else {
                false
            }
        }
        fromFilterList = intent.getBooleanExtra("isFromFilterList", false)
        // After a 300 ms delay, a prefilled keyword is placed with the caret at its end (for
        // "abc", selection 3) and the keyboard is opened.
        binding.presaleFilterSearchInput.postDelayed({
            var keyword = intent.getStringExtra("keyword")
            if (!keyword.isNullOrEmpty()) {
                binding.presaleFilterSearchInput.setText(keyword)
                val pos = keyword.length
                binding.presaleFilterSearchInput.setSelection(pos)
            }
            KeyboardUtils.showSoftInput(binding.presaleFilterSearchInput)
        }, 300)
    }

    private fun initHistoryAdapter() {
        presaleBatchAdapter = SearchHistoryAdapter(object : SearchHistoryAdapter.SearchHistoryAdapterListener {
            override fun onItemDelete(pos: Int) {}
            override fun onItemClick(pos: Int, keyword: String?) {
                // A null history keyword is dispatched as an empty string.
                dispatchKeyword(keyword ?: "")
            }
        })
        binding.presaleFilterSearchHistoryList.adapter = presaleBatchAdapter
    }

    private fun initHistoryManager() {
        // History is scoped per user id; a missing id becomes "" and shares one bucket.
        val userId = KvStore.getInstance().store.getString("user_id", "")
        historyManager = BatchSearchHelper(this, "presale_filter_search", userId ?: "")
        historyManager?.setListener(object : BatchSearchHelper.BatchSearchListener {
            override fun onHistoryChanged() {
                loadSearchHistory()
            }
        })
        // The first load only fills the list, since searchPending is still false.
        loadSearchHistory()
    }

    override fun onClick(v: View) {
        // The filter button submits just like the keyboard search action.
        if (v.id == R.id.presale_filter_search_filter) {
            submitSearch()
        } else if (v.id == R.id.presale_filter_search_back) {
            finish()
            overridePendingTransition(0, R.anim.activity_close_exit)
        } else if (v.id == R.id.presale_filter_search_clear) {
            binding.presaleFilterSearchInput.setText("")
            onSearchBoxClicked()
        } else if (v.id == R.id.presale_filter_search_cl) {
            onSearchBoxClicked()
        } else if (v.id == R.id.presale_filter_search_history_clear) {
            VibrateUtils.vibrate(50)
            showClearHistoryDialog()
        }
    }

    private fun onSearchBoxClicked() {
        if (firstFocus) {
            firstFocus = false
            KeyboardUtils.hideSoftInput(binding.presaleFilterSearchInput)
        } else {
            hideKeyboard()
        }
    }

    private fun loadSearchHistory() {
        Observable.create<List<String>> { emitter ->
            val list = historyManager?.loadRecent(20) ?: mutableListOf<String>()
            emitter.onNext(list)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(autoDisposeScope as com.uber.autodispose.AutoDisposeConverter<List<String>>)
            .subscribe { list ->
                presaleBatchAdapter.setData(list)
                // A search was just submitted: open it with the newest history entry
                if (searchPending) {
                    searchPending = false
                    // An empty history dispatches an empty keyword.
                    dispatchKeyword(if (list.isNotEmpty()) list[0] else "")
                }
            }
    }

    private fun submitSearch() {
        // Trimming drops every char up to ' ', so "  ab\t" becomes "ab".
        val keyword = binding.presaleFilterSearchInput.text.toString().trim { it <= ' ' }
        // A blank keyword shows a toast and nothing is saved, so searchPending stays false.
        if (keyword.isEmpty()) {
            showToast("搜索关键字不能为空")
            return
        }
        searchPending = true
        historyManager?.addKeyword(keyword)
    }

    private fun dispatchKeyword(keyword: String) {
        // From the filter list, the keyword goes back under "search_keywords" with this result
        // code; otherwise a new filter screen gets it under the same key.
        if (fromFilterList) {
            val intent = Intent()
            intent.putExtra("search_keywords", keyword)
            setResult(539103509, intent)
        } else {
            val intent = Intent(this, PresaleFilterActivity::class.java)
            intent.putExtra("search_keywords", keyword)
            startActivity(intent)
        }
        // Both branches close this screen with no transition animation.
        finish()
        overridePendingTransition(0, 0)
    }

    private fun showClearHistoryDialog() {
        // The dialog is built once and reused; confirming clears the whole history for this user's
        // bucket.
        if (clearHistoryDialog == null) {
            clearHistoryDialog = ConfirmDialog(this, object : ConfirmDialog.ConfirmDialogListener {
                override fun onConfirm() {
                    historyManager?.clearAll()
                }

                override fun onCancel() {}
            })
        }
        clearHistoryDialog?.setContent("确认全部删除?", "确认", "取消")
        clearHistoryDialog?.show()
    }

    companion object {
        private const val MAX_ITEM_COUNT = 8
    }

    override fun onDestroy() {
        // Unregisters the keyboard listener, releases the helper and dismisses the dialog before
        // the window goes away.
        window?.let { KeyboardUtils.unregisterSoftInputChangedListener(it) }
        historyManager?.release()
        historyManager?.destroy()
        clearHistoryDialog?.dismiss()
        clearHistoryDialog = null
        super.onDestroy()
        LogUtils.i("预售-筛选搜索页面-销毁")
    }
}
