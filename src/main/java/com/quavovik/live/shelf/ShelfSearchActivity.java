/*
 * Search page holding one ShelfListFragment with index 4 and a tag read from the clock during
 * setup. The filter button posts a LiveListChangeEvent with that tag and the trimmed keyword. The
 * fragment container is hidden while the input has focus and shown again when focus leaves. Back
 * removes the fragment before finishing.
 */
package com.quavovik.live.shelf;

import app.live.binding.LiveSearchBindingBase;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.quavovik.base.mvc.BaseDataBindActivity;
import com.quavovik.live.R;
import com.quavovik.live.event.LiveListChangeEvent;
import com.quavovik.live.shelf.list.ShelfListFragment;

import org.greenrobot.eventbus.EventBus;

public class ShelfSearchActivity extends BaseDataBindActivity<LiveSearchBindingBase> implements View.OnClickListener {
    public ShelfListFragment searchFragment;
    /**
     * The tag is shared by the fragment and every event this page posts.
     */
    public long searchTimestamp;

    @Override
    public int getLayoutResId() {
        return R.layout.shelf_activity_search;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();

        com.blankj.utilcode.util.ClickUtils.applySingleDebouncing(new View[]{
                binding.filterButton,
                binding.tabLayout,
                binding.clearButton
        }, this);

        searchTimestamp = System.currentTimeMillis();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        searchFragment = new ShelfListFragment(4, searchTimestamp);
        ft.add(R.id.live_search_frame_layout, searchFragment);
        // commit is asynchronous, so the fragment is attached after initView returns.
        ft.commit();

        binding.keywordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same rule as the filter page: the clear button is visible only while there is
                // text, and INVISIBLE keeps its space.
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

        binding.keywordInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Results are hidden while the keyword is being edited and come back once the
                // input loses focus.
                if (hasFocus) {
                    if (binding.frameLayout.isShown()) {
                        binding.frameLayout.setVisibility(View.GONE);
                    }
                } else {
                    if (!binding.frameLayout.isShown()) {
                        binding.frameLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        // 进入搜索筛选页面自动聚焦输入框
        binding.keywordInput.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The 300 ms delay lets the page finish laying out before the keyboard opens.
                KeyboardUtils.showSoftInput(binding.keywordInput);
            }
        }, 300);
    }

    private void removeFragment() {
        FragmentManager fm = getSupportFragmentManager();
        if (fm == null) {
            return;
        }
        FragmentTransaction ft = fm.beginTransaction();
        ft.remove(searchFragment);
        // commitAllowingStateLoss keeps the removal from throwing if the state has already been
        // saved.
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.top_title_back) { // 返回
            removeFragment();
            finish();
        } else if (v.getId() == R.id.live_search_filter) { // 筛选
            // The keyboard is hidden before validation, so it closes even when the empty-keyword
            // toast appears.
            hideKeyboard();
            String keyword = binding.keywordInput.getText().toString().trim();
            if (TextUtils.isEmpty(keyword)) {
                showToast("关键字不能为空");
                return;
            }
            // A plain post, so only subscribers registered at this moment receive it.
            EventBus.getDefault().post(new LiveListChangeEvent(searchTimestamp, keyword));
        } else if (v.getId() == R.id.live_search_clear) { // 清空
            // Emptying the text hides the clear button through the watcher and leaves the shown
            // results untouched.
            binding.keywordInput.setText("");
        }
    }

    @Override
    public void onDestroy() {
        if (getWindow() != null) {
            KeyboardUtils.unregisterSoftInputChangedListener(getWindow());
        }
        super.onDestroy();
        LogUtils.i("补货、上架搜索页面-销毁");
    }
}
