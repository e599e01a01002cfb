/*
 * Hosts the after-sale list as a ViewPager2 of five list fragments, with tab titles from the view
 * model. initView first stamps viewModel.tabTimes, then builds the adapter that passes each page
 * its stamp, then links the tab strip to the pager.
 */
package com.quavovik.saled.index

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.quavovik.base.mvc.BaseDataBindFragment
import com.quavovik.saled.R
import com.quavovik.saled.index.all.SaledAllFragment
import com.quavovik.saled.index.bypassed.SaledBypassedFragment
import com.quavovik.saled.index.cancelled.SaledCancelledFragment
import com.quavovik.saled.index.finished.SaledFinishedFragment
import com.quavovik.saled.index.processing.SaledProcessingFragment
import app.saled.binding.SaledTabsBindingBase

/**
 * 售后列表 as a page (route /saled/Index): the five after-sale tabs of SaledIndexActivity. Each
 * page gets its own time value (base + tab index) as its tab id.
 */
class SaledIndexFragment : BaseDataBindFragment<SaledTabsBindingBase>() {

    private val viewModel = SaledIndexViewModel(SaledIndexRepository())

    override fun getLayoutResId(): Int = R.layout.saled_fragment_index

    override fun initView() {
        // One clock reading serves all five. At 1000 the tabs get 1000, 1001, 1002, 1003 and 1004,
        // so no two share a value.
        val current = System.currentTimeMillis()
        for (i in 0..4) {
            viewModel.tabTimes[i] = i + current
        }
        // A limit of five keeps every created page alive as the user swipes.
        binding.viewPager.offscreenPageLimit = 5
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(i: Int): Fragment {
                // Position 0, and any position beyond 4, gets the All list.
                return when (i) {
                    1 -> SaledProcessingFragment(viewModel.tabTimes[1])
                    2 -> SaledBypassedFragment(viewModel.tabTimes[2])
                    3 -> SaledFinishedFragment(viewModel.tabTimes[3])
                    4 -> SaledCancelledFragment(viewModel.tabTimes[4])
                    else -> SaledAllFragment(viewModel.tabTimes[0])
                }
            }

            override fun getItemCount(): Int = viewModel.tabTitles.size
        }
        // This runs after the adapter is set, since TabLayoutMediator.attach needs the pager's
        // adapter.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = viewModel.tabTitles[position]
        }.attach()
    }
}
