/*
 * Search screen for records, with a keyword input and a per-user history list read from
 * SearchHistoryStore. Tapping search saves the trimmed keyword and sets searching. The store's
 * change callback then runs loadHistory, which reads up to 20 recent keywords on an IO thread and
 * fills the adapter on the main thread. If searching is set, it hands the newest entry to
 * dispatchKeyword. That method either returns the keyword to the caller or opens
 * RecordListActivity, then finishes the screen with no transition animation.
 */
package com.quavovik.wallet.record.search

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.VibrateUtils
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.quavovik.base.mvc.BaseDataBindActivity
import com.quavovik.wallet.R
import com.quavovik.wallet.record.list.RecordListActivity
import app.wallet.databinding.RecordSearchBinding
import dialog.ConfirmDialog
import app.wallet.history.SearchHistoryStore
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.storage2.KvStore

/**
 * Description: 搜索记录页面
 */
class RecordSearchActivity : BaseDataBindActivity<RecordSearchBinding>(),
                             View.OnClickListener {

    /**
     * Read from the "isFromRecordList" extra in setupSearchInput. It decides whether
     * dispatchKeyword sets a result or starts a new activity.
     */
    private var fromRecordList = false
    /**
     * Set only by the search click and cleared by the next history load, so just that one load
     * dispatches a keyword.
     */
    private var searching = false
    /**
     * The first toggle hides the keyboard through KeyboardUtils. Every later toggle goes through
     * hideKeyboard.
     */
    private var focusToggled = true

    private lateinit var walletHistoryDao: SearchHistoryStore
    private lateinit var recordHistoryAdapter: RecordHistoryAdapter
    private var clearHistoryDialog: ConfirmDialog? = null

    /**
     * Both branches put the keyword under the same "search_keywords" extra. The screen always
     * finishes afterwards, and overridePendingTransition(0, 0) suppresses the close animation.
     */
    private fun dispatchKeyword(keyword: String) {
        if (fromRecordList) {
            // opened from the record list: hand the keyword back as a result
            val intent = Intent().apply {
                putExtra("search_keywords", keyword)
            }
            setResult(539103265, intent)
        } else {
            val intent = Intent(this, RecordListActivity::class.java).apply {
                putExtra("search_keywords", keyword)
            }
            startActivity(intent)
        }
        finish()
        overridePendingTransition(0, 0)
    }

    private fun setupHistoryList() {
        recordHistoryAdapter = RecordHistoryAdapter(object : RecordHistoryAdapter.ItemListener {
            override fun onItemClick(position: Int, item: String?) {
                // A null item becomes "", so dispatchKeyword never receives null.
                dispatchKeyword(item ?: "")
            }

            override fun onItemLongClick(position: Int) {

            }
        })
        binding.recordSearchHistoryPdd.setAdapter(recordHistoryAdapter)
    }

    private fun setupWalletHistory() {
        // A missing user id falls back to "", and orEmpty covers a null return. The store is built
        // for that user id.
        val userId = KvStore.getInstance().store
            .getString("user_id", "")
        walletHistoryDao = SearchHistoryStore(this, userId.orEmpty())
        // Each change the store reports reloads the list. This also covers a save from the search
        // click.
        walletHistoryDao.setListener(object : SearchHistoryStore.OnDataChangedListener {
            override fun onDataChanged() {
                loadHistory()
            }
        })
        loadHistory()
    }

    private fun onSearchBarToggle() {
        if (focusToggled) {
            focusToggled = false
            KeyboardUtils.hideSoftInput(binding.recordSearchInput)
        } else {
            hideKeyboard()
        }
    }

    private fun setupSearchInput() {
        // A soft-input height of 0 means the keyboard closed. Clearing focus then drops the caret
        // from the input.
        KeyboardUtils.registerSoftInputChangedListener(this) {
            if (it == 0) {
                binding.recordSearchInput.clearFocus()
            }
        }
        binding.recordSearchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // The clear button is visible only while there is text. INVISIBLE keeps its layout
            // space, and the isShown checks skip redundant visibility changes.
            override fun afterTextChanged(s: Editable) {
                val length = s.length
                if (length > 0) {
                    if (!binding.recordSearchClear.isShown) {
                        binding.recordSearchClear.visibility = View.VISIBLE
                    }
                } else {
                    if (binding.recordSearchClear.isShown) {
                        binding.recordSearchClear.visibility = View.INVISIBLE
                    }
                }
            }
        })
        fromRecordList = intent.getBooleanExtra("isFromRecordList", false)
        // Runs 300 ms after posting on the input's handler. A prefilled "rent" gets selection 4,
        // which puts the cursor after the text before the keyboard opens.
        binding.recordSearchInput.postDelayed({
            val keyword = intent.getStringExtra("keyword")
            if (!keyword.isNullOrEmpty()) {
                binding.recordSearchInput.setText(keyword)
                binding.recordSearchInput.setSelection(keyword.length)
            }
            KeyboardUtils.showSoftInput(binding.recordSearchInput)
        }, 300)
    }

    private fun loadHistory() {
        Observable
            .create<List<String>> { emitter ->
                val keywords = walletHistoryDao.getRecentKeywords(HISTORY_SIZE)
                emitter.onNext(keywords)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(autoDisposeScope as com.uber.autodispose.AutoDisposeConverter<List<String>>)
            .subscribe { list: List<String> ->
                recordHistoryAdapter.setData(list)
                // a keyword was just saved: open the list with the newest entry
                if (searching) {
                    // Cleared before dispatching so that a later reload, such as after clearing
                    // history, does not dispatch again. An empty list sends "".
                    searching = false
                    dispatchKeyword(if (list.isNotEmpty()) list[0] else "")
                }
            }
    }

    private fun confirmClearHistory() {
        // The dialog is created once and reused. Its text is set again on every show.
        if (clearHistoryDialog == null) {
            clearHistoryDialog = ConfirmDialog(this, object : ConfirmDialog.ConfirmDialogListener {
                override fun onConfirm() {
                    walletHistoryDao.clearHistory()
                }

                override fun onCancel() {}
            })
        }
        clearHistoryDialog?.setContent("确认全部删除?", "确认", "取消")
        clearHistoryDialog?.show()
    }

    override fun getLayoutResId(): Int = R.layout.wallet_activity_record_search

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarView(binding.recordSearchStatusView)
            .statusBarColor(R.color.resource_background_color)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .init()
        // All five views route single, debounced clicks to onClick.
        ClickUtils.applySingleDebouncing(arrayOf<View>(binding.recordSearchBack, binding.recordSearchTopFilter, binding.recordSearchClear,
                    binding.recordSearchHistoryClear, binding.recordSearchRoot), this)
        setupSearchInput()
        // This must run before setupWalletHistory. Its loadHistory touches the lateinit adapter,
        // which would throw if it were not yet set.
        setupHistoryList()
        setupWalletHistory()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.record_search_filter -> {
                // Input made only of whitespace trims to empty and gets the toast.
                val keyWord = binding.recordSearchInput.text.toString().trim()
                if (keyWord.isEmpty()) {
                    showToast("搜索关键字不能为空")
                    return
                }
                searching = true
                // Nothing is dispatched here. Navigation happens in loadHistory once the store's
                // change callback fires.
                walletHistoryDao.saveKeyword(keyWord)
            }
            R.id.record_search_back -> {
                finish()
                overridePendingTransition(0, R.anim.activity_close_exit)
            }
            R.id.record_search_clear -> {
                // Clearing the text also hides the clear button through the text watcher.
                binding.recordSearchInput.setText("")
                onSearchBarToggle()
            }
            R.id.record_search_cl -> {
                onSearchBarToggle()
            }
            R.id.record_search_history_clear -> {
                VibrateUtils.vibrate(50L)
                confirmClearHistory()
            }
        }
    }

    override fun onDestroy() {
        // Undoes the soft-input listener registered in setupSearchInput.
        window?.let { KeyboardUtils.unregisterSoftInputChangedListener(it) }
        walletHistoryDao.closeDatabase()
        // Dropping the listener stops further reload callbacks after destroy. Dismissing the
        // dialog keeps it from outliving the activity window.
        walletHistoryDao.clearListener()
        clearHistoryDialog?.dismiss()
        clearHistoryDialog = null
        super.onDestroy()
        LogUtils.i("账户明细-搜索页面-销毁")
    }

    companion object {
        /**
         * Maximum number of keywords requested per history load.
         */
        private const val HISTORY_SIZE = 20
    }
}
