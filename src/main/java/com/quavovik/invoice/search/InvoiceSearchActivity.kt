/*
 * Runs an invoice search screen in which a keyword is typed, shown with a clear button and
 * submitted from the keyboard, the search button or a saved-history tap, and paged results are
 * then shown. A submitted keyword is stored in the view model, the history panel is swapped for
 * the result list, and the view model's paging flow is collected into the list adapter. Load-state
 * callbacks choose between the result list and the empty layout. Search history is scoped to the
 * stored user id, read off the main thread and re-read whenever the history store reports a
 * change.
 */
package com.quavovik.invoice.search

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.search.SearchHistory
import app.storage2.KvStore
import dialog.ConfirmDialog
import io.reactivex.Observable
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.quavovik.base.aac.BaseVmVbActivity
import com.quavovik.base.utils.UiUtils
import com.quavovik.invoice.R
import com.quavovik.invoice.adapter.InvoiceListAdapter
import com.quavovik.invoice.apply.InvoiceApplyActivity
import com.quavovik.invoice.detail.InvoiceDetailActivity
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.AutoDisposeConverter
import invoice.databinding.InvoiceSearchBinding
import kotlinx.coroutines.flow.collectLatest

/**
 * 搜索页面：输入关键字 -> 搜索 -> 展示结果列表
 */
