/*
 * Shows and edits the user's profile: avatar, gender, birthday, nickname, forum user name and
 * certification status. initView sends a signed profile query and a forum-user query, and their
 * presenter callbacks fill the fields and labels and store the names in KvStore. Gender and
 * birthday come from lazily built pickers, while a new avatar goes through a bottom sheet, a
 * permission request, the camera or gallery, onActivityResult and an upload that sets headImgUrl.
 * The title's right button sends the fields through submitUserInfo, and showSuccess chains a JSON
 * update through submitUserInfoJson. isInfoChanged and isNickChanged decide whether leaving asks
 * for confirmation.
 */
package com.quavovik.mine.personal;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.LogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.therouter.TheRouter;
import com.quavovik.base.mvp.BaseMvpActivity;
import com.quavovik.base.utils.SignUtils;
import com.quavovik.base.widget.datapicker.DataPickerDialog;
import com.quavovik.base.widget.datapicker.DateTimePicker;
import com.quavovik.mine.R;
import com.quavovik.mine.bean.PersonalFroumUserInfoBean;
import com.quavovik.mine.bean.UserInfoBean;
import com.quavovik.mine.editaname.EditNickNameActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import mine.databinding.PersonalInfoBindingBase;
import dialog.ConfirmDialog;
import app.permission.ui.PermissionHelper;
import app.ui.sheet.BottomSheet;
import app.storage2.KvStore;
import app.common.util.AppUtils;
import app.common.util.DateUtils;

import org.json.JSONObject;

import user.UserPresenter;
import user.UserView;

/**
 * 个人资料
 *
 */
public class PersonalActivity extends BaseMvpActivity<PersonalInfoBindingBase, UserPresenter> implements UserView, View.OnClickListener {
    /**
     * The picker stores "1" for female and "0" for male, while showUserInfo stores the server's
     * number as text.
     */
    public String sex;//性别
    /**
     * Starts as the image value from the profile and is replaced by the uploaded image URL in
     * showOperationResult; submitUserInfo sends it as "img".
     */
    public String headImgUrl;//头像图片资源地址
    public String birthTime;//出生日期
    /**
     * Set only by showForumUserInfo and onRestart, so it stays null until one of them runs.
     */
    public String userName;//论坛用户名
    public String nickName;//用户昵称

    /**
     * Set before the camera launches so that onActivityResult can find the file the camera writes
     * to; the gallery path overwrites it with the picked file's path.
     */
    public String photoPath; // 照片的存储路径
    public DataPickerDialog genderPicker;
    public DateTimePicker birthdayPicker;
    public ConfirmDialog exitDialog;

    /**
     * Set in onRestart when the stored user name no longer matches the label and cleared in
     * showUpdateMessage; together with isNickChanged it makes back navigation ask before leaving.
     */
    public boolean isInfoChanged;          // 是否信息改变
    /**
     * True from an avatar upload's result in showOperationResult until showSuccess clears it.
     */
    public boolean isNickChanged;          // 头像上传后是否待保存

    @Override
    public int getLayoutId() {
        return R.layout.personal_index_activity_layout;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .statusBarView(binding.statusView)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();

        this.presenter = new UserPresenter();
        presenter.attachView(this);

        // Debounced views are routed to onClick, which tells them apart by resource id.
        ClickUtils.applySingleDebouncing(new View[]{binding.titleBack, binding.headView,
                binding.birthdayView, binding.sexView, binding.titleRightText,
                binding.nickNameView, binding.certificationLayout}, this);

        // The picker is built before the network check, so the gender row works offline and
        // showUserInfo can set its index.
        initGenderPicker();

        // When offline, none of the queries run and the certification row keeps its layout state.
        if (hasNoNetwork()) {
            return;
        }
        requestUserInfo();
        requestSystemInfo();
        showCertificationStatus();
    }

