/*
 * Runs a remittance top-up screen. The user enters an amount, a code and a remark, attaches one
 * image and picks a public receiving account, then submits through RemittanceViewModel. Clicks go
 * through onClick, which opens the image picker or a shared-element preview, starts account
 * screens through accountLauncher, or asks the view model to submit. The view model answers
 * through errorLiveData, successLiveData and accountListLiveData, which initData observes. The
 * chosen account lives both in viewModel.publicAccount and as JSON under "selectAccount" in
 * KvStore. EventBus registration, dialogs, launchers and the exit transition callback are set up
 * in initView and torn down in onDestroyView.
 */
package com.quavovik.wallet.fast.remittance

import android.app.Activity
import android.app.SharedElementCallback
import android.content.Intent
import android.content.pm.ActivityInfo
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityOptionsCompat
import dialog.ConfirmDialog
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SpanUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.GlideEngine
import com.luck.picture.lib.style.CustomStyle
import com.therouter.TheRouter
import com.quavovik.base.aac.AacMvvmFragment
import com.quavovik.base.utils.PickImageContract
import com.quavovik.base.utils.TextInputFilter
import com.quavovik.common.event.PreviewSingleElementEvent
import com.quavovik.wallet.R
import com.quavovik.wallet.account.add.RechargeAccountActivity
import com.quavovik.wallet.account.list.RechargeAccountListActivity
import com.quavovik.wallet.bean.RemittanceObjectBean
import com.quavovik.wallet.bean.WalletAccountBean
import com.quavovik.wallet.bean.WalletPublicAccountBean
import com.quavovik.wallet.event.FastCancelEvent
import com.quavovik.wallet.event.RechargeRefreshEvent
import app.remittance.adapter.RemittanceObjectAdapter
import app.wallet.databinding.FastRemittanceBindingBase
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.common.util.AppUtils
import app.common.util.SpecialCharLengthFilter
import app.storage2.KvStore
import org.greenrobot.eventbus.ThreadMode

/**
 * 汇款充值
 */
class FastRemittanceFragment : AacMvvmFragment<FastRemittanceBindingBase, RemittanceViewModel>(), View.OnClickListener {

    /**
     * Rows are RemittanceObjectBean items; the list is filled only by handleRefreshEvent via
     * setList.
     */
    private var remittanceAdapter: RemittanceObjectAdapter? = null
    /**
     * deleteDialog is built once and reused, while bindDialog is rebuilt on every showBindDialog
     * call; onDestroyView dismisses both and nulls them.
     */
    private var deleteDialog: ConfirmDialog? = null
    private var bindDialog: ConfirmDialog? = null
    /**
     * Both launchers are registered in initView and unregistered and nulled in onDestroyView.
     */
    private var accountLauncher: ActivityResultLauncher<Intent>? = null
    private var imageLauncher: ActivityResultLauncher<Intent>? = null
    private val binding: FastRemittanceBindingBase get() = viewDataBinding

    override fun getLayoutId(): Int = R.layout.wallet_fragment_fast_remittance

    /**
     * setupSharedElementCallback also sets viewModel.amount, the tag that preview events are
     * matched against, so it must run before any preview can open.
     */
    override fun initView() {
        EventBus.getDefault().register(this)

        setupInputs()
        setupAdapter()
        setupSharedElementCallback()

        accountLauncher = createAccountLauncher()
        imageLauncher = createImageLauncher()
    }

