/*
 * Presents a bottom-anchored, dialog-styled screen where the user picks a goods keyword, either
 * from recent searches or by filtering a list of goods passed in through the intent, and returns
 * it to the caller. initView runs three steps in a fixed order: setupListeners reads the goods
 * list from the intent, setupRecyclerViews builds both adapters, and initDaos copies that list
 * into a per-user store and loads history. Typing a non-blank keyword swaps the history panel for
 * live matches from that store. Choosing a match, pressing search or tapping the filter button
 * records the keyword in history and finishes with it as the result.
 */
package com.quavovik.goods.common.filter.filter

import app.order4.GoodSourceAdapter
import adapter.SearchHistoryAdapter as HistoryAdapter
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.PersistableBundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.GoodSourceFilterSearchBinding as GoodSourceSearchActivityBinding
import com.blankj.utilcode.util.KeyboardUtils
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.quavovik.base.mvc.BaseDataBindActivity
import com.quavovik.base.utils.JsonUtils
import com.quavovik.base.utils.UiUtils
import com.quavovik.goods.R
import app.orderhistory.GoodSourceDao as SearchHistoryDao
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.storage2.KvStore

class GoodSourceFilterSearchActivity : BaseDataBindActivity<GoodSourceSearchActivityBinding>(), View.OnClickListener {

    /**
     * Starts true, so the first toggleKeyboardOrExit call hides the soft input through
     * KeyboardUtils; every later call goes to hideKeyboard instead.
     */
    private var keyboardDismissPending = true
    private val goodSourceAdapter = GoodSourceAdapter()

    private lateinit var goodSourceHistoryAdapter: HistoryAdapter
    private lateinit var goodSourceHistoryDao: SearchHistoryDao
    /**
     * Holds the caller's goods list for substring matching, while goodSourceHistoryDao holds
     * keywords the user actually submitted.
     */
    private lateinit var goodSourceDao: SearchHistoryDao
    /**
     * Filled by setupListeners from the "goodsStorageList" extra and read by initDaos, so
     * setupListeners must run first or the match store stays empty.
     */
    var storageGoods: List<String> = emptyList()

    /**
     * Returns the keyword under "search_keywords" with a fixed result code; passing 0, 0 to
     * overridePendingTransition removes the exit animation.
     */
    private fun finishWithKeyword(keyword: String) {
        toggleKeyboardOrExit()
        val intent = Intent()
        intent.putExtra("search_keywords", keyword)
        setResult(539103509, intent)
        finish()
        overridePendingTransition(0, 0)
    }

