/*
 * Screen for editing a nickname kept in the key-value store under "nickName". initView prefills
 * the input from the store and shows or hides a clear icon as the text changes. onClick either
 * leaves, clears the input, or validates the trimmed text and writes it back before finishing.
 * Nothing is written unless validation passes.
 */
package com.quavovik.mine.editaname;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.quavovik.base.mvc.BaseDataBindActivity;
import com.quavovik.mine.R;

import mine.databinding.InputPanelBindingBase;
import app.storage2.KvStore;

public class EditNameActivity extends BaseDataBindActivity<InputPanelBindingBase> implements View.OnClickListener {
    public String nickName;

    @Override
    public int getLayoutResId() {
        return R.layout.personal_edit_name_activity_layout;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).navigationBarColor(R.color.white).init();
        // Debounced clicks from these three views all arrive at onClick, which branches on the
        // view id.
        com.blankj.utilcode.util.ClickUtils.applySingleDebouncing(new View[]{this.binding.contentLayout, this.binding.hintTv, this.binding.iconView}, this);
        this.binding.inputEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // The clear icon shows only while there is text.
            @Override
            public void afterTextChanged(Editable s) {
                EditNameActivity.this.binding.iconView.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
            }
        });
        // The empty default means a first visit leaves the input blank.
        this.nickName = KvStore.getInstance().getStore().getString("nickName", "");
        if (!TextUtils.isEmpty(this.nickName)) {
            this.binding.inputEt.setText(this.nickName);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.personal_name_top_title_back) {
            showToast("未做任何修改");
            finish();
            return;
        }
        if (v.getId() == R.id.personal_name_top_title_right_tv) {
            // Trimmed before checking, so "  ab  " counts as 2 characters and is rejected.
            String mNickName = this.binding.inputEt.getText().toString().trim();
            if (mNickName.isEmpty()) {
                showToast("昵称不能为空！");
            } else if (mNickName.length() < 4) {
                showToast("昵称必须大于四个字符！");
            } else if (mNickName.length() > 16) {
                showToast("昵称过长！");
            } else {
                // Overwrites the value that initView reads on the next visit.
                KvStore.getInstance().getStore().putString("nickName", mNickName);
                hideKeyboard();
                finish();
            }
        } else if (v.getId() == R.id.personal_clear_nickname_img) {
            this.binding.inputEt.setText("");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.i("修改用户名页面销毁");
    }
}
