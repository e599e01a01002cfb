/*
 * Runs the bulk search screen. A keyword typed in the field or tapped in the history list is
 * either returned to the calling screen or passed on to BulkFilterActivity. When a keyword is
 * typed, doSearch trims it, sets newRequested and adds it to SearchHistoryStore. The search then
 * finishes in initData's subscriber, which loads the recent keywords on an IO thread, shows them
 * in the adapter and, while newRequested is set, searches with the first keyword in the list.
 * onDestroy unregisters the keyboard listener, closes the store and dismisses the dialog.
 */
package com.quavovik.bulk.search

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.bulk.binding.BaseBulkSearchBinding
import app.storage2.KvStore
import dialog.ConfirmDialog
import io.reactivex.Observable
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.VibrateUtils
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.quavovik.base.mvc.BaseDataBindActivity
import com.quavovik.bulk.R
import com.quavovik.bulk.filter.BulkFilterActivity
import search.history.SearchHistoryStore

class BulkSearchActivity : BaseDataBindActivity<BaseBulkSearchBinding>(), View.OnClickListener {
    override fun getLayoutResId(): Int {
        return R.layout.bulk_activity_search
    }

    /**
     * 适配器
     */
    private lateinit var bulkHistoryAdapter: BulkHistoryAdapter

    /**
     * 检索记录存储
     */
    private var presenter: SearchHistoryStore? = null
    /**
     * Created on first use in showDialog and reused after that; onDestroy dismisses it and sets it
     * back to null.
     */
    private var confirmDialog: ConfirmDialog? = null

    /**
     * 当前输入是触发了新的检索
     */
    private var newRequested = false

    /**
     * 是否从大宗列表页过来的
     */
    private var fromBulkList = false

    /**
     * 默认获取焦点
     */
    private var defaultFocus = true

    /**
     * initHistory runs before initPresenter, so the lateinit adapter is assigned before initData's
     * subscriber can call setData on it.
     */
    override fun initView() {
        ImmersionBar.with(this)
            .statusBarView(binding.statusView)
            .statusBarColor(R.color.resource_background_color)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .init()
        // Debouncing means a quick double tap on any of these views reaches onClick only once.
        ClickUtils.applySingleDebouncing(
            arrayOf<View>(
                binding.backLayout,
                binding.filterTv,
                binding.clearBtn,
                binding.historyClearBtn,
                binding.topLayout
            ), this
        )
        initEditText()
        initHistory()
        initPresenter()
    }

    public override fun onClick(v: View) {
        // Views are told apart by id. The filter view starts a search rather than opening the
        // filter screen.
        if (v.getId() == R.id.bulk_search_filter) {
            doSearch()
        } else if (v.getId() == R.id.bulk_search_back) {
            finish()
            // An enter animation of 0 means only the exit animation plays.
            overridePendingTransition(0, R.anim.activity_close_exit)
        } else if (v.getId() == R.id.bulk_search_clear) {
            // Clearing the text also runs afterTextChanged, which hides the clear button.
            binding.searchEditText.setText("")
            changeKeyboard()
        } else if (v.getId() == R.id.bulk_search_cl) {
            changeKeyboard()
        } else if (v.getId() == R.id.bulk_search_history_clear) {
            // Vibrates for 50 ms before asking whether to delete all history.
            VibrateUtils.vibrate(50)
            showDialog()
        }
    }

    override fun onDestroy() {
        val window: Window? = getWindow()
        if (window != null) {
            KeyboardUtils.unregisterSoftInputChangedListener(window)
        }
        // The store is closed and then loses its listener. Both calls are skipped if initPresenter
        // never ran.
        if (presenter != null) {
            presenter!!.close()
        }
        if (presenter != null) {
            presenter!!.clearListener()
        }
        if (confirmDialog != null) {
            confirmDialog!!.dismiss()
        }
        confirmDialog = null
        super.onDestroy()
        LogUtils.i("大宗商品-搜索页面-销毁")
    }

    /**
     * Both routes put the keyword under "search_keywords". A caller that sent isFromBulkList gets
     * it back as a result with code 33695767. Any other caller sees a new BulkFilterActivity
     * started. This screen then closes either way, with no animation.
     */
    private fun onSearchForResult(keywords: String) {
        if (fromBulkList) {
            val intent: Intent = Intent()
            intent.putExtra("search_keywords", keywords)
            setResult(33695767, intent)
        } else {
            val intent1: Intent = Intent(this, BulkFilterActivity::class.java)
            intent1.putExtra("search_keywords", keywords)
            startActivity(intent1)
        }
        finish()
        overridePendingTransition(0, 0)
    }

    private fun initHistory() {
        bulkHistoryAdapter = BulkHistoryAdapter(object : BulkHistoryAdapter.OnHistoryItemListener {
            override fun onItemLongClick(position: Int) {
            }

            override fun onItemClick(position: Int, item: String?) {
                //搜索结果
                onSearchForResult(if (item != null) item else "")
            }
        })
        binding.historyPdd.setAdapter(bulkHistoryAdapter)
    }

