/*
 * Shows the new-customer screen: a rotating banner of preset search words above a tab bar whose
 * pages each hold a customer list for one category. initView styles the status bar, copies the
 * launch extra into the view model, wires the search controls and requests the categories. Only
 * when the view model posts success index 1 does initData build the tabs and pager from
 * viewModel.tabs. Each banner switch records the visible word as the current search word, and the
 * two search controls pass that word on to the search screens.
 */
package com.quavovik.home.customer

import adapter.FragmentPageAdapter
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.home.binding.NewCustomerBase
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.quavovik.common.view.TextBannerView
import com.quavovik.home.R
import com.quavovik.home.customer.list.NewCustomerListFragment
import com.quavovik.home.search.history.SearchHistoryActivity
import com.quavovik.home.search.list.SearchListActivity
import dagger.hilt.android.AndroidEntryPoint
import app.storage2.KvStore

@AndroidEntryPoint
class NewCustomerActivity : Hilt_NewCustomerActivity<NewCustomerBase, NewCustomerViewModel>(),
    View.OnClickListener {
    /**
     * Assigned in setupTabs, so it stays uninitialized until the category request has succeeded.
     */
    lateinit var tabLayoutMediator: TabLayoutMediator
    override fun getLayoutId(): Int {
        return R.layout.home_activity_new_customer
    }

    override fun getViewModelClass(): Class<NewCustomerViewModel> {
        return NewCustomerViewModel::class.java
    }

    override fun initView() {
        ImmersionBar.with(this, false)
            .statusBarView(binding.statusView)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .init()

        // Kept on the view model so that every tab's fragment gets the same value in its
        // arguments.
        viewModel.fitmentParams = intent.getStringExtra("fitmentPrams")

        setupViews()
        viewModel.requestTabs()
    }

    private fun setupViews() {
        binding.toolbar.setNavigationOnClickListener { finish() }
        ClickUtils.applySingleDebouncing(arrayOf(binding.searchView, binding.searchButton), this)

        // The words are loaded before setData below, so the banner receives the filled list.
        viewModel.loadShadedWords()
        binding.searchBanner.setOnItemListener(object : TextBannerView.OnItemListener {
            override fun onItemSwitched(content: String?, position: Int) {
                // Each switch makes the shown word the current searchWord and logs a non-click
                // event, so both search controls use whatever word is on screen.
                viewModel.submitSearch(0, content ?: "")
            }

            override fun onItemClick(content: String?, position: Int) {

            }
        })
        binding.searchBanner.setData(viewModel.shadedWords)
    }

    override fun initData() {
        viewModel.successLiveData.observe(this) {
            // Index 1 is what requestTabs posts after appending the fetched categories; if the
            // request fails it never arrives and the pager gets no adapter.
            if (it.index == 1) setupTabs()
        }
    }

    private fun setupTabs() {
        // Through styleTab, the selected tab is drawn larger and bold and the others are drawn in
        // the normal style.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                styleTab(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                styleTab(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                styleTab(tab, true)
            }
        })

        binding.viewPager.adapter = object : FragmentPageAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                // Position 0 is the view model's built-in tab with id 0; later positions are the
                // fetched categories in response order.
                val bean = viewModel.tabs[position]
                val bundle = Bundle()
                bundle.putString("tabName", bean.cnameTwo)
                bundle.putLong("tabId", bean.cidTwo)
                bundle.putString("fitmentPrams", viewModel.fitmentParams)
                val fragment: Fragment = NewCustomerListFragment()
                fragment.arguments = bundle
                return fragment
            }

            override fun getItemCount(): Int {
                return viewModel.tabs.size
            }
        }

        tabLayoutMediator = TabLayoutMediator(
            binding.tabLayout, binding.viewPager
        ) { tab: TabLayout.Tab, position: Int ->
            tab.text = viewModel.tabs[position].cnameTwo
            // Returning true consumes long presses on tabs, so they trigger nothing else.
            tab.view.setOnLongClickListener { v: View? ->
                true
            }
        }

        //绑定
        tabLayoutMediator.attach()
    }

    /**
     * The first call replaces the tab's default view with a TextView holding the tab text; later
     * calls only change its size and weight, e.g. selected gives 17sp bold and unselected gives
     * 14sp regular.
     */
    fun styleTab(tab: TabLayout.Tab, selected: Boolean) {
        if (tab.customView == null) {
            val textView = TextView(this)
            textView.textSize = if (selected) 17f else 14f
            textView.typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            textView.setTextColor(Color.parseColor("#ff111111"))
            textView.text = tab.text
            tab.customView = textView
        } else {
            val textView = tab.customView as TextView?
            textView?.textSize = if (selected) 17f else 14f
            textView?.typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }
    }

    override fun onClick(v: View) {
        // Tapping the search box opens the history screen prefilled with the banner's current
        // word; every route here passes the same wordFromType value.
        if (v.id == R.id.new_customer_search_view) {
            startActivity(
                Intent(
                    this,
                    SearchHistoryActivity::class.java
                ).putExtra(
                    "shadedWord",
                    viewModel.searchWord
                ).putExtra(
                    "wordFromType",
                    3
                )
            )
        } else if (v.id == R.id.new_customer_search_btn) {
            // When preset words exist, the button searches the current word directly and logs a
            // click; when there are none it falls back to the history screen with no word.
            if (viewModel.shadedWords.isNotEmpty()) {
                viewModel.submitSearch(1, viewModel.searchWord)

                // The key is removed before the list screen starts, so that screen cannot read a
                // value left from an earlier search.
                KvStore.getInstance().store.remove("appKeySearchListLastIndex")
                startActivity(
                    Intent(
                        this,
                        SearchListActivity::class.java
                    ).putExtra(
                        "keyword",
                        viewModel.searchWord
                    ).putExtra(
                        "wordFromType",
                        3
                    )
                )
            } else {
                startActivity(
                    Intent(
                        this,
                        SearchHistoryActivity::class.java
                    ).putExtra(
                        "wordFromType",
                        3
                    )
                )
            }
        }
    }

    override fun onDestroy() {
        if (binding.searchBanner != null) binding.searchBanner.release()
        super.onDestroy()
        LogUtils.i("新客专区 --销毁")
    }

    /**
     * Flipping starts on resume and stops on stop, so the banner rotates only while the screen is
     * visible; onDestroy releases it before super.onDestroy.
     */
    override fun onResume() {
        super.onResume()
        if (binding.searchBanner != null) binding.searchBanner.startFlipping()
    }

    override fun onStop() {
        super.onStop()
        if (binding.searchBanner != null) binding.searchBanner.stopFlipping()
    }
}