    private fun setupRecyclerViews() {
        goodSourceHistoryAdapter = HistoryAdapter(object : HistoryAdapter.Listener {
            override fun onItemClick(position: Int, item: String?) {
                binding.searchEt.setText(item)
                // Puts the cursor after the inserted history text so the user can keep typing.
                binding.searchEt.setSelection(item?.length ?: 1)
            }
            override fun onItemDelete(position: Int) {}
        })
        binding.historyPdd.adapter = goodSourceHistoryAdapter

        val layoutManager = LinearLayoutManager(this)
        binding.goodSourceFilterSearchRv.layoutManager = layoutManager
        binding.goodSourceFilterSearchRv.adapter = goodSourceAdapter
        // Match items are plain strings, and a tapped match is saved to history before the screen
        // closes, just as a typed search is.
        goodSourceAdapter.setOnItemClickListener { adapter, _, position ->
            val keyword = adapter.getItem(position) as String
            goodSourceHistoryDao.insert(keyword)
            finishWithKeyword(keyword)
        }

        // Any scroll-state change, including the start of a drag, goes through
        // toggleKeyboardOrExit so the list is not hidden behind the keyboard.
        binding.goodSourceFilterSearchRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                toggleKeyboardOrExit()
            }
        })
    }

    private fun initDaos() {
        // Both stores are scoped by the saved user id, which falls back to an empty string when
        // none is stored.
        val userId = KvStore.getInstance().store.getString("user_id", "") ?: ""
        goodSourceHistoryDao = SearchHistoryDao(this, "goods_source_filter_search", userId)
        goodSourceDao = SearchHistoryDao(this, "goods_source_all_search", userId)
        // Every insert or deleteAll on the history store triggers this listener, so the history
        // list refreshes itself and the history-clear button needs no reload of its own.
        goodSourceHistoryDao.setOnDataChangedListener(object : SearchHistoryDao.OnDataChangedListener {
            override fun onDataChanged() {
                loadHistory()
            }
        })
        // Refill the full-text source with the goods passed in by the caller
        goodSourceDao.deleteAll()
        for (goods in storageGoods) {
            goodSourceDao.insert(goods)
        }
        loadHistory()
    }

    private fun toggleKeyboardOrExit() {
        if (keyboardDismissPending) {
            keyboardDismissPending = false
            KeyboardUtils.hideSoftInput(binding.searchEt)
        } else {
            hideKeyboard()
        }
    }

    private fun setupListeners() {
        // A height of zero or less means the keyboard has closed; clearing focus then keeps the
        // field from holding a cursor with no keyboard showing.
        KeyboardUtils.registerSoftInputChangedListener(this) { keyboardHeight ->
            if (keyboardHeight <= 0) {
                binding.searchEt.clearFocus()
            }
        }

        binding.searchEt.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Trimming means input made only of spaces or control characters counts as empty
                // and shows the history panel again.
                val keyword = s.toString().trim { it <= ' ' }
                if (keyword.isEmpty()) {
                    if (binding.goodSourceFilterSearchClear.isShown) binding.goodSourceFilterSearchClear.visibility = View.INVISIBLE
                    binding.goodSourceFilterSearchRv.visibility = View.GONE
                    binding.goodSourceFilterSearchHistoryCl.visibility = View.VISIBLE
                } else {
                    if (!binding.goodSourceFilterSearchClear.isShown) binding.goodSourceFilterSearchClear.visibility = View.VISIBLE
                    showSearchResults()
                    // Both the query in showSearchResults and the adapter's keywords use the
                    // untrimmed text, so leading or trailing spaces take part in matching.
                    goodSourceAdapter.setKeywords(s.toString())
                }
            }
        })

        binding.searchEt.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (actionId == EditorInfo.IME_ACTION_UNSPECIFIED && event != null)) {
                submitSearch()
                true
            } else false
        }

        val json = intent.getStringExtra("goodsStorageList")
        if (!TextUtils.isEmpty(json)) {
            storageGoods = JsonUtils.fromLocalJson(json, object : TypeToken<ArrayList<String>>() {}.type)
        }

        // The 300 ms delay lets initView finish first, so by the time a prefilled keyword fires
        // the text watcher, the match store and adapter already exist.
        binding.searchEt.postDelayed({
            val kw = intent.getStringExtra("keyword")
            if (!kw.isNullOrEmpty()) {
                binding.searchEt.setText(kw)
                binding.searchEt.setSelection(kw.length)
            }
            KeyboardUtils.showSoftInput(binding.searchEt)
        }, 300)
    }

    private fun loadHistory() {
        // queryLatest(20) runs on the IO scheduler and the adapter updates on the main thread; the
        // autoDispose scope ties the subscription to this screen's lifecycle.
        Observable.create<List<String>> { emitter -> emitter.onNext(goodSourceHistoryDao.queryLatest(20)) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(autoDisposeScope as com.uber.autodispose.AutoDisposeConverter<List<String>>)
            .subscribe { items ->
                goodSourceHistoryAdapter.setData(items)
                // The panel is hidden when history is empty, but afterTextChanged shows it again
                // whenever the field is cleared.
                binding.goodSourceFilterSearchHistoryCl.visibility = if (goodSourceHistoryAdapter.data.isNotEmpty()) View.VISIBLE else View.GONE
            }
    }

    /**
     * Shared by the keyboard search action and the filter button; a blank keyword only shows a
     * toast and leaves the screen open.
     */
    private fun submitSearch() {
        val keyword = binding.searchEt.text.toString().trim { it <= ' ' }
        if (keyword.isEmpty()) {
            showToast("搜索关键字不能为空")
            return
        }
        goodSourceHistoryDao.insert(keyword)
        finishWithKeyword(keyword)
    }

    // True when the touch lies outside the dialog content shown at the bottom of the window
    private fun isTouchOutside(event: MotionEvent, view: View): Boolean {
        val x = event.x.toInt()
        val y = event.y.toInt()
        // The content view sits at the bottom of the decor view, so everything above its top edge
        // is outside. For example, a decor height of 1737 and content height of 1500 give an
        // offset of 237, and a touch at y=100 counts as outside.
        val offset = view.height - binding.goodSourceFilterSearchCl.height
        return x <= 0 || y <= 0 || x > view.width || y < offset
    }

    override fun getLayoutResId() = R.layout.goods_source_search_activity

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarView(binding.statusView)
            .statusBarColor(R.color.resource_background_color)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .init()

        // The orientation request is limited to API 27 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }

        // These five views share one debounced click handler, so rapid repeated taps produce only
        // a single onClick.
        com.blankj.utilcode.util.ClickUtils.applySingleDebouncing(
            arrayOf<View>(
                binding.goodSourceFilterSearchBack,
                binding.goodSourceFilterSearchFilter,
                binding.goodSourceFilterSearchClear,
                binding.goodSourceFilterSearchHistoryClear,
                binding.goodSourceFilterSearchCl
            ),
            this
        )

        setupListeners()
        setupRecyclerViews()
        initDaos()
    }

    fun showSearchResults() {
        binding.goodSourceFilterSearchRv.visibility = View.VISIBLE
        binding.goodSourceFilterSearchHistoryCl.visibility = View.GONE
        goodSourceAdapter.setList(goodSourceDao.queryLike(binding.searchEt.text.toString()))
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.good_source_filter_search_filter -> submitSearch()
            R.id.good_source_filter_search_back -> {
                toggleKeyboardOrExit()
                // Back closes the screen without setting a result.
                finish()
            }
            R.id.good_source_filter_search_clear -> {
                // Clearing the text goes through afterTextChanged, which hides the results and
                // shows history.
                binding.searchEt.setText("")
                toggleKeyboardOrExit()
            }
            R.id.good_source_filter_search_cl -> toggleKeyboardOrExit()
            // The history-clear button relies on the store's change listener to reload the empty
            // list and hide the panel.
            R.id.good_source_filter_search_history_clear -> goodSourceHistoryDao.deleteAll()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The dialog style is applied before super.onCreate so it is in place when the window is
        // set up.
        theme.applyStyle(R.style.ActivityDialogStyle, true)
        super.onCreate(savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
        theme.applyStyle(R.style.ActivityDialogStyle, true)
    }

    override fun onDestroy() {
        window?.let { KeyboardUtils.fixSoftInputLeaks(it) }
        // Both stores are opened in initDaos for this instance and closed here.
        goodSourceHistoryDao.closeDatabase()
        goodSourceDao.closeDatabase()
        super.onDestroy()
        com.blankj.utilcode.util.LogUtils.i("普通商品-搜索页面-销毁")
    }

    override fun onStart() {
        super.onStart()
        // Together with bottom gravity, full width and a 579 dp height, the transparent background
        // makes the screen look like a bottom sheet over the previous one.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val params = window.attributes
        params.gravity = Gravity.BOTTOM
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = UiUtils.dpToPx(579)
        window.attributes = params
    }

    /**
     * Touches that no child view consumes arrive here; one above the content area closes the
     * screen, like tapping outside a dialog.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val dialogWindow = window ?: return false
        val decorView = dialogWindow.decorView
        if (isTouchOutside(event, decorView)) {
            finish()
            return true
        }
        return false
    }

    companion object
}
