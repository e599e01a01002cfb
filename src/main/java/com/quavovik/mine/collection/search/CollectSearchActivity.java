/*
 * Search page for the collection list: the user types a keyword or taps a history entry, and the
 * page hands the keyword back to its caller through setResult and then finishes. History is stored
 * per user by a SearchHistoryManager keyed with the stored user id, shown through
 * CollectHistoryAdapter and reloaded by loadHistory off the main thread. A typed search is not
 * returned directly: submitSearch saves the keyword and sets searchPending, and the next
 * loadHistory run returns the first history item. initView wires clicks and the keyboard and text
 * listeners, then the adapter, then the manager, which loads history at once.
 */
package com.quavovik.mine.collection.search;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.blankj.utilcode.util.LogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.quavovik.base.mvc.BaseDataBindActivity;
import com.quavovik.mine.R;

import java.util.List;

import mine.databinding.CollectSearchBindingBase;
import dialog.ConfirmDialog;
import app.storage2.KvStore;
import app.searchhistory.SearchHistoryManager;

/**
 * <p>
 * Decription 收藏列表-搜索页面
 */
public class CollectSearchActivity extends BaseDataBindActivity<CollectSearchBindingBase> implements View.OnClickListener {

    // 历史适配器
    public CollectHistoryAdapter historyAdapter;
    // 搜索历史数据管理
    public SearchHistoryManager historyManager;
    // 是否是第一次弹出键盘
    public boolean keyboardPending = true;
    // 是否等待搜索结果
    public boolean searchPending;
    // 清空历史记录dialog
    public ConfirmDialog clearDialog;


    @Override
    public int getLayoutResId() {
        return R.layout.collect_activity_search;
    }

    @Override
    public void initView() {
        // Gives the status bar the page background color with dark icons, and makes the navigation
        // bar white.
        ImmersionBar.with(this)
                .statusBarView(binding.statusBarView)
                .statusBarColor(R.color.resource_background_color)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
        // Single debouncing drops repeated taps that come quickly after one another, so a double
        // tap cannot, for example, open two clear dialogs or finish twice.
        ClickUtils.applySingleDebouncing(new View[]{binding.searchBackLayout, binding.searchFilterTv, binding.searchClearIv,
                binding.searchHistoryClearIv, binding.rootLayout}, this);
        // 设置键盘监听，以及EditText监听
        setupListeners();
        // 设置Adapter
        setupAdapter();
        // 历史记录相关
        setupHistoryManager();
    }

    private void setupAdapter() {
        // The long-press callback is left empty, so a long press on a history row only consumes
        // the gesture.
        historyAdapter = new CollectHistoryAdapter(new CollectHistoryAdapter.HistoryListener() {
            @Override
            public void onItemLongClick(int position) {

            }

            @Override
            public void onItemClick(int position, String userInput) {
                Intent intent = new Intent();
                intent.putExtra("search_keywords", userInput);
                // The extra key and result code match the typed-search path in loadHistory, so the
                // caller reads both results the same way.
                CollectSearchActivity.this.setResult(33696035, intent);
                finish();
                // Passing 0 for both animations closes the page without a transition.
                overridePendingTransition(0, 0);
            }
        });
        binding.searchHistoryFoldLayout.setAdapter(historyAdapter);
    }

    private void setupHistoryManager() {
        // With no stored id the empty string is used, so all users without an id share one
        // history.
        String curUser = KvStore.getInstance().getStore().getString("user_id", "");
        historyManager = new SearchHistoryManager(this, curUser);
        // Once the manager calls this listener, the list reloads and any pending search is
        // delivered.
        historyManager.setListener(this::loadHistory);
        loadHistory();
    }

    private void handleSearchBarTap() {
        // keyboardPending starts true. The first tap clears it and hides the keyboard through
        // KeyboardUtils directly. Later taps use hideKeyboard instead, so both branches hide the
        // keyboard.
        if (keyboardPending) {
            // 第一次点击
            keyboardPending = false;
            KeyboardUtils.hideSoftInput(binding.searchEt);
        } else {
            hideKeyboard();
        }
    }