    /**
     *  查询用户个人资料
     */
    private void requestUserInfo() {
        // The timestamp goes in before signing so the signature covers it; "sign" is added last so
        // it is not part of its own input.
        HashMap<String, String> signMap = new HashMap<>();
        String uid = KvStore.getInstance().getStore().getString("user_id", "");
        signMap.put("userId", uid);
        signMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
        signMap.put("sign", SignUtils.getInstance().sign(signMap));

        presenter.getUserExpand(signMap);
    }

    /**
     * 显示身份认证状态
     */
    private void showCertificationStatus() {
        // Only a logged-in presenter reveals the row; otherwise the method returns and leaves the
        // row's visibility and label as laid out.
        if (presenter.loggedIn) {
            binding.certificationLayout.setVisibility(View.VISIBLE);
        } else {
            return;
        }
        // Status 2 shows in review, 3 certified and 4 rejected; any other value, 1 included, shows
        // not certified.
        switch (presenter.certifiedStatus) {
            case 2: {
                binding.certificationValue.setText("认证中");
                break;
            }
            case 3: {
                binding.certificationValue.setText("已认证");
                break;
            }
            case 4: {
                binding.certificationValue.setText("未通过");
                break;
            }
            default: {
                binding.certificationValue.setText("未认证");
                break;
            }
        }
    }

    @Override
    public void showUserInfo(UserInfoBean infoBean) {
        dismissLoading();
        if (infoBean != null) {
            String img = infoBean.getImg();//图片名称
            birthTime = infoBean.getBirthTime();//出生日期
            nickName = infoBean.getNickName();//用户昵称
            // String.valueOf of an int, so sex is never empty here; for example 1 becomes "1" and
            // the label shows 女.
            sex = String.valueOf(infoBean.getSex());//用户性别,1女,其余为男
            // The int sex doubles as the picker index: 0 selects 男 and 1 selects 女, matching the
            // list order built in initGenderPicker.
            genderPicker.setSelectedIndex(infoBean.getSex());

            // The avatar is loaded even when img is empty, and in that case headImgUrl keeps its
            // earlier value.
            AppUtils.loadAvatar(binding.headImage, this, img);
            if (!TextUtils.isEmpty(img)) {
                headImgUrl = img;
            }
            if (TextUtils.isEmpty(birthTime)) {
                binding.birthdayText.setText("请填写");
            } else {
                binding.birthdayText.setText(birthTime);
            }

            if (TextUtils.isEmpty(sex)) {
                binding.sexText.setText("请填写");
            } else {
                binding.sexText.setText(sex.equals("1") ? "女" : "男");
            }

            if (TextUtils.isEmpty(nickName)) {
                binding.nickNameText.setText("请填写");
            } else {
                KvStore.getInstance().getStore().putString("nickName", nickName);
                binding.nickNameText.setText(nickName);
            }

            // userName comes from showForumUserInfo; if this callback arrives first, the label
            // shows 请填写 until the forum result fills it.
            if (TextUtils.isEmpty(userName)) {
                binding.nameText.setText("请填写");
            } else {
                KvStore.getInstance().getStore().putString("userName", userName);
                binding.nameText.setText(userName);
            }
        }
    }

    @Override
    public void showForumUserInfo(int status, PersonalFroumUserInfoBean infoBean) {
        if (infoBean == null) {
            return;
        }
        // isChangeNickName is stored only when a name is present.
        userName = infoBean.getNickName();
        int isChangeNickName = infoBean.getIsChangeNickName();
        if (!TextUtils.isEmpty(userName)) {
            binding.nameText.setText(userName);
            KvStore.getInstance().getStore().putString("userName", userName);
            KvStore.getInstance().getStore().putInt("isChangeNickName", isChangeNickName);
        } else {
            binding.nameText.setText("请填写");
        }
    }

