/*
 * Shows the user's recharge accounts as a bottom-anchored dialog-style activity. The view model
 * loads the list, and the stored selection is marked on the beans before the adapter is filled.
 * Tapping a row stores that account in KvStore and returns a result code. The row checkbox asks
 * the view model to load that account, and its success event with index 2 moves the default flag
 * in the adapter. The detail and add buttons open RechargeAccountActivity, and its matching result
 * code triggers a reload. The result launcher is registered in initView and unregistered in
 * onDestroy.
 */
package com.quavovik.wallet.account.list

import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.PersistableBundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.quavovik.base.utils.PickImageContract
import com.quavovik.base.utils.UiUtils
import com.quavovik.wallet.R
import com.quavovik.wallet.account.add.RechargeAccountActivity
import com.quavovik.wallet.bean.WalletPublicAccountBean
import dagger.hilt.android.AndroidEntryPoint
import app.wallet.databinding.AccountListBase
import androidx.activity.result.ActivityResultLauncher
import javax.inject.Inject
import app.storage2.KvStore
import com.chad.library.adapter.base.BaseQuickAdapter
import app.widget.SpacingDecoration

@AndroidEntryPoint
class RechargeAccountListActivity : Hilt_RechargeAccountListActivity<AccountListBase, RechargeAccountListViewModel>() {

    @Inject
    lateinit var accountAdapter: AccountListAdapter
    /**
     * Assigned in initView; onDestroy unregisters it, so initView must have run by then or the
     * lateinit access throws.
     */
    private lateinit var rechargeResult: ActivityResultLauncher<Intent>

    companion object {
        private const val ITEM_SPACING_DP = 8

        private val ACCOUNT_LIST_CLOSE_ID: Int = R.id.account_list_close
        private val ACCOUNT_LIST_ADD_ID: Int = R.id.account_list_add
        private val ACCOUNT_ITEM_CB_ID: Int = R.id.account_item_cb
        private val ACCOUNT_ITEM_DETAIL_ID: Int = R.id.account_item_detail
    }

    override fun getLayoutId(): Int = R.layout.wallet_dialog_account_list

    override fun getViewModelClass(): Class<RechargeAccountListViewModel> =
        RechargeAccountListViewModel::class.java

