/*
 * Search page that collects a keyword, keeps it in a search history for the stored user id, and
 * returns a keyword to the caller with result code 33694740 in the extra "search_keywords".
 * Tapping a history entry returns that entry at once. Tapping filter saves the trimmed input and
 * sets searchPending, and the next history load then returns the first entry of the loaded list.
 * History is read on an io thread and delivered on the main thread, disposed with the page's
 * scope. onDestroy closes the presenter, drops its listener, and releases the dialog and adapter.
 */
package com.quavovik.live.search;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import app.live.binding.FilterSearchBindingBase;
import app.storage2.KvStore;
import dialog.ConfirmDialog;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.quavovik.base.mvc.BaseDataBindActivity;
import com.quavovik.live.R;

import java.util.List;

import search.history2.SearchHistory;

public class FilterSearchActivity extends BaseDataBindActivity<FilterSearchBindingBase> implements View.OnClickListener {
    public SearchHistory searchPresenter;
    public SearchHistoryAdapter historyAdapter;
    public ConfirmDialog clearHistoryDialog;
    /**
     * Set by the filter button after a keyword is saved; the next loadHistory result clears it and
     * finishes the page with the first history entry rather than the typed text.
     */
    public boolean searchPending;
    /**
     * Only the first toggleSearchFocus call hides the keyboard through KeyboardUtils on the input;
     * every later call uses hideKeyboard.
     */
    public boolean firstFocus = true;

    @Override
    public int getLayoutResId() {
        return R.layout.filter_activity_search;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.resource_background_color)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .fitsSystemWindows(true)
                .init();

