/*
 * Drives a remittance recharge form: the user fills two text fields and a remark, attaches one
 * transfer image, picks a recharge account, and submits a signed parameter map through the
 * presenter. The image flows from the picker to onPictureResult, presenter.uploadImage,
 * onUploadSuccess and onImageUploaded, which keeps the returned URL in imagePath. The delete
 * dialog or a PreviewSingleElementEvent carrying this page's tag clears it again. The chosen
 * account is shared with the account screens through the "selectAccount" entry in KvStore, read
 * back in onAccountResult and removed in onDestroyView. initView creates the presenter, both
 * launchers and the EventBus registration that the click handlers and onDestroyView rely on.
 */
package com.quavovik.wallet.remittance;

import android.app.Activity;
import android.app.SharedElementCallback;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;

import dialog.ConfirmDialog;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.GlideEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.CustomStyle;
import com.therouter.TheRouter;
import com.quavovik.base.mvp.BaseMvpFragment;
import com.quavovik.base.utils.PickImageContract;
import com.quavovik.base.utils.SignUtils;
import com.quavovik.base.utils.TextInputFilter;
import com.quavovik.common.event.PreviewSingleElementEvent;
import com.quavovik.wallet.R;
import com.quavovik.wallet.account.add.RechargeAccountActivity;
import com.quavovik.wallet.account.list.RechargeAccountListActivity;
import com.quavovik.wallet.bean.RemittanceObjectBean;
import com.quavovik.wallet.bean.WalletAccountBean;
import com.quavovik.wallet.bean.WalletAccountListBean;
import com.quavovik.wallet.bean.WalletPublicAccountBean;
import com.quavovik.wallet.event.RechargeRefreshEvent;

import app.listener.ItemViewCallback;
import app.common.util.AppUtils;
import app.common.util.SpecialCharLengthFilter;
import app.remittance.adapter.RemittanceObjectAdapter;
import app.storage2.KvStore;
import app.wallet.databinding.WalletRemittanceBinding;

import androidx.activity.result.ActivityResultLauncher;

import androidx.core.app.ActivityOptionsCompat;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mvp.WalletRemittancePresenter;
import mvp.WalletRemittanceView;

import org.greenrobot.eventbus.ThreadMode;

import ui.adapter.BaseBindingAdapter;