    override fun initView() {
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true)
            fitsSystemWindows(true)
            init()
        }
        if (Build.VERSION.SDK_INT >= 27) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }

        rechargeResult = registerResult()
        setupRecycler()
        setupClickListeners()
        viewModel.loadAccounts()
    }

    override fun initData() {
        viewModel.successLiveData.observe(this) { success ->
            when (success.index) {
                // Only index 2 is handled here; the toast is skipped for an empty message, but the
                // default flag is updated either way.
                2 -> {
                    if (success.msg.isNotEmpty()) {
                        showToast(success.msg)
                    }
                    updateDefaultFlag()
                }
            }
        }

        viewModel.accountList.observe(this) { data ->
            binding.subTitle.text = data.tabulationTip

            val selectedAccountJson = KvStore.getInstance().store.getString("selectAccount", "")
            // With nothing stored, the first account is pre-selected, and nothing is selected if
            // dataList is empty.
            if (selectedAccountJson.isNullOrEmpty()) {
                val first = data.dataList.firstOrNull()
                first?.isSelect = true
            } else {
                // A stored account is matched only by id; if none of the loaded accounts has that
                // id, nothing is marked selected.
                val selectedAccount =
                    GsonUtils.fromJson(selectedAccountJson, WalletPublicAccountBean::class.java)
                val selectedItem = data.dataList.firstOrNull { it.id == selectedAccount.id }
                selectedItem?.isSelect = true
            }

            // Selection is set on the beans before setList, so rows are bound with it already
            // applied.
            accountAdapter.setList(data.dataList)
        }
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.bottom_enter, R.anim.bottom_exit)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The dialog style is applied before super.onCreate so the window is created with it.
        theme.applyStyle(R.style.ActivityDialogStyle, true)
        super.onCreate(savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
        theme.applyStyle(R.style.ActivityDialogStyle, true)
    }

    override fun onDestroy() {
        super.onDestroy()
        rechargeResult.unregister()
        LogUtils.i("对公支付-选择充值账户列表-销毁")
    }

    override fun onStart() {
        super.onStart()
        // A transparent background, bottom gravity, full width and content height make the
        // activity show as a bottom sheet; these are set in onStart, so they are reapplied each
        // time the activity becomes visible.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val attributes = window.attributes
        attributes.gravity = Gravity.BOTTOM
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = attributes
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returns false when there is no window; a touch outside the list area closes the activity
        // and consumes the event.
        val currentWindow = window ?: return false
        val decorView = currentWindow.decorView
        if (isOutsideTouch(event, decorView)) {
            finish()
            return true
        }
        return false
    }

    private fun setupRecycler() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = accountAdapter.apply {
                addItemDecoration(
                    SpacingDecoration(0, UiUtils.dpToPx(ITEM_SPACING_DP), 0, 0)
                )
                // Only the checkbox and detail views report child clicks; a tap elsewhere on the
                // row goes to onItemClick.
                addChildClickViewIds(ACCOUNT_ITEM_CB_ID, ACCOUNT_ITEM_DETAIL_ID)
                setOnItemChildClickListener { adapter, view, position ->
                    onItemChildClick(adapter, view, position)
                }
                setOnItemClickListener { adapter, view, position ->
                    onItemClick(adapter, view, position)
                }
            }
        }
    }

    private fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val item = adapter.getItem(position) as? WalletPublicAccountBean ?: return
        when (view.id) {
            ACCOUNT_ITEM_CB_ID -> {
                // The adapter position is kept so that updateDefaultFlag can find the row when the
                // view model reports success with index 2.
                viewModel.selectedId = position
                viewModel.loadAccountById(item.id)
            }

            ACCOUNT_ITEM_DETAIL_ID -> {
                // Passes the row's account to RechargeAccountActivity with isAdd false, instead of
                // opening it in add mode.
                rechargeResult.launch(
                    Intent(this, RechargeAccountActivity::class.java)
                        .putExtra("isAdd", false)
                        .putExtra("account", item)
                )
            }
        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position) as? WalletPublicAccountBean ?: return
        val kv = KvStore.getInstance().store
        // The whole bean is stored as JSON; the list observer later reads it back and matches only
        // its id.
        kv.putString("selectAccount", GsonUtils.toJson(item))
        // The chosen account reaches the caller through KvStore, not through a result Intent, so
        // only this result code is returned.
        setResult(539167015)
        finish()
    }

    private fun onActivityResult(result: ActivityResult) {
        // Any other result code, including a cancel, leaves the list as it is.
        if (result.resultCode == 539168775) {
            viewModel.loadAccounts()
        }
    }

    private fun setupClickListeners() {
        // Single debouncing drops rapid repeat taps on both buttons before they reach onClick.
        ClickUtils.applySingleDebouncing(arrayOf<View>(binding.closeButton, binding.addButton)) { view ->
            onClick(
                view
            )
        }
    }

    private fun onClick(view: View) {
        when (view.id) {
            ACCOUNT_LIST_CLOSE_ID -> finish()
            ACCOUNT_LIST_ADD_ID -> {
                // A non-empty tabulationTip blocks adding, and the tip is shown as a toast
                // instead.
                if (viewModel.tabulationTip.isEmpty()) {
                    rechargeResult.launch(
                        Intent(this, RechargeAccountActivity::class.java).putExtra("isAdd", true)
                    )
                } else {
                    showToast(viewModel.tabulationTip)
                }
            }
        }
    }

    private fun isOutsideTouch(event: MotionEvent, view: View): Boolean {
        val x = event.x.toInt()
        val y = event.y.toInt()
        // startY is where the root layout begins inside the decor view when it sits at the bottom;
        // for example, a decor height of 2000 and a root height of 800 give 1200, so a touch at y
        // 1100 counts as outside.
        val startY = view.height - binding.rootLayout.height
        // The left and top edges count as outside (x or y of 0), while x equal to the view width
        // still counts as inside.
        return x <= 0 || y <= 0 || x > view.width || y < startY
    }

    private fun registerResult() = registerForActivityResult(
        PickImageContract()
    ) { result -> onActivityResult(result) }

    private fun updateDefaultFlag() {
        @Suppress("UNCHECKED_CAST") val items = accountAdapter.data as MutableList<WalletPublicAccountBean>
        // oldIndex is -1 when no row has defaultFlag 1; in that case only the new row is changed.
        val oldIndex = items.indexOfFirst { it.defaultFlag == 1 }
        val newIndex = viewModel.selectedId
        if (oldIndex != -1) {
            items[oldIndex].defaultFlag = 0
            accountAdapter.notifyItemChanged(oldIndex, "1")
        }
        // newIndex is the position saved when the checkbox was tapped, so this relies on the list
        // order being unchanged since then.
        items[newIndex].defaultFlag = 1
        accountAdapter.notifyItemChanged(newIndex, 1)
    }
}