    private fun initPresenter() {
        // A null user id becomes an empty string, so the store constructor always gets a non-null
        // value.
        val userID: String? =
            KvStore.getInstance().getStore().getString("user_id", "")
        presenter = SearchHistoryStore(this, if (userID != null) userID else "")
        // Every change reported by the store reloads the list through initData. That reload is the
        // point where a search started by doSearch can finish.
        presenter!!.setListener(object : SearchHistoryStore.OnChangeListener {
            override fun onDataChanged() {
                initData()
            }
        })
        initData()
    }

    private fun changeKeyboard() {
        // Only the first call after start uses KeyboardUtils.hideSoftInput. Every later call hides the
        // keyboard.
        if (defaultFocus) {
            defaultFocus = false
            KeyboardUtils.hideSoftInput(binding.searchEditText)
        } else {
            hideKeyboard()
        }
    }

    private fun initEditText() {
        // A height of 0 means the keyboard has closed, so the field gives up its focus.
        KeyboardUtils.registerSoftInputChangedListener(this) { height ->
            //键盘收起时清除焦点
            if (height == 0) {
                binding.searchEditText.clearFocus()
            }
        }
        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable) {
                // The isShown checks skip setVisibility when nothing would change. INVISIBLE keeps
                // the button's space in the layout.
                if (s.length > 0) {
                    if (!binding.clearBtn.isShown()) {
                        binding.clearBtn.setVisibility(View.VISIBLE)
                    }
                } else {
                    if (binding.clearBtn.isShown()) {
                        binding.clearBtn.setVisibility(View.INVISIBLE)
                    }
                }
            }
        })
        binding.searchEditText.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            public override fun onEditorAction(
                v: TextView,
                actionId: Int,
                event: KeyEvent?
            ): Boolean {
                // Search and enter actions are handled, with or without a KeyEvent. Other actions
                // return false and default handling applies.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
                    doSearch()
                    return true
                }
                return false
            }
        })

        //Intent
        fromBulkList = getIntent().getBooleanExtra("isFromBulkList", false)
        // Runs 300 ms after it is posted. A passed keyword fills the field with the cursor at its
        // end (for example, "steel" puts the selection at 5). The keyboard opens whether or not a
        // keyword was given.
        binding.searchEditText.postDelayed(Runnable {
            val intent: Intent = getIntent()
            val keywords: String? = intent.getStringExtra("keyword")
            val length: Int
            if (!(keywords == null || keywords.length == 0)) {
                binding.searchEditText.setText(keywords)
                length = keywords.length
                binding.searchEditText.setSelection(length)
            }
            KeyboardUtils.showSoftInput(binding.searchEditText)
        }, 300)
    }

    private fun initData() {
        // Reads up to 20 recent keywords on an IO thread and emits them once. If there is no store
        // or it returns null, an empty list is emitted instead. The result is delivered on the
        // main thread and disposed with autoDisposeScope.
        Observable.create<List<String>> { emitter ->
            var list: List<String>? =
                null
            if (presenter != null) list = presenter!!.getRecentKeywords(20)
            if (list == null) list = ArrayList()
            emitter.onNext(list)
        }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .`as`(autoDisposeScope as com.uber.autodispose.AutoDisposeConverter<List<String>>)
            .subscribe { value ->
                bulkHistoryAdapter.setData(value)
                // newRequested is cleared first so that later reloads only refresh the list. The
                // search uses the first keyword, or "" when the list is empty.
                if (newRequested) {
                    newRequested = false
                    //默认搜索第一个
                    onSearchForResult(
                        if (value!!.size > 0) value.get(0) else ""
                    )
                }
            }
    }

    /**
     * Removes every character at or below ' ' (space and control characters) from both ends. For
     * example, "  ab c\n" becomes "ab c". Text that is empty or all blank gives "" and shows a
     * toast.
     */
    private fun doSearch() {
        val keywords: String = binding.searchEditText.getText().toString()

        //去掉首尾空白字符
        var first: Int = 0
        var last: Int = keywords.length - 1
        var started: Boolean = false
        // First moves first forward to the first character above ' ', then moves last back to the
        // last one. For blank text, first passes last and subSequence(first, last + 1) is empty.
        while (first <= last) {
            val index: Char = if (started) keywords.get(last) else keywords.get(first)
            val space: Boolean = (index <= ' ')
            if (!started) {
                if (!space) {
                    started = true
                } else {
                    first++
                }
            } else {
                if (!space) {
                    break
                }
                last--
            }
        }
        var result: String = keywords.subSequence(first, last + 1).toString()

        if (result.length == 0) {
            showToast("搜索关键字不能为空")
            return
        }
        //记录一次搜索
        newRequested = true
        if (presenter != null) {
            presenter!!.addKeyword(result)
        }
    }

    /**
     * The dialog text is set again before each show. Confirming clears all stored keywords, and
     * cancelling does nothing.
     */
    private fun showDialog() {
        if (confirmDialog == null) {
            confirmDialog = ConfirmDialog(
                this,
                object : ConfirmDialog.ConfirmDialogListener {
                    override fun onConfirm() {
                        if (presenter != null) {
                            presenter!!.clearAll()
                        }
                    }

                    override fun onCancel() {
                    }
                })
        }
        if (confirmDialog != null) {
            confirmDialog!!.setContent("确认全部删除?", "确认", "取消")
        }
        if (confirmDialog != null) {
            confirmDialog!!.show()
        }
    }

    companion object
}
