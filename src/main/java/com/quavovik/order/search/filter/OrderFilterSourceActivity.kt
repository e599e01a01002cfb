/*
 * Bottom-sheet dialog activity where the user types or picks a keyword and returns it to the
 * caller as an activity result. initView wires clicks, input, lists and two GoodSourceDao
 * instances sharing one cacheKey, then asks the view model for sources. A success with index 1
 * caches them into the filter DAO, and index 2 fills the preset keyword and opens the keyboard.
 * Empty input shows saved history, and non-empty input shows filtered results. Submitting or
 * tapping a result saves the keyword to history and finishes.
 */
package com.quavovik.order.search.filter

import app.order4.GoodSourceAdapter
import adapter.SearchHistoryAdapter
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.PersistableBundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.base.utils.UiUtils
import com.quavovik.order.R
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.AutoDisposeConverter
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import dagger.hilt.android.AndroidEntryPoint
import app.order.databinding.OrderFilterSourceBinding
import app.orderhistory.GoodSourceDao
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * desc   : 属性选择页（仓库、品牌）
 */
@AndroidEntryPoint
class OrderFilterSourceActivity :
    Hilt_OrderFilterSourceActivity<OrderFilterSourceBinding, OrderFilterSourceViewModel>(),
    View.OnClickListener {

    /**
     * Holds the history entries; whether historyLayout is shown depends on its data.
     */
    private var suggestAdapter: SearchHistoryAdapter? = null
    /**
     * Null until initHistoryHelpers runs; every use goes through ?., so earlier calls are skipped
     * silently.
     */
    private var historySearchHelper: GoodSourceDao? = null
    private var filterSearchHelper: GoodSourceDao? = null
    /**
     * Created eagerly so the text watcher and recyclerView can use it without null checks.
     */
    private var resultAdapter: GoodSourceAdapter = GoodSourceAdapter()

    override fun getViewModelClass(): Class<OrderFilterSourceViewModel> {
        return OrderFilterSourceViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.order_activity_filter_source
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Applied before super.onCreate so the dialog style is already in the theme for the rest
        // of creation.
        theme.applyStyle(R.style.ActivityDialogStyle, true)
        super.onCreate(savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
        theme.applyStyle(R.style.ActivityDialogStyle, true)
    }

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.resource_background_color)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(true)
            .init()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }
        val viewArray: Array<View?> = arrayOf(
            binding.backLayout,
            binding.filterButton,
            binding.clearButton,
            binding.historyClearButton,
            binding.rootLayout,
        )
        // Rapid repeated taps on these views collapse into one onClick, so submit or finish cannot
        // run twice.
        ClickUtils.applySingleDebouncing(viewArray, this)
        initSearchInput()
        initSuggestList()
        // The DAOs are created before requestSources, so filterSearchHelper is set when the
        // index-1 success arrives; otherwise the ?.let would skip caching.
        initHistoryHelpers()
        viewModel.requestSources()
    }

    private fun initSearchInput() {
        KeyboardUtils.registerSoftInputChangedListener(this) { height ->
            if (height < 0) {
                binding.searchInput.clearFocus()
            }
        }
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // Trimming drops spaces and control characters, so input of only spaces counts as
                // empty and shows history instead of results.
                val input = s.toString().trim { it <= ' ' }
                if (input.isEmpty()) {
                    if (binding.clearButton.isShown) {
                        binding.clearButton.visibility = View.INVISIBLE
                    }
                    binding.recyclerView.visibility = View.GONE
                    val list = suggestAdapter?.data
                    binding.historyLayout.visibility =
                        if (suggestAdapter != null && !list.isNullOrEmpty()) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                } else {
                    if (!binding.clearButton.isShown) {
                        binding.clearButton.visibility = View.VISIBLE
                    }
                    // The query and the keyword highlighting use the untrimmed text; for example,
                    // " ab" passes the emptiness check and is queried as " ab".
                    showFilterResults()
                    resultAdapter.setKeywords(s.toString())
                }
            }
        })
        binding.searchInput.setOnEditorActionListener { _, actionId, event ->
            if ((actionId == EditorInfo.IME_NULL
                        || actionId == EditorInfo.IME_ACTION_SEARCH)
            ) {
                submitSearch()
                true
            } else {
                false
            }
        }

        viewModel.sourceType = intent.getStringExtra("flag")
        viewModel.keyword = intent.getStringExtra("keyword")
        // "goodsno" and "brand" get their own hints; any other value, including null, gets the
        // warehouse hint.
        val text = when (viewModel.sourceType) {
            "goodsno" -> "请输入货号关键词"
            "brand" -> "请输入品牌名称"
            else -> "请输入仓库名称"
        }
        binding.searchInput.hint = text
    }

    private fun submitSearch() {
        val keyword = binding.searchInput.text.toString().trim { it <= ' ' }
        if (keyword.isNotEmpty()) {
            // The trimmed keyword is stored and returned; empty input only shows a toast and keeps
            // the page open.
            historySearchHelper?.insert(keyword)
            finishWithKeyword(keyword)
        } else {
            showToast("搜索关键字不能为空")
        }
    }

    private fun initSuggestList() {
        suggestAdapter = SearchHistoryAdapter(object : SearchHistoryAdapter.Listener {
            override fun onItemDelete(position: Int) {}
            override fun onItemClick(position: Int, keyword: String?) {
                // Choosing a history entry only fills the input, which makes the text watcher show
                // filtered results; it does not finish.
                binding.searchInput.setText(keyword)
                binding.searchInput.setSelection(keyword?.length ?: 1)
            }
        })
        binding.historyFoldLayout.setAdapter(suggestAdapter)

        val layoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = resultAdapter
        // Same path as submitSearch but without trimming: the tapped item is saved to history and
        // returned.
        resultAdapter.setOnItemClickListener { adapter, _, position ->
            val keyword = adapter.getItem(position) as String
            historySearchHelper?.insert(keyword)
            finishWithKeyword(keyword)
        }
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Any scroll state change, including the start of a drag, hides the keyboard.
                hideKeyboard5()
            }
        })
    }

    private fun hideKeyboard5() {
        KeyboardUtils.hideSoftInput(binding.searchInput)
    }

    /**
     * 加载搜索历史
     */
    private fun loadHistory() {
        // Reads up to 20 latest entries on the io thread and updates the UI on the main thread; a
        // null DAO or result becomes an empty list.
        Observable.create<List<String>> { emitter ->
            val history = historySearchHelper?.queryLatest(20)
            val historyList = history ?: arrayListOf()
            emitter.onNext(historyList)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(autoDisposable3<List<String>>())
            .subscribe { list ->
                suggestAdapter?.setData(list)
                val list1 = suggestAdapter?.data
                binding.historyLayout.visibility =
                    if (suggestAdapter != null && !list1.isNullOrEmpty()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
            }
    }

    fun <T> autoDisposable3(): AutoDisposeConverter<T> {
        return AutoDispose.autoDisposable(
            AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)
        )
    }

    /**
     * 显示过滤结果
     */
    fun showFilterResults() {
        // Results and history are mutually exclusive: showing one hides the other.
        binding.recyclerView.visibility = View.VISIBLE
        binding.historyLayout.visibility = View.GONE
        val list = filterSearchHelper?.queryLike(binding.searchInput.text.toString())
        resultAdapter.setList(list)
    }

    override fun initData() {
        // Only errors with a non-empty msg produce a toast.
        viewModel.errorLiveData.observe(this) {
            val errorBean = it as MvvmDataBean.MvvmErrorBean
            if (errorBean.msg.isNotEmpty()) showToast(errorBean.msg)
        }
        viewModel.successLiveData.observe(this) {
            val successBean = it as MvvmDataBean.MvvmSuccessBean
            // Index 1 means sources arrived and are cached for filtering; index 2 triggers the
            // keyboard prompt; any other index is ignored.
            if (successBean.index == 1) {
                filterSearchHelper?.let { it1 -> viewModel.cacheSources(it1) }
            } else if (successBean.index == 2) {
                showKeyboardDelayed()
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.order_filter_source_filter -> {
                submitSearch()
            }
            R.id.order_filter_source_back -> {
                hideKeyboard5()
                finish()
            }
            R.id.order_filter_source_clear -> {
                binding.searchInput.setText("")
                hideKeyboard5()
            }
            R.id.order_filter_source_cl -> {
                // A tap inside the sheet only dismisses the keyboard, whereas touches outside it
                // close the page in onTouchEvent.
                hideKeyboard5()
            }
            R.id.order_filter_source_history_clear -> {
                // Nothing here refreshes the panel; any update comes from the data-changed
                // listener that calls loadHistory.
                historySearchHelper?.deleteAll()
            }
        }
    }

    /**
     * Hides the keyboard, returns the keyword under "search_keywords" with the fixed result code
     * below, then closes with the bottom exit animation.
     */
    fun finishWithKeyword(keyword: String) {
        hideKeyboard5()
        val intent = Intent()
        intent.putExtra("search_keywords", keyword)
        setResult(539168800, intent)
        finish()
        overridePendingTransition(0, R.anim.bottom_exit)
    }

    override fun onDestroy() {
        // Runs before the DAOs are closed and their listeners cleared, and everything is released
        // before super.onDestroy.
        window?.apply {
            KeyboardUtils.unregisterSoftInputChangedListener(this)
        }
        historySearchHelper?.closeDatabase()
        historySearchHelper?.clearListener()
        filterSearchHelper?.closeDatabase()
        filterSearchHelper?.clearListener()
        super.onDestroy()
        LogUtils.i("普通商品-搜索页面-销毁")
    }

    /**
     * Receives only touches no child view consumed; a touch outside the sheet closes the page with
     * the same animation as finishWithKeyword.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val contentView = window?.decorView ?: return false
        if (isTouchOutside(event, contentView)) {
            hideKeyboard5()
            finish()
            overridePendingTransition(0, R.anim.bottom_exit)
            return true
        }
        return false
    }

    fun isTouchOutside(event: MotionEvent, contentView: View): Boolean {
        val x = event.x.toInt()
        val y = event.y.toInt()
        // Decor height minus rootLayout height is the strip above the sheet. For example, with
        // decor 1737 px and rootLayout 1500 px the limit is 237, so y=100 counts as outside and
        // y=300 as inside.
        val bottomMetaHeight = contentView.height - binding.rootLayout.height
        return x <= 0 || y <= 0 || x > contentView.width || y < bottomMetaHeight
    }

    fun initHistoryHelpers() {
        val cacheKey = viewModel.cacheKey
        // Both DAOs use the view model's cacheKey under different names, keeping history and the
        // filter cache apart.
        historySearchHelper = GoodSourceDao(
            this,
            "order_history_search",
            cacheKey
        )
        filterSearchHelper = GoodSourceDao(
            this,
            "order_filter_search",
            cacheKey
        )
        // Any change to history reloads the panel, so inserts from submit or result clicks refresh
        // it without extra calls.
        historySearchHelper?.setOnDataChangedListener(object : GoodSourceDao.OnDataChangedListener {
            override fun onDataChanged() {
                loadHistory()
            }
        })
        loadHistory()
    }

    override fun onStart() {
        super.onStart()
        val window: Window = window
        // Runs on every onStart: a transparent background (color 0), bottom gravity, full width
        // and a fixed 579 dp height make the window a bottom sheet.
        window.setBackgroundDrawable(ColorDrawable(0))
        val layoutParams = window.attributes
        layoutParams.gravity = Gravity.BOTTOM
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = UiUtils.dpToPx(579)
        window.attributes = layoutParams
    }

    fun showKeyboardDelayed() {
        // The initialized flag makes this one-shot, so later index-2 successes do nothing.
        if (viewModel.initialized) {
            viewModel.initialized = false
            // After 300 ms the preset keyword, or an empty string, is set with the cursor at its
            // end; a non-empty keyword then triggers the text watcher and shows filtered results.
            binding.searchInput.postDelayed({
                val keyword = viewModel.keyword ?: ""
                binding.searchInput.setText(keyword)
                binding.searchInput.setSelection(keyword.length)
                KeyboardUtils.showSoftInput(binding.searchInput)
            }, 300)
        }
    }

    companion object
}
