/*
 * Drives the search-history screen: it loads up to 20 saved keywords off the main thread into an
 * adapter, and turns a submitted or tapped keyword into a launch of SearchListActivity. initViews
 * sets up the listeners, the adapter, the history model and the intent extras, in that order, and
 * the model's HistoryLoadListener calls loadHistory again. Submitting saves the keyword and raises
 * searchPending, so navigation happens when the next loadHistory result arrives, not on the click
 * itself. When the screen was opened from the list page, it returns the keyword as a result
 * instead of starting another list screen.
 */
package com.quavovik.home.search.history;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.blankj.utilcode.util.LogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.quavovik.base.mvp.BaseMvpActivity;
import com.quavovik.home.R;
import com.quavovik.home.search.list.SearchListActivity;

import java.util.ArrayList;
import java.util.List;

import dialog.ConfirmDialog;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

import history.SearchHistoryModel;
import mvp.HomeSearchPresenter;
import app.storage2.KvStore;
import databinding.HomeSearchBinding;

import io.reactivex.functions.Consumer;

public class HomeSearchActivity extends BaseMvpActivity<HomeSearchBinding, HomeSearchPresenter> implements View.OnClickListener{
    public SearchHistoryModel historyModel;
    public SearchHistoryAdapter historyAdapter;
    /**
     * Set from the isFromListPage extra; it makes openSearchList either return a result or start a
     * new list screen.
     */
    public boolean isFromListPage;
    /**
     * The first toggleKeyboard call only hides the soft input; every later call goes through
     * hideKeyboard.
     */
    public boolean showKeyboardFirst = true;
    /**
     * Raised when a search is submitted and consumed by the next loadHistory result, which then
     * navigates.
     */
    public boolean searchPending;
    /**
     * In the confirm dialog, -1 clears all history; any other value is an index into
     * historyKeywords.
     */
    public int deletePosition;
    public ConfirmDialog confirmDialog;
    /**
     * A copy of the keywords last loaded, used by the focus listener and by single-keyword
     * deletion.
     */
    public List<String> historyKeywords = new ArrayList<>();

    public final void initAdapter() {
        historyAdapter = new SearchHistoryAdapter(new SearchHistoryAdapter.SearchHistoryListener() {
            @Override
            public void onKeywordClick(int position, String keyword) {
                openSearchList(keyword);
            }

            @Override
            public void onKeywordDelete(int position) {
            }
        });
        binding.historyRecycler.setAdapter(historyAdapter);
    }

    public final void initHistoryModel() {
        // The stored user id is passed to the model together with this activity.
        String userId = KvStore.getInstance().getStorage().getString("user_id", "");

        historyModel = new SearchHistoryModel(this, userId);
        historyModel.setHistoryLoadListener(new SearchHistoryModel.HistoryLoadListener() {
            @Override
            public void onHistoryLoaded() {
                loadHistory();
            }
        });
        // First load; later loads come from the listener registered above.
        loadHistory();
    }

    /**
     * Both branches finish this screen, and overridePendingTransition(0, 0) after finish turns off
     * the transition animation.
     */
    public final void openSearchList(String keyword) {
        Intent intent = new Intent(HomeSearchActivity.this, SearchListActivity.class);
        intent.putExtra("keyword", keyword);
        if (isFromListPage) {
            // When launched from the list page, sends the keyword back as a result with this code
            // instead of opening a second list screen.
            setResult(33695271, intent);
        } else {
            startActivity(intent);
        }
        finish();
        overridePendingTransition(0, 0);
    }

    public final void toggleKeyboard() {
        if (showKeyboardFirst) {
            showKeyboardFirst = false;
            KeyboardUtils.hideSoftInput(binding.searchInput);
        } else {
            hideKeyboard();
        }
    }

