/*
 * Provides a screen for searching batches by keyword. It shows the saved search history and hands
 * the chosen keyword either back to the caller as a result or on to PresaleBatchActivity. A search
 * goes through BatchSearchHelper. Its history-changed callback reloads the history off the main
 * thread, and that reload, if a search is pending, returns the newest history entry. A history tap
 * returns its keyword directly. initView must set up the adapter before the helper, because
 * creating the helper loads history straight away.
 */
package com.quavovik.presale.search.batch

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo

import adapter.SearchHistoryAdapter
import presale.databinding.PresaleBatchSearchBinding
import dialog.ConfirmDialog
import app.presale.db.BatchSearchHelper
import app.storage2.KvStore

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.VibrateUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.quavovik.base.mvc.BaseDataBindActivity
import com.quavovik.presale.R
import com.quavovik.presale.batch.PresaleBatchActivity

class PresaleBatchSearchActivity : BaseDataBindActivity<PresaleBatchSearchBinding>(),
    View.OnClickListener {

    private lateinit var presaleBatchAdapter: SearchHistoryAdapter
    private var batchSearchHelper: BatchSearchHelper? = null
    private var confirmDialog: ConfirmDialog? = null
    /**
     * Decides whether the first search-box tap uses KeyboardUtils.hideSoftInput or hideKeyboard;
     * it is cleared after the first tap.
     */
    private var firstFocus = true
    /**
     * Set from the intent extra; decides whether returnKeyword sets a result or starts
     * PresaleBatchActivity.
     */
    private var fromBatchList = false
    /**
     * Set by submitSearch and consumed by the next history load, so only a load that follows a
     * search ends the screen.
     */
    private var searchTriggered = false

    override fun getLayoutResId(): Int =
        R.layout.presale_activity_batch_search

    override fun initView() {
        ImmersionBar.with(this).statusBarView(binding.statusView)
            .statusBarColor(R.color.resource_background_color).statusBarDarkFont(true)
            .navigationBarColor(R.color.white).init()
        ClickUtils.applySingleDebouncing(arrayOf<View>(
            binding.back,
            binding.filterText,
            binding.clear,
            binding.historyClear,
            binding.topLayout
        ), this)
        setupSearchInput()
        setupHistoryAdapter()
        setupSearchHelper()
    }

    private fun setupSearchInput() {
        KeyboardUtils.registerSoftInputChangedListener(this) { state: Int ->
            if (state == 0) {
                binding.searchEdit.clearFocus()
            }
        }
        binding.searchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Checking isShown avoids redundant visibility changes; INVISIBLE rather than GONE
                // keeps the clear button's space in the layout.
                if (s.isNotEmpty()) {
                    if (!binding.clear.isShown) {
                        binding.clear.visibility = View.VISIBLE
                    }
                } else if (binding.clear.isShown) {
                    binding.clear.visibility = View.INVISIBLE
                }
            }
        })
        binding.searchEdit.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
                submitSearch()
                true
            } else {
                false
            }
        }

        fromBatchList = intent.getBooleanExtra("isFromBatchList", false)
        // After 300 ms, this pre-fills any keyword passed in the intent, puts the cursor at its
        // end and opens the keyboard.
        binding.searchEdit.postDelayed({
            val keyword = intent.getStringExtra("keyword").orEmpty()
            if (keyword.isNotEmpty()) {
                binding.searchEdit.setText(keyword)
                binding.searchEdit.setSelection(keyword.length)
            }
            KeyboardUtils.showSoftInput(binding.searchEdit)
        }, 300)
    }

    private fun submitSearch() {
        // Trimming every character up to ' ' strips spaces and control characters, so "  A12 "
        // becomes "A12" and "   " becomes empty and shows the toast.
        val keywords = binding.searchEdit.text.toString().trim { it <= ' ' }
        if (keywords.isEmpty()) {
            showToast("搜索关键字不能为空")
        } else {
            searchTriggered = true
            // The result does not come from here; it arrives later through onHistoryChanged, then
            // loadHistory.
            batchSearchHelper?.search(keywords)
        }
    }

    private fun setupHistoryAdapter() {
        presaleBatchAdapter = SearchHistoryAdapter(object : SearchHistoryAdapter.Listener {
            override fun onItemClick(position: Int, keyword: String?) {
                returnKeyword(keyword.orEmpty())
            }

            override fun onItemDelete(position: Int) {}
        })
        binding.historyFold.adapter = presaleBatchAdapter
    }

    private fun setupSearchHelper() {
        val userId = KvStore.getInstance().store.getString("user_id", "").orEmpty()
        // History is kept per user, under this key and the stored user id, which falls back to an
        // empty string.
        batchSearchHelper = BatchSearchHelper(this, "presale_batch_search", userId).apply {
            setListener(object : BatchSearchHelper.BatchSearchListener {
                override fun onHistoryChanged() {
                    loadHistory()
                }
            })
        }
        loadHistory()
    }

    private fun loadHistory() {
        // Reads up to 20 history entries on the io scheduler and delivers them on the main thread,
        // tied to the screen's lifecycle through autoDisposeScope.
        io.reactivex.Observable.create<List<String>> { emitter ->
            emitter.onNext(batchSearchHelper?.getHistory(20) ?: ArrayList())
        }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .`as`(autoDisposeScope as com.uber.autodispose.AutoDisposeConverter<List<String>>)
            .subscribe { history ->
                presaleBatchAdapter.updateList(history)
                // After a search, the screen returns history[0], or "" when the history is empty,
                // and then finishes.
                if (searchTriggered) {
                    searchTriggered = false
                    returnKeyword(if (history.isEmpty()) "" else history[0])
                }
            }
    }

    override fun onClick(v: View) {
        // Dispatches on view id: search, back with a close animation, clear text, tap on the
        // search box, or clear history.
        if (v.id == R.id.presale_batch_search_filter) {
            submitSearch()
        } else if (v.id == R.id.presale_batch_search_back) {
            finish()
            overridePendingTransition(0, R.anim.activity_close_exit)
        } else if (v.id == R.id.presale_batch_search_clear) {
            // Clears the text, which, through the TextWatcher, also hides the clear button.
            binding.searchEdit.setText("")
            handleSearchBoxTap()
        } else if (v.id == R.id.presale_batch_search_cl) {
            handleSearchBoxTap()
        } else if (v.id == R.id.presale_batch_search_history_clear) {
            VibrateUtils.vibrate(50)
            showClearHistoryDialog()
        }
    }

    private fun handleSearchBoxTap() {
        if (firstFocus) {
            firstFocus = false
            KeyboardUtils.hideSoftInput(binding.searchEdit)
        } else {
            hideKeyboard()
        }
    }

    private fun returnKeyword(kw: String) {
        // Opened from the batch list: it returns the keyword under "search_keywords" with result
        // code 539103508. Otherwise it opens PresaleBatchActivity with the same extra.
        if (fromBatchList) {
            Intent().apply {
                putExtra("search_keywords", kw)
                setResult(539103508, this)
            }
        } else {
            Intent(this, PresaleBatchActivity::class.java).apply {
                putExtra("search_keywords", kw)
                startActivity(this)
            }
        }
        // The screen finishes in both cases, with no transition animation.
        finish()
        overridePendingTransition(0, 0)
    }

    private fun showClearHistoryDialog() {
        // The dialog is created once and reused, and its text is reset on each show. Confirming
        // clears the history, which triggers a history reload through the listener.
        if (confirmDialog == null) {
            confirmDialog = ConfirmDialog(this, object : ConfirmDialog.ConfirmDialogListener {
                override fun onConfirm() {
                    batchSearchHelper?.clearHistory()
                }

                override fun onCancel() {}
            })
        }
        confirmDialog?.setContent("确认全部删除?", "确认", "取消")
        confirmDialog?.show()
    }

    override fun onDestroy() {
        // Keyboard leaks are fixed first. The helper is then cancelled before it is released, and
        // the dialog is dismissed and dropped before super.onDestroy, so no window outlives the
        // activity.
        window?.let(KeyboardUtils::fixSoftInputLeaks)
        batchSearchHelper?.cancel()
        batchSearchHelper?.release()
        confirmDialog?.dismiss()
        confirmDialog = null
        super.onDestroy()
        LogUtils.i("预售-批次搜索页面-销毁")
    }

    companion object
}
