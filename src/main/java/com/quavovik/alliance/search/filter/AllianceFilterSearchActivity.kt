/*
 * Implements a keyword search screen with a history list. Text is entered by keyboard action or
 * the filter button, then trimmed and saved to a per-user history store. The store's refresh
 * listener reloads the history off the main thread, and only that reload hands the keyword onward,
 * gated by the searching flag. The keyword is returned as a result when the screen was opened from
 * the filter list; otherwise it is passed to AllianceFilterActivity with hdId and hgType, and the
 * screen finishes without animation.
 */
package com.quavovik.alliance.search.filter

import android.annotation.SuppressLint
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import alliance.binding.PresaleFilterSearchBindingBase
import alliance.history.AllianceHistoryAdapter
import app.storage2.KvStore
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.VibrateUtils
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.quavovik.alliance.R
import com.quavovik.alliance.filter.AllianceFilterActivity
import com.quavovik.base.mvc.BaseDataBindActivity
import dialog.ConfirmDialog
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.presale.db.BatchSearchHelper as SearchHistoryStore

class AllianceFilterSearchActivity : BaseDataBindActivity<PresaleFilterSearchBindingBase>(),
    View.OnClickListener {
    /**
     * Created in initAdapter and used by every history load, so it must exist before
     * initSearchStore runs.
     */
    private lateinit var presaleBatchAdapter: AllianceHistoryAdapter
    /**
     * Stays null until initSearchStore runs; every use goes through a safe call, so a missing
     * store means no saving, an empty list and no clearing.
     */
    private var searchStore: SearchHistoryStore? = null

    /**
     * Created on first use and then reused for later clear requests.
     */
    private var clearDialog: ConfirmDialog? = null

    // 点击搜索栏后弹出键盘
    private var firstFocus = true

    //等待搜索数据回来，数据是异步获取的，刷新后再跳转
    private var searching = false

    /**
     * 是否从筛选列表跳转过来
     */
    private var isFromFilterList = false

    private var hdId = 0L

    private var hgType = 1


    override fun getLayoutResId(): Int {
        return R.layout.alliance_activity_filter_search
    }

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarView(binding.statusView)
            .statusBarColor(R.color.resource_background_color)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .init()

        ClickUtils.applySingleDebouncing(
            arrayOf(
                binding.backLayout,
                binding.searchFilterView,
                binding.searchClearImage,
                binding.historyClearImage,
                binding.rootLayout
            ),
            this
        )

        // initAdapter must run before initSearchStore, because initSearchStore loads history at
        // once and that load writes into the adapter.
        setupSearchInput()
        initAdapter()
        initSearchStore()
    }

    private fun setupSearchInput() {
        KeyboardUtils.registerSoftInputChangedListener(this) {
            // A height of 0 means the soft keyboard has closed, so the edit box drops focus.
            if (it == 0) {
                // 清除焦点
                binding.searchEdit.clearFocus()
            }
        }

        binding.searchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // The clear icon is shown for any text and set INVISIBLE (not GONE) when empty, so
                // the layout does not shift.
                if (s.isNotEmpty()) {
                    // 显示清空
                    if (!binding.searchClearImage.isShown) {
                        binding.searchClearImage.visibility = View.VISIBLE
                    }
                } else {
                    if (binding.searchClearImage.isShown) {
                        binding.searchClearImage.visibility = View.INVISIBLE
                    }
                }
            }
        })

        binding.searchEdit.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                submitSearch()
                true
            } else {
                false
            }
        }

        isFromFilterList = intent.getBooleanExtra("isFromFilterList", false)
        hdId = intent.getLongExtra("hdId", 0L)
        // A missing extra leaves hgType at 0, not at the field's initial 1.
        hgType = intent.getIntExtra("hgType", 0)

        binding.searchEdit.setHint(if (isFromFilterList) R.string.alliance_filter_search_label else R.string.alliance_search_orders)

        // Runs 300 ms later: it prefills any passed keyword, puts the cursor after its last
        // character, and then opens the keyboard.
        binding.searchEdit.postDelayed({
            val keywords = intent.getStringExtra("keyword")
            if (!keywords.isNullOrEmpty()) {
                binding.searchEdit.setText(keywords)
                binding.searchEdit.setSelection(keywords.length)
            }
            KeyboardUtils.showSoftInput(binding.searchEdit)
        }, 300)
    }


    private fun initAdapter() {
        presaleBatchAdapter = AllianceHistoryAdapter(object : AllianceHistoryAdapter.HistoryListener {
            override fun onItemClick(position: Int, item: String) {
                // A tapped history entry is delivered straight away, without being saved again.
                deliverKeyword(item ?: "")
            }

            override fun onItemRemove(position: Int) {
            }
        })

        binding.historyFoldLayout.setAdapter(presaleBatchAdapter)
    }

    private fun initSearchStore() {
        // History is kept per user; a missing id falls back to an empty string.
        val userId = KvStore.getInstance().store.getString("user_id", "")
        searchStore = SearchHistoryStore(this, "alliance_filter_search", userId ?: "").apply {
            setRefreshListener(object : SearchHistoryStore.RefreshListener {
                override fun onRefresh() {
                    loadHistory()
                }
            })
        }

        loadHistory()
    }

    /**
     * 处理搜索框的点击
     */
    private fun handleBarClick() {
        // Only the first tap on the bar forces the keyboard open; every later tap, including the
        // one made by the clear button, hides it.
        if (firstFocus) {
            firstFocus = false
            // 强制弹出键盘
            KeyboardUtils.showSoftInput(binding.searchEdit)
        } else {
            hideKeyboard()
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.presale_filter_search_back -> {
                finish()
                overridePendingTransition(0, R.anim.activity_close_exit)
            }
            R.id.presale_filter_search_filter -> {
                // 搜索
                submitSearch()
            }
            R.id.presale_filter_search_clear -> {
                binding.searchEdit.setText("")
                handleBarClick()
            }
            R.id.presale_filter_search_history_clear -> {
                VibrateUtils.vibrate(50)
                showClearDialog()
            }
            // Tapping the root layout counts as a bar click.
            R.id.presale_filter_search_cl -> handleBarClick()
        }
    }


    private fun submitSearch() {
        // 去除左右空白符（包括空格、换行符、制表符、回车）
        val keywords = binding.searchEdit.text.toString().trim { it <= ' ' }
        if (keywords.isEmpty()) {
            showToast("搜索关键字不能为空")
            return
        }

        // 跳转搜索结果
        searching = true
        // 保存搜索记录
        searchStore?.save(keywords)
    }

    @SuppressLint("CheckResult")
    private fun loadHistory() {
        Observable.create<List<String>> { emitter ->
            val list = searchStore?.loadRecent(MAX_COUNT * 5 / 2) ?: ArrayList()
            emitter.onNext(list)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(autoDisposeScope as com.uber.autodispose.AutoDisposeConverter<List<String>>)
            .subscribe { keywords ->
                presaleBatchAdapter.setData(keywords)
                // The flag is cleared before delivery so that a later reload cannot navigate
                // twice.
                if (searching) {
                    searching = false
                    deliverKeyword(if (keywords.isNotEmpty()) keywords[0] else "")
                }
            }
    }

    private fun showClearDialog() {
        if (clearDialog == null) {
            clearDialog = ConfirmDialog(
                this,
                object : ConfirmDialog.ConfirmDialogListener {
                    override fun onConfirm() {
                        // No reload is started here; the list changes only if the store calls its
                        // refresh listener.
                        searchStore?.clearAll()
                    }

                    override fun onCancel() {
                    }
                }
            )
        }
        // The text is set again on every show, since the dialog instance is reused.
        clearDialog?.setContent("确认全部删除?", "确认", "取消")
        clearDialog?.show()
    }

    private fun deliverKeyword(keywords: String) {
        // When the screen came from the filter list, the keyword is returned to the caller with
        // this fixed result code and no new screen opens.
        if (isFromFilterList) {
            val intent = Intent().apply {
                putExtra(
                    "search_keywords", keywords
                )
            }
            setResult(
                539103509, intent
            )
        } else {
            startActivity(Intent(this, AllianceFilterActivity::class.java).apply {
                putExtra(
                    "search_keywords", keywords
                )
                putExtra("hd_id", hdId)
                putExtra("hd_type", hgType)
            })
        }
        // Both branches close this screen; passing 0 and 0 turns off the exit animation.
        finish()
        overridePendingTransition(0, 0)
    }

    override fun onDestroy() {
        window?.run {
            // Unregisters with the window, the receiver of this run block.
            KeyboardUtils.unregisterSoftInputChangedListener(this)
        }

        // The store is closed and then released, and the dialog is dismissed so it does not
        // outlive the activity.
        searchStore?.close()
        searchStore?.release()

        clearDialog?.dismiss()
        clearDialog = null
        super.onDestroy()
        LogUtils.i("预售-筛选搜索页面-销毁")
    }

    companion object {
        /**
         * Base size for the history query; loadHistory requests two and a half times this.
         */
        const val MAX_COUNT = 8
    }
}
