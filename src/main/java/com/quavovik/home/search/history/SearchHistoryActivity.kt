/*
 * Runs a search-entry screen: typed text in searchEt drives the view model's suggestion fetches
 * shown in a Compose view, while stored keywords from a SearchHistoryManager fill the history
 * list. A search is submitted by saving the keyword and setting viewModel.historyIndex. The
 * follow-up happens the next time loadSearchHistory delivers keywords: 1 submits the first keyword
 * to the view model, and 2 opens SearchListActivity with it. SearchListActivity is started through
 * resultLauncher, and one specific result code writes the returned keyword back into the box.
 */
package com.quavovik.home.search.history

import home.adapter.SearchHistoryAdapter
import home.adapter.SearchPlatAdapter
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.home.binding.SearchHistoryBinding
import com.analysys.ANSAutoPageTracker
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.VibrateUtils
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.base.hilt.HiltMvvmActivity
import com.quavovik.home.R
import com.quavovik.home.bean.RewordForFxBean
import com.quavovik.home.search.history.view.SearchMindView
import com.quavovik.home.search.list.SearchListActivity
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.AutoDisposeConverter
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import app.common.util.PictureSelectorContract
import dagger.hilt.android.AndroidEntryPoint
import app.widget.HorizontalSpacingDecoration
import dialog.ConfirmDialog
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.searchhistory.SearchHistoryManager
import app.storage2.KvStore

/**
 * description: 历史搜索页
 */