    /**
     * 设置键盘监听，以及EditText监听
     */
    private void setupListeners() {
        // 键盘监听
        KeyboardUtils.registerSoftInputChangedListener(this, height -> {
            // A height of 0 means the soft keyboard has closed; clearing focus keeps the field
            // from holding an active cursor with no keyboard.
            if (height == 0) {
                binding.searchEt.clearFocus();
            }
        });
        // EditText监听
        binding.searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is shown while there is text and hidden when the field is empty.
                // INVISIBLE keeps its space, so the layout does not shift, and the isShown checks
                // skip redundant visibility calls.
                if (s.length() > 0) {
                    if (!binding.searchClearIv.isShown()) {
                        binding.searchClearIv.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (binding.searchClearIv.isShown()) {
                        binding.searchClearIv.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
        // 搜索
        binding.searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search action acts with or without a KeyEvent; an unspecified action acts only
                // when a KeyEvent comes with it. Returning true consumes it; other actions go on to
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || (actionId == EditorInfo.IME_ACTION_UNSPECIFIED && null != event)) {
                    CollectSearchActivity.this.submitSearch();
                    return true;
                }
                return false;
            }
        });
        // 填入传入的关键字并弹出键盘
        binding.searchEt.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = getIntent();
                String content = intent.getStringExtra("keyword");
                if (!TextUtils.isEmpty(content)) {
                    binding.searchEt.setText(content);
                    binding.searchEt.setSelection(content.length());
                }
                KeyboardUtils.showSoftInput(binding.searchEt);
            }
        }, 300);
    }

    /**
     * 加载历史搜索
     */
    private void loadHistory() {
        // The query runs on an IO thread and the result is applied on the main thread. AutoDispose
        // ties the subscription to the page's scope, so it is disposed with the page.
        Observable.create(new ObservableOnSubscribe<List<String>>() {
            @Override
            public void subscribe(ObservableEmitter<List<String>> emitter) {
                List<String> list = historyManager.queryKeywords(20);
                emitter.onNext(list);
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as((com.uber.autodispose.AutoDisposeConverter<List<String>>) getAutoDisposeScope())
                .subscribe(items -> {
                    // historyAdapter is set to null in onDestroy, so a late emission skips
                    // refilling the list.
                    if (historyAdapter != null) {
                        historyAdapter.setData(items);
                    }
                    // The flag is cleared before finishing so that a second emission cannot set
                    // the result twice. The first item is returned, or "" if the list is empty.
                    if (searchPending) {
                        searchPending = false;
                        Intent intent = new Intent();
                        intent.putExtra("search_keywords", items.size() > 0 ? items.get(0) : "");
                        CollectSearchActivity.this.setResult(33696035, intent);
                        finish();
                        overridePendingTransition(0, 0);
                    }
                });
    }

    @Override
    public void onClick(View view) {
        // Branches by view id; each id gets its own action, and any other id is ignored.
        if (view.getId() == R.id.collect_search_filter) {
            submitSearch();
        } else if (view.getId() == R.id.collect_search_back) {
            finish();
            overridePendingTransition(0, R.anim.activity_close_exit);
        } else if (view.getId() == R.id.collect_search_clear) {
            binding.searchEt.setText("");
            handleSearchBarTap();
        } else if (view.getId() == R.id.collect_search_cl) {
            handleSearchBarTap();
        } else if (R.id.collect_search_history_clear == view.getId()) {
            // A 50 ms vibration confirms the press before the dialog appears.
            VibrateUtils.vibrate(50L);
            showClearDialog();
        }
    }

    /**
     * 展示清除历史记录的dialog
     */
    private void showClearDialog() {
        // The dialog is built once and reused; its text is reset on each show. Confirming clears
        // all history through the manager.
        if (clearDialog == null) {
            clearDialog = new ConfirmDialog(this, new ConfirmDialog.ConfirmDialogListener() {
                @Override
                public void onConfirm() {
                    historyManager.clearHistory();
                }

                @Override
                public void onCancel() {
                }
            });
        }
        clearDialog.setContent("确认全部删除?", "确认", "取消");
        clearDialog.show();
    }

    /**
     * 提交搜索
     */
    private void submitSearch() {
        // Leading and trailing spaces are dropped, so an input of only spaces counts as empty and
        // shows the toast.
        String keyword = binding.searchEt.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            showToast("搜索关键字不能为空");
            return;
        }
        // Nothing finishes here: the page returns once loadHistory next runs with this flag set,
        // for example through the manager listener.
        searchPending = true;
        historyManager.saveKeyword(keyword);
    }

    @Override
    public void onDestroy() {
        // The keyboard listener is unregistered only when a window exists.
        if (getWindow() != null) {
            KeyboardUtils.unregisterSoftInputChangedListener(getWindow());
        }
        // The listener is cleared before close so that no reload reaches a destroyed page; the
        // dialog is then dismissed and dropped.
        historyManager.clearListener();
        historyManager.close();
        if (null != clearDialog) {
            clearDialog.dismiss();
            clearDialog = null;
        }
        historyAdapter = null;
        super.onDestroy();
        LogUtils.i("收藏列表-搜索页面-销毁");
    }
}