    public final void initListeners() {
        KeyboardUtils.registerSoftInputChangedListener(this, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                // A height of 0 means the soft keyboard has closed; dropping focus lets a later
                // tap focus the field again and fire the focus listener.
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
            public void afterTextChanged(Editable s) {
                // The clear button is shown only while the field has text; INVISIBLE keeps its
                // space in the layout.
                if (s.length() > 0) {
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

        binding.searchInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // The focus panel opens only when there is history to show and it is not
                    // already visible.
                    if (historyKeywords.size() > 0 && !binding.focusPanel.isShown()) {
                        binding.focusPanel.setVisibility(View.VISIBLE);
                        binding.focusList.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        binding.searchInput.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showSoftInput(binding.searchInput);
            }
        }, 300);
    }

    public final void readIntentExtras() {
        isFromListPage = getIntent().getBooleanExtra("isFromListPage", false);
        String keyword = getIntent().getStringExtra("keyword");
        // Puts the cursor after the end of a prefilled keyword.
        if (!TextUtils.isEmpty(keyword)) {
            binding.searchInput.setText(keyword);
            binding.searchInput.setSelection(keyword.length());
        }
    }

    public final void loadHistory() {
        // Reads up to 20 keywords on the io scheduler and delivers them on the main thread.
        Observable.create(new ObservableOnSubscribe<List<String>>() {
            @Override
            public void subscribe(io.reactivex.ObservableEmitter<List<String>> emitter) throws Exception {
                List<String> list = historyModel.loadKeywords(20);
                emitter.onNext(list);
            }
        })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new Consumer<List<String>>() {
                    @Override
                    public void accept(List<String> keywords) throws Exception {
                        // onDestroy nulls historyAdapter, so a late result skips the list update,
                        // but the pending-search check below still runs.
                        if (historyAdapter != null) {
                            historyKeywords.clear();
                            historyKeywords.addAll(keywords);
                            historyAdapter.setKeywords(keywords);
                        }
                        // A search was submitted: open the list with the newest saved keyword
                        if (searchPending) {
                            searchPending = false;
                            // Treats index 0 as the newest keyword; an empty list opens the list
                            // screen with an empty keyword.
                            openSearchList(keywords.size() > 0 ? keywords.get(0) : "");
                        }
                    }
                });
    }
    
    public final void showClearConfirm(boolean deleteOne) {
        // The dialog and its listener are built once and reused; deleteOne changes only the
        // wording, while deletePosition, read when the user confirms, decides what is deleted.
        if (confirmDialog ==  null) {
            confirmDialog = new ConfirmDialog(this, new ConfirmDialog.ConfirmDialogListener() {
                @Override
                public void onConfirm() {
                    if (deletePosition == -1) {
                        historyModel.clearAll();
                    } else {
                        // Deletes by the keyword text looked up in historyKeywords at confirm
                        // time.
                        historyModel.deleteKeyword(historyKeywords.get(deletePosition));
                    }
                }
                @Override
                public void onCancel() { }
            });
        }
        confirmDialog.setContent(deleteOne ? "确认删除?" : "确认全部删除?", "确认", "取消");
        confirmDialog.show();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.home_search_filter) {
            // Trims the keyword, so input made only of spaces is rejected with a toast.
            String keyword = binding.searchInput.getText().toString().trim();
            if (TextUtils.isEmpty(keyword)) {
                showToast("搜索关键字不能为空");
                return;
            }
            presenter.showLoading();
            searchPending = true;
            // Navigation waits for the following history reload; see searchPending.
            historyModel.saveKeyword(keyword);
        } else if (v.getId() == R.id.top_title_back) {
            finish();
        } else if (v.getId() == R.id.home_search_clear) {
            binding.searchInput.setText("");
            toggleKeyboard();
        } else if (v.getId() == R.id.home_search_cl) {
            toggleKeyboard();
        } else if (v.getId() == R.id.home_search_history_clear) {
            // A 50 ms vibration marks the clear-all tap before the dialog opens.
            VibrateUtils.vibrate(50);
            deletePosition = -1;
            showClearConfirm(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // historyKeywords and historyAdapter are nulled below, so no callback may use them after
        // this.
        KeyboardUtils.unregisterSoftInputChangedListener(getWindow());
        historyModel.close();
        historyModel.clearListeners();
        if (confirmDialog != null) {
            confirmDialog.dismiss();
            confirmDialog = null;
        }
        historyKeywords.clear();
        historyKeywords = null;
        historyAdapter = null;
        LogUtils.i("首页-搜索历史页面-销毁");
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_activity_search;
    }

    @Override
    public void initViews() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
        presenter = new HomeSearchPresenter();
        presenter.attachView(this);
        // Debounces these buttons and routes all of them to onClick, which handles them by view
        // id.
        com.blankj.utilcode.util.ClickUtils.applySingleDebouncing(new View[]{
                binding.filterButton,
                binding.focusList,
                binding.clearButton,
                binding.historyClearButton,
                binding.cancelButton
        }, this);
        // Order matters: readIntentExtras sets the text after the text watcher is attached, so a
        // prefilled keyword shows the clear button, and the first history load fills the list only
        // because initAdapter has already run.
        initListeners();
        initAdapter();
        initHistoryModel();
        readIntentExtras();
    }
}