        com.blankj.utilcode.util.ClickUtils.applySingleDebouncing(new View[]{
                binding.filterLayout,
                binding.filterTitle,
                binding.clearButton,
                binding.historyClear,
                binding.rootLayout
        }, this);
        // The adapter is built before the presenter because setupSearchPresenter calls loadHistory
        // right away, and that result fills historyAdapter.
        setupSearchInput();
        setupHistoryAdapter();
        setupSearchPresenter();
    }

    private void setupHistoryAdapter() {
        historyAdapter = new SearchHistoryAdapter(new SearchHistoryAdapter.OnHistoryClickListener() {
            @Override
            public void onItemClick(int position, String keyword) {
                Intent data = new Intent();
                data.putExtra("search_keywords", keyword);
                // Same result code and extra key as the filter path in loadHistory, so the caller
                // reads both results the same way.
                setResult(33694740, data);
                finish();
                // Zero animations close the page without a transition, unlike the back button.
                overridePendingTransition(0, 0);
            }

            @Override
            public void onItemLongClick(int position) {
            }
        });
        binding.historyFoldView.setAdapter(historyAdapter);
    }

    private void setupSearchPresenter() {
        String userId = KvStore.getInstance()
                .getStore()
                .getString("user_id", "");

        searchPresenter = new SearchHistory(this, userId);
        // Every history change reloads the list, which is also how a saved keyword reaches the
        // pending search and how a cleared history empties the view.
        searchPresenter.setListener(new SearchHistory.Listener() {
            @Override
            public void onHistoryChanged() {
                FilterSearchActivity.this.loadHistory();
            }
        });
        loadHistory();
    }

    private void toggleSearchFocus() {
        if (firstFocus) {
            firstFocus = false;
            KeyboardUtils.hideSoftInput(binding.searchInput);
        } else {
            hideKeyboard();
        }
    }

    private void setupSearchInput() {
        KeyboardUtils.registerSoftInputChangedListener(this, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                // A height of 0 means the keyboard closed, so the input drops focus and its
                // cursor.
                if (height == 0) {
                    binding.searchInput.clearFocus();
                }
            }
        });
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear button is visible only while there is text; INVISIBLE keeps its space
                // in the layout, and the isShown checks skip repeated visibility calls.
                if (editable.length() > 0) {
                    if (!binding.clearButton.isShown()) {
                        binding.clearButton.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (binding.clearButton.isShown()) {
                        binding.clearButton.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });

        // 进入应用直播搜索页自动聚焦输入框
        binding.searchInput.postDelayed(new Runnable() {
            @Override
            public void run() {
                // After a 300 ms delay, an incoming "keyword" extra fills the input with the
                // cursor at its end, then the keyboard opens.
                final String keyword = getIntent().getStringExtra("keyword");
                if (!TextUtils.isEmpty(keyword)) {
                    binding.searchInput.setText(keyword);
                    binding.searchInput.setSelection(keyword.length());
                }
                KeyboardUtils.showSoftInput(binding.searchInput);
            }
        }, 300);
    }

    private void loadHistory() {
        Observable.create(new ObservableOnSubscribe<List<String>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<String>> emitter) {
                        // Emits a single list, read with a count of 20, and never completes.
                        List<String> keywords = searchPresenter.getHistory(20);
                        emitter.onNext(keywords);
                    }
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as((com.uber.autodispose.AutoDisposeConverter<List<String>>) getAutoDisposeScope())
                .subscribe(new Consumer<List<String>>() {
                    @Override
                    public void accept(List<String> history) {
                        // historyAdapter is null after onDestroy, so a late result skips setData.
                        if (historyAdapter != null) {
                            historyAdapter.setData(history);
                        }

                        // Example: the user types "shoes" and taps filter; searchPending becomes
                        // true and the keyword is saved; when the reload arrives, history.get(0)
                        // is returned. If the list comes back empty, the extra holds an empty
                        // string.
                        if (searchPending) {
                            searchPending = false;

                            Intent data = new Intent();
                            String keywords = "";
                            if (history.size() > 0) {
                                keywords = history.get(0);
                            }
                            data.putExtra("search_keywords", keywords);
                            setResult(33694740, data);
                            finish();
                            overridePendingTransition(0, 0);
                        }
                    }
                });
    }

    private void showClearHistoryDialog() {
        // The dialog is built once and reused; its text is set again before every show.
        if (clearHistoryDialog == null) {
            clearHistoryDialog = new ConfirmDialog(this, new ConfirmDialog.ConfirmDialogListener() {
                @Override
                public void onConfirm() {
                    // Clearing triggers the history listener, which reloads the now empty list.
                    searchPresenter.clearHistory();
                }

                @Override
                public void onCancel() {

                }
            });
        }

        clearHistoryDialog.setContent("确认全部删除?", "确认", "取消");
        clearHistoryDialog.show();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.filter_search_filter) { // 筛选
            final String keywords = binding.searchInput.getText().toString().trim();
            // Input that is empty after trimming shows a toast and saves nothing.
            if (TextUtils.isEmpty(keywords)) {
                showToast("搜索关键字不能为空");
                return;
            }
            // The flag is set before saving, so a change callback raised by the save already finds
            // it.
            searchPending = true;
            searchPresenter.saveKeyword(keywords);
        } else if (v.getId() == R.id.filter_search_back) { // 退出
            finish();
            // Back closes with the close-exit animation and sets no result.
            overridePendingTransition(0, R.anim.activity_close_exit);
        } else if (v.getId() == R.id.filter_search_clear) { // 清空
            binding.searchInput.setText("");
            toggleSearchFocus();
        } else if (v.getId() == R.id.filter_search_cl) { // 点击背景
            toggleSearchFocus();
        } else if (v.getId() == R.id.filter_search_history_clear) { // 清空历史记录
            // A 50 ms vibration marks the tap before the confirm dialog.
            VibrateUtils.vibrate(50L);
            showClearHistoryDialog();
        }
    }

    @Override
    public void onDestroy() {
        if (getWindow() != null) {
            KeyboardUtils.unregisterSoftInputChangedListener(getWindow());
        }

        // The presenter is closed and its listener removed, so no onHistoryChanged reaches the
        // destroyed page.
        searchPresenter.close();
        searchPresenter.clearListener();

        if (clearHistoryDialog != null) {
            clearHistoryDialog.dismiss();
            clearHistoryDialog = null;
        }

        historyAdapter = null;
        super.onDestroy();
        com.blankj.utilcode.util.LogUtils.i("直播选货-搜索页面-销毁");
    }
}
