/*
 * Hosts the refund screen. It reads the account passed in the launching intent, gives it to the
 * view model, and pairs a TabLayout with a ViewPager2 whose pages come from
 * viewModel.refundOptions. buildRefundOptions must run before the adapter and mediator are
 * created, because the item count, the choice of fragment and the tab titles all read that list by
 * position. The view model also holds the refundable and refunding amounts, which child pages read
 * through getRefundParams and write back through updateAmounts.
 */
package com.quavovik.wallet.refund.index

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ClickUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.quavovik.base.utils.getSerializableExtraCompat
import com.quavovik.wallet.R
import com.quavovik.wallet.bean.WalletAccountBean
import com.quavovik.wallet.refund.free.apply.RefundApplyFragment
import com.quavovik.wallet.refund.list.RefundDetailsActivity
import dagger.hilt.android.AndroidEntryPoint
import app.wallet.databinding.WalletRefundBinding

@AndroidEntryPoint
class RefundActivity : Hilt_RefundActivity<WalletRefundBinding, RefundViewModel>() {

    /**
     * Kept so onDestroy can detach the tab strip from the pager; it is null until setupViewPager
     * runs and again after destruction.
     */
    private var tabMediator: TabLayoutMediator? = null

    override fun getLayoutId(): Int = R.layout.wallet_activity_refund

    override fun getViewModelClass(): Class<RefundViewModel> {
        return RefundViewModel::class.java
    }

    override fun initView() {
        ImmersionBar.with(this, false).statusBarView(binding.walletRefundView).navigationBarColor(R.color.white)
            .statusBarDarkFont(false).init()

        // The key string must match the one used by whoever starts this activity.
        val walletAccountBean = intent.getSerializableExtraCompat(
            "walletAccountBean",
            WalletAccountBean::class.java
        )

        viewModel.updateAccount(walletAccountBean)
        // 返回键事件
        binding.walletRefundTool.setNavigationOnClickListener { onBackClick(it) }

        setupViewPager()

        // Debounced, so rapid taps on the details entry start RefundDetailsActivity only once per
        // debounce window.
        ClickUtils.applyGlobalDebouncing(binding.refundTabDetails) {
            onDetailsClick(it)
        }
    }

    private fun setupViewPager() {
        // Fills refundOptions, which the adapter, the fragment factory and configureTab below all
        // index by position, so it has to come first.
        viewModel.buildRefundOptions()
        binding.walletRefundTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {}
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        binding.waller_refund_vp.adapter = object : androidx.viewpager2.adapter.FragmentStateAdapter(this) {
            override fun getItemCount(): Int = viewModel.refundOptions.size

            override fun createFragment(position: Int): androidx.fragment.app.Fragment {
                // Each page is chosen by its option label. The first label gets
                // RefundApplyFragment with the audit message and time-window fields, the second
                // gets RefundFragment type 0, and any other label gets type 1. Amounts are
                // snapshots taken when the page is created.
                return when (viewModel.refundOptions[position]) {
                    "银联聚合退款(免审核)" -> RefundApplyFragment.newInstance(
                        viewModel.canRefund,
                        viewModel.refunding,
                        viewModel.noAuditMsg,
                        viewModel.noTimeStart,
                        viewModel.noTimeEnd,
                        viewModel.noTimeMsg
                    )
                    "银联聚合退款" -> RefundFragment.newInstance(
                        viewModel.canRefund,
                        viewModel.refunding,
                        0
                    )
                    else -> RefundFragment.newInstance(
                        viewModel.canRefund,
                        viewModel.refunding,
                        1
                    )
                }
            }
        }

        // The mediator creates one tab per adapter item and calls configureTab for each position.
        tabMediator = TabLayoutMediator(binding.walletRefundTab, binding.waller_refund_vp) { tab, position ->
            configureTab(tab, position)
        }
        tabMediator?.attach()
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        // The two-state ColorStateList gives selected tabs opaque white text; the empty state set
        // is the fallback, so every other tab gets semi-transparent white.
        val titleView = TextView(this).apply {
            setTextColor(
                ColorStateList(
                    arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()),
                    intArrayOf(Color.parseColor("#FFFFFF"), Color.parseColor("#99FFFFFF"))
                )
            )
            text = viewModel.refundOptions[position]
            textSize = 14f
            gravity = Gravity.CENTER_HORIZONTAL
        }
        tab.customView = titleView
    }


    fun onBackClick(view: View) {
        finish()
    }

    fun onDetailsClick(view: View) {
        startActivity(Intent(this, RefundDetailsActivity::class.java))
    }


    override fun initData() {

    }

    /**
     * Builds a new map from the current view-model amounts; RefundFragment reads it back by these
     * same keys.
     */
    fun getRefundParams(): HashMap<String, Double> {
        return HashMap<String, Double>().apply {
            put("refundableAmount", viewModel.canRefund)
            put("refundingAmount", viewModel.refunding)
        }
    }

    /**
     * Called by a page after verification returns new figures, so the other pages can pick them up
     * the next time they are shown.
     */
    fun updateAmounts(canRefundAmount: Double, refundingAmount: Double) {
        viewModel.canRefund = canRefundAmount
        viewModel.refunding = refundingAmount
    }

    override fun onDestroy() {
        super.onDestroy()
        // The mediator is detached before its reference is dropped, so the tab strip stops
        // listening to the pager.
        tabMediator?.detach()
        tabMediator = null
        com.blankj.utilcode.util.LogUtils.i("退款页面--销毁")
    }
}