    private fun setupAdapter() {
        remittanceAdapter = RemittanceObjectAdapter().apply {
            // Only views registered here report child clicks to the listener below.
            addChildClickViewIds(
                R.id.adapter_remittance_remittance_bank_copy,
                R.id.adapter_remittance_remittance_name_copy,
                R.id.adapter_remittance_remittance_code_copy,
                R.id.adapter_remittance_bank_code_copy
            )
        }
        remittanceAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val remittanceObjectBean = adapter.data[position] as RemittanceObjectBean
            // Each copy button puts one field of the tapped row on the clipboard and shows a toast
            // naming that field; any other id does nothing.
            when {
                view.id == R.id.adapter_remittance_remittance_bank_copy -> {
                    ClipboardUtils.copyText(remittanceObjectBean.openBank)
                    this@FastRemittanceFragment.showToast("已经复制收款银行到剪贴板")
                }
                view.id == R.id.adapter_remittance_remittance_name_copy -> {
                    ClipboardUtils.copyText(remittanceObjectBean.collectionName)
                    this@FastRemittanceFragment.showToast("已经复制收款姓名到剪贴板")
                }
                view.id == R.id.adapter_remittance_remittance_code_copy -> {
                    ClipboardUtils.copyText(remittanceObjectBean.collectionNo)
                    this@FastRemittanceFragment.showToast("已经复制收款账号到剪贴板")
                }
                view.id == R.id.adapter_remittance_bank_code_copy -> {
                    ClipboardUtils.copyText(remittanceObjectBean.bankNo)
                    this@FastRemittanceFragment.showToast("已经复制银行行号到剪贴板")
                }
            }
        }
        binding.objectList.adapter = remittanceAdapter
    }

    private fun createImageLauncher(): ActivityResultLauncher<Intent> {
        val launcher = registerForActivityResult(PickImageContract()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val selectList = PictureSelector.obtainSelectorList(result.data)
                if (selectList.isEmpty()) {
                    showToast("请选择图片")
                    return@registerForActivityResult
                }
                viewModel.uploadImage(selectList[0].realPath)
            }
        }
        return launcher
    }

    private fun setupInputs() {
        // Debouncing drops rapid repeat taps on these six views, such as a double tap on the pay
        // button. Every tap that passes is handled by onClick.
        com.blankj.utilcode.util.ClickUtils.applySingleDebouncing(
            arrayOf(
                binding.payButton,
                binding.cancelButton,
                binding.clearIcon,
                binding.imageView,
                binding.removeIcon,
                binding.accountView
            ),
            this
        )

        binding.moneyInput.filters = arrayOf(TextInputFilter())
        binding.moneyInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            // The clear icon is visible while the amount has text and INVISIBLE when it is empty,
            // so it keeps its layout space. The isShown checks skip needless visibility changes.
            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    if (!binding.clearIcon.isShown) {
                        binding.clearIcon.visibility = View.VISIBLE
                    }
                } else {
                    if (binding.clearIcon.isShown) {
                        binding.clearIcon.visibility = View.INVISIBLE
                    }
                }
            }
        })

        // The filter caps the remark at 50 by its own counting rule. The watcher below then warns
        // every time an edit leaves the text at 50 or more.
        binding.remarkInput.filters = arrayOf(SpecialCharLengthFilter(50))
        binding.remarkInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                if (s.length >= 50) {
                    showToast("最多输入50字")
                }
            }
        })
    }

    private fun createAccountLauncher(): ActivityResultLauncher<Intent> {
        // The result codes are compared directly rather than against RESULT_OK, so a normal cancel
        // falls through both branches and changes nothing.
        val launcher = registerForActivityResult(PickImageContract()) { result: ActivityResult ->
            // 539167015: an account was selected; 539168775: the account list needs reloading
            if (result.resultCode == 539167015) {
                val share = KvStore.getInstance().store
                // An empty stored value clears the selection and blanks the label. A non-empty one
                // is parsed as WalletPublicAccountBean.
                val selectAccount = share.getString("selectAccount", "")
                if (!TextUtils.isEmpty(selectAccount)) {
                    viewModel.publicAccount =
                        GsonUtils.fromJson(selectAccount, WalletPublicAccountBean::class.java)
                    // If parsing yields null, publicAccount becomes null but the label keeps its
                    // previous text.
                    if (viewModel.publicAccount != null) {
                        binding.account.text = viewModel.publicAccount?.name ?: ""
                    }
                } else {
                    viewModel.publicAccount = null
                    binding.account.text = ""
                }
            } else if (result.resultCode == 539168775) {
                // The reload goes through fetchAccountList, and its answer arrives at the
                // accountListLiveData observer.
                refreshAccountData()
            }
        }
        return launcher
    }

    override fun initData() {
        // Any non-empty message is shown. Index 1 is also tracked as a failed deposit, using the
        // current amount text.
        viewModel.errorLiveData.observe(this, { twoBean ->
            if (twoBean.msg.isNotEmpty()) {
                showToast(twoBean.msg)
            }
            if (twoBean.index == 1) {
                viewModel.trackDepositClick(binding.moneyInput.text.toString(), false)
            }
        })
        viewModel.successLiveData.observe(this, { twoBean ->
            when (twoBean.index) {
                1 -> {
                    showToast("充值成功")
                    viewModel.trackDepositClick(binding.moneyInput.text.toString(), true)
                    requireActivity().finish()
                }
                2 -> {
                    requireActivity().runOnUiThread {
                        if (twoBean.msg.isNotEmpty()) {
                            showToast("上传成功！")
                            AppUtils.loadImageWithFallback(
                                binding.imageView,
                                requireContext(),
                                twoBean.msg
                            )
                            binding.removeIcon.visibility = View.VISIBLE
                        }
                    }
                }
            }
        })
        // An empty list prompts binding an account. Otherwise the first account is auto-selected
        // and saved under "selectAccount", the same key the account result handler reads.
        viewModel.accountListLiveData.observe(this, { twoBean ->
            if (twoBean.dataList.isEmpty()) {
                //账户列表为空时弹窗提示去绑定账户
                showBindDialog(twoBean.bulletBoxTip)
            } else {
                viewModel.publicAccount = twoBean.dataList[0]
                KvStore.getInstance().store.putString("selectAccount", GsonUtils.toJson(viewModel.publicAccount))
                binding.account.text = viewModel.publicAccount?.name ?: ""
            }
        })
    }

    override fun createViewModel(): RemittanceViewModel = RemittanceViewModel()

    fun refreshAccountData() {
        // This returns early when the view model is not ready, so it can be called from outside
        // before initialisation without effect.
        if (isViewModelReady().not()) return
        viewModel.fetchAccountList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handlePreviewImageEvent(elementEvent: PreviewSingleElementEvent) {
        // The tag is this fragment's viewModel.amount, passed to the preview in openImagePreview.
        // For example, with amount 12345 only a delete event tagged 12345 resets the image here.
        // This does the same reset as the remove dialog.
        if (elementEvent.getTag() == viewModel.amount && elementEvent.isDelete()) {
            viewModel.imagePath = ""
            binding.imageView.setImageResource(R.mipmap.wallet_add)
            binding.removeIcon.visibility = View.GONE
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleRefreshEvent(event: RechargeRefreshEvent) {
        //刷新充值列表
        if (event.index == 1) {
            viewModel.accountBean =
                KvStore.getInstance().getObject("WalletAccountBean", WalletAccountBean::class.java)
            viewModel.accountBean?.let {
                KvStore.getInstance().remove("WalletAccountBean")
                remittanceAdapter?.setList(it.rechargeAccountList ?: ArrayList())
            }
        }
    }

    private fun setupSharedElementCallback() {
        // The tag is set before the activity null check, so it exists even when no callback is
        // installed.
        viewModel.amount = System.currentTimeMillis()

        activity ?: return

        activity?.setExitSharedElementCallback(object : SharedElementCallback() {
            // Whatever names the transition asks for, the mapping is replaced with the single
            // image name pointing at imageView, so the exit and return transitions always use that
            // view.
            override fun onMapSharedElements(names: MutableList<String>, sharedElements: MutableMap<String, View>) {
                names.clear()
                sharedElements.clear()
                names.add("share_element_image")
                sharedElements["share_element_image"] = binding.imageView
            }
        })
    }

    override fun onClick(v: View) {
        when (v.id) {
            // The amount, code and remark are passed as raw text, and the view model checks and
            // submits them.
            R.id.wallet_fast_remittance_pay_bt -> {
                viewModel.submitTransfer(
                    binding.moneyInput.text.toString(),
                    binding.codeInput.text.toString(),
                    binding.remarkInput.text.toString()
                )
            }
            R.id.wallet_fast_remittance_cancel_bt -> {
                EventBus.getDefault().post(FastCancelEvent())
            }
            R.id.wallet_fast_remittance_clear_iv -> {
                binding.moneyInput.setText("")
            }
            R.id.wallet_fast_remittance_image -> {
                // An empty imagePath means no image is attached yet, so a tap picks one. Once a
                // path exists, a tap previews it instead.
                if (viewModel.imagePath.isEmpty()) {
                    openImagePicker()
                } else {
                    openImagePreview()
                }
            }
            R.id.wallet_fast_remittance_remove -> {
                showRemoveDialog()
            }
            R.id.wallet_fast_remittance_account_view -> {
                // With no account selected, the add-account screen opens with isAdd true.
                // Otherwise the account list opens. Both report back through accountLauncher's
                // result codes.
                if (viewModel.publicAccount == null) {
                    accountLauncher?.launch(
                        Intent(requireContext(), RechargeAccountActivity::class.java).putExtra(
                            "isAdd",
                            true
                        )
                    )
                } else {
                    accountLauncher!!.launch(
                        Intent(
                            requireContext(),
                            RechargeAccountListActivity::class.java
                        )
                    )
                }
            }
        }
    }

    private fun openImagePicker() {
        // The picker is set to single selection with no camera, and its result goes to
        // imageLauncher.
        PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
            .setSelectorUIStyle(CustomStyle(requireActivity()))
            .setImageEngine(GlideEngine.createGlideEngine())
            .isMaxSelectEnabledMask(true)//图片超过maxSelectNum，数字滤镜显示。
            .setMaxSelectNum(1)//最大选择数量
            .setMaxVideoSelectNum(1)//视频最大选择数量
            .setImageSpanCount(4)
            .isEmptyResultReturn(false)
            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
            .setSelectionMode(SelectModeConfig.SINGLE)//选择的模式，多选或单选
            .isOriginalControl(false)//是否开启原图功能
            .isPreviewImage(true)//是否可预览图片
            .isPreviewVideo(true)//是否可预览视频
            .isDisplayCamera(false)//是否显示拍摄
            .isSelectZoomAnim(true)//图片列表点击缩放效果
            .forResult(imageLauncher)
    }

    private fun openImagePreview() {
        // This transition name must match the one given to makeSceneTransitionAnimation and the
        // one mapped in setupSharedElementCallback.
        binding.imageView.transitionName = "share_element_image"
        val options: ActivityOptionsCompat =
            ActivityOptionsCompat.makeSceneTransitionAnimation(
                requireActivity(),
                binding.imageView,
                "share_element_image"
            )
        // The tag lets this fragment recognise the preview's delete event in
        // handlePreviewImageEvent.
        TheRouter.build("/preview/SingleImage")
            .withOptionsCompat(options.toBundle())
            .withLong("tag", viewModel.amount)
            .withSerializable("photo", viewModel.imagePath)  //序列化方式传递数据
            .navigation(activity)
    }

    private fun showBindDialog(msg: String) {
        // Confirming opens the add-account screen through accountLauncher, whose result can then
        // select the new account. Cancel does nothing here.
        bindDialog = ConfirmDialog(
            requireActivity(),
            object : ConfirmDialog.ConfirmDialogListener {
                override fun onConfirm() {
                    accountLauncher?.launch(
                        Intent(requireContext(), RechargeAccountActivity::class.java).putExtra(
                            "isAdd",
                            true
                        )
                    )
                }

                override fun onCancel() {}
            })
            .apply { setTitle("特别提示") }
        SpanUtils.with(bindDialog?.titleView()).create()
        bindDialog?.setContent(msg, "去绑定", "取消")
        bindDialog?.show()
    }

    private fun showRemoveDialog() {
        // The dialog is created on first use only; confirming clears imagePath and restores the
        // add placeholder.
        if (deleteDialog == null) {
            deleteDialog = ConfirmDialog(
                requireActivity(),
                object : ConfirmDialog.ConfirmDialogListener {
                    override fun onConfirm() {
                        viewModel.imagePath = ""
                        binding.imageView.setImageResource(R.mipmap.wallet_add)
                        binding.removeIcon.visibility = View.GONE
                    }

                    override fun onCancel() {}
                })
            deleteDialog!!.setContent("确认删除？", "确认", "取消")
        }
        deleteDialog!!.show()
    }

    /**
     * This teardown mirrors initView. Clearing the exit callback means the activity no longer
     * holds this fragment's imageView after the view is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
        deleteDialog?.dismiss()
        deleteDialog = null
        bindDialog?.dismiss()
        bindDialog = null
        imageLauncher?.unregister()
        imageLauncher = null
        accountLauncher?.unregister()
        accountLauncher = null
        activity?.setExitSharedElementCallback(null as SharedElementCallback?)
        com.blankj.utilcode.util.LogUtils.i("汇款充值页面-销毁")
    }
}