class InvoiceSearchActivity :
    BaseVmVbActivity<InvoiceSearchViewModel, InvoiceSearchBinding>(),
    View.OnClickListener {

    /**
     * Activity-scoped view model; its keyword must be set before showSearchResults collects pages.
     */
    val viewModel by viewModels<InvoiceSearchViewModel>()

    /**
     * The lateinit adapters and the history store are assigned in initView, so touching them
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: InvoiceListAdapter
    private lateinit var historyAdapter: InvoiceHistoryAdapter
    private lateinit var historyDao: SearchHistory
    /**
     * Built lazily on the first clear-history request and reused after that; onDestroy dismisses
     * it and drops the reference.
     */
    private var clearHistoryDialog: ConfirmDialog? = null

    companion object {
        /**
         * Top gap in dp added above every result row by SpacingItemDecoration.
         */
        private const val itemSpacingDp = 8
    }

    /**
     * 显示清空搜索历史的确认弹窗
     */
    private fun showClearHistoryDialog() {
        if (clearHistoryDialog == null) {
            clearHistoryDialog = ConfirmDialog(this, object : ConfirmDialog.ConfirmDialogListener {
                override fun onConfirm() {
                    historyDao.clearAll()
                }

                override fun onCancel() {
                    // 取消弹窗，不执行任何操作
                }
            })
        }
        // The text is reset on every show, so the reused instance always shows the same prompt.
        clearHistoryDialog?.setContent("确认全部删除?", "确认", "取消")
        clearHistoryDialog?.show()
    }

    override fun getLayoutId(): Int = R.layout.invoice_activity_search

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 沉浸式状态栏
        ImmersionBar.with(this)
            .statusBarView(viewBinding.statusView)
            .statusBarColor(R.color.resource_background_color)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .init()

        // Routes taps on these views to onClick with single debouncing, so a rapid double tap
        // triggers the action once.
        ClickUtils.applySingleDebouncing(
            arrayOf<View>(
                viewBinding.backLayout,
                viewBinding.filterText,
                viewBinding.clearImage,
                viewBinding.historyClearImage,
                viewBinding.rootLayout
            ),
            this
        )

        setupSearchInput()
        initAdapters()
        // Must run after initAdapters, because loadHistory hands its result to historyAdapter.
        initHistoryDao()
        // Must run after initAdapters, since the refresh and load-state handlers use adapter.
        initListeners()
    }

    /**
     * 配置搜索输入框：键盘收起监听与回车执行搜索
     */
    private fun setupSearchInput() {
        // A reported height of 0 means the soft keyboard has closed, so the input drops focus.
        KeyboardUtils.registerSoftInputChangedListener(this) { height ->
            if (height == 0) viewBinding.searchEdit.clearFocus()
        }
        viewBinding.searchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Empty text hides the clear button as INVISIBLE, so it keeps its layout space; the
            // isShown checks skip redundant visibility changes.
            override fun afterTextChanged(editable: Editable) {
                if (editable.isNotEmpty()) {
                    if (!viewBinding.clearImage.isShown) {
                        viewBinding.clearImage.visibility = View.VISIBLE
                    }
                } else {
                    if (viewBinding.clearImage.isShown) {
                        viewBinding.clearImage.visibility = View.INVISIBLE
                    }
                }
            }
        })
        // IME_ACTION_UNSPECIFIED also covers an Enter key that sends no specific action; returning
        // true consumes the event.
        viewBinding.searchEdit.setOnEditorActionListener { _, actionId, keyEvent ->
            if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                performSearch()
                true
            } else {
                false
            }
        }
        // 延迟应用传入的关键词
        viewBinding.searchEdit.postDelayed({ applyIntentKeyword() }, 300)
    }

    /**
     * Fills the input from the "keyword" extra with the cursor at the end but does not search; the
     * keyboard is shown even when no keyword is passed.
     */
    private fun applyIntentKeyword() {
        val kw = intent.getStringExtra("keyword")
        if (!kw.isNullOrEmpty()) {
            viewBinding.searchEdit.setText(kw)
            viewBinding.searchEdit.setSelection(kw.length)
        }
        KeyboardUtils.showSoftInput(viewBinding.searchEdit)
    }

    /**
     * 初始化适配器，打开详情页及切换到结果布局
     */
    private fun initAdapters() {
        // 初始化历史适配器并绑定到流式布局中
        historyAdapter = InvoiceHistoryAdapter(object : InvoiceHistoryAdapter.OnHistoryActionListener {
            override fun onSearch(position: Int, keyword: String) {
                // 按历史关键词直接执行搜索
                viewModel.keyword = keyword ?: ""
                // Setting the text fires the TextWatcher, which shows the clear button.
                viewBinding.searchEdit.setText(keyword ?: "")
                showSearchResults()
            }

            // Removing a single history entry does nothing here.
            override fun onDelete(position: Int) {
            }
        })
        viewBinding.historyFoldLayout.adapter = historyAdapter

        adapter = InvoiceListAdapter(
            this,
            { item ->
                startActivity(
                    Intent(this, InvoiceDetailActivity::class.java)
                        .putExtra("orderId", item.orderId)
                )
            },
            { item ->
                startActivity(
                    Intent(this, InvoiceApplyActivity::class.java)
                        .putExtra("source", 1)
                        .putExtra("orderId", item.orderId)
                )
            }
        )
        viewBinding.recyclerView.adapter = adapter
        viewBinding.recyclerView.addItemDecoration(SpacingItemDecoration())
    }

    /**
     * 初始化历史数据访问对象与监听，加载历史数据并渲染
     */
    private fun initHistoryDao() {
        // 初始化历史表DAO（按用户ID）
        val uid = KvStore.getInstance().store.getString("user_id", "")
        // History is keyed by the stored "user_id"; a missing id falls back to the empty string.
        historyDao = SearchHistory(this, uid ?: "")
        // Any change the store reports, such as clearing all entries, reloads the history panel.
        historyDao.setListener(object : SearchHistory.DataChangedListener {
            override fun onDataChanged() {
                loadHistory()
            }
        })
        loadHistory()
    }

    /**
     * Only the first toggleSearchKeyboard call takes the KeyboardUtils.hideSoftInput branch; every later call
     * hides the keyboard, whatever state the keyboard is actually in.
     */
    private var firstFocus: Boolean = true

    /**
     * 处理页面点击事件
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.invoice_search_filter -> {
                performSearch()
            }
            R.id.invoice_search_back -> {
                finish()
                overridePendingTransition(0, R.anim.activity_close_exit)
            }
            // Restores the pre-search state: the input is emptied and the history panel replaces
            // both the results and the empty layout.
            R.id.invoice_search_clear -> {
                viewBinding.searchEdit.setText("")
                viewBinding.refreshLayout.visibility = View.GONE
                viewBinding.nullLayout.visibility = View.GONE
                viewBinding.historyLayout.visibility = View.VISIBLE
                toggleSearchKeyboard()
            }
            R.id.invoice_search_cl -> {
                toggleSearchKeyboard()
            }
            R.id.invoice_search_history_clear -> {
                // 50 ms haptic feedback before the confirmation dialog.
                com.blankj.utilcode.util.VibrateUtils.vibrate(50L)
                showClearHistoryDialog()
            }
        }
    }

    /**
     * 切换搜索输入框的键盘焦点状态
     */
    private fun toggleSearchKeyboard() {
        if (firstFocus) {
            firstFocus = false
            KeyboardUtils.hideSoftInput(viewBinding.searchEdit)
        } else {
            hideKeyboard()
        }
    }

    /**
     * 执行搜索操作并保存到历史
     */
    private fun performSearch() {
        // Trims every character up to a space, so "  tax\n" becomes "tax"; blank input shows a
        // toast and leaves the current layout alone.
        val text = viewBinding.searchEdit.text.toString().trim { it <= ' ' }
        if (text.isEmpty()) {
            showToast("搜索关键字不能为空")
            return
        }
        viewModel.keyword = text
        // Results are requested before the keyword is saved, so the search does not wait on the
        // history write.
        showSearchResults()

        // 保存到本地搜索历史
        historyDao.addKeyword(text)
    }

    /**
     * 切换到搜索结果布局并提交数据
     */
    fun showSearchResults() {
        // Each call launches a new coroutine; launchWhenStarted pauses it while the activity is
        // below STARTED, and collectLatest cancels an unfinished submitData when a newer page set
        // arrives.
        viewBinding.historyLayout.visibility = View.GONE
        viewBinding.recyclerView.visibility = View.VISIBLE
        lifecycleScope.launchWhenStarted {
            showLoading()
            viewModel.getPages().collectLatest { data ->
                adapter.submitData(data)
            }
        }
    }

    /**
     * 初始化下拉刷新与分页重试，绑定加载状态
     */
    override fun initListeners() {
        // Pull-to-refresh reloads from the first page, while the load-more gesture calls retry,
        // which re-runs only failed loads.
        viewBinding.refreshLayout.setOnRefreshListener {
            adapter.refresh()
        }
        viewBinding.refreshLayout.setOnLoadMoreListener {
            adapter.retry()
        }
        // The first callback ends the spinner and refresh, then shows the empty layout when the
        // adapter's snapshot holds no items and the list otherwise; the second callback only ends
        // the spinner and refresh.
        lifecycleScope.launchWhenStarted {
            UiUtils.collectLoadState(
                adapter,
                {
                    dismissLoading()
                    viewBinding.refreshLayout.finishRefresh()
                    if (adapter.snapshot().isEmpty()) {
                        viewBinding.refreshLayout.visibility = View.GONE
                        viewBinding.nullLayout.visibility = View.VISIBLE
                    } else {
                        viewBinding.refreshLayout.visibility = View.VISIBLE
                        viewBinding.nullLayout.visibility = View.GONE
                    }
                },
                {
                    dismissLoading()
                    viewBinding.refreshLayout.finishRefresh()
                },
                viewBinding.refreshLayout
            )
        }
    }

    override fun onDestroy() {
        window?.let {
            KeyboardUtils.unregisterSoftInputChangedListener(it)
        }
        // The store is closed and its listener cleared so a late change callback cannot reload
        // history after destruction.
        historyDao.close()
        historyDao.clearListener()
        // Dismissing before super.onDestroy keeps the dialog from outliving its window.
        clearHistoryDialog?.dismiss()
        clearHistoryDialog = null
        super.onDestroy()
        com.blankj.utilcode.util.LogUtils.i("大宗商品-搜索页面-销毁")
    }


    /**
     * 小间距装饰，统一搜索结果列表项之间的顶部间距
     */
    class SpacingItemDecoration : RecyclerView.ItemDecoration() {
        /**
         * Every row, the first included, gets the same top offset, so the list starts with the gap
         * too.
         */
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.top = UiUtils.dpToPx(itemSpacingDp)
        }
    }

    /**
     * 加载用户的搜索历史数据并交由历史适配器渲染
     * - 采用 RxJava + autodispose 管理生命周期，避免内存泄漏
     */
    private fun loadHistory() {
        // Emits the 20 most recent keywords once, reading on the IO scheduler and handing them to
        // the adapter on the main thread; the subscription is disposed at ON_DESTROY.
        Observable.create<List<String>> { emitter ->
            emitter.onNext(historyDao.getRecent(20))
        }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .`as`(createAutoDisposeScope())
            .subscribe { list ->
                historyAdapter.setData(list)
            }
    }

    /**
     * RxJava 使用 autodispose 与页面生命周期绑定，避免泄漏（ON_DESTROY 取消订阅）
     */
    private fun <T> createAutoDisposeScope(): AutoDisposeConverter<T> {
        // Ties disposal to this activity's ON_DESTROY event, for use with the `as` operator.
        return AutoDispose.autoDisposable(com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))
    }

}