    @Override
    public void showUpdateMessage(String msg) {
        // Clears isInfoChanged and closes the screen directly, without going through
        // onBackPressed.
        dismissLoading();
        showToast("保存成功");
        isInfoChanged = false;
        finish();
    }

    @Override
    public void showSuccess(int status, String msg) {
        // The avatar flag is cleared before submitUserInfoJson sends the second update, whose
        // outcome arrives through the presenter.
        showToast("保存成功");
        isNickChanged = false;
        submitUserInfoJson();
    }

    @Override
    public void showError(int code, String msg) {
        dismissLoading();
        showToast(msg);
    }

    @Override
    public void showOperationResult(final String imgUrl) {
        // Wrapped in runOnUiThread so the loading, toast and field updates run on the main thread,
        // whichever thread delivers the result.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissLoading();
                showToast("上传成功");
                headImgUrl = imgUrl;
                isNickChanged = true;
            }
        });
    }

    /**
     * 查询论坛用户信息
     */
    public final void requestSystemInfo() {
        // Unlike the other requests, this map carries only the system flag, with no user id,
        // timestamp or signature.
        if (hasNoNetwork()) {
            return;
        }
        HashMap<String, String> signMap = new HashMap<>();
        signMap.put("system", "1");
        presenter.getForumUserDetail(signMap);
    }

    /**
     *打开拍照或相册
     */
    public final void openCameraOrGallery(boolean openCamera) {
        // Request code 2 means camera and 1 means gallery; onActivityResult branches on the same
        // numbers.
        if (openCamera) {
            Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            File cameraPhotoSaveDir = getExternalFilesDir(null);
            // The file is named by the current time in milliseconds, so each capture gets a new
            // file in the app's external files directory.
            photoPath = cameraPhotoSaveDir.getAbsolutePath() + File.separator + System
                    .currentTimeMillis() + ".jpg";
            File file = new File(photoPath);
            // The authority must match a FileProvider declared for the app, or getUriForFile
            // throws; the camera app writes the photo through this content URI.
            Uri imageUri = FileProvider.getUriForFile(this,
                    "com.quavovik.sport.fileprovider", file);
            openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            startActivityForResult(openCameraIntent, 2);
        } else {
            Intent intent = new Intent(Intent.ACTION_PICK, null);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(intent, 1);
        }
    }

    public final void initGenderPicker() {
        // Built only once; later calls keep the existing dialog and its listener.
        if (genderPicker == null) {
            List<String> dataList = new ArrayList<>();
            dataList.add("男");
            dataList.add("女");
            // The listener maps the chosen text to the sex code and updates the label; it does not
            // set isInfoChanged.
            genderPicker = new DataPickerDialog(this,
                    new DataPickerDialog.OnItemSelectedListener() {
                        @Override
                        public void onSelected(String data, int position) {
                            // 1为女 0为男
                            sex = data.equals("女") ? "1" : "0";
                            binding.sexText.setText(data);
                        }
                    }, dataList);
            genderPicker.setPickerTitle("性别");
        }
    }

    /**
     * 提交用户信息
     */
    public final void submitUserInfo() {
        // Only non-empty fields are sent; for example, with no birthday chosen the birthTime key
        // is left out. userId and timestamp are always added, everything is signed, and sign is
        // added last.
        HashMap<String, String> signMap = new HashMap<>();
        if (!TextUtils.isEmpty(userName)) {
            signMap.put("userName", userName);
        }
        if (!TextUtils.isEmpty(nickName)) {
            signMap.put("nickName", nickName);
        }
        if (!TextUtils.isEmpty(sex)) {
            signMap.put("sex", sex);
        }
        if (!TextUtils.isEmpty(birthTime)) {
            signMap.put("birthTime", birthTime);
        }
        if (!TextUtils.isEmpty(headImgUrl)) {
            signMap.put("img", headImgUrl);
        }

        String uid = KvStore.getInstance().getStore().getString("user_id", "");
        signMap.put("userId", uid);
        signMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
        signMap.put("sign", SignUtils.getInstance().sign(signMap));
        presenter.updateUserExpand(signMap);
    }

    /**
     *修改用户个人信息
     */
    public final void submitUserInfoJson() {
        if (hasNoNetwork()) {
            return;
        }
        // A missing long id becomes "0". This JSON body is not signed, unlike the map in
        // submitUserInfo, and it sends userName as modifiedNickName with an empty lable.
        String longId = String.valueOf(KvStore.getInstance().getStore().getLong("user_long_id", 0L));
        HashMap<String, String> signMap = new HashMap<>();
        signMap.put("headImgUrl", headImgUrl);
        signMap.put("id", longId);
        signMap.put("sex", sex);
        signMap.put("lable", "");
        signMap.put("modifiedNickName", userName);
        presenter.updateUserInfo(new JSONObject(signMap).toString());
    }

    /**
     *显示退出提示框
     */
    public final void showExitConfirm() {
        // Created once and reused; confirm closes the screen and cancel does nothing here.
        if (exitDialog == null) {
            exitDialog = new ConfirmDialog(this, new ConfirmDialog.ConfirmDialogListener() {
                @Override
                public void onConfirm() {
                    finish();
                }

                @Override
                public void onCancel() {
                }
            });
            exitDialog.setContent("内容不可保存，是否退出？", "确定", "取消");
        }
        exitDialog.show();
    }

    /**
     *显示上传头像
     */
    public final void showAvatarChooser() {
        // Each item first asks for a permission and opens the camera or gallery only when the
        // callback reports consent; a refusal shows a toast.
        new BottomSheet(PersonalActivity.this)
                .addTitle("添加头像")
                .addItem("从相机", false, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        PermissionHelper.requestCameraPermission(PersonalActivity.this, "拍照更换用户头像服务", new PermissionHelper.PermissionCallback() {
                            @Override
                            public void onResult(Boolean agreed) {
                                if (agreed) {
                                    openCameraOrGallery(true);
                                } else {
                                    showToast("App需要相机和存储权限");
                                }
                            }
                        });
                        return null;
                    }
                })
                .addItem("从相册", true, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        PermissionHelper.requestStoragePermission(PersonalActivity.this, "打开相册更换用户头像服务", new PermissionHelper.PermissionCallback() {
                            @Override
                            public void onResult(Boolean agreed) {
                                if (agreed) {
                                    openCameraOrGallery(false);
                                } else {
                                    showToast("App需要存储权限");
                                }
                            }
                        });
                        return null;
                    }
                })
                .addButton("取消", 0)
                .show();
    }

    /**
     * 日期选择器
     */
    public final void showBirthdayPicker() {
        // Created once, with a fixed lower bound and DateUtils.getYearEndString as the upper
        // bound, in year-month-day mode. The listener's parameter shadows the field, hence the
        // explicit PersonalActivity.this.
        if (birthdayPicker == null) {
            birthdayPicker = new DateTimePicker(this, new DateTimePicker.OnDateSelectedListener() {
                @Override
                public void onDateSelected(String birthTime) {
                    PersonalActivity.this.birthTime = birthTime;
                    binding.birthdayText.setText(birthTime);
                }
            }, "1900-01-01 00:00", DateUtils.getYearEndString());
            birthdayPicker.setPickerTitle("出生日期");
            birthdayPicker.setMode(DateTimePicker.Mode.YMD);
        }
        birthdayPicker.showPicker();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // uri is taken only from a successful result that carries data; any other result leaves it
        // null.
        Uri uri = null;
        if (data != null && resultCode == RESULT_OK) {
            uri = data.getData();
        }
        if (requestCode == 1) {
            if (uri != null) {
                // A URI that cannot be turned into a file ends the handling without any message.
                File pickedFile = com.blankj.utilcode.util.UriUtils.uri2File(uri);
                if (pickedFile == null) {
                    return;
                }
                photoPath = pickedFile.getAbsolutePath();
                // The preview updates before the network check, so when offline the new picture
                // shows but is not uploaded.
                AppUtils.loadAvatar(binding.headImage, PersonalActivity.this, uri);
                if (hasNoNetwork()) {
                    return;
                }
                showLoading();
                presenter.uploadImage(photoPath);
            }
        } else if (requestCode == 2) {
            // With EXTRA_OUTPUT set, the camera usually returns no data. The image is read from
            // photoPath either way, and only if the camera actually wrote the file.
            if (uri == null || resultCode == RESULT_OK) {
                if (!TextUtils.isEmpty(photoPath)) {
                    File file = new File(photoPath);
                    if (file.exists()) {
                        // 通知图片
                        uri = Uri.fromFile(file);
                        // Broadcasting the file URI lets the media scanner index the new photo.
                        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));

                        AppUtils.loadAvatar(binding.headImage, PersonalActivity.this, uri);
                        if (hasNoNetwork()) {
                            return;
                        }
                        showLoading();
                        presenter.uploadImage(photoPath);
                    }
                }
            }
        }
    }

    @Override
    public void onRestart() {
        // Reloads both names from KvStore whenever the screen returns to the front, for example
        // after the nickname editor started in onClick.
        userName = KvStore.getInstance().getStore().getString("userName", "");
        nickName = KvStore.getInstance().getStore().getString("nickName", "");
        // The comparison runs before the label is updated. If the label shows 请填写 and the stored
        // name is "abc", they differ and isInfoChanged becomes true. An empty stored name matches
        // a 请填写 label.
        if (!binding.nameText.getText().toString().equals(TextUtils.isEmpty(userName) ? "请填写" : userName)) {
            isInfoChanged = true;
        }
        if (!TextUtils.isEmpty(userName)) {
            binding.nameText.setText(userName);
        }
        if (!TextUtils.isEmpty(nickName)) {
            binding.nickNameText.setText(nickName);
        }
        super.onRestart();
    }

    @Override
    public void onBackPressed() {
        // Either flag opens the confirm dialog; otherwise the stored nickname is cleared and the
        // screen closes.
        if (isInfoChanged || isNickChanged) {
            showExitConfirm();
        } else {
            KvStore.getInstance().getStore().putString("nickName", "");
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.personal_top_title_back) {
            onBackPressed();
        } else if (v.getId() == R.id.personal_head_view) {
            // 打开相机相册
            showAvatarChooser();
        } else if (v.getId() == R.id.personal_sex_view) {
            genderPicker.showPicker();
        } else if (v.getId() == R.id.personal_birthday_view) {
            showBirthdayPicker();
        } else if (v.getId() == R.id.personal_top_title_right_tv) {
            // The loading state shown here is ended by presenter callbacks such as
            // showUpdateMessage or showError.
            if (hasNoNetwork()) {
                return;
            }
            showLoading();
            submitUserInfo();
        } else if (v.getId() == R.id.personal_nick_name_view) {
            Intent intent = new Intent(this, EditNickNameActivity.class);
            startActivity(intent);
        } else if (v.getId() == R.id.personal_certification_cl) {
            // Status 1 opens the business certification flow; every other status opens the
            // certification detail page.
            if (presenter.certifiedStatus == 1) {
                TheRouter.build("/home/businessCertification").navigation();
            } else {
                TheRouter.build("/home/certificationDetail").navigation();
            }
        }
    }

    @Override
    public void onDestroy() {
        dismissLoading();
        // Both pickers are released and dropped before super.onDestroy runs.
        if (birthdayPicker != null) {
            birthdayPicker.release();
            birthdayPicker = null;
        }
        if (genderPicker != null) {
            genderPicker.release();
            genderPicker = null;
        }
        super.onDestroy();
        LogUtils.i("个人资料页面销毁");
    }
}