public class WalletRemittanceFragment extends BaseMvpFragment<WalletRemittanceBinding, WalletRemittancePresenter>
        implements WalletRemittanceView, View.OnClickListener {

    /**
     * URL of the uploaded transfer image. Empty means none is attached: tapping the image then
     * opens the picker, and submission stops with a toast.
     */
    public String imagePath = "";
    /**
     * Set once in setupSharedElementCallback and passed to the preview route. Preview events
     * carrying any other tag are ignored.
     */
    public long tag;
    /**
     * Created lazily by showDeleteImageDialog and reused on later taps. Both dialogs are dismissed
     * and dropped in onDestroyView.
     */
    public ConfirmDialog deleteDialog;
    public ConfirmDialog tipDialog;
    public RemittanceObjectAdapter adapter;
    /**
     * Its id is sent as accountId on submit. Null means no account is chosen, which sends the
     * account tap to the add screen and blocks submission.
     */
    public WalletPublicAccountBean selectedAccount = null;
    /**
     * Filled only by loadAccountCache from the cached WalletAccountBean. It supplies the rows
     * shown in the receiving-details list.
     */
    public WalletAccountBean accountBean;
    /**
     * Both launchers are registered in setupInputListeners and unregistered in onDestroyView.
     */
    public ActivityResultLauncher pictureLauncher;
    public ActivityResultLauncher accountLauncher;

    @Override
    public int getLayoutId() {
        return R.layout.wallet_fragment_remittance;
    }

    @Override
    public void initView() {
        // The presenter is attached before any listener is wired, so every later click or callback
        // has a presenter to call.
        presenter = new WalletRemittancePresenter();
        presenter.attachView(this);

        setupInputListeners();
        setupAdapter();
        setupSharedElementCallback();
        // The unregister in onDestroyView balances this call. Without it, neither subscriber
        // method below receives events.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onUploadSuccess(String imgUrl) {
        // Hops to the main thread because onImageUploaded touches views. requireActivity throws if
        // the fragment is no longer attached.
        requireActivity().runOnUiThread(() -> onImageUploaded(imgUrl));
    }

    @Override
    public void onRequestError(int type, String errorMsg) {
        dismissLoading();
        showToast(errorMsg);

        // For error type 1 the recharge is still recorded, with false as the outcome, using the
        // current text of codeInput. Other types only show the message.
        if (type == 1) {
            presenter.recordRecharge(binding.codeInput.getText().toString(), false);
        }
    }

    /**
     * Results are routed to onPictureResult; openImagePicker hands this launcher to the picker.
     */
    public final ActivityResultLauncher createPictureLauncher() {
        return registerForActivityResult(
                new PickImageContract(),
                this::onPictureResult
        );
    }

    /**
     * Registered with the same PickImageContract as the picture launcher, but results are routed
     * to onAccountResult. It is launched with plain Intents for the account screens.
     */
    public final ActivityResultLauncher createAccountLauncher() {
        return registerForActivityResult(
                new PickImageContract(),
                this::onAccountResult
        );
    }

    public final void onPictureResult(ActivityResult result) {
        // Any other result code, such as the user backing out, is ignored without a message.
        if (result.getResultCode() == Activity.RESULT_OK) {
            ArrayList<LocalMedia> medias = PictureSelector.obtainSelectorList(result.getData());
            if (medias.isEmpty()) {
                showToast("请选择图片");
                return;
            }
            if (hasNoNetwork()) return;
            showLoading();
            // Only the first selected item is uploaded; the picker is limited to one image.
            // onImageUploaded or onRequestError dismisses the loading shown here.
            presenter.uploadImage(medias.get(0).getRealPath());
        }
    }

    public final void onAccountResult(ActivityResult result) {
        // Custom result codes returned by the account screens: an account was chosen, or the list must be reloaded
        if (result.getResultCode() == 539167015) {
            // An empty string means the selection was cleared, so the label is blanked and
            // submission is blocked until another account is chosen.
            String accountJson = KvStore.getInstance().getStore().getString("selectAccount", "");
            if (!TextUtils.isEmpty(accountJson)) {
                selectedAccount = GsonUtils.fromJson(accountJson, WalletPublicAccountBean.class);
                // The label is only updated when the JSON parses into an object.
                if (selectedAccount != null) {
                    binding.accountText.setText(selectedAccount.getName());
                }
            } else {
                selectedAccount = null;
                binding.accountText.setText("");
            }
        } else if (result.getResultCode() == 539168775) {
            // Reloads the accounts from the server. onAccountListLoaded then makes the first one
            // the selection.
            loadAccountList();
        }
    }

    @Override
    public void onAccountListLoaded(WalletAccountListBean walletAccountListBean) {
        dismissLoading();
        List<WalletPublicAccountBean> accounts = walletAccountListBean.getDataList();
        // With no accounts, a prompt to bind one is shown with the server-supplied tip. Otherwise
        // the first entry is auto-selected and written to "selectAccount", so the account screens
        // see the same choice.
        if (accounts.isEmpty()) {
            showBindAccountDialog(walletAccountListBean.getBulletBoxTip());
        } else {
            selectedAccount = accounts.get(0);
            KvStore.getInstance().getStore().putString("selectAccount", GsonUtils.toJson(selectedAccount));
            binding.accountText.setText(selectedAccount.getName());
        }
    }

    public final void onImageUploaded(String imgUrl) {
        dismissLoading();
        // An empty URL leaves imagePath and the shown image unchanged. The loading indicator is
        // dismissed either way.
        if (!TextUtils.isEmpty(imgUrl)) {
            showToast("上传成功！");
            imagePath = imgUrl;
            AppUtils.loadImage(binding.remittanceImage, requireContext(), imgUrl);
            binding.removeImage.setVisibility(View.VISIBLE);
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void handlePreviewImageEvent(PreviewSingleElementEvent event) {
        // Only delete events carrying this page's tag reset the image. The reset matches the
        // delete dialog's onConfirm.
        if (event.getTag() == tag && event.isDelete()) {
            imagePath = "";
            binding.remittanceImage.setImageResource(R.mipmap.wallet_add);
            binding.removeImage.setVisibility(View.GONE);
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void handleRefreshEvent(RechargeRefreshEvent event) {
        // Only index 1 reloads the receiving details from the cache; other index values do nothing
        // here.
        if (event.getIndex() == 1) {
            loadAccountCache();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.wallet_remittance_cl) {
            hideKeyboard();
        } else if (id == R.id.wallet_remittance_pay_bt) {
            submitRemittance();
        } else if (id == R.id.wallet_remittance_clear_iv) {
            binding.codeInput.setText("");
        } else if (id == R.id.wallet_remittance_image) {
            // With no image yet, a tap opens the picker. Once an upload has succeeded, it opens
            // the full-screen preview instead.
            if (TextUtils.isEmpty(imagePath)) {
                openImagePicker();
            } else {
                previewImage();
            }
        } else if (id == R.id.wallet_remittance_remove) {
            showDeleteImageDialog();
        } else if (id == R.id.wallet_remittance_account_view) {
            // Without a selection, the add-account screen opens with isAdd true; otherwise the
            // account list opens. Both return through accountLauncher to onAccountResult.
            if (selectedAccount == null) {
                accountLauncher.launch(new Intent(requireContext(), RechargeAccountActivity.class)
                        .putExtra("isAdd", true));
            } else {
                accountLauncher.launch(new Intent(requireContext(), RechargeAccountListActivity.class));
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the registration made in initView, so views that are being torn down get no
        // further events.
        EventBus.getDefault().unregister(this);

        if (deleteDialog != null) {
            deleteDialog.dismiss();
            deleteDialog = null;
        }
        if (tipDialog != null) {
            tipDialog.dismiss();
            tipDialog = null;
        }
        if (pictureLauncher != null) {
            pictureLauncher.unregister();
            pictureLauncher = null;
        }
        if (accountLauncher != null) {
            accountLauncher.unregister();
            accountLauncher = null;
        }
        // Clears the exit callback from setupSharedElementCallback, which holds a reference to
        // binding.remittanceImage.
        if (getActivity() != null) getActivity().setExitSharedElementCallback((SharedElementCallback) null);

        // Removing the key means a later instance does not start with this page's choice.
        // onAccountResult reads the key, and onAccountListLoaded writes it.
        KvStore.getInstance().getStore().remove("selectAccount");
        LogUtils.i("汇款充值页面-销毁");
    }

    @Override
    public void onSuccess() {
        // The recharge is recorded with true as the outcome before the hosting activity is
        // finished, leaving the page after one successful submit.
        presenter.recordRecharge(binding.codeInput.getText().toString(), true);
        dismissLoading();
        showToast("充值成功");
        requireActivity().finish();
    }

    private void setupInputListeners() {
        // Single debouncing drops rapid repeat taps across these views, so a quick double tap on
        // pay does not submit twice.
        ClickUtils.applySingleDebouncing(new View[]{
                binding.rootLayout,
                binding.payButton,
                binding.clearIcon,
                binding.remittanceImage,
                binding.removeImage,
                binding.accountView
        }, this);

        // Both launchers are created here, during initView, and stored for onClick,
        // openImagePicker and showBindAccountDialog.
        pictureLauncher = createPictureLauncher();
        accountLauncher = createAccountLauncher();

        binding.codeInput.setFilters(new InputFilter[]{new TextInputFilter()});
        binding.codeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only while there is text. INVISIBLE rather than GONE keeps
                // its layout space.
                if (s.length() > 0) {
                    if (!binding.clearIcon.isShown()) {
                        binding.clearIcon.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (binding.clearIcon.isShown()) {
                        binding.clearIcon.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });

        // SpecialCharLengthFilter is built with 50, and the watcher shows the toast on every edit
        // while the length is 50 or more. For example, typing the 50th character triggers it.
        binding.remarkInput.setFilters(new InputFilter[]{new SpecialCharLengthFilter(50)});
        binding.remarkInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() >= 50) {
                    showToast("最多输入50字");
                }
            }
        });
    }

    private void setupAdapter() {
        adapter = new RemittanceObjectAdapter();
        // Only these child ids get click callbacks. Each one copies one field of the row's bean to
        // the clipboard and names that field in a toast.
        adapter.addChildClickViewIds(
                R.id.adapter_remittance_remittance_bank_copy,
                R.id.adapter_remittance_remittance_name_copy,
                R.id.adapter_remittance_remittance_code_copy,
                R.id.adapter_remittance_bank_code_copy
        );
        adapter.setOnItemChildClickListener(new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current list, which loadAccountCache filled.
                RemittanceObjectBean bean = (RemittanceObjectBean) adapter.getData().get(position);
                if (view.getId() == R.id.adapter_remittance_remittance_bank_copy) {
                    ClipboardUtils.copyText(bean.getOpenBank());
                    showToast("已经复制收款银行到剪贴板");
                } else if (view.getId() == R.id.adapter_remittance_remittance_name_copy) {
                    ClipboardUtils.copyText(bean.getCollectionName());
                    showToast("已经复制收款姓名到剪贴板");
                } else if (view.getId() == R.id.adapter_remittance_remittance_code_copy) {
                    ClipboardUtils.copyText(bean.getCollectionNo());
                    showToast("已经复制收款账号到剪贴板");
                } else if (view.getId() == R.id.adapter_remittance_bank_code_copy) {
                    ClipboardUtils.copyText(bean.getBankNo());
                    showToast("已经复制银行行号到剪贴板");
                }
            }
        });

        binding.objectRecyclerView.setAdapter(adapter);
    }

    private void loadAccountCache() {
        // A missing cache entry or a null list leaves the adapter's current rows in place.
        accountBean = KvStore.getInstance().getObject("WalletAccountBean", WalletAccountBean.class);
        if (accountBean != null && accountBean.getRechargeAccountList() != null) {
            adapter.setList(accountBean.getRechargeAccountList());
        }
    }

    public final void openImagePicker() {
        // Opens the gallery for a single image, with no camera entry. The result is delivered to
        // pictureLauncher and handled by onPictureResult.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setSelectorUIStyle(new CustomStyle(requireActivity()))
                .setImageEngine(GlideEngine.createGlideEngine())
                .isMaxSelectEnabledMask(true)
                .setMaxSelectNum(1)
                .setMaxVideoSelectNum(1)
                .setImageSpanCount(4)
                .isEmptyResultReturn(false)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .setSelectionMode(1)
                .isOriginalControl(false)
                .isPreviewImage(true)
                .isPreviewVideo(true)
                .isDisplayCamera(false)
                .isSelectZoomAnim(true)
                .forResult(pictureLauncher);
    }

    public final void previewImage() {
        // This name must equal the one passed to makeSceneTransitionAnimation and mapped in the
        // exit callback, so the image animates into the preview and back.
        binding.remittanceImage.setTransitionName("share_element_image");
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                requireActivity(), binding.remittanceImage, "share_element_image");
        // The preview screen receives tag and imagePath. A delete there comes back as a
        // PreviewSingleElementEvent carrying the same tag.
        TheRouter.build("/preview/SingleImage")
                .withOptionsCompat(options.toBundle())
                .withLong("tag", tag)
                .withSerializable("photo", imagePath)
                .navigation(getActivity());
    }

    public final void showDeleteImageDialog() {
        // Created only on first use; later calls show the same dialog instance.
        if (deleteDialog == null) {
            (deleteDialog = new ConfirmDialog(requireActivity(), new ConfirmDialog.ConfirmDialogListener() {
                @Override
                public void onConfirm() {
                    // Only the local reference and the view are reset. No presenter call is made,
                    // and submission needs a new upload.
                    imagePath = "";
                    binding.remittanceImage.setImageResource(R.mipmap.wallet_add);
                    binding.removeImage.setVisibility(View.GONE);
                }

                @Override
                public void onCancel() {
                }
            }))
                    .setContent("确认删除？", "确认", "取消");
        }
        deleteDialog.show();
    }

    public void loadAccountList() {
        // Returns early when offline. Otherwise loading stays visible until onAccountListLoaded or
        // onRequestError.
        if (hasNoNetwork()) return;
        showLoading();

        HashMap<String, String> params = new HashMap<>();
        params.put("userId", KvStore.getInstance().getStore().getString("user_id", ""));
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        // sign receives the map once userId and timestamp are in it. The signature is added last,
        // so it is not part of its own input.
        params.put("sign", SignUtils.getInstance().sign(params));
        presenter.fetchAccountList(params);
    }

    public final void submitRemittance() {
        // Checks run in this order: codeInput, moneyInput, imagePath, then selectedAccount. The
        // first one that fails shows its toast and stops the submit.
        if (TextUtils.isEmpty(binding.codeInput.getText().toString())) {
            showToast("充值金额不能为空");
            return;
        }
        if (TextUtils.isEmpty(binding.moneyInput.getText().toString())) {
            showToast("银行流水号不能为空");
            return;
        }
        if (TextUtils.isEmpty(imagePath)) {
            showToast("交易图片不能为空");
            return;
        }
        if (selectedAccount == null) {
            showToast("请选择您的充值账户");
            return;
        }
        String remark = binding.remarkInput.getText().toString();
        if (hasNoNetwork()) return;
        showLoading();

        HashMap<String, String> params = new HashMap<>();
        params.put("userid", KvStore.getInstance().getStore().getString("user_id", ""));
        // codeInput is sent under "account", and moneyInput under "deliverNo".
        params.put("account", binding.codeInput.getText().toString());
        params.put("deliverNo", binding.moneyInput.getText().toString());
        params.put("accountId", String.valueOf(selectedAccount.getId()));
        params.put("deliveryRemark", remark);
        params.put("imgPath", imagePath);
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        // Added after every other entry, so the map passed to sign already holds all the submitted
        // fields.
        params.put("sign", SignUtils.getInstance().sign(params));

        presenter.submitRemittance(params);
    }

    public void setupSharedElementCallback() {
        // Identifies preview events that belong to this page
        tag = System.currentTimeMillis();
        // Without an activity, the tag is still set but no exit callback is installed.
        if (getActivity() == null) return;
        getActivity().setExitSharedElementCallback(new SharedElementCallback() {
            @Override
            public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
                // Replacing whatever was mapped makes the return transition always target
                // remittanceImage under "share_element_image".
                names.clear();
                sharedElements.clear();
                names.add("share_element_image");
                sharedElements.put("share_element_image", binding.remittanceImage);
            }
        });
    }

    public final void showBindAccountDialog(String tipStr) {
        // A new dialog is built on each call, replacing any earlier tipDialog reference. Only the
        // latest one is dismissed in onDestroyView.
        tipDialog = new ConfirmDialog(requireActivity(), new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                // Opens the add-account screen; its result comes back through accountLauncher to
                // onAccountResult.
                accountLauncher.launch(new Intent(requireContext(), RechargeAccountActivity.class)
                        .putExtra("isAdd", true));
            }

            @Override
            public void onCancel() {
            }
        });
        tipDialog.setTitle("特别提示");
        TextView tipText = tipDialog.getContentView();
        SpanUtils.with(tipText).create();
        tipDialog.setContent(tipStr, "去绑定", "取消");
        tipDialog.show();
    }

}