@AndroidEntryPoint
class SearchHistoryActivity :
    Hilt_SearchHistoryActivity<SearchHistoryBinding, SearchHistoryViewModel>(),
    View.OnClickListener, ANSAutoPageTracker {

    /**
     * Backs the pdd list and is filled only by loadSearchHistory, whose subscriber checks
     * isInitialized before using it.
     */
    private lateinit var searchHistoryAdapter: SearchHistoryAdapter
    /**
     * Backs areaPdd and is filled by both the historyLiveData and shadedWordsLiveData observers,
     * so whichever posts last is what shows.
     */
    private lateinit var searchAreaAdapter: SearchHistoryAdapter
    private lateinit var platListAdapter: SearchPlatAdapter
    /**
     * Stays null until initRepository runs, so every use goes through a null check or a safe call.
     */
    private var searchRepository: SearchHistoryManager? = null
    private var confirmDialog: ConfirmDialog? = null

    override fun getLayoutId(): Int = R.layout.home_activity_search_history

    override fun getViewModelClass(): Class<SearchHistoryViewModel> {
        return SearchHistoryViewModel::class.java
    }

    override fun initView() {
        // The status bar is drawn into statusView with dark icons, and the navigation bar is set
        // to white.
        ImmersionBar.with(this).statusBarView(binding.statusView).statusBarDarkFont(true)
            .navigationBarColor(R.color.white).init()
        // The debounced clicks go to onClick, so quick double taps on back, clear or search act
        // only once.
        ClickUtils.applySingleDebouncing(
            arrayOf<View>(
                binding.searchHistoryBack,
                binding.searchHistoryClear,
                binding.searchHistoryRecordClear,
                binding.searchHistoryFilter
            ), this
        )
        // setupListeners must run before handleIntent, so that the setText inside handleIntent
        // already reaches the TextWatcher and can start the suggestion fetch for an incoming
        // keyword.
        setupListeners()
        setupAdapters()
        initRepository()

        handleIntent(intent)

        updateFindBanner()
        viewModel.loadCachedPlatList()


        LogUtils.d("initView: " + ImmersionBar.getNavigationBarHeight(this))
        // historyView is resized to exactly the navigation bar height and acts as a bottom spacer.
        val params = binding.historyView.layoutParams
        val h = ImmersionBar.getNavigationBarHeight(this)
        params.height = h
        binding.historyView.layoutParams = params

    }

    override fun initData() {
        // Each error clears the loading state, but a toast appears only when the message is
        // non-empty.
        viewModel.errorLiveData.observe(this) { mvvmErrorBean: MvvmDataBean.MvvmErrorBean ->
            dismissLoading()
            if (!TextUtils.isEmpty(mvvmErrorBean.msg)) {
                showToast(mvvmErrorBean.msg)
            }
        }
        viewModel.successLiveData.observe(this) { bean: MvvmDataBean.MvvmSuccessBean ->
            dismissLoading()
            // Only success index 2 is handled here, and it refreshes the horizontal plat list from
            // viewModel.platList; other indices only dismiss loading.
            when (bean.index) {
                2 -> platListAdapter.setList(viewModel.platList)
            }
        }
        // A rewritten word from the view model goes straight to the list page with the bean's
        // clickType and no billboard name.
        viewModel.rewordLiveData.observe(this) { bean: RewordForFxBean ->
            startSearchListActivity(bean.reWriteWord, "", bean.clickType)
        }
        viewModel.historyLiveData.observe(this) {
            searchAreaAdapter.setData(
                it
            )
        }
        viewModel.shadedWordsLiveData.observe(this) {
            searchAreaAdapter.setData(
                it
            )
        }
    }


    companion object {

        /**
         * This sits in the companion object, so it receives the activity explicitly. A result with
         * no data intent is ignored, as is any result code other than the single one checked. On a
         * match, the returned keyword and flags are applied the same way handleIntent applies
         * them. The keyboard is then reopened after 100 ms.
         */
        @JvmStatic
        private fun handleActivityResult(
            activity: SearchHistoryActivity, result: ActivityResult?
        ) {
            if (result?.data == null) return
            if (result.resultCode == 539166480) {
                val keyword = result.data?.getStringExtra("keyword")

                activity.viewModel.productListJson = result.data?.getStringExtra("productList") ?: ""
                // A true needSug makes the TextWatcher triggered by the setText below call
                // fetchSugWords once, after which it resets loading to false.
                activity.viewModel.loading = result.data?.getBooleanExtra("needSug", false) ?: false
                activity.binding.searchEt.setText(keyword)
                activity.binding.searchEt.setSelection(keyword?.length ?: 0)
                activity.binding.searchHistoryClear.visibility =
                    if (TextUtils.isEmpty(keyword)) View.INVISIBLE else View.VISIBLE
                activity.binding.searchEt.postDelayed(Runnable { showSearchKeyboard(activity) }, 100)
            }
        }

        private fun showSearchKeyboard(activity: SearchHistoryActivity) {
            KeyboardUtils.showSoftInput(activity.binding.searchEt)
        }

        private fun showSearchKeyboardDelayed(activity: SearchHistoryActivity) {
            KeyboardUtils.showSoftInput(activity.binding.searchEt)
        }
    }

    /**
     * This is registered in a property initializer, which runs during construction, before the
     * activity starts, as the Activity Result API requires. It is unregistered in onDestroy.
     */
    private val resultLauncher = registerForActivityResult(PictureSelectorContract()) { result ->
        handleActivityResult(
            this, result
        )
    }

    /**
     * Subscriptions converted with this are disposed at ON_DESTROY, so loadSearchHistory's
     * subscriber never runs against a destroyed binding.
     */
    fun <T> createAutoDisposable(): AutoDisposeConverter<T> {
        return AutoDispose.autoDisposable(
            AndroidLifecycleScopeProvider.from(
                this, Lifecycle.Event.ON_DESTROY
            )
        )
    }

    /**
     * This is called from initView and onNewIntent. productList and needSug are read only when a
     * non-empty keyword arrives. shadedWord always overwrites searchWord, but the hint changes
     * only when the new value is non-empty.
     */
    fun handleIntent(intent: Intent?) {
        val keyword = intent?.getStringExtra("keyword")
        if (!TextUtils.isEmpty(keyword)) {
            viewModel.productListJson = (intent?.getStringExtra("productList") ?: "")
            viewModel.loading = (intent?.getBooleanExtra("needSug", false) ?: false)
            binding.searchEt.setText(keyword)
            binding.searchEt.setSelection(keyword!!.length)
            binding.searchHistoryClear.visibility = View.VISIBLE
        }
        viewModel.searchWord = (intent?.getStringExtra("shadedWord") ?: "")
        if (viewModel.searchWord.length > 0) {
            binding.searchEt.hint = viewModel.searchWord
        }

        // For a null intent, trollType becomes null rather than 0, so the stored list index is
        // kept. For a non-null intent without the extra, the default 0 removes it.
        viewModel.trollType = intent?.getIntExtra("wordFromType", 0)
        if (viewModel.trollType == 0) {
            KvStore.getInstance().getStore().remove("appKeySearchListLastIndex")
        }
        // The 100 ms delay lets the view settle before the soft keyboard is requested.
        binding.searchEt.postDelayed(Runnable { showSearchKeyboardDelayed(this@SearchHistoryActivity) }, 100)
    }

    fun loadSearchHistory() {
        // Up to 20 keywords are queried on the IO scheduler and delivered on the main thread. A
        // null repository or a null query result is emitted as an empty list.
        Observable.create { emitter: ObservableEmitter<List<String>> ->
            val list = searchRepository?.queryKeywords(20)
            emitter.onNext(list ?: ArrayList())
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .`as`(createAutoDisposable())
            .subscribe { keywords ->
                if (::searchHistoryAdapter.isInitialized) {
                    searchHistoryAdapter.setData(keywords)
                }
                // historyIndex is reset to 0 before acting, so a later reload does not repeat the
                // search. With an empty list, the keyword used is "".
                if (viewModel.historyIndex == 2) {
                    viewModel.historyIndex = 0
                    startSearchListActivity(keywords.getOrNull(0) ?: "", "", 0)
                } else if (viewModel.historyIndex == 1) {
                    viewModel.historyIndex = 0
                    viewModel.submitKeyword(keywords.getOrNull(0) ?: "", 0)
                }
            }
    }


    fun performSearch() {
        // The text is trimmed first. For example, "  " with searchWord "abc" falls back to "abc"
        // and tracks a shaded-word click, while keeping the current trollType.
        var keyword = binding.searchEt.text.toString().trim()
        if (viewModel.searchWord.length > 0 && keyword.isEmpty()) {
            keyword = viewModel.searchWord
            viewModel.trackShadedWordsClick()
        } else {
            // Any branch other than the shaded-word fallback resets trollType to 0, even when the
            // keyword then turns out empty.
            viewModel.trollType = 0
        }
        if (TextUtils.isEmpty(keyword)) {
            showToast("搜索关键字不能为空")
            return
        }
        // Only saving happens here. The actual submit with type 0 is done by loadSearchHistory
        // through historyIndex 1.
        viewModel.historyIndex = 1
        searchRepository?.saveKeyword(keyword)
    }

    fun showClearHistoryDialog() {
        // The dialog is created once and reused, and its content is reset on every show. Confirm
        // clears all stored history, and cancel does nothing.
        if (confirmDialog == null) {
            confirmDialog = ConfirmDialog(
                this, object : ConfirmDialog.ConfirmDialogListener {
                    override fun onConfirm() {
                        searchRepository?.clearHistory()
                    }

                    override fun onCancel() {
                    }

                })
        }
        confirmDialog?.setContent("确认全部删除?", "确认", "取消")
        confirmDialog?.show()
    }

    override fun onClick(v: View) {
        if (v.id == R.id.search_history_back) {
            // The keyboard is hidden before finish so it does not stay over the previous screen.
            if (KeyboardUtils.isSoftInputVisible(this)) {
                hideKeyboard3()
            }
            finish()
        } else if (v.id == R.id.search_history_record_clear) {
            VibrateUtils.vibrate(50)
            showClearHistoryDialog()
        } else if (v.id == R.id.search_history_clear) {
            // Emptying the box makes the TextWatcher hide the clear button and mineComposeView and
            // show csl again.
            binding.searchEt.setText("")
            hideKeyboard3()
        } else if (v.id == R.id.search_history_filter) {
            performSearch()
        }
    }

    override fun onDestroy() {
        // This releases resultLauncher, and the next call drops the soft-input listener added in
        // setupListeners.
        resultLauncher.unregister()
        if (window != null) {
            KeyboardUtils.unregisterSoftInputChangedListener(window)
        }
        // close runs before the listener is cleared. Both are skipped when the repository was
        // never created.
        if (searchRepository != null) {
            searchRepository!!.close()
            searchRepository!!.clearListener()
        }
        if (confirmDialog != null) {
            // The dialog is dismissed and dropped, so it does not outlive the activity window.
            confirmDialog!!.dismiss()
            confirmDialog = null
        }
        super.onDestroy()
        LogUtils.i("首页搜索-历史页面 --销毁")
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The new intent is handled directly; getIntent() still returns the one the activity
        // started with.
        handleIntent(intent)
    }

    private fun setupListeners() {
        // page10 records the keyboard height on the first show. For example, showing at 800 sets
        // page10 to 800, and the next hide resets it to 0 and clears focus. A hide while page10 is
        // already 0 writes 0 again, which changes nothing.
        KeyboardUtils.registerSoftInputChangedListener(this) { height ->
            if (height == 0) { // 键盘隐藏
                if (viewModel.page10 != 0) {
                    viewModel.page10 = 0
                    binding.searchEt.clearFocus()
                } else {
                    viewModel.page10 = height
                }

            } else { // 键盘弹出，可根据 height 获取键盘高度
                if (viewModel.page10 == 0) {
                    viewModel.page10 = height
                }

            }
        }
        binding.searchEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // expanded is set true around programmatic setText calls from the Compose click,
                // so those edits skip all fetching and visibility changes.
                if (viewModel.expanded) return

                if (s.isNotEmpty()) {
                    if (!binding.searchHistoryClear.isShown) {
                        binding.searchHistoryClear.visibility = View.VISIBLE
                    }
                    binding.mineComposeView.visibility = View.VISIBLE
                    binding.csl.visibility = View.GONE
                    // needSug from the intent or result is consumed by one fetchSugWords call.
                    // Every other non-empty edit clears the result words and calls fetchMindWords
                    // instead.
                    if (viewModel.loading) {
                        viewModel.fetchSugWords(s.toString())
                        viewModel.loading = false
                    } else {
                        viewModel.resultWordsLiveData.postValue(emptyList())
                        viewModel.fetchMindWords(s.toString())
                    }
                    viewModel.keywordLiveData.postValue(s.toString())
                } else {
                    if (binding.searchHistoryClear.isShown) {
                        binding.searchHistoryClear.visibility = View.INVISIBLE
                    }
                    binding.mineComposeView.visibility = View.GONE
                    binding.csl.visibility = View.VISIBLE
                }
            }
        })
        binding.searchEt.onFocusChangeListener =
            View.OnFocusChangeListener { v: View, hasFocus: Boolean ->
                if (hasFocus && viewModel.historyWords.size > 0) {
                    if (!binding.title.isShown) {
                        binding.title.visibility = View.VISIBLE
                        binding.pdd.visibility = View.VISIBLE
                        binding.searchHistoryFilter.visibility = View.VISIBLE
                    }
                }
            }
        binding.searchEt.setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                && (event == null || event.action != KeyEvent.ACTION_DOWN)
            ) {
                performSearch()
                return@setOnEditorActionListener true
            }
            false
        }
    }

    private fun setupAdapters() {
        searchHistoryAdapter =
            SearchHistoryAdapter(object : SearchHistoryAdapter.SearchHistoryListener {

                // A history tap submits directly with type 1 and resets trollType to 0.
                override fun onSearch(clickType: Int, name: String) {
                    viewModel.trollType = 0
                    viewModel.submitKeyword(name, 1)
                }

                override fun onRemove(index: Int) {
                }

            })
        binding.pdd.adapter = searchHistoryAdapter



        searchAreaAdapter =
            SearchHistoryAdapter(object : SearchHistoryAdapter.SearchHistoryListener {

                override fun onSearch(clickType: Int, name: String) {
                    // With the search-find flag, the tapped word also becomes searchWord and the
                    // hint, so a later empty submit reuses it. clickType is 3 when the flag is set
                    // and 2 otherwise; a null userAuthInfo counts as not set.
                    if (viewModel.userAuthInfo?.isSearchFindFlag == true) {
                        viewModel.trackEvent(1, "搜索发现", name)
                        viewModel.trollType = 4
                        viewModel.searchWord = name
                        binding.searchEt.hint = name
                    } else {
                        viewModel.trollType = 0
                    }
                    startSearchListActivity(
                        name,
                        "",
                        if (viewModel.userAuthInfo?.isSearchFindFlag == true) 3 else 2
                    )
                }

                override fun onRemove(index: Int) {
                }

            })
        binding.areaPdd.adapter = searchAreaAdapter

        // A plat tap opens the list with clickType 4, the only type that carries billboard_name; a
        // null name becomes "".
        platListAdapter = SearchPlatAdapter(
            gotoListPage = { name, billboardName ->
                viewModel.trollType = 0
                startSearchListActivity(name, billboardName ?: "", 4)
            }
        )
        // The plat list scrolls horizontally with 10 dp spacing between items.
        binding.platRecyclerView.addItemDecoration(HorizontalSpacingDecoration(ConvertUtils.dp2px(10f)))
        binding.platRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.platRecyclerView.adapter = platListAdapter

        binding.mineComposeView.setContent {
            SearchMindView(viewModel = viewModel, onItemClick = { index: Int, keyword: String, type: Int ->
                viewModel.trackEvent(index, if (type == 6) "sug联想词" else "sug联想词-猜你想搜", keyword)
                if (index == 1) {
                    viewModel.trollType = type
                    viewModel.historyIndex = 2
                    searchRepository?.saveKeyword(keyword)
                    viewModel.expanded = true
                    binding.searchEt.setText(keyword)
                    binding.searchEt.setSelection(keyword.length)
                    viewModel.expanded = false
                }
            })
        }
    }

    fun initRepository() {
        // The repository is keyed by the stored user_id, which defaults to "" when absent.
        val token = KvStore.getInstance().getStore().getString("user_id", "")
        searchRepository = SearchHistoryManager(this, token)
        // The listener reloads history whenever the repository calls it, and the direct call below
        // does the first load.
        searchRepository!!.setListener {
            loadSearchHistory()
        }
        loadSearchHistory()
    }

    override fun registerPageUrl(): String {
        return SearchHistoryActivity::class.java.name
    }

    override fun registerPageProperties(): Map<String, String>? {
        return mapOf("\$title" to "首页-搜索")
    }

    // 启动搜索列表页
    fun startSearchListActivity(name: String, billboard_name: String, clickType: Int) {
        // The suggestions are hidden and csl is restored before leaving, so returning shows the
        // history panel.
        binding.mineComposeView.visibility = View.GONE
        binding.csl.visibility = View.VISIBLE
        val intent = Intent(this, SearchListActivity::class.java)
        intent.putExtra("keyword", name)
        intent.putExtra("userInputKeyword", viewModel.consumePendingWord())
        intent.putExtra("clickType", clickType)
        if (clickType == 4) {
            intent.putExtra("billboard_name", billboard_name)
        }
        // A null trollType is sent as 0.
        intent.putExtra("wordFromType", viewModel.trollType ?: 0)
        // Launching through resultLauncher is what routes the returned keyword to
        // handleActivityResult.
        resultLauncher.launch(intent)
        overridePendingTransition(
            0,
            0
        ) // 取消过渡动画
    }

    fun updateFindBanner() {
        // When the search-find flag is set, the area becomes "搜索发现", folded to 3 lines and filled
        // with shaded words. Otherwise, or when userAuthInfo is null, area keys are fetched. Both
        // results reach searchAreaAdapter through the observers in initData.
        if (viewModel.userAuthInfo?.isSearchFindFlag == true) {
            binding.areaTitle.text = "搜索发现"
            binding.areaPdd.setmFoldLines(3)
            viewModel.loadShadedWords()
        } else {
            viewModel.fetchAreaKeys()
        }
    }

    fun hideKeyboard3() {
        KeyboardUtils.hideSoftInput(binding.searchEt)
    }
}
