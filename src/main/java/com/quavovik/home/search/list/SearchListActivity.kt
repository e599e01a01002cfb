/*
 * Hosts the search result screen. It reads search terms from the launching intent into the view
 * model, builds a tab row, and swaps result fragments inside one frame as tabs are selected. Each
 * fragment is created on first selection with arguments taken from the view model, is then only
 * hidden and shown, and is removed on destroy. The view model's key holds the visible tab's name
 * and drives hiding, scroll requests and result extras. Leaving the screen either returns a result
 * intent or opens the history screen, chosen by the view model's total.
 */
package com.quavovik.home.search.list

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.app.SharedElementCallback
import androidx.fragment.app.FragmentTransaction
import com.analysys.ANSAutoPageTracker
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClickUtils
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.therouter.TheRouter
import com.quavovik.home.R
import com.quavovik.home.bean.SearchLookGoodBean
import com.quavovik.home.search.all.SearchAllFragment
import com.quavovik.home.search.history.SearchHistoryActivity
import com.quavovik.home.search.newgoods.SearchNewGoodsFragment
import com.quavovik.home.search.store.SearchStoreFragment
import app.home.binding.SearchListBinding
import app.storage2.KvStore

class SearchListActivity : Hilt_SearchListActivity<SearchListBinding, SearchListViewModel>(),
    View.OnClickListener, View.OnLongClickListener, ANSAutoPageTracker {

    /**
     * While true, selecting a tab is still tracked, but it neither switches fragment nor saves the
     * tab index.
     */
    private var tabSelectionLocked = false
    /**
     * Each fragment reference stays null until its tab is first shown and is reset to null in
     * detachFragments; showFragment uses null to choose between add and show.
     */
    var allFragment: SearchAllFragment? = null
    var newGoodsFragment: SearchNewGoodsFragment? = null
    var storeFragment: SearchStoreFragment? = null

    // 共享元素起始 View。
    var shareElementImage: ImageView? = null

    override fun getLayoutId(): Int = R.layout.home_activity_search_list

    override fun getViewModelClass(): Class<SearchListViewModel> = SearchListViewModel::class.java

    override fun initView() {
        ImmersionBar.with(this, false).statusBarView(binding.statusView).statusBarDarkFont(true)
            .navigationBarColor(R.color.white).init()
        // Debouncing drops quick repeat taps on these four views, so one tap cannot finish the
        // screen or start the history screen twice.
        ClickUtils.applySingleDebouncing(
            arrayOf<View>(
                binding.searchListBack,
                binding.searchListEt,
                binding.searchListSearchBtn,
                binding.searchListFab
            ),
            this
        )
        // This must run before setupTabs, which shows the first fragment at once and builds its
        // arguments from the view model fields set here.
        readIntentExtras()
        setupTabs()
        setExitSharedElementCallback(object : SharedElementCallback() {
            override fun onMapSharedElements(
                names: MutableList<String>,
                sharedElements: MutableMap<String, View>
            ) {
                val sharedElementName = "detail_share_element_image"
                // The lists are cleared on every call so the exit transition uses only this name;
                // when no image has been recorded the name stays but has no view, so nothing is
                // shared.
                names.clear()
                sharedElements.clear()
                names.add(sharedElementName)
                shareElementImage?.let {
                    sharedElements[sharedElementName] = it
                }
            }
        })
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // System back takes the same path as the back view, returning no keyword and no
                // suggestion flag.
                finishWithResult(false, true)
            }
        })
    }

    override fun initData() {}

    fun updateFabVisibility() {
        if (viewModel.checked) binding.searchListFab.show() else binding.searchListFab.hide()
    }

    /**
     * Hides the fragment named by the old key, then adds or shows the one for name, all in one
     * transaction. An unknown name hides the current fragment and adds nothing, yet still becomes
     * the key.
     */
    fun showFragment(name: String) {
        val transaction = supportFragmentManager.beginTransaction()
        hideCurrentFragments(transaction)
        when (name) {
            "全部" -> {
                // Arguments are read from the view model only on creation, so later changes to
                // title or cursor do not reach an existing fragment.
                if (allFragment == null) {
                    allFragment = SearchAllFragment().also {
                        it.arguments = Bundle().apply {
                            putString("keyword", viewModel.title)
                            putString("userInputKeyword", viewModel.title)
                            putString("billboard_name", viewModel.label ?: "")
                            putInt("clickType", viewModel.index)
                            putParcelable("searchLookGoodBean", viewModel.goodBean)
                            putInt("wordFromType", viewModel.total)
                        }
                    }
                    transaction.add(R.id.search_list_frame, allFragment!!)
                } else {
                    transaction.show(allFragment!!)
                }
            }

            "仓位" -> {
                if (storeFragment == null) {
                    storeFragment = SearchStoreFragment().also {
                        it.arguments = Bundle().apply {
                            // When total is 8, readIntentExtras fills only the good bean and not
                            // the title, so the keyword comes from the bean's name, which may be
                            // null.
                            putString(
                                "keyword",
                                if (viewModel.total == 8) viewModel.goodBean?.name else viewModel.title
                            )
                            putInt("clickType", viewModel.index)
                            putString("allFirstGoodsNo", viewModel.cursor ?: "")
                            putInt("wordFromType", viewModel.total)
                        }
                    }
                    transaction.add(R.id.search_list_frame, storeFragment!!)
                } else {
                    transaction.show(storeFragment!!)
                }
            }

            "上新" -> {
                if (newGoodsFragment == null) {
                    newGoodsFragment = SearchNewGoodsFragment().also {
                        it.arguments = Bundle().apply {
                            putString("keyword", viewModel.title)
                            putString("billboard_name", viewModel.label ?: "")
                            putInt("clickType", viewModel.index)
                            putString("allFirstGoodsNo", viewModel.cursor ?: "")
                            putParcelable("searchLookGoodBean", viewModel.goodBean)
                            putInt("wordFromType", viewModel.total)
                        }
                    }
                    transaction.add(R.id.search_list_frame, newGoodsFragment!!)
                } else {
                    transaction.show(newGoodsFragment!!)
                }
            }
        }
        transaction.commit()
        // The key is set after commit so the next call's hideCurrentFragments hides this fragment.
        viewModel.key = name
        updateFabVisibility()
    }

    /**
     * Popups are closed while the fragments still exist. commitAllowingStateLoss lets the removal
     * go through from onDestroy even after state has been saved.
     */
    private fun detachFragments() {
        allFragment?.dismissPopups()
        newGoodsFragment?.releasePopups()
        val transaction = supportFragmentManager.beginTransaction()
        allFragment?.let { transaction.remove(it) }
        newGoodsFragment?.let { transaction.remove(it) }
        storeFragment?.let { transaction.remove(it) }
        transaction.commitAllowingStateLoss()
        allFragment = null
        newGoodsFragment = null
        storeFragment = null
    }

    /**
     * Reuses the tab's custom view or inflates one. A selected tab gets the first colour and a
     * visible underline; others get the second colour and an INVISIBLE line that keeps its space.
     */
    private fun updateTabView(tab: TabLayout.Tab, isSelected: Boolean) {
        val customView = tab.customView
        val view = if (customView == null) {
            LayoutInflater.from(this).inflate(R.layout.subscribe_tab_item, null, false) as RelativeLayout
        } else {
            tab.customView as RelativeLayout
        }
        val textView = view.findViewById<TextView>(R.id.subscribe_tab_item_tv)!!
        textView.textSize = 16f
        textView.setTextColor(if (isSelected) Color.parseColor("#F65730") else Color.parseColor("#919191"))
        textView.text = tab.text
        view.findViewById<View>(R.id.subscribe_tab_item_line)!!.visibility =
            if (isSelected) View.VISIBLE else View.INVISIBLE
        tab.customView = view
    }

    private fun setupTabs() {
        // When the stored flag is true, 上新 is inserted at index 1, giving 全部, 上新, 仓位; otherwise
        // there are two tabs.
        val isNewGoodsOpen = KvStore.getInstance().store.getBoolean("appNewGoodsFlag", false)
        val tabs = arrayListOf("全部", "仓位")
        if (isNewGoodsOpen) {
            tabs.add(1, "上新")
        }
        for (tabName in tabs) {
            val tab = binding.tab.newTab()
            tab.text = tabName
            tab.view.setOnLongClickListener(this)
            binding.tab.addTab(tab)
        }
        binding.tab.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
                updateTabView(tab, true)
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                val labelText = tab.text.toString()
                // Tracking runs before the lock check, so a locked selection is still reported.
                viewModel.trackClickArea(labelText)
                if (tabSelectionLocked) return
                updateTabView(tab, true)
                showFragment(labelText)
                // The position, not the name, is saved, so the same index can point to a different
                // tab when the tab list changes between launches.
                KvStore.getInstance()
                    .store
                    .putInt("appKeySearchListLastIndex", tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabView(tab, false)
            }
        })
        // The first addTab already selected tab 0 before the listener was attached. Selecting tab
        // 0 again only fires onTabReselected, so its fragment must be shown by hand. Any other
        // index that still exists goes through onTabSelected.
        val lastIndex = KvStore.getInstance().store.getInt("appKeySearchListLastIndex", 0)
        // For example, a saved index of 2 restores the third tab. If the flag later turns off, 2
        // is not below a count of 2, so tab 0 is used instead.
        if (lastIndex > 0 && lastIndex < binding.tab.tabCount) {
            binding.tab.selectTab(binding.tab.getTabAt(lastIndex))
        } else {
            binding.tab.selectTab(binding.tab.getTabAt(0))
            showFragment(binding.tab.getTabAt(0)?.getText().toString())
        }
    }

    /**
     * When total is 9, no result is set; if the activity list holds only this one, the route is
     * opened before finishing, with no transition animation.
     */
    fun finishWithResult(needSug: Boolean, trackClick: Boolean) {
        if (viewModel.total == 9) {
            if (ActivityUtils.getActivityList().size == 1) {
                TheRouter.build("/shop/Mall").navigation()
                overridePendingTransition(0, 0)
            }
            finish()
        } else {
            val resultIntent = Intent()
            // The caller gets the keyword only when needSug is true, otherwise an empty string.
            resultIntent.putExtra("keyword", if (needSug) viewModel.titleOrEmpty else "")
            // The suggestion flag and the first fragment's keyword are added only while 全部 is the
            // visible tab.
            if (viewModel.key == "全部" && needSug) {
                resultIntent.putExtra("needSug", true)
                resultIntent.putExtra("productList", allFragment?.keyword)
            }
            setResult(539166480, resultIntent)
            finish()
            // The animation is suppressed only when trackClick is false, as on the search field
            // path with total 0.
            if (!trackClick) overridePendingTransition(0, 0)
        }
    }

    fun updateSearchFlag(flag: Boolean) {
        viewModel.checked = flag
        updateFabVisibility()
    }

    /**
     * A null keyword is stored as empty, and showFragment passes it as allFirstGoodsNo to
     * fragments created afterwards.
     */
    fun setSearchKeyword(keyword: String?) {
        viewModel.cursor = keyword ?: ""
    }

    /**
     * Does nothing when the key matches no tab or the visible fragment has not been created.
     */
    private fun notifyFragmentRefresh() {
        when (viewModel.key) {
            "全部" -> allFragment?.resetScrollPosition()
            "上新" -> newGoodsFragment?.scrollToTopIfFooterVisible()
            "仓位" -> storeFragment?.scrollToTopOrRefresh()
        }
    }

    private fun hideCurrentFragments(transaction: FragmentTransaction) {
        when (viewModel.key) {
            "全部" -> {
                allFragment?.let { transaction.hide(it) }
            }

            "上新" -> {
                newGoodsFragment?.let { transaction.hide(it) }
            }

            "仓位" -> {
                storeFragment?.let { transaction.hide(it) }
            }
        }
    }

    /**
     * Returning true consumes long clicks on the tab views.
     */
    override fun onLongClick(v: View): Boolean {
        return true
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.search_list_back -> finishWithResult(false, true)
            // The field and the search button share one branch chosen by total. A total of 0
            // returns to the caller with the keyword, 8 and 9 reopen history, and other values
            // also pass shadedWord and wordFromType.
            R.id.search_list_et, R.id.search_list_search_btn -> when (viewModel.total) {
                0 -> finishWithResult(true, false)
                8, 9 -> {
                    val historyIntent = Intent(this, SearchHistoryActivity::class.java)
                    historyIntent.putExtra(
                        "keyword",
                        if (viewModel.total == 8) viewModel.goodBean?.name else viewModel.titleOrEmpty
                    )
                    if (viewModel.key == "全部") {
                        historyIntent.putExtra("needSug", true)
                        historyIntent.putExtra("productList", allFragment?.keyword)
                    }
                    startActivity(historyIntent)
                    // This screen finishes right after starting history and sends no result.
                    finish()
                    overridePendingTransition(0, 0)
                }

                else -> {
                    val historyIntent = Intent(this, SearchHistoryActivity::class.java)
                    historyIntent.putExtra("keyword", viewModel.titleOrEmpty)
                    historyIntent.putExtra("shadedWord", viewModel.titleOrEmpty)
                    historyIntent.putExtra("wordFromType", viewModel.total)
                    if (viewModel.key == "全部") {
                        historyIntent.putExtra("needSug", true)
                        historyIntent.putExtra("productList", allFragment?.keyword)
                    }
                    startActivity(historyIntent)
                    finish()
                    overridePendingTransition(0, 0)
                }
            }

            R.id.search_list_fab -> {
                // The fab clears checked and hides itself directly rather than through
                // updateFabVisibility. It then expands the app bar and asks the visible fragment
                // to scroll.
                viewModel.checked = false
                binding.searchListFab.hide()
                binding.appBar.setExpanded(true)
                notifyFragmentRefresh()
            }
        }
    }

    override fun onDestroy() {
        // Runs before super.onDestroy and nulls the references, so the activity keeps no fragment.
        detachFragments()
        super.onDestroy()
        com.blankj.utilcode.util.LogUtils.i("搜索结果列表页面--销毁")
    }

    override fun registerPageProperties(): Map<String, Any> =
        mapOf("\$title" to "首页搜索结果页")

    override fun registerPageUrl(): String = SearchListActivity::class.java.name

    private fun readIntentExtras() {
        val keyword = intent.getStringExtra("keyword")
        viewModel.label = intent.getStringExtra("billboard_name")
        viewModel.index = intent.getIntExtra("clickType", 0)
        // A missing wordFromType defaults to 0, which sends a search field click down the
        // return-result branch.
        viewModel.total = intent.getIntExtra("wordFromType", 0)
        // In this case the intent's keyword fills the field and a new good bean with category and
        // brand extras, each null turned into empty. loadMatchAttributes then runs and the title
        // is left unset.
        if (viewModel.total == 8) {
            binding.searchListEt.setText(keyword)
            viewModel.goodBean = SearchLookGoodBean(
                keyword ?: "",
                intent.getStringExtra("cateid") ?: "",
                intent.getStringExtra("brand_info") ?: ""
            )
            viewModel.loadMatchAttributes()
        } else if (keyword != null) {
            viewModel.title = keyword
            binding.searchListEt.setText(keyword)
        }
    }
}
