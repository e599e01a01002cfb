/*
 * Screen for changing a user name that must pass a word check by the presenter before it is saved.
 * initView attaches a WordCheckPresenter with this activity as its view, and it loads "userName"
 * and the "isChangeNickName" count from the key-value store. The save click validates the trimmed
 * input and calls submitNickname, which sends the name to the presenter as JSON. The presenter
 * answers through showError or showSuccess, and only showSuccess writes the name back and
 * finishes.
 */
package com.quavovik.mine.editaname;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.quavovik.base.mvp.BaseMvpActivity;
import com.quavovik.mine.R;

import mine.databinding.NicknameBindingBase;
import app.storage2.KvStore;
import app.wordcheck.WordCheckPresenter;
import app.wordcheck.WordCheckView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class EditNickNameActivity extends BaseMvpActivity<NicknameBindingBase, WordCheckPresenter> implements View.OnClickListener, WordCheckView {
    /**
     * Read from the store; only the exact value 1 locks editing, so 0 or any other count leaves
     * the field enabled.
     */
    public int changeCount;
    public String userName;

    @Override
    public int getLayoutId() {
        return R.layout.personal_edit_nick_name_activity_layout;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).navigationBarColor(R.color.white).init();
        // Attached here so the presenter's replies to checkWord come back to showError and
        // showSuccess.
        this.presenter = new WordCheckPresenter();
        ((WordCheckPresenter) this.presenter).attachView(this);
        com.blankj.utilcode.util.ClickUtils.applySingleDebouncing(new View[]{this.binding.backLayout, this.binding.saveText}, this);
        this.binding.nicknameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Shows the current length of the typed nickname.
            @Override
            public void afterTextChanged(Editable s) {
                // Formats the typed length into a string resource, so the counter updates on every
                // edit, including when setText prefills the field below.
                EditNickNameActivity.this.binding.inputCountText.setText(EditNickNameActivity.this.getString(R.string.personal_edit_nickname2, String.valueOf(s.length())));
            }
        });
        this.userName = KvStore.getInstance().getStore().getString("userName", "");
        this.changeCount = KvStore.getInstance().getStore().getInt("isChangeNickName", 0);
        // The nickname may only be changed once.
        this.binding.nicknameEdit.setEnabled(this.changeCount != 1);
        this.binding.editCountText.setText(getString(R.string.personal_edit_nickname1, new Object[]{String.valueOf(this.changeCount)}));
        if (!TextUtils.isEmpty(this.userName)) {
            this.binding.nicknameEdit.setText(this.userName);
        }
    }

    public void submitNickname(String nickName) {
        if (!hasNoNetwork()) {
            showLoading();
            Map<String, Object> paramsMap = new HashMap<>();
            // For "abcde" the request body is {"word":"abcde"}.
            paramsMap.put("word", nickName);
            ((WordCheckPresenter) this.presenter).checkWord(new JSONObject(paramsMap).toString());
        }
    }

    @Override
    public void showError(int errorCode, String msg) {
        // Any reported error only ends loading and shows the message; nothing is stored and the
        // screen stays open.
        dismissLoading();
        showToast(msg);
    }

    @Override
    public void showSuccess() {
        dismissLoading();
        // Saves the field set by onClick, which holds the trimmed name that passed validation and
        // was sent for checking.
        KvStore.getInstance().getStore().putString("userName", this.userName);
        this.binding.editCountText.setText(getString(R.string.personal_edit_nickname1, new Object[]{String.valueOf(this.changeCount)}));
        hideKeyboard();
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.personal_nickname_top_title_back) {
            finish();
        } else if (v.getId() == R.id.personal_nickname_top_title_save_tv) {
            // Checked again at save time, so a locked count blocks submission even though the
            // field is already disabled.
            if (this.changeCount == 1) {
                this.binding.nicknameEdit.setEnabled(false);
                showToast("昵称只允许修改一次");
                return;
            }
            String mNickName = this.binding.nicknameEdit.getText().toString().trim();
            // The field is updated before validation, so a rejected name still replaces userName
            // until the next save.
            this.userName = mNickName;
            if (mNickName.isEmpty()) {
                showToast("昵称不能为空！");
            } else if (this.userName.length() < 4) {
                showToast("昵称必须大于四个字符！");
            } else if (this.userName.length() > 12) {
                showToast("昵称过长！");
            } else {
                submitNickname(this.userName);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.i("论坛昵称编辑页面销毁");
    }
}
