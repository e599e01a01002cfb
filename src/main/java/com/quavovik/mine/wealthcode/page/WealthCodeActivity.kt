/*
 * Hosts a tabbed screen whose tabs come from the view model. initView copies intent extras into
 * WealthCodeViewModel, and once successLiveData reports index 1, the tab strip is rebuilt from
 * tabList and the first tab's fragment is shown. Tab selection calls changeFragment, which picks a
 * fragment class from the tab's appManifestId and creates it once with the shared extras as
 * arguments. It caches that fragment by tab index and hides the one shown before.
 * viewModel.position names the tab in view; it is used both to hide the old fragment and to find
 * the fragment to reload, while back presses and the toolbar arrow share exitPage.
 */
package com.quavovik.mine.wealthcode.page

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.therouter.TheRouter
import com.quavovik.base.base.BaseLifecycleFragment
import com.quavovik.mine.R
import com.quavovik.mine.wealthcode.other.WealthOtherFragment
import com.quavovik.mine.wealthcode.platform.WealthPlatformFragment
import com.quavovik.mine.wealthcode.profit.WealthProfitFragment
import dialog.ConfirmDialog
import mine.databinding.WealthCodeBinding
import reload.ReloadableFragment

class WealthCodeActivity : Hilt_WealthCodeActivity<WealthCodeBinding, WealthCodeViewModel>(),
    View.OnClickListener {

    /**
     * Created on the first showRuleDialog call and reused after that.
     */
    private var confirmDialog: ConfirmDialog? = null
    /**
     * Holds the fragments already added to the container, keyed by tab index. Each tab's fragment
     * is built once and afterwards only shown or hidden, so its state survives tab switches.
     */
    private val fragments = HashMap<Int?, BaseLifecycleFragment>()

    override fun getLayoutId() = R.layout.mine_activity_wealth_code

    override fun initView() {
        // Uses statusView as the status bar spacer, with dark status bar icons and a white
        // navigation bar.
        ImmersionBar.with(this)
            .statusBarView(viewDataBinding.statusView)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .init()

        // Sends system back through exitPage, so it behaves like the toolbar arrow, including the
        // fallback to the mall page.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                exitPage()
            }
        })

        viewModel?.extraParam = intent.getStringExtra("smsSendId")
        viewModel?.fitmentParams = intent.getStringExtra("fitmentPrams")

        initToolbar()
        initTabLayout()

        viewModel?.run {
            // The launch type defaults to 0 when the extra is absent. It is later passed to every
            // tab fragment under the key type.
            newOldFlag = intent.getIntExtra("type", 0)
            extraParam = intent.getStringExtra("smsSendId")
            fitmentParams = intent.getStringExtra("fitmentPrams")
            fetchRuleMessage()
        }
    }

    private fun initTabLayout() {
        viewDataBinding.tabLayout.configTabLayoutConfig {
            onSelectIndexChange = { selectIndex, selectIndexList, reselect, reselectByUnSelectedSibling ->
                val toIndex = selectIndexList.first()
                LogUtils.i("Tab onSelectIndexChange toIndex:$toIndex fromIndex:$selectIndex")
                if (toIndex != viewModel?.position) {
                    // Takes the first entry of selectIndexList as the new position, and only
                    // writes it when it differs from the stored value.
                    viewModel?.position = toIndex
                    LogUtils.i("Tab onSelectIndexChange tabName:${viewModel?.tabList?.get(toIndex)?.manifestName}")
                }
            }

            onSelectItemView = { itemView, index, select, isUnSelectedSibling ->
                LogUtils.i("Tab onSelectItemView index:$index select=$select")
                if (select && (viewModel == null || index != viewModel?.position)) {
                    changeFragment(index)
                }
                false
            }
        }
    }

    /**
     * Hides the fragment cached under viewModel.position, so it must run while position still
     * names the tab being left. If nothing is cached at that index, the transaction is left
     * unchanged.
     */
    private fun hideFragment(transaction: FragmentTransaction) {
        val fragment = fragments[viewModel?.position]
        if (fragment != null) {
            transaction.hide(fragment)
        }
    }

    private fun initToolbar() {
        viewDataBinding.toolbar.setNavigationOnClickListener { exitPage() }
        // Both views send their clicks to onClick, with quick repeated taps filtered out by the
        // debouncing.
        ClickUtils.applySingleDebouncing(arrayOf(viewDataBinding.ruleText, viewDataBinding.tabCategoryText), this)
    }

    override fun initData() {
        viewModel?.errorLiveData?.observe(this) { error ->
            dismissLoading()
            // An empty message only dismisses loading, with no toast.
            if (error.msg.isNotEmpty()) {
                showToast(error.msg)
            }
        }

        viewModel?.successLiveData?.observe(this) { success ->
            dismissLoading()
            // Only index 1 is handled here; any other value just dismisses loading.
            when (success.index) {
                1 -> {
                    // 刷新TAB列表，默认展示第一个
                    refreshTabs()
                    viewDataBinding.tabLayout.setCurrentItem(0, true, true)
                    changeFragment(0)
                }
            }
        }
    }

    private fun refreshTabs() {
        // Clears the old tab views first, so repeated refreshes don't pile up duplicate tabs.
        viewDataBinding.tabLayout.removeAllViews()
        viewModel?.tabList?.forEach {
            val tabItem = TextView(this).apply {
                // A null manifestName gives an empty label instead of failing.
                text = it.manifestName.orEmpty()
                textSize = 13f
                setTextColor(Color.WHITE)
                gravity = Gravity.CENTER
            }
            viewDataBinding.tabLayout.addView(tabItem)
        }
    }

    /**
     * Uses one transaction: hide the current fragment, add or show the fragment for index, then
     * commit. The fragment class follows appManifestId. An id of 1 with newOldFlagV2 equal to 1
     * gives WealthPlatformFragment. An id of 1 otherwise, or an id of 2 or 3, gives
     * WealthProfitFragment. Any other id, including a null tab, gives WealthOtherFragment. For
     * example, a tab at index 0 with id 3 adds a WealthProfitFragment on the first visit and shows
     * the cached one on later visits.
     */
    fun changeFragment(index: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        hideFragment(transaction)
        val tabBean = viewModel?.tabList?.get(index)
        when (tabBean?.appManifestId) {
            1L -> {
                if (viewModel?.newOldFlagV2 == 1) {
                    if (fragments[index] == null) {
                        val bundle = Bundle()
                        bundle.putString("smsSendId", viewModel?.extraParam)
                        bundle.putString("fitmentPrams", viewModel?.fitmentParams)
                        // When the view model has no value, newOldFlag falls back to 2 and type
                        // falls back to 0. Every branch builds this same argument bundle.
                        bundle.putInt("newOldFlag", viewModel?.newOldFlagV2 ?: 2)
                        bundle.putInt("type", viewModel?.newOldFlag ?: 0)
                        bundle.putString("entrance", viewModel?.channelName)
                        bundle.putSerializable("tabBean", tabBean)
                        val profitFragment = WealthPlatformFragment()
                        profitFragment.arguments = bundle
                        fragments[index] = profitFragment
                        transaction.add(R.id.wealth_code_frame, profitFragment)
                    } else {
                        // The cached fragment was already added to this container, so showing it
                        // is enough.
                        transaction.show(fragments[index] as Fragment)
                    }
                } else {
                    if (fragments[index] == null) {
                        val bundle = Bundle()
                        bundle.putString("smsSendId", viewModel?.extraParam)
                        bundle.putString("fitmentPrams", viewModel?.fitmentParams)
                        bundle.putInt("newOldFlag", viewModel?.newOldFlagV2 ?: 2)
                        bundle.putInt("type", viewModel?.newOldFlag ?: 0)
                        bundle.putString("entrance", viewModel?.channelName)
                        bundle.putSerializable("tabBean", tabBean)
                        val profitFragment = WealthProfitFragment()
                        profitFragment.arguments = bundle
                        fragments[index] = profitFragment
                        transaction.add(R.id.wealth_code_frame, profitFragment)
                    } else {
                        transaction.show(fragments[index] as Fragment)
                    }
                }
            }
            2L, 3L -> {
                if (fragments[index] == null) {
                    val bundle = Bundle()
                    bundle.putString("smsSendId", viewModel?.extraParam)
                    bundle.putString("fitmentPrams", viewModel?.fitmentParams)
                    bundle.putInt("newOldFlag", viewModel?.newOldFlagV2 ?: 2)
                    bundle.putInt("type", viewModel?.newOldFlag ?: 0)
                    bundle.putString("entrance", viewModel?.channelName)
                    bundle.putSerializable("tabBean", tabBean)
                    val profitFragment = WealthProfitFragment()
                    profitFragment.arguments = bundle
                    fragments[index] = profitFragment
                    transaction.add(R.id.wealth_code_frame, profitFragment)
                } else {
                    transaction.show(fragments[index] as Fragment)
                }
            }

            else -> {
                if (fragments[index] == null) {
                    val bundle = Bundle()
                    bundle.putString("smsSendId", viewModel?.extraParam)
                    bundle.putString("fitmentPrams", viewModel?.fitmentParams)
                    bundle.putInt("newOldFlag", viewModel?.newOldFlagV2 ?: 2)
                    bundle.putInt("type", viewModel?.newOldFlag ?: 0)
                    bundle.putString("entrance", viewModel?.channelName)
                    bundle.putSerializable("tabBean", tabBean)
                    val othersFragment = WealthOtherFragment()
                    othersFragment.arguments = bundle
                    fragments[index] = othersFragment
                    transaction.add(R.id.wealth_code_frame, othersFragment)
                } else {
                    transaction.show(fragments[index] as Fragment)
                }
            }
        }
        // commit schedules the transaction on the main thread instead of running it at once.
        transaction.commit()
        // Sets selectedTab here, apart from position, which the tab callbacks keep.
        viewModel?.selectedTab = index

        LogUtils.i("UI --- changeFragment")
    }

    override fun createViewModel(): WealthCodeViewModel = WealthCodeViewModel()

    private fun exitPage() {
        // When this activity is the only one in the list, the mall route opens with no transition
        // animation before finishing. This way, leaving does not close the app's last screen.
        val actList = ActivityUtils.getActivityList()
        if (actList.size == 1) {
            TheRouter.build("/shop/Mall").navigation()
            overridePendingTransition(0, 0)
        }
        finish()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.wealth_code_rule -> showRuleDialog()

            R.id.wealth_code_tab_cate_tv -> {
                // A missing view model gives -1, which skips the reload.
                val index = viewModel?.position ?: -1
                if (index > -1 && fragments.isNotEmpty()) {
                    // The cast expects a fragment cached at position that implements
                    // ReloadableFragment. A null entry or another fragment type throws here.
                    val fragment = fragments[index] as ReloadableFragment
                    fragment.reload()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtils.i("财富密码--销毁")
    }

    fun showRuleDialog() {
        // The dialog is built once. Its content is set from ruleMessage on every show, so later
        // rule updates are reflected.
        if (confirmDialog == null) {
            // RuleDialogListener's callbacks are empty, so confirm and cancel trigger no action of
            // their own from this page.
            confirmDialog = ConfirmDialog(this, RuleDialogListener()).apply {
                setTitleText("财富密码规则说明")
                setContent(viewModel?.ruleMessage.orEmpty(), "确定")
            }
        }
        confirmDialog?.setContent(viewModel?.ruleMessage.orEmpty(), "确定")
        confirmDialog?.show()
    }

}
