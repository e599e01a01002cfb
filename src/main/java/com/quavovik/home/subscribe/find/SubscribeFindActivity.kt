/*
 * Runs a store search screen with two panels: an entry panel where a keyword is typed and past
 * keywords are listed, and a result panel that lists matching stores with pull-to-refresh and
 * load-more. A search saves the keyword and raises the view model's isSearching flag. When the
 * history manager's listener reloads history, the result callback sees the flag and switches to
 * the result panel with the first returned keyword. The view model's page value decides both how
 * the loading indicators are ended and whether arriving results replace or extend the list.
 */
package com.quavovik.home.subscribe.find

import home.adapter.SubscribeSearchHistoryAdapter
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import app.home.binding.SubscribeFindBinding
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.quavovik.base.aac.AacMvvmActivity
import com.quavovik.base.aac.bean.MvvmDataBean
import com.quavovik.home.R
import com.quavovik.home.bean.SubscribeStoreListBean
import com.quavovik.home.subscribe.list.SubscribeStoreListAdapter
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.AutoDisposeConverter
import dialog.ConfirmDialog
import app.searchhistory.SearchHistoryManager
import app.storage2.KvStore

/**
 * 订阅-仓位首页-搜索
 */
class SubscribeFindActivity :
    AacMvvmActivity<SubscribeFindBinding, SubscribeFindViewModel>(), View.OnClickListener {

    /**
     * Assigned in setupList; its constructor callback and isPreloading flag connect it to the view
     * model's paging.
     */
    private lateinit var storeAdapter: SubscribeStoreListAdapter
    private lateinit var searchHistoryAdapter: SubscribeSearchHistoryAdapter
    /**
     * Built in searchHistoryManager() during initView; it is closed and its listener cleared in
     * onDestroy.
     */
    private var searchHistoryManager: SearchHistoryManager? = null
    /**
     * Created on the first clear-history click and reused after that; it is dismissed and nulled
     * in onDestroy.
     */
    private var confirmDialog: ConfirmDialog? = null

    override fun getLayoutId(): Int {
        return R.layout.home_activity_subscribe_find
    }

    /**
     * setupList runs before searchHistoryManager, so searchHistoryAdapter is already assigned when
     * the first history query delivers its result.
     */
    override fun initView() {
        // 初始化状态栏
        ImmersionBar.with(this, false).apply {
            statusBarView(viewDataBinding.statusView)
            statusBarColor(R.color.resource_background_color)
            statusBarDarkFont(true)
            navigationBarColor(R.color.white)
            init()
        }

        // 初始化搜索控件
        setupViews()

        // 初始化订阅仓位列表的相关
        setupList()

        // 构建搜索记录管理者
        searchHistoryManager()
    }

    override fun initData() {
        mViewModel?.apply {
            // 初始化错误回调
            errorLiveData.observe(this@SubscribeFindActivity, Observer<MvvmDataBean.MvvmErrorBean> {
                // 恢复刷新状态
                resetRefreshState()

                // An empty message only resets the refresh state, with no toast.
                if (it.msg.isNotEmpty()) {
                    showToast(it.msg)
                }
            })

            // 数据请求处理
            storeListLive.observe(this@SubscribeFindActivity, Observer<ArrayList<SubscribeStoreListBean>> {
                // 恢复刷新状态
                resetRefreshState()

                // Pages 3, 4 and 5 append to the list (load-more or preload); pages 1 and 2
                // replace it. Any other page value leaves the list unchanged, although
                // resetRefreshState has already run.
                when (mViewModel?.page) {
                    3, 4, 5 -> {
                        // Clearing the flag here lets the next load-more request a normal page 3
                        // again.
                        storeAdapter.isPreloading = false
                        storeAdapter.addData(it)
                    }
                    1, 2 -> {
                        // The empty placeholder is updated only when results replace the list, so
                        // an empty appended page leaves it hidden.
                        viewDataBinding.listNullLayout.visibility =
                            if (it.isEmpty()) View.VISIBLE else View.GONE

                        storeAdapter.setList(it)
                        // Load-more is enabled again for the new result set and scrolling returns
                        // to the top.
                        viewDataBinding.listRefresh.setEnableLoadMore(true)
                        viewDataBinding.listRlv.scrollToPosition(0)
                    }
                }
            })
        }
    }

    /**
     * 搜索订阅仓位
     * */
    private fun setupViews() {
        // 点击事件
        com.blankj.utilcode.util.ClickUtils.applySingleDebouncing(
            arrayOf<View>(
                viewDataBinding.subscribeFindTopBack,
                viewDataBinding.subscribeFindFilter,
                viewDataBinding.subscribeFindClear,
                viewDataBinding.subscribeFindHistoryClear,
                viewDataBinding.subscribeFindCl,
                viewDataBinding.subscribeFindListBack,
                viewDataBinding.subscribeFindListEt,
                viewDataBinding.subscribeFindListSearchBtn
            ),
            this
        )

        // 键盘监听
        KeyboardUtils.registerSoftInputChangedListener(this) { height ->
            if (height == 0) {
                // Dropping focus when the keyboard hides means the next tap on the field regains
                // focus and runs the focus listener again.
                viewDataBinding.findEt.clearFocus()
            }
        }

        // 搜索框内容监听
        viewDataBinding.findEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Toggles the clear button by text length. The isShown checks skip redundant
            // visibility changes, and INVISIBLE keeps the button's layout space.
            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    if (!viewDataBinding.subscribeFindClear.isShown) {
                        viewDataBinding.subscribeFindClear.visibility = View.VISIBLE
                    }
                } else {
                    if (viewDataBinding.subscribeFindClear.isShown) {
                        viewDataBinding.subscribeFindClear.visibility = View.INVISIBLE
                    }
                }
            }
        })

        // 搜索框焦点监听
        viewDataBinding.findEt.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    // 处理历史搜索记录的显示
                    if (mViewModel!!.storeNames.size > 0 && !viewDataBinding.historyTitleTv.isShown) {
                        // These views are only revealed, and only when the view model holds store
                        // names; nothing in this listener hides them again.
                        viewDataBinding.historyTitleTv.visibility = View.VISIBLE
                        viewDataBinding.historyFoldLayout.visibility = View.VISIBLE
                        viewDataBinding.subscribeFindFilter.visibility = View.VISIBLE
                    }
                }
            }

        // 搜索键
        viewDataBinding.findEt.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == 0 || actionId == 3) {
                // 0 and 3 are EditorInfo.IME_NULL and IME_ACTION_SEARCH. IME_ACTION_SEARCH is
                // handled even with a null event; IME_NULL only with a key event.
                if (event != null || actionId == 3) {
                    // 搜索动作
                    search()

                    // Consuming the action stops default editor handling; every other action falls
                    // through and returns false.
                    return@OnEditorActionListener true
                }
            }
            false
        })

        // 延迟加载键盘，显示搜索焦点
        viewDataBinding.findEt.postDelayed({ KeyboardUtils.showSoftInput(viewDataBinding.findEt) }, 300)
    }

    /**
     * 列表设置
     * */
    private fun setupList() {
        // 关键字订阅仓位列表
        storeAdapter = SubscribeStoreListAdapter(false, false, 3) {
            // The adapter calls this to preload. isPreloading becomes true only when fetchPage(5)
            // returns true, and it is cleared when page 3, 4 or 5 data arrives.
            storeAdapter.isPreloading = mViewModel?.fetchPage(5) == true
        }
        // Taps on this child view open the tapped store through the view model.
        storeAdapter.addChildClickViewIds(R.id.adapter_subscribe_store_list_cl)
        storeAdapter.setOnItemChildClickListener { adapter, view, position ->
            mViewModel?.openStorage(storeAdapter.getItem(position) as SubscribeStoreListBean)
        }

        // 上拉刷新控件
        viewDataBinding.listRefresh.apply {
            // 创建下拉刷新对象
            (setRefreshHeader(ClassicsHeader(this@SubscribeFindActivity)))

            // 创建加载更多对象
            (setRefreshFooter(ClassicsFooter(this@SubscribeFindActivity)))
            // Pull-to-refresh requests page 2, which resetRefreshState ends with finishRefresh and
            // the list observer treats as a replacement.
            setOnRefreshListener {
                mViewModel?.fetchPage(2)
            }
            // Load-more requests page 3 and passes along whether a preload is already pending.
            setOnLoadMoreListener {
                mViewModel?.reloadPage(
                    3,
                    storeAdapter.isPreloading
                )
            }
        }
        viewDataBinding.listRlv.adapter = storeAdapter

        // 设置搜索记录的折叠布局
        searchHistoryAdapter = SubscribeSearchHistoryAdapter(object : SubscribeSearchHistoryAdapter.OnHistoryListener {
            override fun onDelete(position: Int) {}
            override fun onItemClick(position: Int, value: String?) {
                // Tapping a history entry goes straight to the result panel; a null value becomes
                // an empty keyword.
                setSearchMode(true, value ?: "")
            }
        })
        viewDataBinding.historyFoldLayout.adapter = searchHistoryAdapter
    }

    private fun searchHistoryManager() {
        // The user id read here defaults to empty when unset and is passed to the manager.
        val userId = KvStore.getInstance().store.getString("user_id", "")
        // search() only raises isSearching and saves the keyword; the panel switch happens in
        // loadSearchHistory when this listener calls it.
        searchHistoryManager = SearchHistoryManager(this, userId, 2)
            .also { it.setListener { loadSearchHistory() } }

        // 首次加载搜索历史
        loadSearchHistory()
    }

    /**
     * 查询搜索历史记录，并更新界面
     * */
    private fun loadSearchHistory() {
        // Queries up to 20 keywords on the io scheduler and delivers them on the main thread. The
        // subscription is disposed at ON_DESTROY, so the callback never touches views after that.
        Observable.create { emitter: ObservableEmitter<List<String>> ->
            emitter.onNext(searchHistoryManager!!.queryKeywords(20))
        }.subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .`as`(createAutoDisposable())
            .subscribe { keywords: List<String> ->
                searchHistoryAdapter.setData(keywords)

                // If search mode, refresh the list.
                if (mViewModel!!.isSearching) {
                    // Resetting the flag first means later history reloads, such as after
                    // clearing, do not reopen the result panel.
                    mViewModel!!.isSearching = false
                    // Searches with the first returned keyword rather than the text field's
                    // contents. For example, ["abc", "x"] searches "abc", and an empty list
                    // searches "".
                    setSearchMode(true, if (keywords.isNotEmpty()) keywords[0] else "")
                }
            }
    }

    /**
     * Wraps the activity lifecycle so subscriptions using this converter end at ON_DESTROY.
     */
    private fun <T> createAutoDisposable(): AutoDisposeConverter<T> {
        return AutoDispose.autoDisposable(com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))
    }

    /**
     * 按当前页码结束加载或刷新状态
     * */
    private fun resetRefreshState() {
        // Page 1 ends the full-screen loading, page 2 the refresh, page 3 the load-more, and page
        // 4 marks no more data. Page 5 (preload) leaves every indicator untouched.
        when (mViewModel?.page) {
            1 -> dismissLoading()
            2 -> viewDataBinding.listRefresh.finishRefresh()
            3 -> viewDataBinding.listRefresh.finishLoadMore()
            4 -> viewDataBinding.listRefresh.finishLoadMoreWithNoMoreData()
        }
    }

    /**
     * 设置搜索模式
     * */
    private fun setSearchMode(searching: Boolean, keyword: String) {
        // Searching shows the result panel and starts the query. Otherwise it returns to the entry
        // panel with the keyword ready to edit. Each branch binds the status bar to its own
        // panel's status view.
        if (searching) {
            ImmersionBar.with(this, false).apply {
                statusBarView(viewDataBinding.listStatusView)
                statusBarColor(R.color.resource_background_color)
                statusBarDarkFont(true)
                navigationBarColor(R.color.white)
                init()
            }

            hideSoftInput()
            viewDataBinding.subscribeFindCl.visibility = View.GONE
            viewDataBinding.listRoot.visibility = View.VISIBLE
            // The keyword shown here is the one sent to searchWarehouse; tapping this field
            // returns to the entry panel.
            viewDataBinding.subscribeFindListEt.setText(keyword)

            // 搜索订阅的仓位
            mViewModel?.searchWarehouse(keyword)
        } else {
            ImmersionBar.with(this, false).apply {
                statusBarView(viewDataBinding.statusView)
                statusBarColor(R.color.resource_background_color)
                statusBarDarkFont(true)
                navigationBarColor(R.color.white)
                init()
            }

            viewDataBinding.listRoot.visibility = View.GONE
            viewDataBinding.subscribeFindCl.visibility = View.VISIBLE
            viewDataBinding.findEt.setText(keyword)
            // The cursor goes to the end of the text; for "abc" the selection is 3.
            viewDataBinding.findEt.setSelection(keyword.length)

            KeyboardUtils.showSoftInput(viewDataBinding.findEt)
        }
    }

    /**
     * 隐藏输入键盘
     */
    private fun hideSoftInput() {
        KeyboardUtils.hideSoftInput(viewDataBinding.findEt)
    }

    /**
     * 界面点击事件处理
     * */
    override fun onClick(v: View) {
        when (v.id) {
            // 背景
            R.id.subscribe_find_cl -> {
                // 隐藏键盘
                hideSoftInput()
            }
            R.id.subscribe_find_top_back, R.id.subscribe_find_list_back -> {
                finish()
            }
            R.id.subscribe_find_list_et, R.id.subscribe_find_list_search_btn -> {
                // Tapping the result panel's field or button reopens the entry panel with its text
                // for editing instead of searching directly.
                setSearchMode(false, viewDataBinding.subscribeFindListEt.text.toString())
            }
            R.id.subscribe_find_filter -> {
                // The filter button runs the same search as the keyboard's search action.
                search()
            }
            // 输入框清理
            R.id.subscribe_find_clear -> {
                viewDataBinding.findEt.setText("")
                hideSoftInput()
            }
            // 全部删除仓位历史搜索记录
            R.id.subscribe_find_history_clear -> {
                // A 50 ms vibration acknowledges the tap before the confirmation dialog appears.
                com.blankj.utilcode.util.VibrateUtils.vibrate(50L)
                showClearHistoryDialog()
            }
        }
    }

    private fun search() {
        // The keyword is trimmed, so whitespace-only input such as "  " counts as empty and only
        // shows the toast.
        val keyword = viewDataBinding.findEt.text.toString().trim()
        if (TextUtils.isEmpty(keyword)) {
            showToast("搜索关键字不能为空")
        } else {
            // The flag is set before saving so that the history reload following the save switches
            // to the result panel.
            mViewModel!!.isSearching = true
            searchHistoryManager!!.saveKeyword(keyword)
        }
    }

    /**
     * 清空历史搜索记录
     * */
    private fun showClearHistoryDialog() {
        // The dialog is created once and reused; its text is set again on every show.
        if (confirmDialog == null) {
            confirmDialog = ConfirmDialog(this, object : ConfirmDialog.ConfirmDialogListener {
                override fun onConfirm() {
                    // Clears all saved keywords; a resulting reload only refreshes the history
                    // list because isSearching is false.
                    searchHistoryManager?.clearHistory()
                }

                override fun onCancel() {}
            })
        }
        confirmDialog?.setContent(
            "确认全部删除?",
            "确认",
            "取消"
        )
        confirmDialog?.show()
    }

    override fun onDestroy() {
        // Releases the input method's references to this window so the destroyed activity is not
        // held.
        window?.let { KeyboardUtils.fixSoftInputLeaks(it) }
        // The manager is closed and its listener dropped so that no reload calls back into the
        // destroyed activity.
        searchHistoryManager?.apply {
            close()
            clearListener()
        }
        confirmDialog?.dismiss()
        confirmDialog = null
        super.onDestroy()
        com.blankj.utilcode.util.LogUtils.i("订阅-仓位首页-搜索 -- 销毁")
    }

    override fun createViewModel(): SubscribeFindViewModel {
        // The view model is created directly with its no-argument constructor.
        return SubscribeFindViewModel()
    }
}
