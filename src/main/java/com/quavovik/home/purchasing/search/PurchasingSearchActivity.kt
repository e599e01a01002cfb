/*
 * Search screen for the purchasing case list. It reads a keyword from the input box and passes it
 * to a SearchPresenter keyed by "purchasing_case_list_search" and the stored user id, then
 * finishes with a "search_keywords" extra. Tapping a history row returns that row at once. A typed
 * search only sets searchPending, and the screen returns the first history entry the next time
 * loadSearchHistory delivers a list. That load runs at setup and from the presenter's onClear
 * callback. initView wires input, adapter and presenter in that order, and onDestroy releases the
 * keyboard listener, presenter and dialog.
 */
package com.quavovik.home.purchasing.search

import android.annotation.SuppressLint
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import io.reactivex.Observable
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.VibrateUtils
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.quavovik.base.mvc.BaseDataBindActivity
import com.quavovik.home.R
import app.home.binding.PurchasingListSearchBinding
import dialog.ConfirmDialog
import history.SearchPresenter
import app.storage2.KvStore

//采购案例-列表-搜索
class PurchasingSearchActivity : BaseDataBindActivity<PurchasingListSearchBinding>(),
    View.OnClickListener {

    /**
     * Assigned in setupHistoryAdapter before setupSearchPresenter starts the first history load,
     * whose main-thread callback uses it.
     */
    private lateinit var historyAdapter: SearchHistoryAdapter

    /**
     * Nullable so that calls made before setup, or during teardown, do nothing.
     */
    private var searchPresenter: SearchPresenter? = null

    private var clearHistoryDialog: ConfirmDialog? = null

    /**
     * Set by performSearch and cleared by the next history delivery, so one search finishes the
     * screen at most once.
     */
    private var searchPending: Boolean = false

    override fun getLayoutResId() = R.layout.purchasing_activity_list_search

    override fun initView() {
        ImmersionBar.with(this@PurchasingSearchActivity)
            .statusBarView(binding.purchasingListSearchStatusBar)
            .statusBarColor(R.color.resource_background_color)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .init()

        // Single debouncing drops quick repeat taps on these five views; all of them are handled
        // in onClick.
        ClickUtils.applySingleDebouncing(
            arrayOf<View>(
                binding.purchasingListSearchBack,
                binding.purchasingListSearchFilter,
                binding.purchasingListSearchClear,
                binding.purchasingListSearchHistoryClear,
                binding.purchasingListSearchCl
            ),
            this
        )

        //-----------初始化搜索输入框-----------
        setupSearchInput()

        //-----------历史记录适配器-----------
        setupHistoryAdapter()

        //-----------搜索P层-----------
        setupSearchPresenter()
    }

    /**
     * 初始化历史记录适配器
     */

    private fun setupHistoryAdapter() {
        historyAdapter = SearchHistoryAdapter(object : SearchHistoryAdapter.OnHistoryClickListener {
            override fun onItemClick(position: Int, item: String?) {
                // A null item becomes an empty keyword, which is returned without the empty check
                // that performSearch applies.
                finishWithKeyword((item ?: ""))
            }

            override fun onItemLongClick(position: Int) {}
        })
        binding.purchasingListSearchHistory.setAdapter(historyAdapter)
    }

    private fun finishWithKeyword(keyword: String) {
        val resultIntent = Intent().apply {
            putExtra("search_keywords", keyword)
        }
        // The keyword travels back under this result code together with the "search_keywords"
        // extra.
        setResult(539234592, resultIntent)
        finish()
        // Zero animations make this exit instant, unlike the back button, which plays
        // activity_close_exit.
        overridePendingTransition(0, 0)
    }

    /**
     * 搜索以及 历史记录 管理添加 以及 查询
     */
    private fun setupSearchPresenter() {
        //用户id
        val userId = KvStore.getInstance().store.getString("user_id", "")
        // The key string and user id decide which history this presenter reads and writes.
        val presenter = SearchPresenter(
            this@PurchasingSearchActivity,
            "purchasing_case_list_search",
            userId ?: ""
        )
        searchPresenter = presenter
        // Reloading on clear refreshes the list, and if a search is pending, this reload is what
        // finishes the screen.
        presenter.setListener(object : SearchPresenter.Listener {
            override fun onClear() {
                loadSearchHistory()
            }
        })
        // 初始加载历史
        loadSearchHistory()
    }

    /**
     * Only handleSearchBoxTap reads this flag, and it flips to false on the first tap.
     */
    private var firstFocus = true

    /**
     * 搜索输入框的 初始化
     */
    @SuppressLint("CheckResult")
    private fun setupSearchInput() {
        // 监听键盘变化，键盘收起时清除输入框焦点
        KeyboardUtils.registerSoftInputChangedListener(this) { height ->
            if (height == 0) {
                // Clearing focus when the keyboard height reaches 0 keeps the box from staying
                // focused after the user closes the keyboard.
                binding.purchasingListSearchInput.clearFocus()
            }
        }
        binding.purchasingListSearchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            // Shows the clear button for non-empty text and makes it INVISIBLE when empty, so it
            // keeps its layout space. The isShown checks skip redundant visibility changes.
            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    if (!binding.purchasingListSearchClear.isShown) {
                        binding.purchasingListSearchClear.visibility = View.VISIBLE
                    }
                } else if (binding.purchasingListSearchClear.isShown) {
                    binding.purchasingListSearchClear.visibility = View.INVISIBLE
                }
            }

        })
        // UNSPECIFIED is accepted alongside SEARCH, so a plain Enter also searches. Returning true
        // consumes the action.
        binding.purchasingListSearchInput.setOnEditorActionListener { _, actionId, event ->
            //判断是否为搜索动作
            if ((actionId == EditorInfo.IME_ACTION_UNSPECIFIED
                        || actionId == EditorInfo.IME_ACTION_SEARCH)
            ) {
                performSearch()
                true
            } else {
                false
            }
        }


        // This runs 300 ms after initView returns. It fills in any "keyword" extra with the cursor
        // at the end, then opens the keyboard even when no keyword was passed.
        binding.purchasingListSearchInput.postDelayed({
            val incomingKeyword = intent.getStringExtra("keyword")
            // 如果有传入的关键词，设置到搜索框
            if (!incomingKeyword.isNullOrEmpty()) {
                binding.purchasingListSearchInput.setText(incomingKeyword)
                binding.purchasingListSearchInput.setSelection(incomingKeyword.length)
            }
            KeyboardUtils.showSoftInput(binding.purchasingListSearchInput)

        }, 300)

    }

    /**
     * 点击搜索框时 第一次弹出键盘 之后收起键盘
     */
    private fun handleSearchBoxTap() {
        // The first tap hides the soft input directly through KeyboardUtils. Every later tap goes
        // through hideKeyboard instead.
        if (firstFocus) {
            firstFocus = false
            KeyboardUtils.hideSoftInput(binding.purchasingListSearchInput)
        } else {
            hideKeyboard()
        }
    }

    /**
     * 读取历史记录并刷新列表；若有待完成的搜索则带第一条记录返回
     */
    @SuppressLint("CheckResult")
    private fun loadSearchHistory() {
        // Up to 20 entries are read on the IO thread, and a null presenter yields an empty list.
        // The result arrives on the main thread, bound to this Activity's lifecycle through
        // AutoDispose.
        Observable.create<List<String>> { emitter ->
            //读取历史记录集合
            val history = searchPresenter?.fetchHistory(20) ?: arrayListOf()
            //返回给主线程
            emitter.onNext(history)
        }
            /**
             * 1.在IO线程执行 上面的Observable
             * 2.在主线程返回给主函数进行下一步操作
             * 3.绑定Activity的生命周期
             */
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .`as`(this.getAutoDisposeScope() as com.uber.autodispose.AutoDisposeConverter<List<String>>)
            .subscribe { history ->
                historyAdapter.setData(history)
                if (searchPending) {
                    searchPending = false
                    // getOrElse returns "" for an empty history, so a pending search still
                    // finishes the screen, with an empty keyword.
                    finishWithKeyword(history.getOrElse(0) { "" })
                }
            }
    }

    /**
     * 执行搜索
     */
    private fun performSearch() {
        // Trimming drops every character up to the space, control characters included, so input of
        // only spaces hits the empty-keyword toast.
        val keyword = binding.purchasingListSearchInput.text.toString().trim { it <= ' ' }
        if (keyword.isEmpty()) {
            showToast("搜索关键字不能为空")
            return
        }
        // The flag is set before search so that any history reload it triggers already sees it.
        searchPending = true
        searchPresenter?.search(keyword)
    }

    /**
     * 删除查询历史记录的弹窗
     */
    private fun showClearHistoryDialog() {
        // The dialog is built once and reused; its text is set again on every show.
        if (clearHistoryDialog == null) {
            clearHistoryDialog = ConfirmDialog(this@PurchasingSearchActivity, object : ConfirmDialog.ConfirmDialogListener {
                override fun onConfirm() {
                    // Clearing goes through the presenter, whose onClear callback reloads the
                    // history list.
                    searchPresenter?.clearHistory()
                }

                override fun onCancel() {}
            })
        }
        clearHistoryDialog?.setContent("确认全部删除?", "确认", "取消")
        clearHistoryDialog?.show()
    }

    /**
     * These ids match the views registered for debounced clicks in initView.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.purchasing_list_search_back -> {
                finish()
                overridePendingTransition(0, R.anim.activity_close_exit)
            }

            R.id.purchasing_list_search_clear -> {
                binding.purchasingListSearchInput.setText("")
                handleSearchBoxTap()
            }

            R.id.purchasing_list_search_filter -> {
                performSearch()
            }

            R.id.purchasing_list_search_history_clear -> {
                // A short 50 ms vibration comes before the confirm dialog.
                VibrateUtils.vibrate(50)
                showClearHistoryDialog()
            }

            R.id.purchasing_list_search_cl -> {
                handleSearchBoxTap()
            }

            else -> {}
        }
    }

    override fun onDestroy() {
        // The listener was registered against this Activity's window, so it is removed here.
        window?.let { KeyboardUtils.unregisterSoftInputChangedListener(it) }
        searchPresenter?.let {
            it.detach()
            it.release()
        }
        clearHistoryDialog?.dismiss()
        // Setting the field to null means a new dialog would be built rather than reusing the
        // dismissed one.
        clearHistoryDialog = null
        super.onDestroy()
        LogUtils.i("采购案例-最近搜索页面-销毁")
    }


}
